package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_configuration.domain.entity.DownloadProgressState
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import com.cysalor.user_configuration.domain.repository.DownloadConfigurationsRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Use case for downloading user configurations.
 * This class represents a use case for initiating the download of user configurations
 * It interacts with the repository to start the download operation.
 */
class DownloadConfigurationUseCase @Inject constructor(
    private val repository: DownloadConfigurationsRepository
) : SingleUseCase<UserConfigurationsEntity, DownloadProgressState>() {

    /**
     * Initiates the download of user configurations.
     *
     * @param params The parameters to start the download of user configurations.
     * @return A Single that emits the download progress state.
     * @see com.cysalor.user_configuration.domain.entity.DownloadProgressState
     */
    override operator fun invoke(params: UserConfigurationsEntity): Single<DownloadProgressState> {
        // The entity is forwarded unchanged. Because the result is a Single, a subscriber gets
        // exactly one DownloadProgressState or an error, never a stream of intermediate progress.
        return repository.startContentDownload(params)
    }

}
