/*
 * Creates SubmitUserProgressUseCase objects from a SubmitRepository, a
 * UserPracticeLimitRepository, a GetUserProgressDataUseCase and a SubmitDependenciesContract.
 * get() reads the four providers in that order and passes their values by position to newInstance,
 * which calls the constructor; nothing is set after construction. One of the inputs is itself a
 * use case, so building this object also obtains whatever GetUserProgressDataUseCase the provider
 * returns.
 */
package com.cysalor.practice.core.submit.domain.interactor;

import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository;
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract;
import com.cysalor.practice.core.submit.domain.repository.SubmitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitUserProgressUseCase_Factory implements Factory<SubmitUserProgressUseCase> {
  private final Provider<SubmitRepository> repoProvider;

  private final Provider<UserPracticeLimitRepository> userRepoProvider;

  /**
   * When this provider is backed by GetUserProgressDataUseCase_Factory, every get() here also
   * reads that factory's SubmitRepository provider, so a SubmitRepository can be requested twice
   * per call.
   */
  private final Provider<GetUserProgressDataUseCase> getUserProgressDataUseCaseProvider;

  private final Provider<SubmitDependenciesContract> userDataContractProvider;

  public SubmitUserProgressUseCase_Factory(Provider<SubmitRepository> repoProvider,
      Provider<UserPracticeLimitRepository> userRepoProvider,
      Provider<GetUserProgressDataUseCase> getUserProgressDataUseCaseProvider,
      Provider<SubmitDependenciesContract> userDataContractProvider) {
    this.repoProvider = repoProvider;
    this.userRepoProvider = userRepoProvider;
    this.getUserProgressDataUseCaseProvider = getUserProgressDataUseCaseProvider;
    this.userDataContractProvider = userDataContractProvider;
  }

  @Override
  public SubmitUserProgressUseCase get() {
    return newInstance(repoProvider.get(), userRepoProvider.get(), getUserProgressDataUseCaseProvider.get(), userDataContractProvider.get());
  }

  public static SubmitUserProgressUseCase_Factory create(Provider<SubmitRepository> repoProvider,
      Provider<UserPracticeLimitRepository> userRepoProvider,
      Provider<GetUserProgressDataUseCase> getUserProgressDataUseCaseProvider,
      Provider<SubmitDependenciesContract> userDataContractProvider) {
    return new SubmitUserProgressUseCase_Factory(repoProvider, userRepoProvider, getUserProgressDataUseCaseProvider, userDataContractProvider);
  }

  /**
   * The parameter order must match the four provider reads in get(), since the values are passed
   * by position.
   */
  public static SubmitUserProgressUseCase newInstance(SubmitRepository repo,
      UserPracticeLimitRepository userRepo, GetUserProgressDataUseCase getUserProgressDataUseCase,
      SubmitDependenciesContract userDataContract) {
    return new SubmitUserProgressUseCase(repo, userRepo, getUserProgressDataUseCase, userDataContract);
  }
}
