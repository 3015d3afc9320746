/*
 * Constructs GetPaymentUrlUseCase from a PaymentRepository, a WithDrawUrlContract and a
 * PaymentDependenciesContract. get() fetches one value from each provider and passes them to
 * newInstance in that order, giving a new use case per call. Only the PaymentRepository interface
 * type appears here, so the binding behind repositoryProvider decides which implementation
 * arrives.
 */
package com.cysalor.npayment.core.domain.interactor;

import com.cysalor.npayment.core.contract.PaymentDependenciesContract;
import com.cysalor.npayment.core.contract.WithDrawUrlContract;
import com.cysalor.npayment.core.domain.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentUrlUseCase_Factory implements Factory<GetPaymentUrlUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<WithDrawUrlContract> withDrawUrlContractProvider;

  private final Provider<PaymentDependenciesContract> paymentDependenciesContractProvider;

  public GetPaymentUrlUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<WithDrawUrlContract> withDrawUrlContractProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.withDrawUrlContractProvider = withDrawUrlContractProvider;
    this.paymentDependenciesContractProvider = paymentDependenciesContractProvider;
  }

  @Override
  public GetPaymentUrlUseCase get() {
    // All three providers are queried on every call, so this factory caches nothing between use
    // cases.
    return newInstance(repositoryProvider.get(), withDrawUrlContractProvider.get(), paymentDependenciesContractProvider.get());
  }

  public static GetPaymentUrlUseCase_Factory create(
      Provider<PaymentRepository> repositoryProvider,
      Provider<WithDrawUrlContract> withDrawUrlContractProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider) {
    return new GetPaymentUrlUseCase_Factory(repositoryProvider, withDrawUrlContractProvider, paymentDependenciesContractProvider);
  }

  /**
   * Builds the use case straight from given dependencies with no provider lookups.
   */
  public static GetPaymentUrlUseCase newInstance(PaymentRepository repository,
      WithDrawUrlContract withDrawUrlContract,
      PaymentDependenciesContract paymentDependenciesContract) {
    return new GetPaymentUrlUseCase(repository, withDrawUrlContract, paymentDependenciesContract);
  }
}
