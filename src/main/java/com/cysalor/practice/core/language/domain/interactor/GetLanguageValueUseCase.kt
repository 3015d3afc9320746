/*
 * Reads the same field as GetLanguageUseCase but emits only its code string. That string is the
 * form SaveLanguageAndSetHasUpdate takes as its parameter.
 */
package com.cysalor.practice.core.language.domain.interactor

import com.cysalor.practice.core.language.domain.repository.LanguageRepository
import com.cysalor.rx.base.domain.interactor.SingleUseCase

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetLanguageValueUseCase @Inject constructor(
	private val repository: LanguageRepository) : SingleUseCase<Unit, String>() {

	override operator fun invoke(params: Unit): Single<String> = repository
		.getLanguageField()
		.map { it.code }
}
