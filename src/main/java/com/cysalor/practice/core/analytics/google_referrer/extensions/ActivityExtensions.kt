/*
 * Reads the Play install referrer once and hands it to Google Analytics as a campaign broadcast.
 * The suspending Context extension opens an InstallReferrerClient connection and suspends until
 * the listener resumes it. It resumes with true when the referrer was handled or the feature is
 * not supported. It throws RetryInstallReferrerException when the service is unavailable or
 * disconnects. On OK it passes the referrer URL to trackInstallReferrer, which builds the
 * INSTALL_REFERRER intent and feeds it straight to CampaignTrackingReceiver.
 */
package com.cysalor.practice.core.analytics.google_referrer.extensions

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.analytics.CampaignTrackingReceiver
import com.cysalor.practice.core.analytics.google_referrer.domain.RetryInstallReferrerException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber

suspend fun Context.reportReferrerToGoogleAnalytics() = suspendCancellableCoroutine<Boolean> { con ->
    val referrerClient = InstallReferrerClient.newBuilder(this).build()
    referrerClient.startConnection(object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> {
                    // Install Referrer data is available to read
                    val response: ReferrerDetails? = try {
                        referrerClient.installReferrer
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                        // A failed remote read yields null instead of failing the coroutine, so
                        // tracking still runs with a null referrer.
                        null
                    }

                    val referrerUrl = response?.installReferrer

                    trackInstallReferrer(this@reportReferrerToGoogleAnalytics, referrerUrl)

                    // True means the step finished, even when no referrer URL could be read.
                    con.resume(true)
                    referrerClient.endConnection()
                }

                InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                    con.resume(true)
                }

                InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                    con.resumeWithException(RetryInstallReferrerException)
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
            con.resumeWithException(RetryInstallReferrerException)
        }
    })
}

private fun trackInstallReferrer(context: Context, referrerUrl: String?) {
    val receiver = CampaignTrackingReceiver()
    // Simulate a new installation.
    // This intent will have your referrer data as an extra.
    val intent = Intent("com.android.vending.INSTALL_REFERRER")
        .putExtra("referrer", referrerUrl)

    Timber.d("$referrerUrl")
    // onReceive is called directly instead of sending a broadcast, and it gets the application
    // context.
    receiver.onReceive(context.applicationContext, intent)
}
