package com.cysalor.user_configuration.domain.repository

import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Application configurations repository interface
 *
 */
interface ConfigurationsRepository {

    /**
     * Will get user MD5 if exist
     *
     * @return Single of String
     */
    fun getMD5(): Single<String>

    /**
     * Will save user MD5
     *
     * @param configurations [UserConfigurationsEntity] an object contains configurations url, file save location
     * @return Completable
     */
    fun saveMD5(configurations: UserConfigurationsEntity): Completable

    /**
     * Will read the saved user configurations
     *
     * @return Single type [UserConfigurationsEntity]
     */
    fun getUserConfigurations(): Single<UserConfigurationsEntity>

    /**
     * Will delete the saved MD5
     *
     * @return Completable
     */
    fun deleteMD5(): Completable

    /**
     * Get Configurations
     *
     * @param fileName configurations file name
     * @param filePath configuration file location
     * @return Single type [ConfigurationsItemEntity]
     */
    fun getConfigurations(
        fileName: String,
        filePath: String
    ): Single<ConfigurationsItemEntity>
}
