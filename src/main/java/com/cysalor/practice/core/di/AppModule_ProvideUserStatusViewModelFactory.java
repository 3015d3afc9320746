/*
 * Builds UserStatusViewModel through an AppModule method rather than through a constructor. get()
 * collects six dependencies from their providers: four use cases plus a ThreadExecutor and a
 * PostExecutionThread. It passes them with the module to the static provideUserStatusViewModel,
 * which forwards them in the same order and rejects a null result. The constructor and create()
 * only store the providers, and nothing is resolved until get() runs.
 */
package com.cysalor.practice.core.di;

import com.cysalor.practice.modules.user.user_status.domain.interactor.ObserveUserStatusUseCase;
import com.cysalor.practice.modules.user.user_status.presentation.viewmodel.UserStatusViewModel;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_configuration.domain.interactor.DeleteConfigurationProfileUseCase;
import com.cysalor.user_management.core.domain.interactor.DeleteUserUseCase;
import com.cysalor.user_management.core.domain.interactor.GetUserStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserStatusViewModelFactory implements Factory<UserStatusViewModel> {
  private final AppModule module;

  /**
   * Each provider field is read once per get() call; whether the object is fresh or shared depends
   * on that provider's scope.
   */
  private final Provider<ObserveUserStatusUseCase> observeUserStatusUseCaseProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<DeleteConfigurationProfileUseCase> deleteConfigurationProfileUseCaseProvider;

  private final Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider;

  /**
   * The same executor types are produced by the ExecutorsModule factories in this package and are
   * also what TimerViewModel_Factory takes.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  public AppModule_ProvideUserStatusViewModelFactory(AppModule module,
      Provider<ObserveUserStatusUseCase> observeUserStatusUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<DeleteConfigurationProfileUseCase> deleteConfigurationProfileUseCaseProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    this.module = module;
    this.observeUserStatusUseCaseProvider = observeUserStatusUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.deleteConfigurationProfileUseCaseProvider = deleteConfigurationProfileUseCaseProvider;
    this.getUserStatusUseCaseProvider = getUserStatusUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
  }

  @Override
  public UserStatusViewModel get() {
    // Provider.get() calls run left to right in argument order, so the observe use case is
    // resolved first and the post-execution thread last. A provider that throws stops the later
    // ones from being resolved at all.
    return provideUserStatusViewModel(module, observeUserStatusUseCaseProvider.get(), deleteUserUseCaseProvider.get(), deleteConfigurationProfileUseCaseProvider.get(), getUserStatusUseCaseProvider.get(), threadExecutorProvider.get(), postExecutorProvider.get());
  }

  public static AppModule_ProvideUserStatusViewModelFactory create(AppModule module,
      Provider<ObserveUserStatusUseCase> observeUserStatusUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<DeleteConfigurationProfileUseCase> deleteConfigurationProfileUseCaseProvider,
      Provider<GetUserStatusUseCase> getUserStatusUseCaseProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider) {
    return new AppModule_ProvideUserStatusViewModelFactory(module, observeUserStatusUseCaseProvider, deleteUserUseCaseProvider, deleteConfigurationProfileUseCaseProvider, getUserStatusUseCaseProvider, threadExecutorProvider, postExecutorProvider);
  }

  public static UserStatusViewModel provideUserStatusViewModel(AppModule instance,
      ObserveUserStatusUseCase observeUserStatusUseCase, DeleteUserUseCase deleteUserUseCase,
      DeleteConfigurationProfileUseCase deleteConfigurationProfileUseCase,
      GetUserStatusUseCase getUserStatusUseCase, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor) {
    // Arguments are forwarded unchanged and in declaration order. checkNotNullFromProvides throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserStatusViewModel(observeUserStatusUseCase, deleteUserUseCase, deleteConfigurationProfileUseCase, getUserStatusUseCase, threadExecutor, postExecutor));
  }
}
