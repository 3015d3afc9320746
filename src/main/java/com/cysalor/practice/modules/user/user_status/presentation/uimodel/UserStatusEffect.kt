/*
 * Closed set of stateless user-status effects, so a `when` over them can be exhaustive.
 */
package com.cysalor.practice.modules.user.user_status.presentation.uimodel

sealed class UserStatusEffect {
    object UserProfileNotFound : UserStatusEffect()
    object UserDeleted : UserStatusEffect()
    object UserDeactivated : UserStatusEffect()
}
