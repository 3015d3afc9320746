/*
 * Creates GetUserProgressDataUseCase objects from a single SubmitRepository provider; the factory
 * holds no other state, and each get() reads the provider again and constructs a new use case.
 */
package com.cysalor.practice.core.submit.domain.interactor;

import com.cysalor.practice.core.submit.domain.repository.SubmitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserProgressDataUseCase_Factory implements Factory<GetUserProgressDataUseCase> {
  private final Provider<SubmitRepository> repositoryProvider;

  public GetUserProgressDataUseCase_Factory(Provider<SubmitRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserProgressDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserProgressDataUseCase_Factory create(
      Provider<SubmitRepository> repositoryProvider) {
    return new GetUserProgressDataUseCase_Factory(repositoryProvider);
  }

  /**
   * SubmitUserProgressUseCase_Factory in this document takes a provider of the object this method
   * builds.
   */
  public static GetUserProgressDataUseCase newInstance(SubmitRepository repository) {
    return new GetUserProgressDataUseCase(repository);
  }
}
