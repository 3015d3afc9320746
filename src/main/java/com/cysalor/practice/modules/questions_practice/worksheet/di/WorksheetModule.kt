/*
 * Tells Dagger to provide WorksheetRepositoryImp wherever WorksheetRepository is requested. The
 * implementation itself is built through its @Inject constructor.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.di

import com.cysalor.practice.modules.questions_practice.worksheet.data.repository.WorksheetRepositoryImp
import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository
import dagger.Binds
import dagger.Module

@Module
abstract class WorksheetModule {
    @Binds
    internal abstract fun bindsWorkSheetRepository(repo: WorksheetRepositoryImp): WorksheetRepository
}
