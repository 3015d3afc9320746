/*
 * Declares the contract behind email sign-in.
 */
package com.cysalor.user_management.signin.email.domain.repository

import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.signin.email.domain.entity.SignInWithEmailParams
import io.reactivex.rxjava3.core.Single

interface SignInWithEmailRepository {
    /**
     * The Single emits one UserEntity on success, or an error.
     */
    fun signInWithEmail(signInWithEmailParams: SignInWithEmailParams): Single<UserEntity>
}
