/*
 * Supplies LoadQuestionReducer instances to Dagger. Four Provider fields hold the reducer's
 * dependencies, and get() pulls one value from each and passes them to newInstance, which calls
 * the reducer's constructor. create() wraps a set of providers in a new factory, and newInstance
 * lets callers build a reducer directly from ready values. The factory keeps no state beyond its
 * providers, so each get() builds a new reducer, whatever scoping the providers themselves apply.
 */
package com.cysalor.practice.modules.questions_practice.worksheet.presentation.viewmodel.reducer;

import com.cysalor.practice.modules.questions_practice.core.domain.LoadQuestionUseCase;
import com.cysalor.practice.modules.questions_practice.worksheet.domain.interactor.UpdateWorksheetLogsUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadQuestionReducer_Factory implements Factory<LoadQuestionReducer> {
  private final Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider;

  private final Provider<UpdateWorksheetLogsUseCase> updateWorksheetLogsUseCaseProvider;

  /**
   * Typed as UIThread rather than a general post-execution thread, and passed as the reducer's
   * post-executor argument.
   */
  private final Provider<UIThread> postExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  public LoadQuestionReducer_Factory(
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UpdateWorksheetLogsUseCase> updateWorksheetLogsUseCaseProvider,
      Provider<UIThread> postExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    this.loadQuestionUseCaseProvider = loadQuestionUseCaseProvider;
    this.updateWorksheetLogsUseCaseProvider = updateWorksheetLogsUseCaseProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public LoadQuestionReducer get() {
    // Providers are asked in constructor-argument order: use case, logs use case, UI thread, then
    // thread executor. A provider that throws aborts the build before the constructor runs.
    return newInstance(loadQuestionUseCaseProvider.get(), updateWorksheetLogsUseCaseProvider.get(), postExecutorProvider.get(), threadExecutorProvider.get());
  }

  public static LoadQuestionReducer_Factory create(
      Provider<LoadQuestionUseCase> loadQuestionUseCaseProvider,
      Provider<UpdateWorksheetLogsUseCase> updateWorksheetLogsUseCaseProvider,
      Provider<UIThread> postExecutorProvider,
      Provider<ThreadExecutor> threadExecutorProvider) {
    return new LoadQuestionReducer_Factory(loadQuestionUseCaseProvider, updateWorksheetLogsUseCaseProvider, postExecutorProvider, threadExecutorProvider);
  }

  public static LoadQuestionReducer newInstance(LoadQuestionUseCase loadQuestionUseCase,
      UpdateWorksheetLogsUseCase updateWorksheetLogsUseCase, UIThread postExecutor,
      ThreadExecutor threadExecutor) {
    return new LoadQuestionReducer(loadQuestionUseCase, updateWorksheetLogsUseCase, postExecutor, threadExecutor);
  }
}
