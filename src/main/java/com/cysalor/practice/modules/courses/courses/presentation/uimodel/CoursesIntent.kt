/*
 * Lists the actions the course screen can request: loading or refreshing courses, cart steps,
 * navigation and consent. Object variants carry no data, and the course-specific variants carry
 * the course id as a String.
 */
package com.cysalor.practice.modules.courses.courses.presentation.uimodel

sealed class CoursesIntent {
    object GetCourses: CoursesIntent()
    object RefreshCourses: CoursesIntent()
    data class AddToCart(val courseId: String): CoursesIntent()
    data class ConfirmAddToCart(val courseId: String): CoursesIntent()
    data class NavigateToUnits(val courseId: String): CoursesIntent()
    object CancelAddToCart: CoursesIntent()
    object OpenCart: CoursesIntent()
    object AllowMarketConsent: CoursesIntent()
    object VerifyPhoneNumber: CoursesIntent()
    object SyncMarketingConsent: CoursesIntent()
}
