/*
 * Fills the field that PromoCodeRepositoryImpl inherits from BasePaymentRepository, on an instance
 * that already exists. It holds one provider and passes the write to
 * BasePaymentRepository_MembersInjector, so the field itself is declared and set in the base
 * class.
 */
package com.cysalor.npayment.promocode.data.repository;

import com.cysalor.npayment.base.data.repository.BasePaymentRepository_MembersInjector;
import com.cysalor.npayment.core.contract.PaymentUserStatusContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeRepositoryImpl_MembersInjector implements MembersInjector<PromoCodeRepositoryImpl> {
  private final Provider<PaymentUserStatusContract> paymentUserStatusContractProvider;

  public PromoCodeRepositoryImpl_MembersInjector(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    this.paymentUserStatusContractProvider = paymentUserStatusContractProvider;
  }

  public static MembersInjector<PromoCodeRepositoryImpl> create(
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    return new PromoCodeRepositoryImpl_MembersInjector(paymentUserStatusContractProvider);
  }

  @Override
  public void injectMembers(PromoCodeRepositoryImpl instance) {
    // A value is fetched from the provider again on each injectMembers call.
    BasePaymentRepository_MembersInjector.injectPaymentUserStatusContract(instance, paymentUserStatusContractProvider.get());
  }
}
