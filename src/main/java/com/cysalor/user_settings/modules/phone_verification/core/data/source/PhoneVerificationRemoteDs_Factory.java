/*
 * Builds the phone verification remote data source from a network repository, an endpoint contract
 * and a Gson instance. get asks each provider once, in that order, and hands the values to
 * newInstance, which calls the constructor. create only stores the providers, so nothing is
 * resolved until get runs.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.source;

import com.google.gson.Gson;
import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneVerificationRemoteDs_Factory implements Factory<PhoneVerificationRemoteDs> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<PhoneVerificationEndPointContract> contractProvider;

  private final Provider<Gson> gsonProvider;

  public PhoneVerificationRemoteDs_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<PhoneVerificationEndPointContract> contractProvider, Provider<Gson> gsonProvider) {
    this.networkProvider = networkProvider;
    this.contractProvider = contractProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PhoneVerificationRemoteDs get() {
    // Nothing is cached, so every get call builds a new data source, although the injected values
    // may be shared if their providers are scoped.
    return newInstance(networkProvider.get(), contractProvider.get(), gsonProvider.get());
  }

  public static PhoneVerificationRemoteDs_Factory create(
      Provider<NANetworkRepository> networkProvider,
      Provider<PhoneVerificationEndPointContract> contractProvider, Provider<Gson> gsonProvider) {
    return new PhoneVerificationRemoteDs_Factory(networkProvider, contractProvider, gsonProvider);
  }

  public static PhoneVerificationRemoteDs newInstance(NANetworkRepository network,
      PhoneVerificationEndPointContract contract, Gson gson) {
    return new PhoneVerificationRemoteDs(network, contract, gson);
  }
}
