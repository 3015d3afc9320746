/*
 * Wires MarketConsentNavigationCoordinator from four providers: a flow navigator,
 * ShowMarketConsentUseCase, a ThreadExecutor and a PostExecutionThread. The constructor stores the
 * providers, and create() is a static shortcut for it. get() resolves all four and passes them to
 * newInstance, which calls the coordinator constructor in the same order.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.navigation;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.modules.market_consent.domain.interactor.ShowMarketConsentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketConsentNavigationCoordinator_Factory implements Factory<MarketConsentNavigationCoordinator> {
  private final Provider<MarketConsentFlowNavigator> navigatorProvider;

  private final Provider<ShowMarketConsentUseCase> showMarketConsentUseCaseProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MarketConsentNavigationCoordinator_Factory(
      Provider<MarketConsentFlowNavigator> navigatorProvider,
      Provider<ShowMarketConsentUseCase> showMarketConsentUseCaseProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.navigatorProvider = navigatorProvider;
    this.showMarketConsentUseCaseProvider = showMarketConsentUseCaseProvider;
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MarketConsentNavigationCoordinator get() {
    // The providers are resolved left to right, once each per call, so every get() builds a new
    // coordinator. Only scoped bindings would make the navigator or executors shared between
    // coordinators.
    return newInstance(navigatorProvider.get(), showMarketConsentUseCaseProvider.get(), executorProvider.get(), postExecutionThreadProvider.get());
  }

  public static MarketConsentNavigationCoordinator_Factory create(
      Provider<MarketConsentFlowNavigator> navigatorProvider,
      Provider<ShowMarketConsentUseCase> showMarketConsentUseCaseProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The parameter order matches the constructor. Navigator, use case, executor and
    // post-execution thread must stay aligned with the fields.
    return new MarketConsentNavigationCoordinator_Factory(navigatorProvider, showMarketConsentUseCaseProvider, executorProvider, postExecutionThreadProvider);
  }

  /**
   * Lets callers that already hold all four dependencies build a coordinator without any
   * providers. The argument order mirrors the coordinator constructor exactly.
   */
  public static MarketConsentNavigationCoordinator newInstance(
      MarketConsentFlowNavigator navigator, ShowMarketConsentUseCase showMarketConsentUseCase,
      ThreadExecutor executor, PostExecutionThread postExecutionThread) {
    return new MarketConsentNavigationCoordinator(navigator, showMarketConsentUseCase, executor, postExecutionThread);
  }
}
