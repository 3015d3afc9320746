/*
 * Abstracts the sign-up request; the use case calls signUp only after its local validation passes.
 */
package com.cysalor.user_management.signup.domain.repository

import com.cysalor.user_management.signup.domain.entity.SignUpEntity
import com.cysalor.user_management.signup.domain.entity.SignUpParam
import io.reactivex.rxjava3.core.Single

interface SignUpRepository {

    fun signUp(param: SignUpParam): Single<SignUpEntity>
}
