/*
 * Lists the navigation requests the coordinator reacts to, each a stateless singleton. onEvent
 * matches them in a when without a subject, which is not checked for exhaustiveness, so a new
 * event without a branch there is silently ignored.
 */
package com.cysalor.user_settings.core.presentation.navigation

sealed class UserSettingsNavigatorEvents {
       object OpenProfileScreen : UserSettingsNavigatorEvents()
       object OpenChangePasswordScreen :UserSettingsNavigatorEvents()
       object OpenLanguageScreen :UserSettingsNavigatorEvents()
       object OpenAccountManagementScreen :UserSettingsNavigatorEvents()
       object  OpenDeactivateScreen :UserSettingsNavigatorEvents()
       object  OpenDeleteScreen :UserSettingsNavigatorEvents()
       object  BackPressed :UserSettingsNavigatorEvents()
       object CLoseUserSettings :UserSettingsNavigatorEvents()
}
