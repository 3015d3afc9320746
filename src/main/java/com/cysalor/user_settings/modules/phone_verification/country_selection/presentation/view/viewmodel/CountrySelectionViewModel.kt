/*
 * Loads the country list once, when the view model is created, and keeps it as view state. The
 * constructor seeds the state with an empty list. The init block then runs GetCountriesUseCase,
 * scheduled with the worker and post-execution executors. Each emitted list replaces the state's
 * data through updateState. The subscription is registered in the composite disposable. Errors are
 * dropped, so a failed load keeps the empty list, and intents change nothing.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.view.viewmodel

import com.cysalor.rx.base.presentation.StateViewModel
import com.cysalor.rx.base.presentation.uimodel.UIModel
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.rx.core.extension.addTo
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.interactor.GetCountriesUseCase
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionDataUiModel
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionDataUiState
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.CountrySelectionIntent
import com.cysalor.user_settings.modules.phone_verification.country_selection.presentation.uimodel.mapper.toUiModel

import javax.inject.Inject

class CountrySelectionViewModel @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val getCountriesUseCase: GetCountriesUseCase
) :
    StateViewModel<CountrySelectionIntent, UIState<CountrySelectionDataUiState>, UIModel<CountrySelectionDataUiModel>>(
        initialState = UIState(
            data = CountrySelectionDataUiState(
                emptyList()
            )
        ),
        executor = threadExecutor,
        postExecutor = postExecutionThread
    ) {

    /**
     * The request starts at construction, so the empty initial list is what the view sees until
     * the use case emits.
     */
    init {
        getCountries()
    }

    /**
     * Each emission builds a fresh CountrySelectionDataUiState rather than appending, so the last
     * list received wins.
     */
    private fun getCountries() {
        (
            getCountriesUseCase(Unit)
                .applyAsyncSchedulers(threadExecutor, postExecutionThread)
                .subscribe(
                    { countries ->
                        updateState { copy(data = CountrySelectionDataUiState(countries)) }
                    }, {
                    })
        ).addTo(getCompositeDisposable())
    }

    override fun handleUserIntents(userIntent: CountrySelectionIntent) {
    }

    /**
     * The old state is unused; the UI model depends only on the new state.
     */
    override fun mapStateToUIModel(
        oldState: UIState<CountrySelectionDataUiState>,
        newState: UIState<CountrySelectionDataUiState>
    ): UIModel<CountrySelectionDataUiModel> {
        return newState.toUiModel()
    }
}
