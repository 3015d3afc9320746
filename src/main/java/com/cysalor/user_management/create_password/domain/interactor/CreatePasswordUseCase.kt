/*
 * Checks a new password and its confirmation, then creates it through the repository and saves the
 * returned user with the current language attached. Validation runs first in a concatenated chain,
 * so creation starts only after it succeeds. The isCreateNewAccount flag, given as the predicate,
 * chooses between the new-account save path and the forgotten-password path, which also reports
 * success to the contract.
 */
package com.cysalor.user_management.create_password.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.rx.core.extension.flatMapCompletableIf
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.exception.PasswordLengthException
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase
import com.cysalor.user_management.core.extensions.onAuthProcessFailed
import com.cysalor.user_management.create_password.domain.CreatePasswordRepository
import com.cysalor.user_management.create_password.domain.entity.exceptions.NotValidPasswordException
import com.cysalor.user_management.create_password.domain.entity.exceptions.PasswordAndConfirmPasswordException
import com.cysalor.user_management.create_password.domain.entity.param.CreatePasswordParam

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class CreatePasswordUseCase @Inject constructor(private val repository: CreatePasswordRepository,
                                                private val saveUserDataUseCase: SaveUserDataUseCase,
                                                private val contract: UserManagementConfigurationsContract
) : CompletableUseCase<CreatePasswordParam>() {

    /**
     * fromCallable turns a thrown validation exception into an error signal, and concatArray
     * subscribes to the creation Completable only after validation completes, so a rejected
     * password never reaches the repository.
     */
    override operator fun invoke(params: CreatePasswordParam): Completable =
            Completable.concatArray(
                    Completable.fromCallable { validatePassword(params.password, params.confirmPassword) },
                    createNewPassword(params)
            )

    private fun createNewPassword(param: CreatePasswordParam): Completable {
        return repository.createPassword(param).flatMapCompletableIf(
                predicate = { param.isCreateNewAccount },
                ifMapper = { user ->
                    getUserWithLanguageData(user)
                            .flatMapCompletable { updatedUser ->
                                PostAuthProcessException(null).onAuthProcessFailed(saveUserDataUseCase(updatedUser))
                            }

                },
                elseMapper = { user ->
                    getUserWithLanguageData(user).flatMapCompletable(::handleForgetPasswordCase)
                }
        )
    }

    /**
     * The Completable.defer means contract.onAuthSuccess is called only after the save completes,
     * not when the chain is built. An error from either the save or onAuthSuccess is passed to
     * onAuthProcessFailed together with a fresh save call for the same user.
     */
    private fun handleForgetPasswordCase(it: UserEntity) =
            saveUserDataUseCase(it)
                    .andThen(Completable.defer { contract.onAuthSuccess(it) })
                    .onErrorResumeNext { e -> e.onAuthProcessFailed(saveUserDataUseCase(it)) }


    /**
     * Returns a copy of the user with its language replaced by the value that contract.language
     * emits. The original entity is left unchanged.
     */
    private fun getUserWithLanguageData(user: UserEntity): Single<UserEntity> {
        return contract.language.flatMap { lang -> Single.just(user.copy(language = lang))   }
    }

    /**
     * The checks run in order and only the first failure is thrown. For example, "abc" with a
     * matching confirmation fails on length. A six-character password passes the length check.
     */
    private fun validatePassword(password: String, confirmPassword: String) {
        when {
            password.length < 6 -> throw PasswordLengthException
            !contract.isPasswordValid(password) -> throw NotValidPasswordException
            password != confirmPassword -> throw PasswordAndConfirmPasswordException
        }
    }

}
