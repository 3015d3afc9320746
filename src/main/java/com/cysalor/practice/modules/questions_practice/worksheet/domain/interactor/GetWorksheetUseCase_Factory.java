/*
 * Produces GetWorksheetUseCase objects that depend only on a WorksheetRepository. get() resolves
 * the stored provider at call time and forwards the repository to newInstance, which invokes the
 * constructor. create wraps a provider into a new factory.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor;

import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWorksheetUseCase_Factory implements Factory<GetWorksheetUseCase> {
  private final Provider<WorksheetRepository> worksheetRepositoryProvider;

  public GetWorksheetUseCase_Factory(Provider<WorksheetRepository> worksheetRepositoryProvider) {
    this.worksheetRepositoryProvider = worksheetRepositoryProvider;
  }

  @Override
  public GetWorksheetUseCase get() {
    return newInstance(worksheetRepositoryProvider.get());
  }

  public static GetWorksheetUseCase_Factory create(
      Provider<WorksheetRepository> worksheetRepositoryProvider) {
    // Each create call returns a new factory; nothing built here is cached.
    return new GetWorksheetUseCase_Factory(worksheetRepositoryProvider);
  }

  public static GetWorksheetUseCase newInstance(WorksheetRepository worksheetRepository) {
    return new GetWorksheetUseCase(worksheetRepository);
  }
}
