/*
 * A generic listener with one method that receives each event of type T.
 */
package com.cysalor.user_settings.core.contract.event

interface UserSettingsEventContract<T> {
    fun onEvent(event: T)
}
