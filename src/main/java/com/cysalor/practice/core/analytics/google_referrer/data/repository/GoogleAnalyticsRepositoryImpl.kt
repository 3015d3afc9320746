/*
 * Reports the install referrer and records the result in SharedPreferences, as a cold Flow that
 * emits one Boolean. A stored true skips reporting, while a stored false lets the next collection
 * try again.
 */
package com.cysalor.practice.core.analytics.google_referrer.data.repository

import android.app.Application
import android.content.SharedPreferences

import androidx.core.content.edit

import com.cysalor.practice.core.analytics.google_referrer.domain.RetryInstallReferrerException
import com.cysalor.practice.core.analytics.google_referrer.domain.repository.GoogleAnalyticsRepository
import com.cysalor.practice.core.analytics.google_referrer.extensions.reportReferrerToGoogleAnalytics

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retry

class GoogleAnalyticsRepositoryImpl @Inject constructor(
    private val sharedPref: SharedPreferences,
    private val context: Application,
    private val dispatcher: CoroutineDispatcher
) : GoogleAnalyticsRepository {

    override fun setInstallReferrerReported(): Flow<Boolean> = flow {
        val key = INSTALL_REFERRER
        if (sharedPref.getBoolean(key, false))
            emit(true)
        else {

            val reported = context.reportReferrerToGoogleAnalytics()
            // Synchronous write on the injected dispatcher, so the flag is saved before the value
            // is emitted.
            sharedPref.edit(commit = true) {
                putBoolean(key, reported)
            }
            emit(reported)
        }
    }.retry(2) {
        it == RetryInstallReferrerException
    }.flowOn(dispatcher)

    companion object {
        const val INSTALL_REFERRER = "com.cysalor.readers.core.googleanalytics.referrer.data.repository.INSTALL_REFERRER"
    }
}
