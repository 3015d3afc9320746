/*
 * Single shared domain error for a rejected current password.
 */
package com.cysalor.user_settings.modules.profile.change_password.domain.exceptions

import com.cysalor.networkmanager.domain.excepation.DomainException

object CurrentPasswordNotCorrectException : DomainException()
