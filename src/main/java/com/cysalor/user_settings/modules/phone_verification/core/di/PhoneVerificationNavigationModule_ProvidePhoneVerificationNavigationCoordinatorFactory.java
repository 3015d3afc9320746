/*
 * Builds the phone-verification navigation coordinator through the module's provides method and
 * exposes it only as a NavigationCoordinator keyed by PhoneVerificationNavigatorEvents. The
 * constructor or create() just stores the module and four providers. Each get() pulls one thread
 * executor, one post-execution thread, one flow navigator and one status-check use case, then
 * hands them to the static helper. The helper calls the module and rejects a null result before
 * returning it.
 */
package com.cysalor.user_settings.modules.phone_verification.core.di;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.modules.phone_verification.core.domain.interactor.CheckStatusUseCase;
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationFlowNavigator;
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationNavigationModule_ProvidePhoneVerificationNavigationCoordinatorFactory implements Factory<NavigationCoordinator<PhoneVerificationNavigatorEvents>> {
  /**
   * The module instance that actually builds the coordinator; the same instance serves every get()
   * call.
   */
  private final PhoneVerificationNavigationModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postThreadExecutorProvider;

  private final Provider<PhoneVerificationFlowNavigator> navigatorProvider;

  private final Provider<CheckStatusUseCase> checkStatusUseCaseProvider;

  /**
   * Only stores references and resolves nothing, so a dependency is first requested when get()
   * runs.
   */
  public PhoneVerificationNavigationModule_ProvidePhoneVerificationNavigationCoordinatorFactory(
      PhoneVerificationNavigationModule module, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postThreadExecutorProvider,
      Provider<PhoneVerificationFlowNavigator> navigatorProvider,
      Provider<CheckStatusUseCase> checkStatusUseCaseProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postThreadExecutorProvider = postThreadExecutorProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkStatusUseCaseProvider = checkStatusUseCaseProvider;
  }

  @Override
  public NavigationCoordinator<PhoneVerificationNavigatorEvents> get() {
    // Nothing is cached here, so every call asks each provider again and invokes the module method
    // again; whether callers share one coordinator depends on those providers and the module.
    return providePhoneVerificationNavigationCoordinator(module, threadExecutorProvider.get(), postThreadExecutorProvider.get(), navigatorProvider.get(), checkStatusUseCaseProvider.get());
  }

  public static PhoneVerificationNavigationModule_ProvidePhoneVerificationNavigationCoordinatorFactory create(
      PhoneVerificationNavigationModule module, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postThreadExecutorProvider,
      Provider<PhoneVerificationFlowNavigator> navigatorProvider,
      Provider<CheckStatusUseCase> checkStatusUseCaseProvider) {
    return new PhoneVerificationNavigationModule_ProvidePhoneVerificationNavigationCoordinatorFactory(module, threadExecutorProvider, postThreadExecutorProvider, navigatorProvider, checkStatusUseCaseProvider);
  }

  /**
   * Static so callers that already hold the four dependencies can build the coordinator without a
   * factory instance.
   */
  public static NavigationCoordinator<PhoneVerificationNavigatorEvents> providePhoneVerificationNavigationCoordinator(
      PhoneVerificationNavigationModule instance, ThreadExecutor threadExecutor,
      PostExecutionThread postThreadExecutor, PhoneVerificationFlowNavigator navigator,
      CheckStatusUseCase checkStatusUseCase) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method returns
    // null, so injection fails here instead of leaving a null coordinator in a consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePhoneVerificationNavigationCoordinator(threadExecutor, postThreadExecutor, navigator, checkStatusUseCase));
  }
}
