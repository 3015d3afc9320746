/*
 * Signs a user in by email: it validates the params, reads the configured language, calls the
 * repository, saves the returned user with that language, then notifies the contract. concatArray
 * runs validation first, so a validation failure ends the flow before any network call.
 */
package com.cysalor.user_management.signin.email.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract
import com.cysalor.user_management.core.domain.exception.EmailNotValidException
import com.cysalor.user_management.core.domain.exception.PasswordLengthException
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase
import com.cysalor.user_management.core.extensions.isEmail
import com.cysalor.user_management.core.extensions.onAuthProcessFailed
import com.cysalor.user_management.signin.email.domain.entity.SignInWithEmailParams
import com.cysalor.user_management.signin.email.domain.repository.SignInWithEmailRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SignInWithEmailUseCase @Inject constructor(
    private val signInWithEmailRepository: SignInWithEmailRepository,
    private val saveUserDataUseCase: SaveUserDataUseCase,
    private val contract: UserManagementConfigurationsContract
) : CompletableUseCase<SignInWithEmailParams>() {

    override operator fun invoke(params: SignInWithEmailParams): Completable =
        Completable.concatArray(
            Completable.fromCallable { validateSignInWithEmail(params) },
            signIn(params)
        )

    private fun signIn(params: SignInWithEmailParams): Completable =
        contract
            .language
            .flatMapCompletable { language ->
                signInWithEmailRepository
                    .signInWithEmail(params)
                    .flatMapCompletable { entity ->
                        // the signed-in user takes the currently configured language
                        val user = entity.copy(language = language)
                        // Errors from saving or from onAuthSuccess are passed to
                        // onAuthProcessFailed with another save call; a failure from
                        // signInWithEmail itself lies outside this handler and goes straight
                        // downstream.
                        saveUserDataUseCase
                            .invoke(user)
                            .andThen(
                                Completable.defer {
                                    // defer delays onAuthSuccess until the save completes; called
                                    // directly, it would run while the chain is being built,
                                    // before the user is stored.
                                    contract.onAuthSuccess(user)
                                }
                            )
                            .onErrorResumeNext { e ->
                                e.onAuthProcessFailed(saveUserDataUseCase.invoke(user))
                            }
                    }
            }

    private fun validateSignInWithEmail(params: SignInWithEmailParams) = when {
        !params.email.isEmail() -> throw EmailNotValidException
        // Email is checked first, so a bad email with a short password reports
        // EmailNotValidException; a 5-character password fails here, 6 passes.
        params.password.length < 6 -> throw PasswordLengthException
        else -> {}
    }
}
