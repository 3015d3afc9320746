/*
 * Supplies host-app values to the user configuration module: storage paths under the app's private
 * files directory, the configuration file name, and Rx lookups of the user id and language code
 * from the injected repositories. updateConfigurationsData passes only the profile id on to the
 * profile repository.
 */
package com.cysalor.practice.modules.user.configuration.contract

import android.content.Context
import com.cysalor.practice.core.language.domain.repository.LanguageRepository
import com.cysalor.practice.modules.user.profile.domain.repository.ProfileRepository
import com.cysalor.user_configuration.contract.UserConfigurationContract
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import java.io.File
import javax.inject.Inject

internal class UserConfigurationContractImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val languageRepository: LanguageRepository,
    private val userManagementRepository: UserManagementRepository,
    private val profileRepository: ProfileRepository
) : UserConfigurationContract {

    private val appName = "CysalorPractice"

    override fun getApplicationStoragePath():
            String {
        // Example: with filesDir at /data/user/0/pkg/files the result is
        // /data/user/0/pkg/files/Cysalor/CysalorPractice/, ending in a separator.
        return context.filesDir.absolutePath + File.separator + "Cysalor" + File.separator + appName + File.separator
    }

    override fun getContentDirRelativePath(): String {
        // Same app folder as a relative path, e.g. CysalorPractice/ with a trailing separator.
        return appName + File.separator
    }

    override fun updateConfigurationsData(
        profileId: String,
        userConfiguration: String
    ): Completable {
        return profileRepository.setUserProfile(profileId)
    }

    override fun getUserId(): Single<String> {
        // Emits only userIdentifier; an error from getUserData passes through the map unchanged.
        return userManagementRepository.getUserData().map { it.userIdentifier }
    }

    override fun getLanguage(): Single<String> {
        // Reduces the stored language field to its code string.
        return languageRepository.getLanguageField().map { it.code }
    }

    override fun getConfigurationContent(): String {
        return "configurations.json"
    }
}
