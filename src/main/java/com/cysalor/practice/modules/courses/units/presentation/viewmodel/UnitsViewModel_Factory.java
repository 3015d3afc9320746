/*
 * Builds UnitsViewModel instances for the dependency graph from four Providers: the units use
 * case, a ThreadExecutor, a PostExecutionThread and an analytics repo. get() pulls one value from
 * each Provider in constructor order and hands them to newInstance, which calls the constructor
 * directly. create wraps the four Providers into a new factory.
 */
package com.cysalor.practice.modules.courses.units.presentation.viewmodel;

import com.cysalor.practice.core.analytics.logging.base.IAnalyticsRepo;
import com.cysalor.practice.modules.courses.units.domain.interactor.GetUnitsUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnitsViewModel_Factory implements Factory<UnitsViewModel> {
  // Providers are held instead of values, so each get() call resolves all four dependencies again.
  // Whether that yields shared or new objects depends on how each Provider is scoped.
  private final Provider<GetUnitsUseCase> getUnitsUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<IAnalyticsRepo> analyticsProvider;

  public UnitsViewModel_Factory(Provider<GetUnitsUseCase> getUnitsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<IAnalyticsRepo> analyticsProvider) {
    this.getUnitsUseCaseProvider = getUnitsUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UnitsViewModel get() {
    return newInstance(getUnitsUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get(), analyticsProvider.get());
  }

  public static UnitsViewModel_Factory create(Provider<GetUnitsUseCase> getUnitsUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<IAnalyticsRepo> analyticsProvider) {
    return new UnitsViewModel_Factory(getUnitsUseCaseProvider, threadExecutorProvider, postExecutorProvider, analyticsProvider);
  }

  // Static, so a caller that already holds the dependencies can build the view model without any
  // Provider. The argument order must match the UnitsViewModel constructor.
  public static UnitsViewModel newInstance(GetUnitsUseCase getUnitsUseCase,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutor, IAnalyticsRepo analytics) {
    return new UnitsViewModel(getUnitsUseCase, threadExecutor, postExecutor, analytics);
  }
}
