/*
 * Builds ObserveOnPaymentStatus objects from a PaymentStatusRepository that a Provider supplies.
 * The provider is only stored at construction. Each get call asks it for a repository and hands
 * that to newInstance, so every call yields a new use case, though the repository may be shared if
 * its provider returns the same one.
 */
package com.cysalor.practice.modules.payment.payment_status.domain.interactor;

import com.cysalor.practice.modules.payment.payment_status.domain.repository.PaymentStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveOnPaymentStatus_Factory implements Factory<ObserveOnPaymentStatus> {
  private final Provider<PaymentStatusRepository> repositoryProvider;

  public ObserveOnPaymentStatus_Factory(Provider<PaymentStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveOnPaymentStatus get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveOnPaymentStatus_Factory create(
      Provider<PaymentStatusRepository> repositoryProvider) {
    return new ObserveOnPaymentStatus_Factory(repositoryProvider);
  }

  public static ObserveOnPaymentStatus newInstance(PaymentStatusRepository repository) {
    return new ObserveOnPaymentStatus(repository);
  }
}
