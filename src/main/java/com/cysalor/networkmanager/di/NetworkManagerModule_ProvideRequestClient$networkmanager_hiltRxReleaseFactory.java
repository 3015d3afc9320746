/*
 * Assembles the main OkHttpClient from four parts: a TokenInterceptor, an HttpLoggingInterceptor,
 * an OkhttpAuthenticator and a RedirectInterceptor. Each get() call takes one of each from its
 * provider and hands all four to NetworkManagerModule.INSTANCE, which builds the client. The
 * static provide method does the same for callers that already hold the parts. The result is
 * checked for null before it is returned.
 */
package com.cysalor.networkmanager.di;

import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor;
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory implements Factory<OkHttpClient> {
  /**
   * The four providers are stored as given and none is resolved until get() runs, so building this
   * factory creates no interceptor or authenticator.
   */
  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<OkhttpAuthenticator> authenticatorProvider;

  private final Provider<RedirectInterceptor> redirectInterceptorProvider;

  public NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory(
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OkhttpAuthenticator> authenticatorProvider,
      Provider<RedirectInterceptor> redirectInterceptorProvider) {
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.redirectInterceptorProvider = redirectInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: token
    // interceptor, logging interceptor, authenticator, redirect interceptor. Every call resolves
    // all four again.
    return provideRequestClient$networkmanager_hiltRxRelease(tokenInterceptorProvider.get(), httpLoggingInterceptorProvider.get(), authenticatorProvider.get(), redirectInterceptorProvider.get());
  }

  public static NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory create(
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<OkhttpAuthenticator> authenticatorProvider,
      Provider<RedirectInterceptor> redirectInterceptorProvider) {
    return new NetworkManagerModule_ProvideRequestClient$networkmanager_hiltRxReleaseFactory(tokenInterceptorProvider, httpLoggingInterceptorProvider, authenticatorProvider, redirectInterceptorProvider);
  }

  public static OkHttpClient provideRequestClient$networkmanager_hiltRxRelease(
      TokenInterceptor tokenInterceptor, HttpLoggingInterceptor httpLoggingInterceptor,
      OkhttpAuthenticator authenticator, RedirectInterceptor redirectInterceptor) {
    // A null client from the module method raises a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(NetworkManagerModule.INSTANCE.provideRequestClient$networkmanager_hiltRxRelease(tokenInterceptor, httpLoggingInterceptor, authenticator, redirectInterceptor));
  }
}
