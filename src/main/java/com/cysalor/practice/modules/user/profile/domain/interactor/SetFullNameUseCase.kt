/*
 * Completable use case that saves the user's full name by handing a ProfileFullNameParam to the
 * profile repository.
 */
package com.cysalor.practice.modules.user.profile.domain.interactor

import com.cysalor.practice.modules.user.profile.domain.entity.param.ProfileFullNameParam
import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SetFullNameUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : CompletableUseCase<ProfileFullNameParam>() {

    /**
     * The repository's Completable is returned as is, so completion and any error come directly
     * from setUserFullName.
     */
    public override operator fun invoke(params: ProfileFullNameParam): Completable =
        profileRepository.setUserFullName(params)
}
