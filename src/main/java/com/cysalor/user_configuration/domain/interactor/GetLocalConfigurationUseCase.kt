/*
 * Wraps the download repository's configuration lookup as a use case that takes no input and emits
 * a single ConfigurationsItemEntity.
 */
package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.repository.DownloadConfigurationsRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetLocalConfigurationUseCase @Inject constructor(private val repository: DownloadConfigurationsRepository
) : SingleUseCase<Unit, ConfigurationsItemEntity>() {

    /**
     * Delegates straight to the repository and ignores the Unit argument.
     */
    override operator fun invoke(params : Unit): Single<ConfigurationsItemEntity> =
        repository.getConfigurations()

}
