/*
 * Singleton marker thrown to ask the referrer flow for a retry.
 */
package com.cysalor.practice.core.analytics.google_referrer.domain

internal object RetryInstallReferrerException : Throwable()
