/*
 * Declares what the host app supplies to the configuration module: user id and language as
 * Singles, storage paths and content directly, and a Completable update.
 */
package com.cysalor.user_configuration.contract

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface UserConfigurationContract {

    fun getUserId(): Single<String>

    fun getLanguage(): Single<String>

    fun getApplicationStoragePath(): String

    fun getContentDirRelativePath(): String

    fun getConfigurationContent(): String

    fun updateConfigurationsData(profileId:String, userConfiguration: String): Completable
}
