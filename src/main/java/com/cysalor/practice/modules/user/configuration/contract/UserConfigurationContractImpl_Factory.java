/*
 * Provides UserConfigurationContractImpl instances to Dagger from four dependencies: an Android
 * Context, a language repository, a user-management repository and a profile repository. get()
 * asks each stored provider for one value and passes them, in that order, to newInstance, which
 * invokes the constructor. create() wraps a set of providers in a new factory. No state is shared
 * between calls, so each get() yields a new contract object.
 */
package com.cysalor.practice.modules.user.configuration.contract;

import android.content.Context;

import com.cysalor.practice.core.language.domain.repository.LanguageRepository;
import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository;
import com.cysalor.user_management.core.domain.repository.UserManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigurationContractImpl_Factory implements Factory<UserConfigurationContractImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserManagementRepository> userManagementRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  public UserConfigurationContractImpl_Factory(Provider<Context> contextProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserManagementRepository> userManagementRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userManagementRepositoryProvider = userManagementRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public UserConfigurationContractImpl get() {
    // Argument order matches the constructor's parameter order; the four types all differ, so
    // swapping two arguments would fail to compile rather than pass the wrong object.
    return newInstance(contextProvider.get(), languageRepositoryProvider.get(), userManagementRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static UserConfigurationContractImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserManagementRepository> userManagementRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    return new UserConfigurationContractImpl_Factory(contextProvider, languageRepositoryProvider, userManagementRepositoryProvider, profileRepositoryProvider);
  }

  /**
   * Static entry for building the contract from ready values without going through providers.
   */
  public static UserConfigurationContractImpl newInstance(Context context,
      LanguageRepository languageRepository, UserManagementRepository userManagementRepository,
      ProfileRepository profileRepository) {
    return new UserConfigurationContractImpl(context, languageRepository, userManagementRepository, profileRepository);
  }
}
