/*
 * Returns an NAAuthNetwork from a second NetworkAuthModule method. Sibling factories in this
 * package yield the same NAAuthNetwork type, so the value a consumer receives depends on which
 * factory it is wired to, not on the type. A null from the module becomes a NullPointerException
 * through checkNotNullFromProvides.
 */
package com.cysalor.practice.core.di;

import com.cysalor.networkmanager.core.NAAuthNetwork;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkAuthModule_ProvideCysalorAmazonApiAuthScope$app_googleReleaseFactory implements Factory<NAAuthNetwork> {
  private final NetworkAuthModule module;

  public NetworkAuthModule_ProvideCysalorAmazonApiAuthScope$app_googleReleaseFactory(
      NetworkAuthModule module) {
    this.module = module;
  }

  @Override
  public NAAuthNetwork get() {
    return provideCysalorAmazonApiAuthScope$app_googleRelease(module);
  }

  public static NetworkAuthModule_ProvideCysalorAmazonApiAuthScope$app_googleReleaseFactory create(
      NetworkAuthModule module) {
    return new NetworkAuthModule_ProvideCysalorAmazonApiAuthScope$app_googleReleaseFactory(module);
  }

  public static NAAuthNetwork provideCysalorAmazonApiAuthScope$app_googleRelease(
      NetworkAuthModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCysalorAmazonApiAuthScope$app_googleRelease());
  }
}
