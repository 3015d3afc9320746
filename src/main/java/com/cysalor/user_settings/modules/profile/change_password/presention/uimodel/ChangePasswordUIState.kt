/*
 * Lets ChangePasswordDataUIState be referred to as ChangePasswordUIState without a separate type.
 */
package com.cysalor.user_settings.modules.profile.change_password.presention.uimodel

typealias ChangePasswordUIState = ChangePasswordDataUIState
