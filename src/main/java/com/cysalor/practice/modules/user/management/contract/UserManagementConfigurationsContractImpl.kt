/*
 * Feeds the user management feature its app settings: a background image and fade value, the
 * current language code, a password check and the work run after login. Members either build their
 * value on each access or delegate to injected use cases, and nothing is cached.
 */
package com.cysalor.practice.modules.user.management.contract

import com.cysalor.practice.R
import com.cysalor.practice.core.language.domain.interactor.GetLanguageUseCase
import com.cysalor.practice.modules.user.management.domain.interactor.GetConfigurationAndSaveProfileUseCase
import com.cysalor.user_management.core.contract.UserManagementBackgroundConfigurations
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract
import com.cysalor.user_management.core.domain.entity.UserEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import java.util.regex.Pattern

import javax.inject.Inject

class UserManagementConfigurationsContractImpl @Inject constructor(
    private val getLanguageUseCase: GetLanguageUseCase,
    private val getConfigurationAndSaveProfileUseCase: GetConfigurationAndSaveProfileUseCase
) : UserManagementConfigurationsContract {
    override val backgroundSettings: UserManagementBackgroundConfigurations
        get() = UserManagementBackgroundConfigurations(
            defaultImage = R.drawable.bg_usermanagement,
            fadingTime = 3L
        )

    /**
     * The user argument is not passed on, so the Completable finishes or fails exactly as the
     * profile use case does.
     */
    override fun onAuthSuccess(user: UserEntity): Completable {
        return getConfigurationAndSaveProfileUseCase(Unit)
    }

    override val language: Single<String> get() =
        getLanguageUseCase.invoke(Unit)
            .map { it.code }

    /**
     * matches() requires the whole input to fit, so "abc123" passes, while "abcdef" (no digit) and
     * "abc 123" (a space) fail.
     */
    override fun isPasswordValid(password: String): Boolean {
        //at least one letter and one digit, no whitespace, six or more characters
       return Pattern.compile("^(?=.*[a-zA-Z0-9\u0621-\u064A\u0660-\u0669#@\$?])(?=.*?[a-zA-Z\u0621-\u064A])(?=.*?[0-9\u0660-\u0669])(?=\\S+\$).{6,}\$").matcher(password).matches()
    }
}
