/*
 * Host callbacks for a completed sign-out, deactivation or deletion, and for opening payment
 * history or configuration or changing the language.
 */
package com.cysalor.user_settings.core.contract.managament

interface UserSettingsResultContract {
    fun onSignOutCompletedSuccessfully()
    fun onDeactivateCompletedSuccessfully()
    fun onDeleteCompletedSuccessfully()
    fun openPaymentHistory()
    fun openConfiguration()
    fun changeLanguage(languageCode: String)
}
