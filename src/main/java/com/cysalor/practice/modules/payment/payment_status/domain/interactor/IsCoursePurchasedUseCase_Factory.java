/*
 * Builds IsCoursePurchasedUseCase objects from a PaymentStatusRepository supplied through a
 * Provider. create stores the provider without calling it, so the repository is resolved only when
 * get runs. get then passes it to newInstance, which callers already holding a repository can also
 * use directly.
 */
package com.cysalor.practice.modules.payment.payment_status.domain.interactor;

import com.cysalor.practice.modules.payment.payment_status.domain.repository.PaymentStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCoursePurchasedUseCase_Factory implements Factory<IsCoursePurchasedUseCase> {
  private final Provider<PaymentStatusRepository> repositoryProvider;

  public IsCoursePurchasedUseCase_Factory(
      Provider<PaymentStatusRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IsCoursePurchasedUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static IsCoursePurchasedUseCase_Factory create(
      Provider<PaymentStatusRepository> repositoryProvider) {
    return new IsCoursePurchasedUseCase_Factory(repositoryProvider);
  }

  public static IsCoursePurchasedUseCase newInstance(PaymentStatusRepository repository) {
    return new IsCoursePurchasedUseCase(repository);
  }
}
