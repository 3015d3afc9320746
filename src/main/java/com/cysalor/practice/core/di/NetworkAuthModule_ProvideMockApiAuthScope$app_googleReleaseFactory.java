/*
 * Returns the NAAuthNetwork built by a third NetworkAuthModule method. The factory keeps no state
 * besides the module given at construction, so it caches nothing and get() repeats the module call
 * on every request. A null result is rejected with a NullPointerException.
 */
package com.cysalor.practice.core.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkAuthModule_ProvideMockApiAuthScope$app_googleReleaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideMockApiAuthScope$app_googleReleaseFactory(
      NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideMockApiAuthScope$app_googleRelease(module);
  }

  public static NetworkAuthModule_ProvideMockApiAuthScope$app_googleReleaseFactory create(
      NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideMockApiAuthScope$app_googleReleaseFactory(module);
  }

  public static NAAuthNetwork provideMockApiAuthScope$app_googleRelease(NetworkAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMockApiAuthScope$app_googleRelease());
  }
}
