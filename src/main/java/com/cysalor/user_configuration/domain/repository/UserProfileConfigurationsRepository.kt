package com.cysalor.user_configuration.domain.repository

import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Interface of the user profile repository
 */
interface UserProfileConfigurationsRepository {

    /**
     * Used to save the profile into the repository
     * @param entity The profile to be saved
     * @return Completable, to check success or failure of the operation
     */
    fun saveConfigurationProfile(entity: ConfigurationsProfileEntity): Completable

    /**
     * Used to get the user profile
     * @return Single which returns the profile
     */
    fun getConfigurationProfile(): Single<ConfigurationsProfileEntity>

    /**
     * Used to delete the user profile
     * @return The operation outcome
     */
    fun deleteConfigurationProfile(): Completable
}
