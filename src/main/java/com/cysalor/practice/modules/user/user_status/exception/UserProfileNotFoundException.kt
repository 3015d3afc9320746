/*
 * Single shared domain exception meaning the user profile was not found.
 */
package com.cysalor.practice.modules.user.user_status.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object UserProfileNotFoundException : DomainException(msg = "User Profile Not Found")
