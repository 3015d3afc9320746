/*
 * Use case with no input that returns the stored country by passing straight through to
 * ProfileRepository.getCountry, so any error in that Single reaches the caller unchanged.
 */
package com.cysalor.practice.modules.user.profile.domain.interactor

import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetUserProfileCountry @Inject constructor(
    private val profileRepository: ProfileRepository
) : SingleUseCase<Unit, String>() {
    override operator fun invoke(params: Unit): Single<String> = profileRepository.getCountry()
}
