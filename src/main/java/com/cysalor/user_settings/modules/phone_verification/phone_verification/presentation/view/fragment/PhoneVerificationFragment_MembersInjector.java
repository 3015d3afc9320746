/*
 * Sets the navigation coordinator on a PhoneVerificationFragment after the fragment already
 * exists, taking a fresh value from its provider on every injectMembers call. The static
 * injectPhoneVerificationCoordinator writes directly into the fragment's
 * phoneVerificationCoordinator field, so that field has to stay non-private and visible from this
 * package. Until injection runs, the field holds whatever value the fragment gave it.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.view.fragment;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneVerificationFragment_MembersInjector implements MembersInjector<PhoneVerificationFragment> {
  private final Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider;

  public PhoneVerificationFragment_MembersInjector(
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
  }

  public static MembersInjector<PhoneVerificationFragment> create(
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider) {
    return new PhoneVerificationFragment_MembersInjector(phoneVerificationCoordinatorProvider);
  }

  @Override
  public void injectMembers(PhoneVerificationFragment instance) {
    injectPhoneVerificationCoordinator(instance, phoneVerificationCoordinatorProvider.get());
  }

  // Can be called on its own to set a specific coordinator without going through a provider.
  public static void injectPhoneVerificationCoordinator(PhoneVerificationFragment instance,
      NavigationCoordinator<PhoneVerificationNavigatorEvents> phoneVerificationCoordinator) {
    instance.phoneVerificationCoordinator = phoneVerificationCoordinator;
  }
}
