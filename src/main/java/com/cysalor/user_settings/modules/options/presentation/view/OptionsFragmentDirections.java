/*
 * Builds navigation directions from the options screen to the edit-profile, language and
 * account-management screens, each one an action with no arguments wrapped around a resource id
 * from R.
 */
package com.cysalor.user_settings.modules.options.presentation.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cysalor.user_settings.R;

public class OptionsFragmentDirections {
  /**
   * Private so the class only offers its static builders and is never instantiated.
   */
  private OptionsFragmentDirections() {
  }

  public static NavDirections actionFragmentOptionsToFragmentEditProfile() {
    return new ActionOnlyNavDirections(R.id.action_fragmentOptions_to_fragmentEditProfile);
  }

  public static NavDirections actionFragmentOptionsToFragmentLanguage() {
    return new ActionOnlyNavDirections(R.id.action_fragmentOptions_to_fragmentLanguage);
  }

  public static NavDirections actionFragmentOptionsToFragmentAccountManagement() {
    return new ActionOnlyNavDirections(R.id.action_fragmentOptions_to_fragmentAccountManagement);
  }
}
