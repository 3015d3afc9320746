package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_configuration.domain.repository.UserProfileConfigurationsRepository

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

/**
Use case for deleting the user configuration profile.
 This class represents a use case for deleting the user configuration profile data.
 It interacts with the repository to handle the deletion of the user configuration profile.
 */
class DeleteConfigurationProfileUseCase @Inject constructor(
    private val repository: UserProfileConfigurationsRepository
) : CompletableUseCase<Unit>() {

    /**
     * Deletes the user configuration profile by invoking the repository's deleteConfigurationProfile method.
     *
     * @param params The parameters to be passed to the use case. Unused in this implementation.
     * @return A Completable that represents the deletion operation.
     */
    override operator fun invoke(params: Unit): Completable {
        // Hands back the repository Completable as is. No scheduling, retry or error mapping is
        // added, so repository failures reach the subscriber unchanged.
        return repository.deleteConfigurationProfile()
    }

}
