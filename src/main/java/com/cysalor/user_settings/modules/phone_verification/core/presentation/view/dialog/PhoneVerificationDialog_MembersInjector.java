/*
 * Fills the coordinator field of an existing PhoneVerificationDialog. injectMembers takes one
 * coordinator from the provider and passes it to the static setter, which writes the field
 * directly. The dialog is not constructed here, so this runs on an instance that already exists.
 */
package com.cysalor.user_settings.modules.phone_verification.core.presentation.view.dialog;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneVerificationDialog_MembersInjector implements MembersInjector<PhoneVerificationDialog> {
  private final Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider;

  public PhoneVerificationDialog_MembersInjector(
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
  }

  public static MembersInjector<PhoneVerificationDialog> create(
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    return new PhoneVerificationDialog_MembersInjector(phoneVerificationCoordinatorProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationDialog instance) {
    // The provider is read on every injection, so injecting two dialogs may give them different
    // coordinators unless the provider returns a shared one.
    injectPhoneVerificationCoordinator(instance, phoneVerificationCoordinatorProvider.get());
  }

  public static void injectPhoneVerificationCoordinator(PhoneVerificationDialog instance,
      NavigationCoordinator<PhoneVerificationNavigatorEvents> phoneVerificationCoordinator) {
    // Plain field assignment, so phoneVerificationCoordinator must be visible from this package; a
    // second injection overwrites the earlier coordinator.
    instance.phoneVerificationCoordinator = phoneVerificationCoordinator;
  }
}
