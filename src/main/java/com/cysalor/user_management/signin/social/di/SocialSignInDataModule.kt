/*
 * Dagger module that binds SocialSignInRepositoryImpl to SocialSignInRepository. Code that injects
 * the interface then receives this implementation.
 */
package com.cysalor.user_management.signin.social.di

import com.cysalor.user_management.signin.social.data.repository.SocialSignInRepositoryImpl
import com.cysalor.user_management.signin.social.domain.repository.SocialSignInRepository

import dagger.Binds
import dagger.Module

@Module
internal abstract class SocialSignInDataModule {

    @Binds
    internal abstract fun bindSocialSignInRepository(impl: SocialSignInRepositoryImpl): SocialSignInRepository
}
