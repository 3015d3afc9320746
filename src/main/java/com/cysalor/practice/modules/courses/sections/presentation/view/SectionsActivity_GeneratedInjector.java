/*
 * Declares the hook a component uses to fill a SectionsActivity's injected fields.
 */
package com.cysalor.practice.modules.courses.sections.presentation.view;

public interface SectionsActivity_GeneratedInjector {
  void injectSectionsActivity(SectionsActivity sectionsActivity);
}
