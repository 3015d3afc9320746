/*
 * Holds the language selection state. When it is built, it loads the current language into a
 * one-shot event and a default field. On save, it persists the chosen code and then calls back so
 * the app can restart. Both subscriptions run on the injected executor, are observed on the
 * post-execution thread, and are added to compositeDisposable.
 */
package com.cysalor.practice.core.language.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cysalor.practice.core.language.domain.entity.LanguageEnum
import com.cysalor.practice.core.language.domain.interactor.GetLanguageUseCase
import com.cysalor.practice.core.language.domain.interactor.SaveLanguageAndSetHasUpdate
import com.cysalor.rx.base.presentation.viewmodel.CysalorViewModel
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.rx.presentation.livedata.SingleLiveEvent

import javax.inject.Inject

class LanguageViewModel @Inject constructor(
	private val getLanguageUseCase: GetLanguageUseCase,
	private val saveLanguageAndSetHasUpdate: SaveLanguageAndSetHasUpdate,
	private val executorThread: ThreadExecutor,
	private val postThreadExecution: PostExecutionThread
) : CysalorViewModel(executorThread, postThreadExecution) {

	val selectLanguageLiveEvent: MutableLiveData<LanguageEnum> = SingleLiveEvent()
	/**
	 * Stays ENGLISH if the load fails or has not yet finished, because loading is asynchronous.
	 */
	var defaultLanguage: LanguageEnum = LanguageEnum.ENGLISH
		private set

	init {
		// The init block runs after the property initializers above, so the event and the default
		// exist before the load writes to them.
		loadDefaultLanguage()
	}

	fun loadDefaultLanguage() {
		getLanguageUseCase.invoke(Unit).applyAsyncSchedulers(
			executorThread, postThreadExecution
		).subscribe(
			{
				selectLanguageLiveEvent.value = it
				defaultLanguage = it
			},
			// Errors are ignored; the default language stays in place
			{ }
		).addTo(compositeDisposable)
	}

	fun saveLanguageAndSetHasUpdate(language: LanguageEnum, restartApp: () -> Unit) {
		saveLanguageAndSetHasUpdate.invoke(language.code).applyAsyncSchedulers(
			executorThread, postThreadExecution
		).subscribe(
			{
				restartApp()
			},
			{
				// restartApp runs on error as well as on success. The use case already falls back
				// to saveLanguage on most failures, so only a failed fallback arrives here.
				restartApp()
			}

		).addTo(compositeDisposable)
	}
}
