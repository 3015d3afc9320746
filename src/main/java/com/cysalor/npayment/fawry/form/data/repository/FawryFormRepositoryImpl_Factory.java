/*
 * Builds the repository for Dagger injection. It holds three providers, and each get() call
 * constructs a new repository from the data source and the dependencies contract. It then sets the
 * user status contract through the base repository's member injector. Because constructor and
 * field injection are split, newInstance alone returns an object whose user status contract is not
 * yet set.
 */
package com.cysalor.npayment.fawry.form.data.repository;

import com.cysalor.npayment.base.data.repository.BasePaymentRepository_MembersInjector;
import com.cysalor.npayment.core.contract.PaymentDependenciesContract;
import com.cysalor.npayment.core.contract.PaymentUserStatusContract;
import com.cysalor.npayment.fawry.form.data.source.FawryFormRemoteDS;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FawryFormRepositoryImpl_Factory implements Factory<FawryFormRepositoryImpl> {
  private final Provider<FawryFormRemoteDS> sourceProvider;

  private final Provider<PaymentDependenciesContract> paymentDependenciesContractProvider;

  private final Provider<PaymentUserStatusContract> paymentUserStatusContractProvider;

  public FawryFormRepositoryImpl_Factory(Provider<FawryFormRemoteDS> sourceProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider,
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    this.sourceProvider = sourceProvider;
    this.paymentDependenciesContractProvider = paymentDependenciesContractProvider;
    this.paymentUserStatusContractProvider = paymentUserStatusContractProvider;
  }

  @Override
  public FawryFormRepositoryImpl get() {
    // Each call asks the providers again, so whether the dependencies are shared depends on how
    // those providers are scoped.
    FawryFormRepositoryImpl instance = newInstance(sourceProvider.get(), paymentDependenciesContractProvider.get());
    // Must follow construction, because this base-class field is set by injection rather than
    // passed to the constructor.
    BasePaymentRepository_MembersInjector.injectPaymentUserStatusContract(instance, paymentUserStatusContractProvider.get());
    return instance;
  }

  public static FawryFormRepositoryImpl_Factory create(
      Provider<FawryFormRemoteDS> sourceProvider,
      Provider<PaymentDependenciesContract> paymentDependenciesContractProvider,
      Provider<PaymentUserStatusContract> paymentUserStatusContractProvider) {
    return new FawryFormRepositoryImpl_Factory(sourceProvider, paymentDependenciesContractProvider, paymentUserStatusContractProvider);
  }

  public static FawryFormRepositoryImpl newInstance(FawryFormRemoteDS source,
      PaymentDependenciesContract paymentDependenciesContract) {
    return new FawryFormRepositoryImpl(source, paymentDependenciesContract);
  }
}
