/*
 * Turns user settings outcomes into navigation through the coordinator, sending the
 * @ActivityContext the object was built with. Restart events come from restart(). restart() is
 * shared by the three account-ending callbacks and by a successful language change.
 */
package com.cysalor.practice.modules.user.settings.contract.management

import android.content.Context
import dagger.hilt.android.qualifiers.ActivityContext
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.core.language.domain.interactor.SaveLanguageAndSetHasUpdate
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_settings.core.contract.managament.UserSettingsResultContract
import javax.inject.Inject
import timber.log.Timber

/**
 * Navigates when a user settings operation ends: the app restarts after sign-out, deactivation,
 * deletion and a language change; the configuration screen opens from the settings
 */
class UserSettingsResultContractImpl @Inject constructor(
    @ActivityContext private val context: Context,
    private val coordinator: NavigationCoordinator<PracticeNavigationEvents>,
    private val saveLanguageAndSetHasUpdate: SaveLanguageAndSetHasUpdate,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : UserSettingsResultContract {

    override fun onSignOutCompletedSuccessfully() = restart()

    override fun onDeactivateCompletedSuccessfully() = restart()

    override fun onDeleteCompletedSuccessfully() = restart()

    // The practice app has no payment history section (isPaymentHistorySectionAvailable is false)
    override fun openPaymentHistory() {}

    /**
     * isFirstTime is false for this entry point. The language is read from LocaleRepository at the
     * moment the screen is opened.
     */
    override fun openConfiguration() {
        coordinator.onEvent(
            PracticeNavigationEvents.OpenConfigurationFromUserSettings(
                context = context,
                param = ConfigurationUIParam(
                    isFirstTime = false,
                    userLanguage = LocaleRepository.getCurrentLanguage()
                )
            )
        )
    }

    /**
     * Saving runs on the thread executor and its result is observed on the post-execution thread.
     * restart() is therefore called there, and only after the save succeeds. On failure the error
     * is just logged with Timber, and the app neither restarts nor reports the error further.
     */
    override fun changeLanguage(languageCode: String) {
        saveLanguageAndSetHasUpdate.invoke(languageCode)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe({ restart() }, { Timber.e(it) })
    }

    private fun restart() {
        coordinator.onEvent(PracticeNavigationEvents.Restart(context))
    }
}
