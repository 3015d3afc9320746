/*
 * Passes profile read, save and delete straight to ConfigurationsProfileLocalSource, with no
 * caching or changes, so errors and emissions come unchanged from that source.
 */
package com.cysalor.user_configuration.data.repository

import com.cysalor.user_configuration.data.source.ConfigurationsProfileLocalSource
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class UserProfileConfigurationsRepositoryImpl @Inject constructor(
    private val configurationsProfileLocalSource: ConfigurationsProfileLocalSource
) : UserProfileConfigurationsRepository {
    override fun getConfigurationProfile(): Single<ConfigurationsProfileEntity> {
        return configurationsProfileLocalSource.getProfile()
    }

    override fun saveConfigurationProfile(entity: ConfigurationsProfileEntity): Completable {
        return configurationsProfileLocalSource.saveProfile(entity)
    }

    /**
     * The effect on later getConfigurationProfile calls depends entirely on how the local source
     * handles a missing profile.
     */
    override fun deleteConfigurationProfile(): Completable {
        return configurationsProfileLocalSource.deleteProfile()
    }
}
