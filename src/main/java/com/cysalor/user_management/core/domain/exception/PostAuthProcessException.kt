/*
 * Domain error for an unfinished post-auth process; because it is a data class, two instances are
 * equal exactly when their extra payloads are equal.
 */
package com.cysalor.user_management.core.domain.exception

import com.cysalor.networkmanager.domain.excepation.DomainException

data class PostAuthProcessException(val extra: Any?) :
    DomainException("PostAuthProcessException the process was not completed")
