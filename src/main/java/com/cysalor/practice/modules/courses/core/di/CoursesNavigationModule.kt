/*
 * Registers with Dagger the coordinator that turns courses navigation events into screen launches,
 * binding the NavigationCoordinator interface for those events to a CoursesNavigationCoordinator
 * built on the injected navigator.
 */
package com.cysalor.practice.modules.courses.core.di

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.modules.courses.core.navigation.CoursesFlowNavigator
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationCoordinator
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class CoursesNavigationModule {
    /**
     * With Singleton scope, every injection point in the component shares one coordinator
     * instance.
     */
    @Singleton
    @Provides
    fun provideCoursesFlowCoordinator(courseNavigator: CoursesFlowNavigator): NavigationCoordinator<CoursesNavigationEvents> =
        CoursesNavigationCoordinator(
            courseNavigator
        )
}
