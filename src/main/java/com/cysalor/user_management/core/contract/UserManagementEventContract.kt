package com.cysalor.user_management.core.contract

import io.reactivex.rxjava3.disposables.Disposable

/**
 * This's not generic contract, this's planned to be used in specific features which require handling any kind of events.
 */
interface UserManagementEventContract {
    /**
     * this can be any event. its handled by the modules that wants to distribute events through the application
     */
    fun onEvent(event: String): Disposable?  = null
}
