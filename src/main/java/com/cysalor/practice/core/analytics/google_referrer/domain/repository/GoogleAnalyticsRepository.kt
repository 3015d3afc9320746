/*
 * Declares setInstallReferrerReported, whose result arrives as a Flow of Boolean values.
 */
package com.cysalor.practice.core.analytics.google_referrer.domain.repository

import kotlinx.coroutines.flow.Flow

interface GoogleAnalyticsRepository {
    fun setInstallReferrerReported(): Flow<Boolean>
}
