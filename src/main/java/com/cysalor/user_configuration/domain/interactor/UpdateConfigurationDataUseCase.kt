package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_configuration.contract.UserConfigurationContract
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * This use case will update the configurations data through the contract and then save the profile
 */
class UpdateConfigurationDataUseCase
@Inject constructor(
    private val contract: UserConfigurationContract,
    private val saveConfigurationProfileUseCase: SaveConfigurationProfileUseCase
) : CompletableUseCase<ConfigurationsProfileEntity>() {

    /**
     * To update the configurations data and save the profile
     * @param params the profile
     * @return Completable
     */
    override operator fun invoke(params: ConfigurationsProfileEntity): Completable =
        contract.updateConfigurationsData(
            params.profileIdentifier,
            params.userConfiguration
        ).andThen(Completable.defer {
            // defer builds the save only after the contract update completes, so a failed update
            // leaves the stored profile untouched.
            saveConfigurationProfileUseCase(params)
        })
}
