/*
 * Single-method contract that takes a DeleteUserFragment so its dependencies can be injected.
 */
package com.cysalor.user_settings.modules.account_management.delete.presentation.view;

public interface DeleteUserFragment_GeneratedInjector {
  void injectDeleteUserFragment(DeleteUserFragment deleteUserFragment);
}
