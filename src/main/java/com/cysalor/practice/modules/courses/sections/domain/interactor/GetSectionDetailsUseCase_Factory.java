/*
 * Supplies GetSectionDetailsUseCase objects: the factory wraps a SectionsRepository provider, and
 * each get() fetches a repository and builds a fresh use case around it through newInstance.
 */
package com.cysalor.practice.modules.courses.sections.domain.interactor;

import com.cysalor.practice.modules.courses.sections.domain.repository.SectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSectionDetailsUseCase_Factory implements Factory<GetSectionDetailsUseCase> {
  private final Provider<SectionsRepository> repositoryProvider;

  public GetSectionDetailsUseCase_Factory(Provider<SectionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSectionDetailsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no repository is requested until get() runs, so building the factory
   * early costs nothing.
   */
  public static GetSectionDetailsUseCase_Factory create(
      Provider<SectionsRepository> repositoryProvider) {
    return new GetSectionDetailsUseCase_Factory(repositoryProvider);
  }

  /**
   * This is the construction path that get() uses; keeping it separate lets other code pass a
   * repository it already holds.
   */
  public static GetSectionDetailsUseCase newInstance(SectionsRepository repository) {
    return new GetSectionDetailsUseCase(repository);
  }
}
