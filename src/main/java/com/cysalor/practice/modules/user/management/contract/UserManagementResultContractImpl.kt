/*
 * Turns the outcome of post-login processing into navigation events on the shared coordinator. The
 * injected context serves both as the event payload and as the activity whose orientation is set.
 * On failure, an optional extra is converted into a ConfigurationUIParam used to open
 * configuration. On success, authentication is finished.
 */
package com.cysalor.practice.modules.user.management.contract

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.core.extensions.setScreenOrientation
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.user_configuration.domain.entity.param.ConfigurationParam
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_management.core.contract.UserManagementResultContract

import javax.inject.Inject

/**
 * Navigates after the post-authentication process succeeds or fails
 * */
class UserManagementResultContractImpl @Inject constructor(
    private val context: Context,
    private val coordinator: NavigationCoordinator<PracticeNavigationEvents>
) : UserManagementResultContract {
    /**
     * extra must be null or a ConfigurationParam, because any other type throws ClassCastException
     * in the cast inside getConfigurationParam.
     */
    override fun onPostAuthProcessFailed(extra: Any?) {
        coordinator.onEvent(
            PracticeNavigationEvents.OpenConfigurationAfterAuth(
                context = context,
                param = getConfigurationParam(extra)
            )
        )
    }

    override fun onPostAuthProcessSuccess() {
        coordinator.onEvent(
            PracticeNavigationEvents.FinishAuthentication(context)
        )
    }

    /**
     * Requires the injected context to be an AppCompatActivity; otherwise the cast throws
     * ClassCastException.
     */
    override fun handleOrientation() {
        (context as AppCompatActivity).setScreenOrientation()
    }

    /**
     * With null, only userLanguage and isFirstTime are set and the JSON fields keep their
     * defaults. isFirstTime is true on both paths.
     */
    private fun getConfigurationParam(extra: Any?): ConfigurationUIParam =
        extra?.let { getConfigurationUIParam(it as ConfigurationParam) }
            ?: ConfigurationUIParam(
                userLanguage = LocaleRepository.getCurrentLanguage(),
                isFirstTime = true
            )

    private fun getConfigurationUIParam(configurationParam: ConfigurationParam): ConfigurationUIParam =
        ConfigurationUIParam(
            jsonUrl = configurationParam.jsonUrl,
            jsonMd5 = configurationParam.jsonMd5,
            isFirstTime = true,
            userLanguage = LocaleRepository.getCurrentLanguage()
        )
}
