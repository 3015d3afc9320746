/*
 * Declares the data-side operation that the use case calls, after validation passes, to apply a
 * password change.
 */
package com.cysalor.user_settings.modules.profile.change_password.domain.repository

import com.cysalor.user_settings.modules.profile.change_password.domain.entity.ChangePasswordParam
import io.reactivex.rxjava3.core.Completable

interface ChangePasswordRepository {
    fun changePassword(changePasswordParam: ChangePasswordParam): Completable
}
