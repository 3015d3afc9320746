/*
 * Dagger module binding the email sign-in repository interface to its implementation, so anything
 * injecting SignInWithEmailRepository receives SignInWithEmailRepositoryImpl.
 */
package com.cysalor.user_management.signin.email.di

import com.cysalor.user_management.signin.email.data.repository.SignInWithEmailRepositoryImpl
import com.cysalor.user_management.signin.email.domain.repository.SignInWithEmailRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class SignInWithEmailDataModule {

    @Binds
    internal abstract fun bindSignInWithEmailRepository(
        impl: SignInWithEmailRepositoryImpl
    ): SignInWithEmailRepository

}
