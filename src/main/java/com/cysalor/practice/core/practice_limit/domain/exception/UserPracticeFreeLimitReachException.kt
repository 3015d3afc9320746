/*
 * A single shared domain error instance signalling that the free practice limit is reached.
 */
package com.cysalor.practice.core.practice_limit.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

object UserPracticeFreeLimitReachException :
    DomainException("User Practice Free Limit Reach")
