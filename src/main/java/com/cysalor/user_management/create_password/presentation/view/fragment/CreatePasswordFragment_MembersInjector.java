/*
 * Fills the two contract fields of a CreatePasswordFragment from providers supplied at
 * construction. injectMembers asks each provider for a value and passes it to a static setter that
 * writes the fragment field directly, so those fields must be reachable from this package. The
 * static setters can also be called on their own with values obtained elsewhere.
 */
package com.cysalor.user_management.create_password.presentation.view.fragment;

import com.cysalor.user_management.core.contract.UserManagementEventContract;
import com.cysalor.user_management.core.contract.UserManagementResultContract;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CreatePasswordFragment_MembersInjector implements MembersInjector<CreatePasswordFragment> {
  private final Provider<UserManagementEventContract> eventContractProvider;

  private final Provider<UserManagementResultContract> resultContractProvider;

  public CreatePasswordFragment_MembersInjector(
      Provider<UserManagementEventContract> eventContractProvider,
      Provider<UserManagementResultContract> resultContractProvider) {
    this.eventContractProvider = eventContractProvider;
    this.resultContractProvider = resultContractProvider;
  }

  public static MembersInjector<CreatePasswordFragment> create(
      Provider<UserManagementEventContract> eventContractProvider,
      Provider<UserManagementResultContract> resultContractProvider) {
    return new CreatePasswordFragment_MembersInjector(eventContractProvider, resultContractProvider);
  }

  @Override
  public void injectMembers(CreatePasswordFragment instance) {
    // The event contract is fetched and assigned before the result contract; get() runs once per
    // injection, so the fragment receives whatever each provider yields at that moment.
    injectEventContract(instance, eventContractProvider.get());
    injectResultContract(instance, resultContractProvider.get());
  }

  public static void injectEventContract(CreatePasswordFragment instance,
      UserManagementEventContract eventContract) {
    // Plain field write with no null check, so a null contract is stored as given.
    instance.eventContract = eventContract;
  }

  public static void injectResultContract(CreatePasswordFragment instance,
      UserManagementResultContract resultContract) {
    instance.resultContract = resultContract;
  }
}
