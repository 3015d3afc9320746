/*
 * Declares the single method through which an ExamsActivity receives its injected fields.
 */
package com.cysalor.practice.modules.questions_practice.exams.list.presentation.view;

public interface ExamsActivity_GeneratedInjector {
  void injectExamsActivity(ExamsActivity examsActivity);
}
