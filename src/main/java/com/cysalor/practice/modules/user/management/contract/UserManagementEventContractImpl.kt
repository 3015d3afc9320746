/*
 * Forwards user management event names to the app analytics repository and renames a few of them
 * along the way.
 */
package com.cysalor.practice.modules.user.management.contract

import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo
import com.cysalor.practice.core.analytics.logging.data.events.IEventApp
import com.cysalor.user_management.core.contract.UserManagementEventContract

import io.reactivex.rxjava3.disposables.Disposable

import javax.inject.Inject

class UserManagementEventContractImpl @Inject constructor(
    private val analytics: IAnalyticsRepo
) : UserManagementEventContract {
    /**
     * Logs synchronously through an anonymous IEventApp and always returns null, so callers get no
     * Disposable to keep or dispose.
     */
    override fun onEvent(event: String): Disposable? {
        analytics.logEvent(
            object : IEventApp {
                // The key is computed on each read: "Password_Confirmation_View" yields
                // "Create_Password_View", while any name that does not match exactly passes
                // through unchanged.
                override val eventKey: String get() {
                    return mappingEvent(event)
                }
            }
        )

        return null
    }

    //renames password confirmation events to their create password names
    private fun mappingEvent(event: String): String =
        when (event) {
            "Password_Confirmation_Back" -> "Create_Password_Back"
            "Password_Confirmation_View" -> "Create_Password_View"
            "Password_Confirmation_Sign_Up" -> "Create_Password_Sign_Up"
            else -> event
        }
}
