/*
 * Supplies NARetrofitNetworkingImplRepository to Dagger from four providers: the
 * NetworkManagerServices API, Gson, FileDownloader and an OkHttpClient. Construction and create
 * only record the providers. get resolves them left to right in that order and hands the results
 * to newInstance, which calls the repository constructor. newInstance can also be called directly
 * with ready instances.
 */
package com.cysalor.networkmanager.data.source.remote.retrofit;

import com.google.gson.Gson;
import com.cysalor.networkmanager.data.source.local.FileDownloader;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NARetrofitNetworkingImplRepository_Factory implements Factory<NARetrofitNetworkingImplRepository> {
  private final Provider<NetworkManagerServices> apiProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * If FileDownloader_Factory backs this provider, each get here yields a new downloader, because
   * that factory builds a fresh FileDownloader per call.
   */
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NARetrofitNetworkingImplRepository_Factory(Provider<NetworkManagerServices> apiProvider,
      Provider<Gson> gsonProvider, Provider<FileDownloader> fileDownloaderProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NARetrofitNetworkingImplRepository get() {
    // All four providers are queried on every call, so repositories share nothing unless the
    // providers themselves return shared instances.
    return newInstance(apiProvider.get(), gsonProvider.get(), fileDownloaderProvider.get(), okHttpClientProvider.get());
  }

  public static NARetrofitNetworkingImplRepository_Factory create(
      Provider<NetworkManagerServices> apiProvider, Provider<Gson> gsonProvider,
      Provider<FileDownloader> fileDownloaderProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new NARetrofitNetworkingImplRepository_Factory(apiProvider, gsonProvider, fileDownloaderProvider, okHttpClientProvider);
  }

  public static NARetrofitNetworkingImplRepository newInstance(NetworkManagerServices api,
      Gson gson, FileDownloader fileDownloader, OkHttpClient okHttpClient) {
    return new NARetrofitNetworkingImplRepository(api, gson, fileDownloader, okHttpClient);
  }
}
