/*
 * A single shared domain error instance carrying the message UserStopPracticeFreeLimit.
 */
package com.cysalor.practice.core.practice_limit.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object UserStopPracticeException :
    DomainException("UserStopPracticeFreeLimit")
