package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Use case for retrieving the user configuration profile.
 *
 * This class represents a use case for obtaining the user configuration profile. It interacts with
 * the associated repository to fetch the configuration profile data.
 *
 * @see com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository
 */
class GetConfigurationProfileUseCase @Inject constructor(
    private val repository: UserProfileConfigurationsRepository
) : SingleUseCase<Unit, ConfigurationsProfileEntity>() {

    /**
     * Fetches the user configuration profile from the repository.
     *
     * @param params Unused.
     * @return A [Single] emitting the [ConfigurationsProfileEntity].
     */
    override operator fun invoke(params: Unit): Single<ConfigurationsProfileEntity> {
        // Pure delegation with no caching or mapping. A repository failure reaches the subscriber
        // as this Single's error.
        return repository.getConfigurationProfile()
    }

}
