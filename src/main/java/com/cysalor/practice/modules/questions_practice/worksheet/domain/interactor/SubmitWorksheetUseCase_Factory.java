/*
 * Builds SubmitWorksheetUseCase objects from one WorksheetRepository provider. Construction only
 * stores the provider, the repository is resolved on every get(), and newInstance performs the
 * actual constructor call. The factory holds no state besides that provider.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor;

import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitWorksheetUseCase_Factory implements Factory<SubmitWorksheetUseCase> {
  private final Provider<WorksheetRepository> repositoryProvider;

  public SubmitWorksheetUseCase_Factory(Provider<WorksheetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubmitWorksheetUseCase get() {
    // The repository lookup is deferred to this point instead of being done in the constructor.
    return newInstance(repositoryProvider.get());
  }

  public static SubmitWorksheetUseCase_Factory create(
      Provider<WorksheetRepository> repositoryProvider) {
    return new SubmitWorksheetUseCase_Factory(repositoryProvider);
  }

  public static SubmitWorksheetUseCase newInstance(WorksheetRepository repository) {
    return new SubmitWorksheetUseCase(repository);
  }
}
