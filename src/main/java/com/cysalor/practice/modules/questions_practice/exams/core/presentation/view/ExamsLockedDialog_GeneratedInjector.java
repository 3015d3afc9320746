/*
 * Declares a single method that takes an existing ExamsLockedDialog for injection.
 */
package com.cysalor.practice.modules.questions_practice.exams.core.presentation.view;

public interface ExamsLockedDialog_GeneratedInjector {
  void injectExamsLockedDialog(ExamsLockedDialog examsLockedDialog);
}
