/*
 * Supplies the HttpLoggingInterceptor by delegating to provideHttpLoggingInterceptor on
 * NetworkManagerModule.INSTANCE. It takes no inputs, so one factory object is shared through
 * InstanceHolder.
 */
package com.cysalor.networkmanager.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor$networkmanager_hiltRxRelease();
  }

  public static NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor$networkmanager_hiltRxRelease(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideHttpLoggingInterceptor$networkmanager_hiltRxRelease());
  }

  private static final class InstanceHolder {
    private static final NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory INSTANCE = new NetworkManagerModule_ProvideHttpLoggingInterceptor$networkmanager_hiltRxReleaseFactory();
  }
}
