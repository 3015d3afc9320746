package com.cysalor.practice.modules.courses.units.presentation.view;

/**
 * Declares the injection entry point that fills a UnitsActivity's injected members.
 */
public interface UnitsActivity_GeneratedInjector {
  void injectUnitsActivity(UnitsActivity unitsActivity);
}
