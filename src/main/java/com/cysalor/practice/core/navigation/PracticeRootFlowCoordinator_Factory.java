/*
 * Supplies PracticeRootFlowCoordinator to Dagger from eleven providers: the configuration-profile
 * use case, eight NavigationCoordinator instances that each have their own event type, and the two
 * executor threads. get() resolves every provider and hands the results to newInstance, which
 * calls the coordinator's constructor in the same positional order. create() only packages
 * providers into a factory, and newInstance() lets callers pass dependencies they already hold.
 * Besides the final provider fields, no state is kept between calls.
 */
package com.cysalor.practice.core.navigation;

import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents;
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents;
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents;
import com.cysalor.rx.data.executors.PostExecutionThread;
import com.cysalor.rx.data.executors.ThreadExecutor;
import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase;
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationNavigatorEvents;
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents;
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents;
import com.cysalor.user_settings.modules.market_consent.presentation.navigation.MarketConsentNavigationEvents;
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PracticeRootFlowCoordinator_Factory implements Factory<PracticeRootFlowCoordinator> {
  // This is the only dependency that is neither a navigation coordinator nor an executor, and like
  // the others it is resolved again on each get().
  private final Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider;

  // The eight coordinator providers differ only in their event type argument. Dagger tells them
  // apart by that full parameterized type, so each needs its own binding for exactly that type.
  private final Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesNavigationCoordinatorProvider;

  private final Provider<NavigationCoordinator<UserManagementNavigatorEvents>> userManagementNavigationCoordinatorProvider;

  // The field name does not follow its event type, UserConfigurationNavigatorEvents; injection
  // matches on the type, so renaming the field changes nothing in the wiring.
  private final Provider<NavigationCoordinator<UserConfigurationNavigatorEvents>> configurationFlowCoordinatorProvider;

  private final Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> userSettingsNavigationCoordinatorProvider;

  private final Provider<NavigationCoordinator<PaymentNavigatorEvents>> paymentNavigationCoordinatorProvider;

  private final Provider<NavigationCoordinator<CartNavigationEvents>> cartNavigationCoordinatorProvider;

  private final Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider;

  // As with the configuration field, the name differs from MarketConsentNavigationEvents. The type
  // alone decides which binding is supplied.
  private final Provider<NavigationCoordinator<MarketConsentNavigationEvents>> marketingConsentCoordinatorProvider;

  // The executor pair goes last in every signature here, thread executor before post-execution
  // thread, matching the coordinator constructor.
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  // Only assigns the fields. No provider is called here, so building the factory never constructs
  // any dependency or the coordinator.
  public PracticeRootFlowCoordinator_Factory(
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<UserManagementNavigatorEvents>> userManagementNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<UserConfigurationNavigatorEvents>> configurationFlowCoordinatorProvider,
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> userSettingsNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<PaymentNavigatorEvents>> paymentNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<CartNavigationEvents>> cartNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider,
      Provider<NavigationCoordinator<MarketConsentNavigationEvents>> marketingConsentCoordinatorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getConfigurationProfileUseCaseProvider = getConfigurationProfileUseCaseProvider;
    this.coursesNavigationCoordinatorProvider = coursesNavigationCoordinatorProvider;
    this.userManagementNavigationCoordinatorProvider = userManagementNavigationCoordinatorProvider;
    this.configurationFlowCoordinatorProvider = configurationFlowCoordinatorProvider;
    this.userSettingsNavigationCoordinatorProvider = userSettingsNavigationCoordinatorProvider;
    this.paymentNavigationCoordinatorProvider = paymentNavigationCoordinatorProvider;
    this.cartNavigationCoordinatorProvider = cartNavigationCoordinatorProvider;
    this.phoneVerificationCoordinatorProvider = phoneVerificationCoordinatorProvider;
    this.marketingConsentCoordinatorProvider = marketingConsentCoordinatorProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PracticeRootFlowCoordinator get() {
    // Resolves all eleven providers on every call, in argument order from the use case to the
    // post-execution thread. If one of them throws, the providers before it have already been
    // resolved, and no coordinator is built.
    return newInstance(getConfigurationProfileUseCaseProvider.get(), coursesNavigationCoordinatorProvider.get(), userManagementNavigationCoordinatorProvider.get(), configurationFlowCoordinatorProvider.get(), userSettingsNavigationCoordinatorProvider.get(), paymentNavigationCoordinatorProvider.get(), cartNavigationCoordinatorProvider.get(), phoneVerificationCoordinatorProvider.get(), marketingConsentCoordinatorProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  // Static entry point that only wraps the providers, the same as calling the constructor
  // directly; nothing is resolved until get() is called on the result.
  public static PracticeRootFlowCoordinator_Factory create(
      Provider<GetConfigurationProfileUseCase> getConfigurationProfileUseCaseProvider,
      Provider<NavigationCoordinator<CoursesNavigationEvents>> coursesNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<UserManagementNavigatorEvents>> userManagementNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<UserConfigurationNavigatorEvents>> configurationFlowCoordinatorProvider,
      Provider<NavigationCoordinator<UserSettingsNavigatorEvents>> userSettingsNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<PaymentNavigatorEvents>> paymentNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<CartNavigationEvents>> cartNavigationCoordinatorProvider,
      Provider<NavigationCoordinator<PhoneVerificationNavigatorEvents>> phoneVerificationCoordinatorProvider,
      Provider<NavigationCoordinator<MarketConsentNavigationEvents>> marketingConsentCoordinatorProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new PracticeRootFlowCoordinator_Factory(getConfigurationProfileUseCaseProvider, coursesNavigationCoordinatorProvider, userManagementNavigationCoordinatorProvider, configurationFlowCoordinatorProvider, userSettingsNavigationCoordinatorProvider, paymentNavigationCoordinatorProvider, cartNavigationCoordinatorProvider, phoneVerificationCoordinatorProvider, marketingConsentCoordinatorProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  // Takes dependencies that are already resolved, so a coordinator can be built without providers,
  // for example by hand. Each coordinator parameter has its own event type, so mixing up two of
  // their positions fails type checking instead of passing the wrong coordinator.
  public static PracticeRootFlowCoordinator newInstance(
      GetConfigurationProfileUseCase getConfigurationProfileUseCase,
      NavigationCoordinator<CoursesNavigationEvents> coursesNavigationCoordinator,
      NavigationCoordinator<UserManagementNavigatorEvents> userManagementNavigationCoordinator,
      NavigationCoordinator<UserConfigurationNavigatorEvents> configurationFlowCoordinator,
      NavigationCoordinator<UserSettingsNavigatorEvents> userSettingsNavigationCoordinator,
      NavigationCoordinator<PaymentNavigatorEvents> paymentNavigationCoordinator,
      NavigationCoordinator<CartNavigationEvents> cartNavigationCoordinator,
      NavigationCoordinator<PhoneVerificationNavigatorEvents> phoneVerificationCoordinator,
      NavigationCoordinator<MarketConsentNavigationEvents> marketingConsentCoordinator,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Passes the eleven values straight through in the same order, with no checks, so a null
    // argument reaches the coordinator constructor unchanged.
    return new PracticeRootFlowCoordinator(getConfigurationProfileUseCase, coursesNavigationCoordinator, userManagementNavigationCoordinator, configurationFlowCoordinator, userSettingsNavigationCoordinator, paymentNavigationCoordinator, cartNavigationCoordinator, phoneVerificationCoordinator, marketingConsentCoordinator, threadExecutor, postExecutionThread);
  }
}
