/*
 * Use case that fetches the current phone verification status from the repository as a
 * CheckStatusEntity. It takes no input, so callers pass Unit.
 */
package com.cysalor.user_settings.modules.phone_verification.core.domain.interactor

import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.CheckStatusEntity
import com.cysalor.user_settings.modules.phone_verification.core.domain.repository.PhoneVerificationRepository
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class CheckStatusUseCase @Inject constructor(private val repository: PhoneVerificationRepository) :
    SingleUseCase<Unit, CheckStatusEntity>() {

    /**
     * Returns the repository's Single directly and adds no mapping or error handling of its own.
     */
    override operator fun invoke(params: Unit): Single<CheckStatusEntity> {
        return repository.checkStatus()
    }
}
