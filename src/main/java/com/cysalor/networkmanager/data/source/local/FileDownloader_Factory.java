/*
 * create always hands out one shared factory, while each get or newInstance call builds a separate
 * FileDownloader.
 */
package com.cysalor.networkmanager.data.source.local;

import dagger.internal.Factory;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  @Override
  public FileDownloader get() {
    return newInstance();
  }

  public static FileDownloader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FileDownloader newInstance() {
    return new FileDownloader();
  }

  /**
   * The holder class delays creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FileDownloader_Factory INSTANCE = new FileDownloader_Factory();
  }
}
