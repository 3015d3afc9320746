/*
 * Reads the user's configuration and then takes one of two paths. It either fails with an
 * exception carrying the configuration's jsonUrl and jsonMD5, or it saves the profile and
 * afterwards sets it as the current profile. Each step runs only after the previous one succeeds,
 * and errors from reading the configuration pass straight through.
 */
package com.cysalor.practice.modules.user.management.domain.interactor

import com.cysalor.practice.modules.user.profile.domain.interactor.SetProfileUseCase
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import com.cysalor.user_configuration.domain.entity.param.ConfigurationParam
import com.cysalor.user_configuration.domain.interactor.GetUserConfigurationUseCase
import com.cysalor.user_configuration.domain.interactor.SaveConfigurationProfileUseCase
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject

/**
 * Fetches the configuration of the signed-in user and saves it as his profile;
 * without a configuration the user is sent to pick one ([PostAuthProcessException] with its [ConfigurationParam]).
 */
class GetConfigurationAndSaveProfileUseCase @Inject constructor(
    private val getUserConfigurationUseCase: GetUserConfigurationUseCase,
    private val saveConfigurationProfileUseCase: SaveConfigurationProfileUseCase,
    private val setProfileUseCase: SetProfileUseCase
) : CompletableUseCase<Unit>() {

    override operator fun invoke(params: Unit): Completable =
        getUserConfigurationUseCase(Unit).flatMapCompletable { configurations ->
            val profileIdentifier = configurations.profileIdentifier
            val userConfiguration = configurations.userConfiguration
            // isNullOrEmpty rejects both null and empty text. For example, a profileIdentifier of
            // "" with any userConfiguration takes the error branch, so nothing is saved. In the
            // other branch both values are known to be non-null. Completable.defer builds the
            // setProfileUseCase call only once saving completes, and never builds it if saving
            // fails.
            if (profileIdentifier.isNullOrEmpty() || userConfiguration.isNullOrEmpty())
                Completable.error(
                    PostAuthProcessException(ConfigurationParam(configurations.jsonUrl, configurations.jsonMD5))
                )
            else
                saveConfigurationProfileUseCase(ConfigurationsProfileEntity(profileIdentifier, userConfiguration))
                    .andThen(Completable.defer { setProfileUseCase(profileIdentifier) })
        }
}
