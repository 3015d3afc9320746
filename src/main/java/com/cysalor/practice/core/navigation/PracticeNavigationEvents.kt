/*
 * Defines the fixed set of navigation requests the practice feature can raise. Each carries the
 * Android Context to act from. The two configuration events also carry a ConfigurationUIParam, and
 * the post-payment failure carries an Int error.
 */
package com.cysalor.practice.core.navigation

import android.content.Context
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam

/**
 * Because the class is sealed, every subclass is declared here, so a when over an event can be
 * exhaustive without an else branch.
 */
sealed class PracticeNavigationEvents {

    data class Restart(val context: Context): PracticeNavigationEvents()
    data class StartMarketingConsent(val context: Context): PracticeNavigationEvents()
    data class OpenUserSettings(val context: Context): PracticeNavigationEvents()
    data class OpenConfigurationFromUserSettings(val context: Context, val param: ConfigurationUIParam): PracticeNavigationEvents()
    data class OpenConfigurationAfterAuth(val context: Context, val param: ConfigurationUIParam): PracticeNavigationEvents()
    data class FinishAuthentication(val context: Context): PracticeNavigationEvents()
    data class OnConfigurationUpdate( val context: Context): PracticeNavigationEvents()
    data class RefreshCourses(val context: Context): PracticeNavigationEvents()
    /**
     * This is the only event whose Context may be null, so its handlers must allow for a missing
     * context.
     */
    data class OnPaymentBackPress(val context: Context?): PracticeNavigationEvents()
    data class StartPhoneVerification(val context: Context): PracticeNavigationEvents()
    data class OnPostPaymentProcessFailure(val context: Context,val error: Int): PracticeNavigationEvents()
    data class OnPostPaymentProcessSuccess(val context: Context): PracticeNavigationEvents()

    companion object {
        /**
         * This compile-time constant's value equals its name and is reached as
         * PracticeNavigationEvents.CLOSE_CART_REFRESH_COURSES.
         */
        const val CLOSE_CART_REFRESH_COURSES = "CLOSE_CART_REFRESH_COURSES"
    }

}
