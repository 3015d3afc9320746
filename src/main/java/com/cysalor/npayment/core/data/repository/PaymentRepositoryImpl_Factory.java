/*
 * Builds a PaymentRepositoryImpl in two steps. First, the constructor receives the remote data
 * source and the dependencies contract. Then the user status contract is written into the field
 * that BasePaymentRepository declares. get() does both steps on each call, so each call yields a
 * new repository. newInstance covers only the constructor step.
 */
package com.cysalor.npayment.core.data.repository;

import com.cysalor.npayment.base.data.repository.BasePaymentRepository_MembersInjector;
import com.cysalor.npayment.core.contract.PaymentDependenciesContract;
import com.cysalor.npayment.core.contract.PaymentUserStatusContract;
import com.cysalor.npayment.core.data.source.PaymentRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_Factory implements Factory<PaymentRepositoryImpl> {
  private final Provider<PaymentRemoteDS> sourceProvider;

  private final Provider<PaymentDependenciesContract> paymentDependenciesContractProvider;

  private final Provider<PaymentUserStatusContract> paymentUserStatusContractProvider;

  public PaymentRepositoryImpl_Factory(Provider<PaymentRemoteDS> sourceProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider,
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    this.sourceProvider = sourceProvider;
    this.paymentDependenciesContractProvider = paymentDependenciesContractProvider;
    this.paymentUserStatusContractProvider = paymentUserStatusContractProvider;
  }

  @Override
  public PaymentRepositoryImpl get() {
    PaymentRepositoryImpl instance = newInstance(sourceProvider.get(), paymentDependenciesContractProvider.get());
    // This must come after construction, because the field can only be set on an existing object.
    // Code running inside the constructor therefore still sees this field as null.
    BasePaymentRepository_MembersInjector.injectPaymentUserStatusContract(instance, paymentUserStatusContractProvider.get());
    return instance;
  }

  public static PaymentRepositoryImpl_Factory create(Provider<PaymentRemoteDS> sourceProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider,
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    return new PaymentRepositoryImpl_Factory(sourceProvider, paymentDependenciesContractProvider, paymentUserStatusContractProvider);
  }

  /**
   * A repository obtained only through newInstance keeps a null user status contract until an
   * injector sets it.
   */
  public static PaymentRepositoryImpl newInstance(PaymentRemoteDS source,
      PaymentDependenciesContract paymentDependenciesContract) {
    return new PaymentRepositoryImpl(source, paymentDependenciesContract);
  }
}
