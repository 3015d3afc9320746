/*
 * Fixed home screen event names, with each constant carrying its literal event string.
 */
package com.cysalor.practice.modules.courses.courses.events

enum class HomeEvents(val eventName: String) {

    HomepageView("Homepage_View"),

    // Homepage_“course name”_Select
    HomepageCourseNameSelect("Homepage_CourseName_Select"),

}
