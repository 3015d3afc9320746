/*
 * Creates CountrySelectionViewModel objects for Dagger from three providers: a ThreadExecutor, a
 * PostExecutionThread and the GetCountriesUseCase. get resolves all three at call time and
 * forwards them to newInstance, the only place here that calls the view model constructor. create
 * just stores the providers, so no dependency is resolved until get runs.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.interactor.GetCountriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountrySelectionViewModel_Factory implements Factory<CountrySelectionViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  public CountrySelectionViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
  }

  @Override
  public CountrySelectionViewModel get() {
    // The providers are resolved in the constructor's parameter order. If the view model's
    // constructor changes, this call, newInstance and the stored providers must change together.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), getCountriesUseCaseProvider.get());
  }

  public static CountrySelectionViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider) {
    return new CountrySelectionViewModel_Factory(threadExecutorProvider, postExecutionThreadProvider, getCountriesUseCaseProvider);
  }

  public static CountrySelectionViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, GetCountriesUseCase getCountriesUseCase) {
    return new CountrySelectionViewModel(threadExecutor, postExecutionThread, getCountriesUseCase);
  }
}
