/*
 * Lets an injection component fill an EditProfileFragment's injected fields.
 */
package com.cysalor.user_settings.modules.profile.edit_profile.presentation.view;

public interface EditProfileFragment_GeneratedInjector {
  void injectEditProfileFragment(EditProfileFragment editProfileFragment);
}
