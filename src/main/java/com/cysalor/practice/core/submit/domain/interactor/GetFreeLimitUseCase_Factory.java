/*
 * Creates GetFreeLimitUseCase objects from three dependencies: a SubmitDependenciesContract, a
 * UserPracticeLimitRepository and a SubmitRepository. The providers are stored by create() or the
 * constructor and read only inside get(), one value from each per call. The values are then passed
 * by position to newInstance.
 */
package com.cysalor.practice.core.submit.domain.interactor;

import com.cysalor.practice.core.practice_limit.domain.repository.UserPracticeLimitRepository;
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract;
import com.cysalor.practice.core.submit.domain.repository.SubmitRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFreeLimitUseCase_Factory implements Factory<GetFreeLimitUseCase> {
  private final Provider<SubmitDependenciesContract> userDataContractProvider;

  private final Provider<UserPracticeLimitRepository> userRepoProvider;

  private final Provider<SubmitRepository> repoProvider;

  public GetFreeLimitUseCase_Factory(Provider<SubmitDependenciesContract> userDataContractProvider,
      Provider<UserPracticeLimitRepository> userRepoProvider,
      Provider<SubmitRepository> repoProvider) {
    this.userDataContractProvider = userDataContractProvider;
    this.userRepoProvider = userRepoProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetFreeLimitUseCase get() {
    // Provider reads follow the declaration order above: contract first, practice-limit repository
    // second and submit repository last, matching newInstance's parameters.
    return newInstance(userDataContractProvider.get(), userRepoProvider.get(), repoProvider.get());
  }

  public static GetFreeLimitUseCase_Factory create(
      Provider<SubmitDependenciesContract> userDataContractProvider,
      Provider<UserPracticeLimitRepository> userRepoProvider,
      Provider<SubmitRepository> repoProvider) {
    return new GetFreeLimitUseCase_Factory(userDataContractProvider, userRepoProvider, repoProvider);
  }

  /**
   * Builds the use case from ready values; nothing else is set on the result, so this method and
   * get() yield equally configured objects.
   */
  public static GetFreeLimitUseCase newInstance(SubmitDependenciesContract userDataContract,
      UserPracticeLimitRepository userRepo, SubmitRepository repo) {
    return new GetFreeLimitUseCase(userDataContract, userRepo, repo);
  }
}
