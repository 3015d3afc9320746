/*
 * Creates PromoCodeRepositoryImpl for Dagger in two stages. The constructor receives the remote
 * data source and the payment dependencies contract. The user status contract is then set as a
 * field through the BasePaymentRepository injector. get runs both stages on every call, so each
 * result is a new, fully populated repository; create stores the three providers, and newInstance
 * covers only the constructor stage.
 */
package com.cysalor.npayment.promocode.data.repository;

import com.cysalor.npayment.base.data.repository.BasePaymentRepository_MembersInjector;
import com.cysalor.npayment.core.contract.PaymentDependenciesContract;
import com.cysalor.npayment.core.contract.PaymentUserStatusContract;
import com.cysalor.npayment.promocode.data.source.PromoCodeRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeRepositoryImpl_Factory implements Factory<PromoCodeRepositoryImpl> {
  private final Provider<PromoCodeRemoteDS> promoCodeRemoteDSProvider;

  private final Provider<PaymentDependenciesContract> paymentDependenciesContractProvider;

  private final Provider<PaymentUserStatusContract> paymentUserStatusContractProvider;

  public PromoCodeRepositoryImpl_Factory(
      Provider<PromoCodeRemoteDS> promoCodeRemoteDSProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider,
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    this.promoCodeRemoteDSProvider = promoCodeRemoteDSProvider;
    this.paymentDependenciesContractProvider = paymentDependenciesContractProvider;
    this.paymentUserStatusContractProvider = paymentUserStatusContractProvider;
  }

  @Override
  public PromoCodeRepositoryImpl get() {
    PromoCodeRepositoryImpl instance = newInstance(promoCodeRemoteDSProvider.get(), paymentDependenciesContractProvider.get());
    // Runs after construction, so the user status contract is not yet injected while the
    // constructor runs, and constructor code must not rely on it.
    BasePaymentRepository_MembersInjector.injectPaymentUserStatusContract(instance, paymentUserStatusContractProvider.get());
    return instance;
  }

  public static PromoCodeRepositoryImpl_Factory create(
      Provider<PromoCodeRemoteDS> promoCodeRemoteDSProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider,
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    return new PromoCodeRepositoryImpl_Factory(promoCodeRemoteDSProvider, paymentDependenciesContractProvider, paymentUserStatusContractProvider);
  }

  public static PromoCodeRepositoryImpl newInstance(PromoCodeRemoteDS promoCodeRemoteDS,
      PaymentDependenciesContract paymentDependenciesContract) {
    // A repository built through this method alone lacks the user status contract until the
    // members injector is applied to it.
    return new PromoCodeRepositoryImpl(promoCodeRemoteDS, paymentDependenciesContract);
  }
}
