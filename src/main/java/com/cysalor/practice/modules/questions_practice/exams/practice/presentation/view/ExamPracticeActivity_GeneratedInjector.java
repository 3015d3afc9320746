/*
 * Contract for injecting dependencies into an ExamPracticeActivity instance.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view;

public interface ExamPracticeActivity_GeneratedInjector {
  void injectExamPracticeActivity(ExamPracticeActivity activity);
}
