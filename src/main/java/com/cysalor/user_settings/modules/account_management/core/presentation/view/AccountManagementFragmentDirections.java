/*
 * Gives the account management screen its two navigation actions, to the delete-user and
 * deactivate screens, as argument-free NavDirections built from action ids.
 */
package com.cysalor.user_settings.modules.account_management.core.presentation.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cysalor.user_settings.R;

public class AccountManagementFragmentDirections {
  /**
   * Private, so the class only serves its static methods.
   */
  private AccountManagementFragmentDirections() {
  }

  public static NavDirections actionFragmentAccountManagementToFragmentDeleteUser() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAccountManagement_to_fragmentDeleteUser);
  }

  public static NavDirections actionFragmentAccountManagementToFragmentDeactivate() {
    return new ActionOnlyNavDirections(R.id.action_fragmentAccountManagement_to_fragmentDeactivate);
  }
}
