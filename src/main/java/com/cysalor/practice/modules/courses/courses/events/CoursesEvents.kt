/*
 * Builds a per-course select event name: "Math" yields "Homepage_Math_Select".
 */
package com.cysalor.practice.modules.courses.courses.events

fun HomeEvents.buildSelectedCourseNameEvent(
    courseName: String
): String {
    return "Homepage_${courseName}_Select"
}
