/*
 * Injects the user status contract into an existing PaymentRepositoryImpl. It reuses the
 * base-class helper because that field belongs to BasePaymentRepository. This is the same field
 * write as the second step of PaymentRepositoryImpl_Factory.get, for instances created another
 * way.
 */
package com.cysalor.npayment.core.data.repository;

import com.cysalor.npayment.base.data.repository.BasePaymentRepository_MembersInjector;
import com.cysalor.npayment.core.contract.PaymentUserStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentRepositoryImpl_MembersInjector implements MembersInjector<PaymentRepositoryImpl> {
  private final Provider<PaymentUserStatusContract> paymentUserStatusContractProvider;

  public PaymentRepositoryImpl_MembersInjector(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    this.paymentUserStatusContractProvider = paymentUserStatusContractProvider;
  }

  public static MembersInjector<PaymentRepositoryImpl> create(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    return new PaymentRepositoryImpl_MembersInjector(paymentUserStatusContractProvider);
  }

  @Override
  public void injectMembers(PaymentRepositoryImpl instance) {
    // One provider lookup per call; whether instances share a contract depends on the provider's
    // scope.
    BasePaymentRepository_MembersInjector.injectPaymentUserStatusContract(instance, paymentUserStatusContractProvider.get());
  }
}
