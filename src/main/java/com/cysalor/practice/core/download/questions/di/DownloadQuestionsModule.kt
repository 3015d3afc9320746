/*
 * Binds DownloadQuestionsRepositoryImpl as the DownloadPackageRepository injected under the
 * DownloadQuestions qualifier, which DownloadQuestionsUseCase requests.
 */
package com.cysalor.practice.core.download.questions.di

import com.cysalor.practice.core.download.core.di.DownloadQuestions
import com.cysalor.practice.core.download.core.domain.repository.DownloadPackageRepository
import com.cysalor.practice.core.download.questions.data.repository.DownloadQuestionsRepositoryImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DownloadQuestionsModule {

    /**
     * Singleton scope shares one repository instance among all consumers of this qualifier.
     */
    @Singleton
    @Binds
    @DownloadQuestions
    internal abstract fun bindDownloadQuestionsRepository(repository: DownloadQuestionsRepositoryImpl): DownloadPackageRepository
}
