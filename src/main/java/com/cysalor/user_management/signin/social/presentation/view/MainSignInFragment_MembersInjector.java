/*
 * Fills three fields of an existing MainSignInFragment: a navigation coordinator for
 * UserManagementNavigatorEvents, a UserManagementResultContract and a UserManagementEventContract.
 * Unlike the constructor factories, it never creates the fragment. It only assigns each field of
 * an instance it is given from the matching provider.
 */
package com.cysalor.user_management.signin.social.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_management.core.contract.UserManagementEventContract;
import com.cysalor.user_management.core.contract.UserManagementResultContract;
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSignInFragment_MembersInjector implements MembersInjector<MainSignInFragment> {
  private final Provider<NavigationCoordinator<UserManagementNavigatorEvents>> navigatorProvider;

  private final Provider<UserManagementResultContract> contractProvider;

  private final Provider<UserManagementEventContract> eventContractProvider;

  public MainSignInFragment_MembersInjector(
      Provider<NavigationCoordinator<UserManagementNavigatorEvents>> navigatorProvider,
      Provider<UserManagementResultContract> contractProvider,
      Provider<UserManagementEventContract> eventContractProvider) {
    this.navigatorProvider = navigatorProvider;
    this.contractProvider = contractProvider;
    this.eventContractProvider = eventContractProvider;
  }

  public static MembersInjector<MainSignInFragment> create(
      Provider<NavigationCoordinator<UserManagementNavigatorEvents>> navigatorProvider,
      Provider<UserManagementResultContract> contractProvider,
      Provider<UserManagementEventContract> eventContractProvider) {
    return new MainSignInFragment_MembersInjector(navigatorProvider, contractProvider, eventContractProvider);
  }

  @Override
  public void injectMembers(MainSignInFragment instance) {
    // Fields are set in a fixed order (navigator, contract, then event contract) with one provider
    // lookup each per call. Calling injectMembers again overwrites all three.
    injectNavigator(instance, navigatorProvider.get());
    injectContract(instance, contractProvider.get());
    injectEventContract(instance, eventContractProvider.get());
  }

  /**
   * These static setters write the fragment's fields directly, so those fields must stay visible
   * within this package; making them private would break these assignments.
   */
  public static void injectNavigator(MainSignInFragment instance,
      NavigationCoordinator<UserManagementNavigatorEvents> navigator) {
    instance.navigator = navigator;
  }

  public static void injectContract(MainSignInFragment instance,
      UserManagementResultContract contract) {
    instance.contract = contract;
  }

  /**
   * Assigns only the event contract and leaves the other two fields untouched, so a caller can
   * inject it on its own.
   */
  public static void injectEventContract(MainSignInFragment instance,
      UserManagementEventContract eventContract) {
    instance.eventContract = eventContract;
  }
}
