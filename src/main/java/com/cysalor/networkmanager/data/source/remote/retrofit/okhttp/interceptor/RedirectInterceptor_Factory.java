/*
 * Supplies RedirectInterceptor objects, which need no inputs; get() and newInstance() build a new
 * one on every call.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor;

import dagger.internal.Factory;

public final class RedirectInterceptor_Factory implements Factory<RedirectInterceptor> {
  @Override
  public RedirectInterceptor get() {
    return newInstance();
  }

  public static RedirectInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RedirectInterceptor newInstance() {
    return new RedirectInterceptor();
  }

  /**
   * Holds one shared factory, created the first time create() touches this class.
   */
  private static final class InstanceHolder {
    private static final RedirectInterceptor_Factory INSTANCE = new RedirectInterceptor_Factory();
  }
}
