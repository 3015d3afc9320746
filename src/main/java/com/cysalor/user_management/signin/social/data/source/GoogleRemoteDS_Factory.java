/*
 * Creates GoogleRemoteDS instances with no dependencies, so one stateless factory object is shared
 * through a holder class that is initialised on the first create() call.
 */
package com.cysalor.user_management.signin.social.data.source;

import dagger.internal.Factory;

public final class GoogleRemoteDS_Factory implements Factory<GoogleRemoteDS> {
  @Override
  public GoogleRemoteDS get() {
    return newInstance();
  }

  public static GoogleRemoteDS_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoogleRemoteDS newInstance() {
    return new GoogleRemoteDS();
  }

  private static final class InstanceHolder {
    private static final GoogleRemoteDS_Factory INSTANCE = new GoogleRemoteDS_Factory();
  }
}
