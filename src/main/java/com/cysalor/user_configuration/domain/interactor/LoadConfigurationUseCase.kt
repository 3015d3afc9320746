package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import com.cysalor.user_configuration.domain.exception.FailedToReadConfigurationsException
import io.reactivex.rxjava3.core.Single
import java.io.FileNotFoundException
import javax.inject.Inject

/**
 * Use case which will load app configurations using save json md5
 *  @param downloadConfigurationUseCase use to download configurations if not exist file
 *  @param getUserMD5UseCase use to get saved configuration md5
 *  @param getLocalConfigurationUseCase use to load Configured configurations from file
 *
 * */
class LoadConfigurationUseCase
/**
 * Always ends by reading the local file; a download only replaces that file first.
 */
@Inject constructor(
    private val downloadConfigurationUseCase: DownloadConfigurationUseCase,
    private val getUserMD5UseCase: GetUserMD5UseCase,
    private val getLocalConfigurationUseCase: GetLocalConfigurationUseCase
) : SingleUseCase<UserConfigurationsEntity, ConfigurationsItemEntity>() {
    /**
     * Will validate saved json file and download new one if needed
     * then will get configurations from the saved file
     * @param params downloaded configurations
     * @return downloaded configurations
     * */
    override operator fun invoke(params: UserConfigurationsEntity): Single<ConfigurationsItemEntity> =
        getUserMD5UseCase(Unit).flatMap { savedMD5Entity ->
            getUserConfigurations(params, savedMD5Entity)
                .onErrorResumeNext {
                    // Only a missing or unreadable local file triggers a fresh download; every
                    // other error reaches the subscriber unchanged.
                    if (it is FailedToReadConfigurationsException
                        || it is FileNotFoundException
                    )
                        // This also catches failures from the download path, so a read failure
                        // after a download causes one more download, whose errors are not caught.
                        downloadNewConfigurations(params)
                    else
                        Single.error(it)
                }
        }

    /**
     * Will get configurations if match saved md5 otherwise will download new configurations file
     *
     * @params params [UserConfigurationsEntity] Downloaded user configurations
     * @params savedMD5Entity save json md5 may get from file or from sharedPreferences
     * @return user configurations
     * */
    private fun getUserConfigurations(
        params: UserConfigurationsEntity,
        savedMD5Entity: String
    ) =
        if (params.jsonMD5 == savedMD5Entity && savedMD5Entity.isNotBlank())
            // A blank saved MD5 never matches, even when jsonMD5 is also blank, so the file is
            // downloaded rather than read.
            getLocalConfigurationUseCase(Unit)
        else
            downloadNewConfigurations(params)

    /**
     * will trigger download configurations and if download success will return new user configuration
     *

     * @param params [UserConfigurationsEntity] Downloaded user configurations
     *
     * @return Single<ConfigurationsItemEntity> return Single of the saved configurations
     */
    private fun downloadNewConfigurations(params: UserConfigurationsEntity) =
        downloadConfigurationUseCase(params)
            .flatMap { getLocalConfigurationUseCase(Unit) }
}
