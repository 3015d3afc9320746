/*
 * Builds MarketConsentViewModel for the injection graph from four providers: SignMeUpUseCase,
 * SetLastShownDialogUseCase, a ThreadExecutor and a PostExecutionThread. The providers are kept as
 * final fields. Each get() resolves every one of them and forwards the results through newInstance
 * to the view model constructor. The key module elsewhere in this package registers the view
 * model's class-name key, which connects it to these bindings.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SetLastShownDialogUseCase;
import com.cysalor.user_settings.modules.market_consent.domain.interactor.SignMeUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketConsentViewModel_Factory implements Factory<MarketConsentViewModel> {
  /**
   * Holds providers rather than instances, so each view model built by get() receives whatever its
   * provider returns at that moment.
   */
  private final Provider<SignMeUpUseCase> signMeUpUseCaseProvider;

  private final Provider<SetLastShownDialogUseCase> setLastShownDialogUseCaseProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public MarketConsentViewModel_Factory(Provider<SignMeUpUseCase> signMeUpUseCaseProvider,
      Provider<SetLastShownDialogUseCase> setLastShownDialogUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.signMeUpUseCaseProvider = signMeUpUseCaseProvider;
    this.setLastShownDialogUseCaseProvider = setLastShownDialogUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public MarketConsentViewModel get() {
    // The four providers are resolved in constructor order. A new view model is created on every
    // call, and no instance is kept here.
    return newInstance(signMeUpUseCaseProvider.get(), setLastShownDialogUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static MarketConsentViewModel_Factory create(
      Provider<SignMeUpUseCase> signMeUpUseCaseProvider,
      Provider<SetLastShownDialogUseCase> setLastShownDialogUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Equivalent to the public constructor. It exists so callers can obtain the factory through a
    // static method.
    return new MarketConsentViewModel_Factory(signMeUpUseCaseProvider, setLastShownDialogUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Direct construction path: it takes already resolved dependencies, in the same order the view
   * model constructor expects, and uses no providers.
   */
  public static MarketConsentViewModel newInstance(SignMeUpUseCase signMeUpUseCase,
      SetLastShownDialogUseCase setLastShownDialogUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new MarketConsentViewModel(signMeUpUseCase, setLastShownDialogUseCase, threadExecutor, postExecutionThread);
  }
}
