/*
 * Declares the hook that writes dependencies into a PhoneVerificationDialog.
 */
package com.cysalor.user_settings.modules.phone_verification.core.presentation.view.dialog;

public interface PhoneVerificationDialog_GeneratedInjector {
  void injectPhoneVerificationDialog(PhoneVerificationDialog phoneVerificationDialog);
}
