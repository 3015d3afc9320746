/*
 * Stores, per user id, the time the consent dialog was last shown and a marketing-consent-synced
 * flag in SharedPreferences, wrapping each read and write in an Rx type. Keys are built by
 * prefixing the id, so each user gets separate entries.
 */
package com.cysalor.user_settings.modules.market_consent.data.source

import android.content.SharedPreferences

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class MarketConsentLocalSource @Inject constructor(
    private val sharedPreferences: SharedPreferences
) {
    fun setLastShownDialog(userId: String): Completable {
        return Completable.fromCallable {
            val sharedEditor = sharedPreferences.edit()
            sharedEditor.putLong(
                buildMarketConsentDateWithUserId(userId),
                System.currentTimeMillis()
            )
            // commit() writes synchronously, so the stored time is in place when the Completable
            // completes.
            sharedEditor.commit()
        }
    }

    // True once the given number of days has passed since the dialog was last shown
    fun showMarketConsent(userId: String, days: Int): Single<Boolean> {
        return Single.fromCallable {
            val currentDate = getCurrentDate(buildMarketConsentDateWithUserId(userId))
            // With days = 5 the window is 432,000,000 ms. A user never shown the dialog reads 0,
            // so diff is negative and the result is true.
            val diff = (currentDate + (days * 24L * 60 * 60 * 1000)) - System.currentTimeMillis()
            diff <= 0
        }
    }

    private fun getCurrentDate(currentDateWithUserId: String) =
        sharedPreferences.getLong(currentDateWithUserId, 0)

    fun isMarketingConsentSynced(userId: String): Single<Boolean> {
        return Single.create { emitter ->
            emitter.onSuccess(
                sharedPreferences.getBoolean(buildMarketingConsentSyncedKey(userId), false)
            )
        }
    }

    fun setMarketingConsentSynced(userId: String): Completable {
        return Completable.fromCallable {
            val sharedEditor = sharedPreferences.edit()
            sharedEditor.putBoolean(buildMarketingConsentSyncedKey(userId), true)
            sharedEditor.commit()
        }
    }

    private fun buildMarketConsentDateWithUserId(userId: String): String {
        return "$CURRENT_DATE_WITH_USER_ID$userId"
    }

    private fun buildMarketingConsentSyncedKey(userId: String): String {
        return "$MARKETING_CONSENT_SYNC$userId"
    }

    companion object {
        private const val CURRENT_DATE_WITH_USER_ID = "current_date_with_user_"
        private const val MARKETING_CONSENT_SYNC = "MARKETING_CONSENT_SYNC_"
    }

}
