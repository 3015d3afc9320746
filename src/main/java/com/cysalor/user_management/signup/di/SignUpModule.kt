/*
 * Dagger module that supplies SignUpRepositoryImpl wherever SignUpRepository is requested.
 */
package com.cysalor.user_management.signup.di

import com.cysalor.user_management.signup.data.repository.SignUpRepositoryImpl
import com.cysalor.user_management.signup.domain.repository.SignUpRepository

import dagger.Binds
import dagger.Module

@Module
abstract class SignUpModule {

    @Binds
    abstract fun bindSignUpRepositoryImpl(signUpRepositoryImpl: SignUpRepositoryImpl): SignUpRepository
}
