package com.cysalor.practice.modules.cart.cart.domain.interactor;

import com.cysalor.practice.modules.cart.core.domain.repository.CartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The type Reset cart use case factory.
 */
public final class ResetCartUseCase_Factory implements Factory<ResetCartUseCase> {
  /**
   * Named repositoryProvider here, unlike the cartRepositoryProvider fields beside it; the type is
   * the same CartRepository provider.
   */
  private final Provider<CartRepository> repositoryProvider;

  /**
   * Instantiates a new Reset cart use case factory.
   *
   * @param repositoryProvider the repository provider
   */
  public ResetCartUseCase_Factory(Provider<CartRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResetCartUseCase get() {
    // One repository lookup and one new use case per get() call; nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Create reset cart use case factory.
   *
   * @param repositoryProvider the repository provider
   * @return the reset cart use case factory
   */
  public static ResetCartUseCase_Factory create(Provider<CartRepository> repositoryProvider) {
    return new ResetCartUseCase_Factory(repositoryProvider);
  }

  /**
   * New instance reset cart use case.
   *
   * @param repository the repository
   * @return the reset cart use case
   */
  public static ResetCartUseCase newInstance(CartRepository repository) {
    return new ResetCartUseCase(repository);
  }
}
