/*
 * Declares the hook that the activity-scoped Hilt component uses to fill WorksheetActivity's
 * injected members.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@InstallIn(ActivityComponent.class)
public interface WorksheetActivity_GeneratedInjector {
  void injectWorksheetActivity(WorksheetActivity worksheetActivity);
}
