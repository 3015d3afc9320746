/*
 * Builds a GoogleSignInUseCase from providers of a SocialSignInRepository, a
 * UserManagementConfigurationsContract and a SaveUserDataUseCase. create() or the constructor
 * keeps the providers. Every get() reads each of them once and forwards the values to newInstance,
 * the single point where the use case constructor runs, so a new use case comes back per call.
 */
package com.cysalor.user_management.signin.social.domain.interactor;

import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract;
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase;
import com.cysalor.user_management.signin.social.domain.repository.SocialSignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleSignInUseCase_Factory implements Factory<GoogleSignInUseCase> {
  private final Provider<SocialSignInRepository> repositoryProvider;

  private final Provider<UserManagementConfigurationsContract> contractProvider;

  private final Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider;

  public GoogleSignInUseCase_Factory(Provider<SocialSignInRepository> repositoryProvider,
      Provider<UserManagementConfigurationsContract> contractProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contractProvider = contractProvider;
    this.saveUserDataUseCaseProvider = saveUserDataUseCaseProvider;
  }

  @Override
  public GoogleSignInUseCase get() {
    return newInstance(repositoryProvider.get(), contractProvider.get(), saveUserDataUseCaseProvider.get());
  }

  public static GoogleSignInUseCase_Factory create(
      Provider<SocialSignInRepository> repositoryProvider,
      Provider<UserManagementConfigurationsContract> contractProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider) {
    return new GoogleSignInUseCase_Factory(repositoryProvider, contractProvider, saveUserDataUseCaseProvider);
  }

  /**
   * Takes the contract before the save-user-data use case, the reverse of
   * FacebookSignInUseCase_Factory.newInstance. The order must track the GoogleSignInUseCase
   * constructor, not the sibling factory.
   */
  public static GoogleSignInUseCase newInstance(SocialSignInRepository repository,
      UserManagementConfigurationsContract contract,
      SaveUserDataUseCase saveUserDataUseCase) {
    return new GoogleSignInUseCase(repository, contract, saveUserDataUseCase);
  }
}
