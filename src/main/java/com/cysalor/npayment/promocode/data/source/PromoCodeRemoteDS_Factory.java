/*
 * Builds PromoCodeRemoteDS for Dagger from a network repository and a payment endpoint contract.
 * get fetches both from their providers at call time and hands them to newInstance, so each call
 * makes a new data source. create only stores the providers.
 */
package com.cysalor.npayment.promocode.data.source;

import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.npayment.core.contract.PaymentEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PromoCodeRemoteDS_Factory implements Factory<PromoCodeRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<PaymentEndPointContract> paymentEndPointContractProvider;

  public PromoCodeRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<PaymentEndPointContract> paymentEndPointContractProvider) {
    this.networkProvider = networkProvider;
    this.paymentEndPointContractProvider = paymentEndPointContractProvider;
  }

  @Override
  public PromoCodeRemoteDS get() {
    // The network provider is asked first and the endpoint provider second, matching the
    // constructor's parameter order.
    return newInstance(networkProvider.get(), paymentEndPointContractProvider.get());
  }

  public static PromoCodeRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<PaymentEndPointContract> paymentEndPointContractProvider) {
    return new PromoCodeRemoteDS_Factory(networkProvider, paymentEndPointContractProvider);
  }

  public static PromoCodeRemoteDS newInstance(NANetworkRepository network,
      PaymentEndPointContract paymentEndPointContract) {
    return new PromoCodeRemoteDS(network, paymentEndPointContract);
  }
}
