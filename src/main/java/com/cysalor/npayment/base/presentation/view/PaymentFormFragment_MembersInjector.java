/*
 * Fills the navigator field of a PaymentFormFragment after the fragment exists, using a Provider
 * of a NavigationCoordinator for PaymentNavigatorEvents. The VM type parameter only carries the
 * fragment's view-model bound through to the injector and does not change what gets injected.
 * injectMembers pulls one coordinator per call and passes it to the static injectNavigator helper.
 */
package com.cysalor.npayment.base.presentation.view;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents;
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIModel;
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormDataUIState;
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormIntents;
import com.cysalor.rx.base.presentation.StateViewModel;
import com.cysalor.rx.base.presentation.uimodel.UIModel;
import com.cysalor.rx.base.presentation.uimodel.UIState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentFormFragment_MembersInjector<VM extends StateViewModel<PaymentFormIntents, UIState<PaymentFormDataUIState>, UIModel<PaymentFormDataUIModel>>> implements MembersInjector<PaymentFormFragment<VM>> {
  private final Provider<NavigationCoordinator<PaymentNavigatorEvents>> navigatorProvider;

  public PaymentFormFragment_MembersInjector(
      Provider<NavigationCoordinator<PaymentNavigatorEvents>> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * VM is inferred at the call site, so one navigator provider can back injectors for fragments
   * with different view-model types.
   */
  public static <VM extends StateViewModel<PaymentFormIntents, UIState<PaymentFormDataUIState>, UIModel<PaymentFormDataUIModel>>> MembersInjector<PaymentFormFragment<VM>> create(
      Provider<NavigationCoordinator<PaymentNavigatorEvents>> navigatorProvider) {
    return new PaymentFormFragment_MembersInjector<VM>(navigatorProvider);
  }

  @Override
  public void injectMembers(PaymentFormFragment<VM> instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <VM extends StateViewModel<PaymentFormIntents, UIState<PaymentFormDataUIState>, UIModel<PaymentFormDataUIModel>>> void injectNavigator(
      PaymentFormFragment<VM> instance,
      NavigationCoordinator<PaymentNavigatorEvents> navigator) {
    // The field is written with no null check, so a null from the provider leaves navigator null.
    instance.navigator = navigator;
  }
}
