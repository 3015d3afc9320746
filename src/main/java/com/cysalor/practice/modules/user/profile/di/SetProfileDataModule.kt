/*
 * Dagger module that supplies ProfileRepositoryImpl wherever a ProfileRepository is injected, so
 * the profile use cases depend only on the interface.
 */
package com.cysalor.practice.modules.user.profile.di

import com.cysalor.practice.modules.user.profile.data.repository.ProfileRepositoryImpl
import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class SetProfileDataModule {
    @Singleton
    @Binds
    internal abstract fun bindsProfileRepositoryImpl(profileImp: ProfileRepositoryImpl): ProfileRepository
}
