/*
 * Defines a callback whose single method, onUpdate, takes no arguments and returns nothing.
 */
package com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.view.custom;

public interface GoEditTextListener {
    void onUpdate();

}
