/*
 * Supplies UserConfigurationResultContractImpl instances to Dagger from an Android Context and a
 * navigation coordinator typed to PracticeNavigationEvents. get() draws one value from each
 * provider and passes them to newInstance, which calls the constructor; create() wraps the two
 * providers in a new factory.
 */
package com.cysalor.practice.modules.user.configuration.contract;

import android.content.Context;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.practice.core.navigation.PracticeNavigationEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserConfigurationResultContractImpl_Factory implements Factory<UserConfigurationResultContractImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationCoordinator<PracticeNavigationEvents>> coordinatorProvider;

  public UserConfigurationResultContractImpl_Factory(Provider<Context> contextProvider,
      Provider<NavigationCoordinator<PracticeNavigationEvents>> coordinatorProvider) {
    this.contextProvider = contextProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  @Override
  public UserConfigurationResultContractImpl get() {
    // Context is fetched before the coordinator, matching the constructor's parameter order; each
    // call builds a new contract around whatever instances the providers return.
    return newInstance(contextProvider.get(), coordinatorProvider.get());
  }

  public static UserConfigurationResultContractImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<NavigationCoordinator<PracticeNavigationEvents>> coordinatorProvider) {
    return new UserConfigurationResultContractImpl_Factory(contextProvider, coordinatorProvider);
  }

  public static UserConfigurationResultContractImpl newInstance(Context context,
      NavigationCoordinator<PracticeNavigationEvents> coordinator) {
    return new UserConfigurationResultContractImpl(context, coordinator);
  }
}
