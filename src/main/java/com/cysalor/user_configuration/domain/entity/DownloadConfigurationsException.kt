/*
 * A single shared exception instance that reports a failed configuration download.
 */
package com.cysalor.user_configuration.domain.entity

import com.cysalor.networkmanager.domain.excepation.DomainException

object DownloadConfigurationsException : DomainException("download configuration failed")
