/*
 * Binds the domain repository interfaces to their implementations as singletons, so every
 * injection point shares one instance; Dagger builds each implementation through its injectable
 * constructor.
 */
package com.cysalor.networkmanager.di

import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.NANetworkingClientRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
internal abstract class NetworkModule {
    @Binds
    @Singleton
    abstract fun bindsNANetworkRepository
                (impl: NANetworkRepositoryRepositoryImp):
            NANetworkRepository

    /**
     * Callers of NANetworkingClientRepository get the Retrofit-based implementation behind it.
     */
    @Binds
    @Singleton
    abstract fun bindsNANetworkingClientRepository
                (impl: NARetrofitNetworkingImplRepository): NANetworkingClientRepository
}
