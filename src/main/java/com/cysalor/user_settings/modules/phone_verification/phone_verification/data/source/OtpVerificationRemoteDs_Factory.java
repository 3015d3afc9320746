/*
 * Builds OtpVerificationRemoteDs from a network repository, an endpoint contract and a Gson
 * instance. On each get() call, every one of these is fetched from its provider and handed to the
 * constructor in that order. The create method wraps the three providers for repeated use, while
 * newInstance builds a single data source from values the caller already holds. Whether instances
 * share a network repository or Gson depends on how those providers are scoped, not on this class.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.data.source;

import com.google.gson.Gson;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpVerificationRemoteDs_Factory implements Factory<OtpVerificationRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<PhoneVerificationEndPointContract> contractProvider;

  private final Provider<Gson> gsonProvider;

  public OtpVerificationRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<PhoneVerificationEndPointContract> contractProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.contractProvider = contractProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public OtpVerificationRemoteDs get() {
    return newInstance(networkProvider.get(), contractProvider.get(), gsonProvider.get());
  }

  public static OtpVerificationRemoteDs_Factory create(
      Provider<NANetworkRepository> networkProvider,
      Provider<PhoneVerificationEndPointContract> contractProvider,
      Provider<Gson> gsonProvider) {
    return new OtpVerificationRemoteDs_Factory(networkProvider, contractProvider, gsonProvider);
  }

  public static OtpVerificationRemoteDs newInstance(NANetworkRepository network,
      PhoneVerificationEndPointContract contract, Gson gson) {
    return new OtpVerificationRemoteDs(network, contract, gson);
  }
}
