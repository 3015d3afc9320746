/*
 * Creates UpdateWorksheetSliceCountUseCase objects from a WorksheetRepository provider. Each get()
 * resolves the repository and passes it to newInstance, which calls the constructor. Both create
 * and the public constructor yield a factory that holds only that provider and caches none of the
 * use cases it builds.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor;

import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateWorksheetSliceCountUseCase_Factory implements Factory<UpdateWorksheetSliceCountUseCase> {
  private final Provider<WorksheetRepository> repositoryProvider;

  public UpdateWorksheetSliceCountUseCase_Factory(
      Provider<WorksheetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateWorksheetSliceCountUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateWorksheetSliceCountUseCase_Factory create(
      Provider<WorksheetRepository> repositoryProvider) {
    return new UpdateWorksheetSliceCountUseCase_Factory(repositoryProvider);
  }

  // Direct construction path for callers that already hold a repository.
  public static UpdateWorksheetSliceCountUseCase newInstance(WorksheetRepository repository) {
    return new UpdateWorksheetSliceCountUseCase(repository);
  }
}
