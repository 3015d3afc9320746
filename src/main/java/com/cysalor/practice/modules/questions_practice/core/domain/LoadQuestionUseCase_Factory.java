/*
 * Creates LoadQuestionUseCase instances backed by a CopyQuestionRepository taken from a Provider.
 */
package com.cysalor.practice.modules.questions_practice.core.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionUseCase_Factory implements Factory<LoadQuestionUseCase> {
  private final Provider<CopyQuestionRepository> repositoryProvider;

  public LoadQuestionUseCase_Factory(Provider<CopyQuestionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadQuestionUseCase get() {
    // Asks the provider each time, so whether separate use cases share one repository depends on
    // how that provider is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static LoadQuestionUseCase_Factory create(
      Provider<CopyQuestionRepository> repositoryProvider) {
    return new LoadQuestionUseCase_Factory(repositoryProvider);
  }

  public static LoadQuestionUseCase newInstance(CopyQuestionRepository repository) {
    return new LoadQuestionUseCase(repository);
  }
}
