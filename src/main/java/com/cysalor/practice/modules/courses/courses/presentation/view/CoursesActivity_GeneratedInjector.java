/*
 * Injection entry point through which CoursesActivity receives its members.
 */
package com.cysalor.practice.modules.courses.courses.presentation.view;

public interface CoursesActivity_GeneratedInjector {
  void injectCoursesActivity(CoursesActivity coursesActivity);
}
