/*
 * Completable use case that sets the user's profile by handing a String to
 * ProfileRepository.setUserProfile.
 */
package com.cysalor.practice.modules.user.profile.domain.interactor

import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SetProfileUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
) : CompletableUseCase<String>() {

    /**
     * The String parameter becomes the profileId argument of setUserProfile without change or
     * validation.
     */
    public override operator fun invoke(params: String): Completable =
        profileRepository.setUserProfile(params)
}
