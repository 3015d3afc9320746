/*
 * Contract for injecting dependencies into a TimeUpDialog instance.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.customview;

public interface TimeUpDialog_GeneratedInjector {
  void injectTimeUpDialog(TimeUpDialog dialog);
}
