/*
 * Fills the injectable fields of a SplashActivity. injectMembers takes one value from each of two
 * providers, hands the activity repo to the base CysalorActivity injector, and sets the root-flow
 * navigation coordinator on the activity itself. create() builds an injector from the two
 * providers, and the static inject method can be called alone to set only the coordinator.
 */
package com.cysalor.practice.modules.splash.presentation.view;

import com.cysalor.core.base.presentation.view.CysalorActivity_MembersInjector;
import com.cysalor.core.base.presentation.view.NavigationCoordinator;
import com.cysalor.core.data.CysalorActivityRepo;
import com.cysalor.practice.core.navigation.PracticeNavigationEvents;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CysalorActivityRepo> cysalorActivityRepoProvider;

  private final Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowNavigationCoordinatorProvider;

  public SplashActivity_MembersInjector(Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowNavigationCoordinatorProvider) {
    this.cysalorActivityRepoProvider = cysalorActivityRepoProvider;
    this.rootFlowNavigationCoordinatorProvider = rootFlowNavigationCoordinatorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<CysalorActivityRepo> cysalorActivityRepoProvider,
      Provider<NavigationCoordinator<PracticeNavigationEvents>> rootFlowNavigationCoordinatorProvider) {
    return new SplashActivity_MembersInjector(cysalorActivityRepoProvider, rootFlowNavigationCoordinatorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is set first, then the activity's own field; both writes happen on each
    // call, so injecting again replaces earlier values.
    CysalorActivity_MembersInjector.injectCysalorActivityRepo(instance, cysalorActivityRepoProvider.get());
    injectRootFlowNavigationCoordinator(instance, rootFlowNavigationCoordinatorProvider.get());
  }

  public static void injectRootFlowNavigationCoordinator(SplashActivity instance,
      NavigationCoordinator<PracticeNavigationEvents> rootFlowNavigationCoordinator) {
    // Writes the field directly, so the field must be non-private and visible from this package.
    instance.rootFlowNavigationCoordinator = rootFlowNavigationCoordinator;
  }
}
