/*
 * Supplies GetSectionsUseCase objects from a single SectionsRepository provider, creating a new
 * use case on every get() call with whatever repository the provider returns at that moment.
 */
package com.cysalor.practice.modules.courses.sections.domain.interactor;

import com.cysalor.practice.modules.courses.sections.domain.repository.SectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSectionsUseCase_Factory implements Factory<GetSectionsUseCase> {
  private final Provider<SectionsRepository> repositoryProvider;

  public GetSectionsUseCase_Factory(Provider<SectionsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSectionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSectionsUseCase_Factory create(
      Provider<SectionsRepository> repositoryProvider) {
    return new GetSectionsUseCase_Factory(repositoryProvider);
  }

  public static GetSectionsUseCase newInstance(SectionsRepository repository) {
    return new GetSectionsUseCase(repository);
  }
}
