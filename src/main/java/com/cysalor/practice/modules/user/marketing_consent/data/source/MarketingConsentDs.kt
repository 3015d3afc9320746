/*
 * Stores a per-user boolean flag in SharedPreferences and reads it back, with both calls wrapped
 * as Completables that run on subscribe. allowMarketingConsent writes true under the user's key,
 * and showMarketingConsent completes only when that flag is already true.
 */
package com.cysalor.practice.modules.user.marketing_consent.data.source

import android.content.SharedPreferences
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

class MarketingConsentDs @Inject constructor(private val sharedPreferences : SharedPreferences) {
    /**
     * The key is the constant, an underscore, then the user id; for user id 42 it is
     * MARKETING_CONSENT_ALLOWANCE_42.
     */
    private fun buildMarketingConsentKey(userId: String): String =
        "${MARKETING_CONSENT_ALLOWANCE}_$userId"

    fun allowMarketingConsent(userId: String): Completable = Completable.fromCallable {
        val editor = sharedPreferences.edit()
            editor.putBoolean(buildMarketingConsentKey(userId), true)
            editor.commit()
    }

    fun showMarketingConsent(userId: String): Completable = Completable.create { emitter ->
        val isShownBefore = sharedPreferences.getBoolean(buildMarketingConsentKey(userId), false)

        // A missing key reads as false, so a user who was never allowed takes the error path.
        if (isShownBefore)
            emitter.onComplete()
        else
            emitter.onError(Throwable())
    }

    companion object{
        private const val MARKETING_CONSENT_ALLOWANCE = "MARKETING_CONSENT_ALLOWANCE"
    }
}
