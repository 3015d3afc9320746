/*
 * Signs a user up by validating the form locally, then asking the repository. Invoke chains
 * validation before the request, so a blank name or bad email fails the Single without reaching
 * the repository. An account that comes back already holding a password is turned into an error.
 */
package com.cysalor.user_management.signup.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_management.core.domain.exception.EmailNotValidException
import com.cysalor.user_management.core.domain.exception.NameNotValidException
import com.cysalor.user_management.core.domain.exception.UserIsExistException
import com.cysalor.user_management.core.extensions.isEmail
import com.cysalor.user_management.signup.domain.entity.SignUpEntity
import com.cysalor.user_management.signup.domain.entity.SignUpParam
import com.cysalor.user_management.signup.domain.repository.SignUpRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class SignUpUseCase @Inject constructor(
    private val repository: SignUpRepository
) : SingleUseCase<SignUpParam, SignUpEntity>() {

    override operator fun invoke(params: SignUpParam): Single<SignUpEntity> {
        return validateSignUp(params)
            .flatMap { requestSignUp(params) }
    }

    private fun validateSignUp(params: SignUpParam): Single<Unit> {
        // Names are checked before email, so a form with a blank first name and a bad email
        // reports NameNotValidException.
        return if (params.lastName.trim().isBlank() || params.firstName.trim().isBlank()) {
            Single.error(NameNotValidException)
        } else if (!params.email.isEmail()) {
            Single.error(EmailNotValidException)
        } else {
            Single.just(Unit)
        }
    }

    private fun requestSignUp(params: SignUpParam): Single<SignUpEntity> {
        return repository.signUp(params)
            .map {
                // An account that already has a password cannot be signed up again
                if (it.hasPassword) {
                    // Throwing inside map makes RxJava emit UserIsExistException as the Single's
                    // error instead of a value.
                    throw UserIsExistException
                } else {
                    it
                }
            }
    }
}
