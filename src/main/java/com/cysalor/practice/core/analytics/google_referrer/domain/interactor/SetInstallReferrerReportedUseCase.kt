/*
 * Use case with no input that hands back the repository's referrer-reporting Flow; nothing is
 * reported or read until a caller collects it.
 */
package com.cysalor.practice.core.analytics.google_referrer.domain.interactor

import com.cysalor.coroutines.base.domain.interactors.FlowUseCase
import com.cysalor.practice.core.analytics.google_referrer.domain.repository.GoogleAnalyticsRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class SetInstallReferrerReportedUseCase @Inject constructor(private val googleAnalyticsRepository: GoogleAnalyticsRepository) :
    FlowUseCase<Unit, Boolean>() {
    override operator fun invoke(params: Unit): Flow<Boolean> =
        googleAnalyticsRepository.setInstallReferrerReported()
}
