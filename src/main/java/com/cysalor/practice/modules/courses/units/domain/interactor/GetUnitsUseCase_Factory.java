/*
 * Supplies GetUnitsUseCase to Dagger by resolving a UnitsRepository from its single provider and
 * passing it to the use case constructor through newInstance.
 */
package com.cysalor.practice.modules.courses.units.domain.interactor;

import com.cysalor.practice.modules.courses.units.domain.repository.UnitsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnitsUseCase_Factory implements Factory<GetUnitsUseCase> {
  private final Provider<UnitsRepository> repositoryProvider;

  public GetUnitsUseCase_Factory(Provider<UnitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUnitsUseCase get() {
    // The use case receives the UnitsRepository interface, so whichever implementation the
    // provider is bound to reaches it.
    return newInstance(repositoryProvider.get());
  }

  public static GetUnitsUseCase_Factory create(Provider<UnitsRepository> repositoryProvider) {
    return new GetUnitsUseCase_Factory(repositoryProvider);
  }

  public static GetUnitsUseCase newInstance(UnitsRepository repository) {
    return new GetUnitsUseCase(repository);
  }
}
