package com.cysalor.user_configuration.domain.repository

import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.entity.DownloadProgressState
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import io.reactivex.rxjava3.core.Single

/**
 * Configurations download repository
 *
 * */
interface DownloadConfigurationsRepository {
    /**
     * Will start content download
     *
     * @param configurations an object contains configurations url, file save location
     * @return Single type [DownloadProgressState]
     */
    fun startContentDownload(configurations: UserConfigurationsEntity): Single<DownloadProgressState>

    /**
     * Will get the downloaded configurations
     *
     * @return Single type [ConfigurationsItemEntity]
     */
    fun getConfigurations(): Single<ConfigurationsItemEntity>
}
