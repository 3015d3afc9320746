/*
 * Fetches the user's configuration remotely and keeps its MD5 locally, keyed by the current
 * language. User id and language come from the host contract as Singles, so each operation first
 * resolves one of them and then calls the remote or local source. Local keys come from
 * getCurrentConfigurationsName applied to the language string.
 */
package com.cysalor.user_configuration.data.repository

import com.cysalor.user_configuration.base.repository.BaseConfigurationRepository
import com.cysalor.user_configuration.contract.UserConfigurationContract
import com.cysalor.user_configuration.data.model.mapper.toEntity
import com.cysalor.user_configuration.data.source.ConfigurationsLocalSource
import com.cysalor.user_configuration.data.source.ConfigurationsRemoteSource
import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository
import com.cysalor.user_configuration.extensions.getCurrentConfigurationsName

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class ConfigurationsRepositoryImpl @Inject constructor(
    private val configurationsLocalSource: ConfigurationsLocalSource,
    private val configurationsRemoteSource: ConfigurationsRemoteSource,
    private val contract: UserConfigurationContract
) : BaseConfigurationRepository(), ConfigurationsRepository {

    /**
     * Resolves the user id, then hands the remote call to the base class execute with a mapper
     * that converts the response's data into the entity.
     */
    override fun getUserConfigurations() =
        contract.getUserId().flatMap { userId ->
            execute(
                configurationsRemoteSource.getUserConfigurations(userId)
            ) { it.data.toEntity() }
        }

    // Any failure while reading the stored MD5 yields an empty one
    override fun getMD5() = contract.getLanguage().flatMap {
        configurationsLocalSource.getCurrentMD5(
            it.getCurrentConfigurationsName()
        )
    }.onErrorResumeNext {
        Single.just("")
    }

    /**
     * Stores the entity's jsonMD5, which may be null, under the language-derived key; errors from
     * getLanguage or from the save reach the subscriber.
     */
    override fun saveMD5(configurations: UserConfigurationsEntity): Completable {
        return contract.getLanguage().flatMapCompletable {
            configurationsLocalSource.saveCurrentMD5(
                it.getCurrentConfigurationsName(),
                configurations.jsonMD5
            )
        }
    }

    /**
     * Calls deleteConfigurations on the key derived from the current language.
     */
    override fun deleteMD5(): Completable {
        return contract.getLanguage().flatMapCompletable {
            configurationsLocalSource.deleteConfigurations(
                it.getCurrentConfigurationsName()
            )
        }
    }

    /**
     * Reads straight from the local source, without resolving user id or language.
     */
    override fun getConfigurations(
        fileName: String,
        filePath: String
    ): Single<ConfigurationsItemEntity> {
        return configurationsLocalSource.getConfigurations(fileName, filePath)
    }
}
