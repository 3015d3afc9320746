/*
 * Supplies the navigator field of PaymentMethodsFragment through Dagger's MembersInjector
 * contract. injectMembers pulls a coordinator from the stored provider on each call and hands it
 * to the static injectNavigator. Other injection code can also call injectNavigator directly with
 * a value it already holds.
 */
package com.cysalor.npayment.methods.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<NavigationCoordinator<PaymentNavigatorEvents>> navigatorProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<NavigationCoordinator<PaymentNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<NavigationCoordinator<PaymentNavigatorEvents>> navigatorProvider) {
    return new PaymentMethodsFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(PaymentMethodsFragment instance,
      NavigationCoordinator<PaymentNavigatorEvents> navigator) {
    // The field is written directly from outside the fragment class, so it cannot be private. A
    // null navigator is stored as it is.
    instance.navigator = navigator;
  }
}
