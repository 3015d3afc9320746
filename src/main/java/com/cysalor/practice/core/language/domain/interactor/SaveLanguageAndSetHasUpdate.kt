/*
 * Saves a language code and, when user data can be read, also writes the code into the user data
 * and raises the language-update flag. The steps run in a fixed order: repository save, then user
 * data save, then flag. Each later step is deferred so that it is built only after the step before
 * it completes.
 */
package com.cysalor.practice.core.language.domain.interactor

import com.cysalor.practice.core.language.domain.repository.LanguageRepository
import com.cysalor.rx.base.domain.interactor.CompletableUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase

import io.reactivex.rxjava3.core.Completable

import javax.inject.Inject

class SaveLanguageAndSetHasUpdate @Inject constructor(
	private val repository: LanguageRepository,
	private val getUserDataUseCase: GetUserDataUseCase,
	private val saveUserDataUseCase: SaveUserDataUseCase) :
	CompletableUseCase<String>() {

	override operator fun invoke(params: String): Completable {
		return getUserDataUseCase.invoke(Unit)
			.flatMapCompletable {
				repository.saveLanguage(params).andThen(
					Completable.defer {
						saveUserDataUseCase.invoke(it.copy(language = params)).andThen(
							Completable.defer {
								repository.setLanguageUpdate(true)
							}
						)
					})
			}
			// Without user data, only the language itself is saved
			.onErrorResumeNext {
				// This also catches failures of the save and flag steps, so the code can be saved
				// a second time while the flag stays unset.
				repository.saveLanguage(params)
			}
	}
}
