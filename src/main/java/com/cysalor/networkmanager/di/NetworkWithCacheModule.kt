/*
 * Binds the cached network repository and the offline cache to their implementations as
 * singletons, so all consumers share one cache instance.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.data.repository.NANetworkWithCacheRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.OfflineCache
import com.cysalor.networkmanager.data.source.local.OfflineCacheImpl
import com.cysalor.networkmanager.domain.repository.NANetworkWithCacheRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class NetworkWithCacheModule {
    @Binds
    @Singleton
    abstract fun bindsNetworkWithCache
                (impl: NANetworkWithCacheRepositoryRepositoryImp):
            NANetworkWithCacheRepository

    /**
     * Injecting OfflineCache anywhere yields that one OfflineCacheImpl, which Dagger builds
     * through its injectable constructor.
     */
    @Binds
    @Singleton
    abstract fun bindsOfflineDS
                (impl: OfflineCacheImpl):
            OfflineCache
}
