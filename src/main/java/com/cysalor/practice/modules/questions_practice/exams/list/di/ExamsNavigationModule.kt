/*
 * Gives Dagger the exam flow's navigation coordinator by wrapping the injected ExamFlowNavigator
 * in an ExamNavigationCoordinator, exposed only as NavigationCoordinator<ExamNavigationEvents>.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamFlowNavigator
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationCoordinator
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.navigation.ExamNavigationEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ExamsNavigationModule {

    @Provides
    @Singleton
    fun provideExamsFlowNavigator(
        navigator: ExamFlowNavigator
    ): NavigationCoordinator<ExamNavigationEvents> = ExamNavigationCoordinator(navigator)

}
