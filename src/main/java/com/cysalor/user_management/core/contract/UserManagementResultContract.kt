/*
 * Host callbacks for the post-authentication outcome and for orientation handling.
 */
package com.cysalor.user_management.core.contract

interface UserManagementResultContract {
    fun onPostAuthProcessSuccess()
    fun onPostAuthProcessFailed(extra: Any?)
    fun handleOrientation()
}
