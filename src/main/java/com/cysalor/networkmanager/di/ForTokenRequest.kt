/*
 * Dagger qualifier that selects the separate client and Retrofit used for token calls.
 */
package com.cysalor.networkmanager.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ForTokenRequest
