/*
 * Sets the userStatusCallbacks field of an existing CysalorPracticeApplication through Dagger's
 * MembersInjector contract. injectMembers pulls a UserStatusCallbacks from the stored provider and
 * passes it to the static helper. That helper assigns the field directly, so the field must be
 * accessible from this package.
 */
package com.cysalor.practice.core.application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CysalorPracticeApplication_MembersInjector implements MembersInjector<CysalorPracticeApplication> {
  private final Provider<UserStatusCallbacks> userStatusCallbacksProvider;

  public CysalorPracticeApplication_MembersInjector(
      Provider<UserStatusCallbacks> userStatusCallbacksProvider) {
    this.userStatusCallbacksProvider = userStatusCallbacksProvider;
  }

  public static MembersInjector<CysalorPracticeApplication> create(
      Provider<UserStatusCallbacks> userStatusCallbacksProvider) {
    return new CysalorPracticeApplication_MembersInjector(userStatusCallbacksProvider);
  }

  @Override
  public void injectMembers(CysalorPracticeApplication instance) {
    // The provider is queried on every injectMembers call, not when this injector is built.
    injectUserStatusCallbacks(instance, userStatusCallbacksProvider.get());
  }

  public static void injectUserStatusCallbacks(CysalorPracticeApplication instance,
      UserStatusCallbacks userStatusCallbacks) {
    instance.userStatusCallbacks = userStatusCallbacks;
  }
}
