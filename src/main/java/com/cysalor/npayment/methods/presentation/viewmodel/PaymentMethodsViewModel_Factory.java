/*
 * Builds PaymentMethodsViewModel instances for Dagger from five providers: a thread executor, a
 * post-execution thread, the payment URL and reference code use cases, and a logging contract. get
 * resolves every provider at call time and passes the results, in constructor order, to
 * newInstance. Each call therefore yields a new view model holding whatever each provider returns
 * at that moment. create is the static entry point used for wiring, and newInstance lets callers
 * build the view model from values they already hold.
 */
package com.cysalor.npayment.methods.presentation.viewmodel;

import com.cysalor.npayment.core.contract.LoggingContract;
import com.cysalor.npayment.core.domain.interactor.GetPaymentUrlUseCase;
import com.cysalor.npayment.fawry.form.domain.interactor.GetReferenceCodeUseCase;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsViewModel_Factory implements Factory<PaymentMethodsViewModel> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutorProvider;

  private final Provider<GetPaymentUrlUseCase> getPaymentUrlUseCaseProvider;

  private final Provider<GetReferenceCodeUseCase> getReferenceCodeUseCaseProvider;

  private final Provider<LoggingContract> loggingContractProvider;

  public PaymentMethodsViewModel_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetPaymentUrlUseCase> getPaymentUrlUseCaseProvider,
      Provider<GetReferenceCodeUseCase> getReferenceCodeUseCaseProvider,
      Provider<LoggingContract> loggingContractProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutorProvider = postExecutorProvider;
    this.getPaymentUrlUseCaseProvider = getPaymentUrlUseCaseProvider;
    this.getReferenceCodeUseCaseProvider = getReferenceCodeUseCaseProvider;
    this.loggingContractProvider = loggingContractProvider;
  }

  @Override
  public PaymentMethodsViewModel get() {
    // Nothing is cached here. A provider that creates new objects gives this view model its own
    // copies, while a provider that returns one shared object makes that object shared with every
    // other view model built this way.
    return newInstance(threadExecutorProvider.get(), postExecutorProvider.get(), getPaymentUrlUseCaseProvider.get(), getReferenceCodeUseCaseProvider.get(), loggingContractProvider.get());
  }

  public static PaymentMethodsViewModel_Factory create(
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutorProvider,
      Provider<GetPaymentUrlUseCase> getPaymentUrlUseCaseProvider,
      Provider<GetReferenceCodeUseCase> getReferenceCodeUseCaseProvider,
      Provider<LoggingContract> loggingContractProvider) {
    // Only stores the providers; none of them is asked for a value until get runs.
    return new PaymentMethodsViewModel_Factory(threadExecutorProvider, postExecutorProvider, getPaymentUrlUseCaseProvider, getReferenceCodeUseCaseProvider, loggingContractProvider);
  }

  public static PaymentMethodsViewModel newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutor, GetPaymentUrlUseCase getPaymentUrlUseCase,
      GetReferenceCodeUseCase getReferenceCodeUseCase, LoggingContract loggingContract) {
    // Arguments go straight to the constructor with no null checks, so a null from any provider
    // reaches the view model unchanged.
    return new PaymentMethodsViewModel(threadExecutor, postExecutor, getPaymentUrlUseCase, getReferenceCodeUseCase, loggingContract);
  }
}
