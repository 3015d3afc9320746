/*
 * Declares the hook through which an ExamReportActivity receives its injected fields.
 */
package com.cysalor.practice.modules.questions_practice.exams.report.presentation.view;

public interface ExamReportActivity_GeneratedInjector {
  void injectExamReportActivity(ExamReportActivity examReportActivity);
}
