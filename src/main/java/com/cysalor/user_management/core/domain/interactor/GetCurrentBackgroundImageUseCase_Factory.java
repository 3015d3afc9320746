/*
 * Creates GetCurrentBackgroundImageUseCase for Dagger from a UserManagementConfigurationsContract.
 * get() asks the contract provider each time and forwards the result through newInstance. Each
 * call therefore builds a new use case around whichever contract implementation the provider
 * supplies.
 */
package com.cysalor.user_management.core.domain.interactor;

import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentBackgroundImageUseCase_Factory implements Factory<GetCurrentBackgroundImageUseCase> {
  private final Provider<UserManagementConfigurationsContract> contractProvider;

  public GetCurrentBackgroundImageUseCase_Factory(
      Provider<UserManagementConfigurationsContract> contractProvider) {
    this.contractProvider = contractProvider;
  }

  @Override
  public GetCurrentBackgroundImageUseCase get() {
    return newInstance(contractProvider.get());
  }

  public static GetCurrentBackgroundImageUseCase_Factory create(
      Provider<UserManagementConfigurationsContract> contractProvider) {
    return new GetCurrentBackgroundImageUseCase_Factory(contractProvider);
  }

  /**
   * Builds the use case directly from a contract the caller already has, skipping the provider.
   */
  public static GetCurrentBackgroundImageUseCase newInstance(
      UserManagementConfigurationsContract contract) {
    return new GetCurrentBackgroundImageUseCase(contract);
  }
}
