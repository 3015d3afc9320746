/*
 * Performs only the field injection for the repository, for instances built without the factory.
 * It sets just the user status contract inherited from the base repository, reading the provider
 * on each injectMembers call.
 */
package com.cysalor.npayment.fawry.form.data.repository;

import com.cysalor.npayment.base.data.repository.BasePaymentRepository_MembersInjector;
import com.cysalor.npayment.core.contract.PaymentUserStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FawryFormRepositoryImpl_MembersInjector implements MembersInjector<FawryFormRepositoryImpl> {
  private final Provider<PaymentUserStatusContract> paymentUserStatusContractProvider;

  public FawryFormRepositoryImpl_MembersInjector(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    this.paymentUserStatusContractProvider = paymentUserStatusContractProvider;
  }

  public static MembersInjector<FawryFormRepositoryImpl> create(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    return new FawryFormRepositoryImpl_MembersInjector(paymentUserStatusContractProvider);
  }

  @Override
  public void injectMembers(FawryFormRepositoryImpl instance) {
    // Delegates to the base repository's injector, so this path and the factory's get() use the
    // same setter.
    BasePaymentRepository_MembersInjector.injectPaymentUserStatusContract(instance, paymentUserStatusContractProvider.get());
  }
}
