/*
 * Provides the ExamsDependenciesContract binding by asking its provider for an
 * ExamDependenciesContractImp and handing it to ExamDependenciesContractModule. The module's
 * method chooses the returned contract, and a null result is turned into an exception. The static
 * provide method repeats the same module call with the same null check for callers that already
 * hold both the module and the implementation.
 */
package com.cysalor.practice.core.contract.exam;

import com.cysalor.practice.modules.questions_practice.exams.core.contract.ExamsDependenciesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory implements Factory<ExamsDependenciesContract> {
  private final ExamDependenciesContractModule module;

  /**
   * Read once per get() call and not at construction, so the implementation is built only when the
   * contract is actually requested.
   */
  private final Provider<ExamDependenciesContractImp> examDependenciesContractImplProvider;

  public ExamDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory(
      ExamDependenciesContractModule module,
      Provider<ExamDependenciesContractImp> examDependenciesContractImplProvider) {
    this.module = module;
    this.examDependenciesContractImplProvider = examDependenciesContractImplProvider;
  }

  @Override
  public ExamsDependenciesContract get() {
    // The implementation is resolved first, then passed along, so a failure inside the
    // implementation's provider surfaces before the module is consulted.
    return provideExamPracticeDependencies$app_googleRelease(module, examDependenciesContractImplProvider.get());
  }

  public static ExamDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory create(
      ExamDependenciesContractModule module,
      Provider<ExamDependenciesContractImp> examDependenciesContractImplProvider) {
    return new ExamDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory(module, examDependenciesContractImplProvider);
  }

  public static ExamsDependenciesContract provideExamPracticeDependencies$app_googleRelease(
      ExamDependenciesContractModule instance,
      ExamDependenciesContractImp examDependenciesContractImp) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.provideExamPracticeDependencies$app_googleRelease(examDependenciesContractImp));
  }
}
