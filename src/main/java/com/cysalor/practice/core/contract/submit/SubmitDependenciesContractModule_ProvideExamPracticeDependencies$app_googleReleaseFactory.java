/*
 * Supplies the SubmitDependenciesContract binding by passing a SubmitDependenciesContractImp from
 * its provider to SubmitDependenciesContractModule's
 * provideExamPracticeDependencies$app_googleRelease method. The module decides which contract
 * object to return, and a null return is turned into an exception. The module and provider are set
 * once in the constructor, and get() performs exactly one provider lookup and one module call.
 */
package com.cysalor.practice.core.contract.submit;

import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory implements Factory<SubmitDependenciesContract> {
  private final SubmitDependenciesContractModule module;

  /**
   * Despite its name, this provider yields the concrete SubmitDependenciesContractImp, not the
   * contract interface. The interface comes from the module method.
   */
  private final Provider<SubmitDependenciesContractImp> submitDependenciesContractProvider;

  public SubmitDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory(
      SubmitDependenciesContractModule module,
      Provider<SubmitDependenciesContractImp> submitDependenciesContractProvider) {
    this.module = module;
    this.submitDependenciesContractProvider = submitDependenciesContractProvider;
  }

  @Override
  public SubmitDependenciesContract get() {
    // The implementation is obtained first and then passed to the module, so provider failures
    // appear before the module method runs.
    return provideExamPracticeDependencies$app_googleRelease(module, submitDependenciesContractProvider.get());
  }

  public static SubmitDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory create(
      SubmitDependenciesContractModule module,
      Provider<SubmitDependenciesContractImp> submitDependenciesContractProvider) {
    // Stores the module and provider as given, with no calls made on either.
    return new SubmitDependenciesContractModule_ProvideExamPracticeDependencies$app_googleReleaseFactory(module, submitDependenciesContractProvider);
  }

  public static SubmitDependenciesContract provideExamPracticeDependencies$app_googleRelease(
      SubmitDependenciesContractModule instance,
      SubmitDependenciesContractImp submitDependenciesContract) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers of this factory receive a non-null contract or an exception.
    return Preconditions.checkNotNullFromProvides(instance.provideExamPracticeDependencies$app_googleRelease(submitDependenciesContract));
  }
}
