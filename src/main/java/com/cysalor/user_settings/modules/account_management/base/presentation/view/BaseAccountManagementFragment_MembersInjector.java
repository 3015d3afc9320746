/*
 * Sets the navigator and result-contract fields of a BaseAccountManagementFragment for any view
 * model type VM that meets the account-management state bounds. A caller can build an instance
 * through create and call injectMembers, which asks each provider for a value on every call and
 * assigns the navigator before the contract. A caller can also call the two static inject methods
 * directly. Both write straight to fields of the fragment, so those fields must be visible from
 * this package, and no value is checked for null.
 */
package com.cysalor.user_settings.modules.account_management.base.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.rx.base.presentation.StateViewModel;
import com.cysalor.rx.base.presentation.uimodel.UIModel;
import com.cysalor.rx.base.presentation.uimodel.UIState;
import com.cysalor.user_settings.core.contract.managament.UserSettingsResultContract;
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents;
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.AccountManagementIntents;
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIModel;
import com.cysalor.user_settings.modules.account_management.base.presentation.uimodel.BaseAccountManagementDataUIState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseAccountManagementFragment_MembersInjector<VM extends StateViewModel<AccountManagementIntents, UIState<BaseAccountManagementDataUIState>, UIModel<BaseAccountManagementDataUIModel>>> implements MembersInjector<BaseAccountManagementFragment<VM>> {
  /**
   * Read once per injectMembers call. Whether that yields a shared or a new coordinator depends on
   * the provider.
   */
  private final Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider;

  private final Provider<UserSettingsResultContract> contractProvider;

  public BaseAccountManagementFragment_MembersInjector(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider,
      Provider<UserSettingsResultContract> contractProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contractProvider = contractProvider;
  }

  public static <VM extends StateViewModel<AccountManagementIntents, UIState<BaseAccountManagementDataUIState>, UIModel<BaseAccountManagementDataUIModel>>> MembersInjector<BaseAccountManagementFragment<VM>> create(
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> navigatorProvider,
      Provider<UserSettingsResultContract> contractProvider) {
    return new BaseAccountManagementFragment_MembersInjector<VM>(navigatorProvider, contractProvider);
  }

  @Override
  public void injectMembers(BaseAccountManagementFragment<VM> instance) {
    // The providers are asked here, at injection time, rather than when the injector is built. A
    // provider that throws therefore fails injectMembers, and if the navigator provider throws,
    // the contract is left unset.
    injectNavigator(instance, navigatorProvider.get());
    injectContract(instance, contractProvider.get());
  }

  /**
   * Lets a caller that already holds a coordinator set the field without going through a provider.
   */
  public static <VM extends StateViewModel<AccountManagementIntents, UIState<BaseAccountManagementDataUIState>, UIModel<BaseAccountManagementDataUIModel>>> void injectNavigator(
      BaseAccountManagementFragment<VM> instance,
      NavigationCoordinator<UserSettingsNavigatorEvents> navigator) {
    instance.navigator = navigator;
  }

  /**
   * Same plain field write as injectNavigator, so a null contract is stored as given.
   */
  public static <VM extends StateViewModel<AccountManagementIntents, UIState<BaseAccountManagementDataUIState>, UIModel<BaseAccountManagementDataUIModel>>> void injectContract(
      BaseAccountManagementFragment<VM> instance, UserSettingsResultContract contract) {
    instance.contract = contract;
  }
}
