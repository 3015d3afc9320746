/*
 * Declares a single method that takes a CysalorPracticeApplication to inject.
 */
package com.cysalor.practice.core.application;

public interface CysalorPracticeApplication_GeneratedInjector {
  void injectCysalorPracticeApplication(CysalorPracticeApplication cysalorPracticeApplication);
}
