/*
 * Builds CreatePasswordViewModel instances for dependency injection. The constructor keeps three
 * providers, and each get() pulls a thread executor, a post-execution thread and a create-password
 * use case from them. It then passes them to newInstance, which calls the view model constructor
 * in that argument order. create is a static shortcut to the constructor, and newInstance lets
 * callers that already hold the three values build a view model without providers.
 */
package com.cysalor.user_management.create_password.presentation.viewmodel;

import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_management.create_password.domain.interactor.CreatePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePasswordViewModel_Factory implements Factory<CreatePasswordViewModel> {
  // Providers are stored rather than values, so dependencies are resolved only when a view model
  // is requested.
  private final Provider<ThreadExecutor> executorThreadProvider;

  private final Provider<PostExecutionThread> postExecutorThreadProvider;

  private final Provider<CreatePasswordUseCase> createPasswordUseCaseProvider;

  public CreatePasswordViewModel_Factory(Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutorThreadProvider,
      Provider<CreatePasswordUseCase> createPasswordUseCaseProvider) {
    this.executorThreadProvider = executorThreadProvider;
    this.postExecutorThreadProvider = postExecutorThreadProvider;
    this.createPasswordUseCaseProvider = createPasswordUseCaseProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Every call builds a new view model, and the three providers are queried in argument order
    // before construction.
    return newInstance(executorThreadProvider.get(), postExecutorThreadProvider.get(), createPasswordUseCaseProvider.get());
  }

  public static CreatePasswordViewModel_Factory create(
      Provider<ThreadExecutor> executorThreadProvider,
      Provider<PostExecutionThread> postExecutorThreadProvider,
      Provider<CreatePasswordUseCase> createPasswordUseCaseProvider) {
    return new CreatePasswordViewModel_Factory(executorThreadProvider, postExecutorThreadProvider, createPasswordUseCaseProvider);
  }

  public static CreatePasswordViewModel newInstance(ThreadExecutor executorThread,
      PostExecutionThread postExecutorThread, CreatePasswordUseCase createPasswordUseCase) {
    return new CreatePasswordViewModel(executorThread, postExecutorThread, createPasswordUseCase);
  }
}
