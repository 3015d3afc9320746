/*
 * Builds a FacebookSignInUseCase from providers of a SocialSignInRepository, a SaveUserDataUseCase
 * and a UserManagementConfigurationsContract. The providers are captured once by create() or the
 * constructor. Each get() then reads all three and forwards them to newInstance, so each call
 * produces a new use case while the dependency lifetimes stay with whoever supplies the providers.
 */
package com.cysalor.user_management.signin.social.domain.interactor;

import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract;
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase;
import com.cysalor.user_management.signin.social.domain.repository.SocialSignInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookSignInUseCase_Factory implements Factory<FacebookSignInUseCase> {
  private final Provider<SocialSignInRepository> repositoryProvider;

  private final Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider;

  private final Provider<UserManagementConfigurationsContract> contractProvider;

  public FacebookSignInUseCase_Factory(Provider<SocialSignInRepository> repositoryProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider,
      Provider<UserManagementConfigurationsContract> contractProvider) {
    this.repositoryProvider = repositoryProvider;
    this.saveUserDataUseCaseProvider = saveUserDataUseCaseProvider;
    this.contractProvider = contractProvider;
  }

  @Override
  public FacebookSignInUseCase get() {
    // Dependency order here is repository, save-user-data use case, then contract. The Google
    // sign-in factory passes the last two the other way round, so the two factories are not
    // interchangeable.
    return newInstance(repositoryProvider.get(), saveUserDataUseCaseProvider.get(), contractProvider.get());
  }

  public static FacebookSignInUseCase_Factory create(
      Provider<SocialSignInRepository> repositoryProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider,
      Provider<UserManagementConfigurationsContract> contractProvider) {
    return new FacebookSignInUseCase_Factory(repositoryProvider, saveUserDataUseCaseProvider, contractProvider);
  }

  public static FacebookSignInUseCase newInstance(SocialSignInRepository repository,
      SaveUserDataUseCase saveUserDataUseCase,
      UserManagementConfigurationsContract contract) {
    return new FacebookSignInUseCase(repository, saveUserDataUseCase, contract);
  }
}
