/*
 * Supplies UpdateWorksheetLogsUseCase objects that wrap a WorksheetRepository. The repository
 * provider is kept from construction and read in get(), and its result goes through newInstance to
 * the constructor. newInstance can also be called directly with an existing repository, which
 * bypasses the provider lookup.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor;

import com.cysalor.practice.modules.questions_practice.worksheet.domain.repository.WorksheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateWorksheetLogsUseCase_Factory implements Factory<UpdateWorksheetLogsUseCase> {
  private final Provider<WorksheetRepository> workSheetRepositoryProvider;

  public UpdateWorksheetLogsUseCase_Factory(
      Provider<WorksheetRepository> workSheetRepositoryProvider) {
    this.workSheetRepositoryProvider = workSheetRepositoryProvider;
  }

  @Override
  public UpdateWorksheetLogsUseCase get() {
    // The provider is consulted on every call, so two use cases can end up with different
    // repositories if the binding is unscoped.
    return newInstance(workSheetRepositoryProvider.get());
  }

  public static UpdateWorksheetLogsUseCase_Factory create(
      Provider<WorksheetRepository> workSheetRepositoryProvider) {
    return new UpdateWorksheetLogsUseCase_Factory(workSheetRepositoryProvider);
  }

  public static UpdateWorksheetLogsUseCase newInstance(WorksheetRepository workSheetRepository) {
    return new UpdateWorksheetLogsUseCase(workSheetRepository);
  }
}
