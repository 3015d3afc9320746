/*
 * Creates GetWorksheetMetaDataUseCase objects around a single WorksheetRepository. The provider is
 * captured once. Each get() resolves it and passes the result through newInstance to the use case
 * constructor, so each use case is built with whatever repository the binding yields at that
 * moment.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor;

import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetWorksheetMetaDataUseCase_Factory implements Factory<GetWorksheetMetaDataUseCase> {
  private final Provider<WorksheetRepository> worksheetRepositoryProvider;

  public GetWorksheetMetaDataUseCase_Factory(
      Provider<WorksheetRepository> worksheetRepositoryProvider) {
    this.worksheetRepositoryProvider = worksheetRepositoryProvider;
  }

  @Override
  public GetWorksheetMetaDataUseCase get() {
    // A new use case object is built on every call; only the repository can be shared, and only if
    // its binding is scoped.
    return newInstance(worksheetRepositoryProvider.get());
  }

  public static GetWorksheetMetaDataUseCase_Factory create(
      Provider<WorksheetRepository> worksheetRepositoryProvider) {
    return new GetWorksheetMetaDataUseCase_Factory(worksheetRepositoryProvider);
  }

  public static GetWorksheetMetaDataUseCase newInstance(WorksheetRepository worksheetRepository) {
    return new GetWorksheetMetaDataUseCase(worksheetRepository);
  }
}
