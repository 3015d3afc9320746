/*
 * Assembles a second OkHttpClient from only a RedirectInterceptor and an HttpLoggingInterceptor,
 * and NetworkManagerModule.INSTANCE builds it. Unlike the main request client, it takes neither
 * the TokenInterceptor nor the OkhttpAuthenticator. get() resolves both providers on each call.
 * The static method serves callers that already hold both interceptors, and it rejects a null
 * result.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory implements Factory<OkHttpClient> {
  /**
   * Here the redirect interceptor comes first in the argument order, whereas the main client
   * factory takes it last; keep call sites matched to this order.
   */
  private final Provider<RedirectInterceptor> redirectInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory(
      Provider<RedirectInterceptor> redirectInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.redirectInterceptorProvider = redirectInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideRequestClientForToken$networkmanager_hiltRxRelease(redirectInterceptorProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory create(
      Provider<RedirectInterceptor> redirectInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetworkManagerModule_ProvideRequestClientForToken$networkmanager_hiltRxReleaseFactory(redirectInterceptorProvider, httpLoggingInterceptorProvider);
  }

  public static OkHttpClient provideRequestClientForToken$networkmanager_hiltRxRelease(
      RedirectInterceptor redirectInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {
    // Throws a NullPointerException if the module returns no client, so a null never enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRequestClientForToken$networkmanager_hiltRxRelease(redirectInterceptor, httpLoggingInterceptor));
  }
}
