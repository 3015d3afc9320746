/*
 * Checks a password change request and, only if every check passes, asks the repository to apply
 * it, all as one Completable. invoke puts the validation Completable ahead of the repository call,
 * so a failed check ends the stream with one of four domain exceptions and the repository is never
 * reached.
 */
package com.cysalor.user_settings.modules.profile.change_password.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_settings.core.contract.managament.UserSettingsContract
import com.cysalor.user_settings.modules.profile.change_password.domain.entity.ChangePasswordParam
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.CurrentPasswordAndNewPasswordMatchException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.NotValidPasswordException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordAndConfirmPasswordException
import com.cysalor.user_settings.modules.profile.change_password.domain.exceptions.PasswordLengthException
import com.cysalor.user_settings.modules.profile.change_password.domain.repository.ChangePasswordRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val repository: ChangePasswordRepository,
    private val contract: UserSettingsContract,
) : CompletableUseCase<ChangePasswordParam>() {

    override operator fun invoke(params: ChangePasswordParam): Completable {
        return validatePassword(params).andThen(
            Completable.defer {
                repository.changePassword(params)
            },
        )
    }

    private fun validatePassword(params: ChangePasswordParam): Completable {
        // Checks run in this order and only the first failure is reported. For example, a
        // 5-character new password that also differs from its confirmation yields
        // PasswordLengthException.
        return when {
            // Both the new and the current password must have at least 6 characters.
            params.newPassword.length < 6 || params.currentPassword.length < 6 -> {
                Completable.error(PasswordLengthException)
            }

            !contract.isPasswordValid(params.newPassword) -> Completable.error(
                NotValidPasswordException,
            )

            params.newPassword != params.confirmPassword -> {
                Completable.error(PasswordAndConfirmPasswordException)
            }

            params.currentPassword == params.newPassword -> Completable.error(
                CurrentPasswordAndNewPasswordMatchException,
            )

            else -> Completable.complete()
        }
    }
}
