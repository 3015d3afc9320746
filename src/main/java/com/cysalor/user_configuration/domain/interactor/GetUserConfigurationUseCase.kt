package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Use case for retrieving user configurations.
 *
 * This class represents a use case for obtaining user configurations from the associated repository.
 *
 * @see com.cysalor.user_configuration.domain.repository.ConfigurationsRepository
 */
class GetUserConfigurationUseCase @Inject constructor(
    private val repository: ConfigurationsRepository
) : SingleUseCase<Unit, UserConfigurationsEntity>() {

    /**
     * Reads the stored user configurations. GetSelectedConfigurationDataUseCase relies on this
     * when its params lack a json url or md5.
     */
    override operator fun invoke(params: Unit): Single<UserConfigurationsEntity> {
        return repository.getUserConfigurations()
    }

}
