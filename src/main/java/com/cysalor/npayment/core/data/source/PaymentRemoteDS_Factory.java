/*
 * Creates a PaymentRemoteDS from a network repository and an endpoint contract. Both are fetched
 * from providers on each get() call, so each call builds a new data source. create only stores the
 * two providers, while newInstance is the plain constructor path that get() uses and that needs no
 * providers.
 */
package com.cysalor.npayment.core.data.source;

import com.cysalor.networkmanager.domain.repository.NANetworkRepository;
import com.cysalor.npayment.core.contract.PaymentEndPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRemoteDS_Factory implements Factory<PaymentRemoteDS> {
  private final Provider<NANetworkRepository> networkProvider;

  private final Provider<PaymentEndPointContract> paymentEndPointContractProvider;

  public PaymentRemoteDS_Factory(Provider<NANetworkRepository> networkProvider,
      Provider<PaymentEndPointContract> paymentEndPointContractProvider) {
    this.networkProvider = networkProvider;
    this.paymentEndPointContractProvider = paymentEndPointContractProvider;
  }

  @Override
  public PaymentRemoteDS get() {
    // Arguments follow constructor order: network first, then the endpoint contract.
    return newInstance(networkProvider.get(), paymentEndPointContractProvider.get());
  }

  public static PaymentRemoteDS_Factory create(Provider<NANetworkRepository> networkProvider,
      Provider<PaymentEndPointContract> paymentEndPointContractProvider) {
    return new PaymentRemoteDS_Factory(networkProvider, paymentEndPointContractProvider);
  }

  public static PaymentRemoteDS newInstance(NANetworkRepository network,
      PaymentEndPointContract paymentEndPointContract) {
    return new PaymentRemoteDS(network, paymentEndPointContract);
  }
}
