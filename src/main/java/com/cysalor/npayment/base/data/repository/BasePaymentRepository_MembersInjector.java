/*
 * Sets the paymentUserStatusContract field on a BasePaymentRepository that already exists, taking
 * the value from a Provider instead of the constructor. injectMembers fetches one value per call
 * and passes it to the static helper, which subclass injectors and factories call directly.
 */
package com.cysalor.npayment.base.data.repository;

import com.cysalor.npayment.core.contract.PaymentUserStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePaymentRepository_MembersInjector implements MembersInjector<BasePaymentRepository> {
  private final Provider<PaymentUserStatusContract> paymentUserStatusContractProvider;

  public BasePaymentRepository_MembersInjector(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    this.paymentUserStatusContractProvider = paymentUserStatusContractProvider;
  }

  public static MembersInjector<BasePaymentRepository> create(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    return new BasePaymentRepository_MembersInjector(paymentUserStatusContractProvider);
  }

  @Override
  public void injectMembers(BasePaymentRepository instance) {
    // get() runs on every injection, so whether repositories share one contract depends on the
    // provider's scope.
    injectPaymentUserStatusContract(instance, paymentUserStatusContractProvider.get());
  }

  public static void injectPaymentUserStatusContract(BasePaymentRepository instance,
      PaymentUserStatusContract paymentUserStatusContract) {
    instance.paymentUserStatusContract = paymentUserStatusContract;
  }
}
