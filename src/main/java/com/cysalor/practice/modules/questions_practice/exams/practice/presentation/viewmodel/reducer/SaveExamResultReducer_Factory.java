/*
 * Builds SaveExamResultReducer objects for Dagger from three save use cases, for the whole exam, a
 * single part and all parts, plus a UI-thread executor and a background ThreadExecutor. The
 * constructor keeps the five providers unresolved. Each get() resolves them left to right and
 * hands the values to newInstance, which calls the reducer's constructor in that same order.
 * create is the static way to build the factory, and newInstance builds a reducer from values that
 * are already at hand.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.viewmodel.reducer;

import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SaveAllPartResultUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SaveExamResultsUseCase;
import com.cysalor.practice.modules.questions_practice.exams.practice.domain.interactor.SavePartResultUseCase;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.rx.presentation.executors.UIThread;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveExamResultReducer_Factory implements Factory<SaveExamResultReducer> {
  // Exam-level save use case, first reducer argument; the part-level and all-parts use cases
  // follow as second and third.
  private final Provider<SaveExamResultsUseCase> saveExamResultsUseCaseProvider;

  private final Provider<SavePartResultUseCase> savePartResultUseCaseProvider;

  private final Provider<SaveAllPartResultUseCase> saveAllPartResultUseCaseProvider;

  private final Provider<UIThread> postExecutorProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  // Only stores the providers, so no use case or executor is created until get() runs.
  public SaveExamResultReducer_Factory(Provider<SaveExamResultsUseCase> saveExamResultsUseCaseProvider,
      Provider<SavePartResultUseCase> savePartResultUseCaseProvider,
      Provider<SaveAllPartResultUseCase> saveAllPartResultUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    this.saveExamResultsUseCaseProvider = saveExamResultsUseCaseProvider;
    this.savePartResultUseCaseProvider = savePartResultUseCaseProvider;
    this.saveAllPartResultUseCaseProvider = saveAllPartResultUseCaseProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public SaveExamResultReducer get() {
    // Each call fetches a fresh value from every provider, in the order shown; if any provider
    // throws, the exception leaves get() and no reducer is returned.
    return newInstance(saveExamResultsUseCaseProvider.get(), savePartResultUseCaseProvider.get(), saveAllPartResultUseCaseProvider.get(), postExecutorProvider.get(), threadExecutorProvider.get());
  }

  public static SaveExamResultReducer_Factory create(
      Provider<SaveExamResultsUseCase> saveExamResultsUseCaseProvider,
      Provider<SavePartResultUseCase> savePartResultUseCaseProvider,
      Provider<SaveAllPartResultUseCase> saveAllPartResultUseCaseProvider,
      Provider<UIThread> postExecutorProvider, Provider<ThreadExecutor> threadExecutorProvider) {
    return new SaveExamResultReducer_Factory(saveExamResultsUseCaseProvider, savePartResultUseCaseProvider, saveAllPartResultUseCaseProvider, postExecutorProvider, threadExecutorProvider);
  }

  public static SaveExamResultReducer newInstance(SaveExamResultsUseCase saveExamResultsUseCase,
      SavePartResultUseCase savePartResultUseCase,
      SaveAllPartResultUseCase saveAllPartResultUseCase, UIThread postExecutor,
      ThreadExecutor threadExecutor) {
    // Argument order must match the reducer's constructor: exam, part and all-parts use cases,
    // then the post executor, then the thread executor.
    return new SaveExamResultReducer(saveExamResultsUseCase, savePartResultUseCase, saveAllPartResultUseCase, postExecutor, threadExecutor);
  }
}
