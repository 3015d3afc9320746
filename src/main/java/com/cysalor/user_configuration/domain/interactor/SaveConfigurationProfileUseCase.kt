package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * The use case will save the [ConfigurationsProfileEntity] inside the
 * [UserProfileConfigurationsRepository]
 *
 * @param repository the repository to save the profile into
 */
class SaveConfigurationProfileUseCase
/**
 * Wraps the repository so callers depend on a use case; nothing is saved until the returned
 * Completable is subscribed.
 */
@Inject constructor(
    private val repository: UserProfileConfigurationsRepository
) : CompletableUseCase<ConfigurationsProfileEntity>() {

    /**
     * To save the configurations profile
     * @param params the configurations profile
     * @return Completable
     */
    override operator fun invoke(params: ConfigurationsProfileEntity): Completable =
        repository.saveConfigurationProfile(params)
}
