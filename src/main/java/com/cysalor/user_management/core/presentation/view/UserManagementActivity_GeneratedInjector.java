/*
 * Declares the one method that injects members into a UserManagementActivity.
 */
package com.cysalor.user_management.core.presentation.view;

public interface UserManagementActivity_GeneratedInjector {
  void injectUserManagementActivity(UserManagementActivity userManagementActivity);
}
