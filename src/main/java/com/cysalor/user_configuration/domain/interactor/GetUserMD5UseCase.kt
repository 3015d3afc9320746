package com.cysalor.user_configuration.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_configuration.domain.repository.ConfigurationsRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Use case which will get configurations name md5 if exist
 */
class GetUserMD5UseCase
/**
 * Returns whatever the repository reports; LoadConfigurationUseCase treats a blank result as no
 * saved MD5 and downloads again.
 */
@Inject constructor(
    private val repository: ConfigurationsRepository
) : SingleUseCase<Unit, String>() {
    /**
     * Will get configuration name md5 if exist
     *
     * @param params No params passed
     * @return Single [String]
     * */
    override operator fun invoke(params: Unit): Single<String> = repository.getMD5()
}
