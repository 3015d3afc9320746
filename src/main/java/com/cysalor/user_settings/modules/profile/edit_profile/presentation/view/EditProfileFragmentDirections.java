/*
 * Provides the navigation action from the edit-profile screen to the change-password screen.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cysalor.user_settings.R;

public class EditProfileFragmentDirections {
  private EditProfileFragmentDirections() {
  }

  public static NavDirections actionFragmentEditProfileToFragmentChangePassword() {
    // Carries only the action id, with no arguments.
    return new ActionOnlyNavDirections(R.id.action_fragmentEditProfile_to_fragmentChangePassword);
  }
}
