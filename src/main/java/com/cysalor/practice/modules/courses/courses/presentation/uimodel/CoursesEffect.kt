/*
 * Defines one-time outcomes for the course screen, each variant carrying only the data it needs.
 */
package com.cysalor.practice.modules.courses.courses.presentation.uimodel

import com.cysalor.practice.modules.courses.units.presentation.uimodel.UnitsNavigationParam

sealed class CoursesEffect {
    /**
     * The message is a nullable Int, so an alert can be sent without one.
     */
    data class ShowErrorAlert(val msg: Int?) : CoursesEffect()
    data class CourseAddedToCart(val courseName: String) : CoursesEffect()
    data class NavigateToUnits(val unitsNavigationParam: UnitsNavigationParam): CoursesEffect()
    data class OpenCart(val currency: String) : CoursesEffect()
    /**
     * Singleton objects carry no data.
     */
    object InitPhoneVerification: CoursesEffect()
    object InitMarketingConsent: CoursesEffect()
}
