/*
 * Supplies three singleton NAAuthNetwork implementations, each tagged with a qualifier. A consumer
 * picks one by putting ApiAuth, AmazonAuth or CysalorAmazonAuth on its injection point. Without
 * the qualifiers, Dagger would reject three bindings of one type.
 */
package com.cysalor.practice.core.di

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.di.AmazonAuth
import com.cysalor.practice.core.auth.CysalorAmazonApiAuthScope
import com.cysalor.practice.core.auth.PracticeAmazonApiAuth
import com.cysalor.practice.core.auth.PracticeApiAuth
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetworkAuthModule {

        @Provides
        @Singleton
        @ApiAuth
        internal fun provideMockApiAuthScope(): NAAuthNetwork {
            return PracticeApiAuth()
        }

        @Provides
        @Singleton
        @AmazonAuth
        internal fun provideAmazonApiAuthScope(): NAAuthNetwork {
            return PracticeAmazonApiAuth()
        }

        @Provides
        @Singleton
        @CysalorAmazonAuth
        internal fun provideCysalorAmazonApiAuthScope(): NAAuthNetwork {
            return CysalorAmazonApiAuthScope()
        }
}
