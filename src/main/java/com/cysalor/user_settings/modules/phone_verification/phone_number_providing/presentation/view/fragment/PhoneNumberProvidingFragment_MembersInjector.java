/*
 * Fills the NavigationCoordinator field of PhoneNumberProvidingFragment, typed for
 * PhoneVerificationNavigatorEvents, from a Dagger provider. injectMembers resolves the provider on
 * each call and hands the result to the static setter. The setter assigns the field directly, so
 * that field cannot be private. The setter can also be used alone to place a chosen coordinator
 * into a fragment.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_number_providing.presentation.view.fragment;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberProvidingFragment_MembersInjector implements MembersInjector<PhoneNumberProvidingFragment> {
  private final Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider;

  public PhoneNumberProvidingFragment_MembersInjector(
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
  }

  public static MembersInjector<PhoneNumberProvidingFragment> create(
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    return new PhoneNumberProvidingFragment_MembersInjector(phoneVerificationCoordinatorProvider);
  }

  @Override
  public void injectMembers(PhoneNumberProvidingFragment instance) {
    // The provider is queried once per injected fragment; if it is scoped, several fragments
    // receive the same coordinator object.
    injectPhoneVerificationCoordinator(instance, phoneVerificationCoordinatorProvider.get());
  }

  public static void injectPhoneVerificationCoordinator(PhoneNumberProvidingFragment instance,
      NavigationCoordinator<PhoneVerificationNavigatorEvents> phoneVerificationCoordinator) {
    instance.phoneVerificationCoordinator = phoneVerificationCoordinator;
  }
}
