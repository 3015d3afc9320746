/*
 * Builds PhoneVerificationNavigationCoordinator directly through its constructor, taking the same
 * four dependencies as the module-based coordinator factory: a thread executor, a post-execution
 * thread, a flow navigator and a status-check use case. The constructor or create() stores four
 * providers and resolves none of them. Each get() pulls one value from every provider and passes
 * them to newInstance. The result is the concrete coordinator type, not the NavigationCoordinator
 * interface.
 */
package com.cysalor.user_settings.modules.phone_verification.core.navigation;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_settings.modules.phone_verification.core.domain.interactor.CheckStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationNavigationCoordinator_Factory implements Factory<PhoneVerificationNavigationCoordinator> {
  /**
   * Supplies the ThreadExecutor that becomes the coordinator's first constructor argument.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<PhoneVerificationFlowNavigator> navigatorProvider;

  private final Provider<CheckStatusUseCase> checkStatusUseCaseProvider;

  public PhoneVerificationNavigationCoordinator_Factory(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhoneVerificationFlowNavigator> navigatorProvider,
      Provider<CheckStatusUseCase> checkStatusUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.navigatorProvider = navigatorProvider;
    this.checkStatusUseCaseProvider = checkStatusUseCaseProvider;
  }

  @Override
  public PhoneVerificationNavigationCoordinator get() {
    // Providers are read in constructor-argument order, and the coordinator itself is never cached
    // here, so repeated get() calls construct separate coordinators.
    return newInstance(executorProvider.get(), postExecutionThreadProvider.get(), navigatorProvider.get(), checkStatusUseCaseProvider.get());
  }

  public static PhoneVerificationNavigationCoordinator_Factory create(
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<PhoneVerificationFlowNavigator> navigatorProvider,
      Provider<CheckStatusUseCase> checkStatusUseCaseProvider) {
    return new PhoneVerificationNavigationCoordinator_Factory(executorProvider, postExecutionThreadProvider, navigatorProvider, checkStatusUseCaseProvider);
  }

  /**
   * Does no null checks of its own; whatever the caller passes goes straight into the coordinator
   * constructor.
   */
  public static PhoneVerificationNavigationCoordinator newInstance(ThreadExecutor executor,
      PostExecutionThread postExecutionThread, PhoneVerificationFlowNavigator navigator,
      CheckStatusUseCase checkStatusUseCase) {
    return new PhoneVerificationNavigationCoordinator(executor, postExecutionThread, navigator, checkStatusUseCase);
  }
}
