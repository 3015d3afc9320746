/*
 * Holds the entered email and both passwords, each empty by default.
 */
package com.cysalor.user_management.create_password.presentation.uimodel

data class CreatePasswordDataUIState(val email:String = "", val password:String = "", val confirmPassword:String = "")
