/*
 * Stores a per-key MD5 string in SharedPreferences and parses a configuration JSON file, wrapping
 * each step in an RxJava type so nothing runs until a caller subscribes. The three MD5 methods
 * share one preference entry per key: saveCurrentMD5 writes it, getCurrentMD5 reads it back and
 * deleteConfigurations clears it. Once deleted, the next read fails.
 */
package com.cysalor.user_configuration.data.source

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.user_configuration.domain.entity.ConfigurationsEntity
import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.exception.FailedToReadConfigurationsException
import com.cysalor.user_configuration.extensions.getFileContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ConfigurationsLocalSource @Inject constructor(
    private val sharedPref: SharedPreferences,
    private val gson: Gson,
) {


    fun saveCurrentMD5(key: String,md5: String?): Completable =
        Completable.fromCallable {
            with(sharedPref.edit()) {
                putString(key, md5)
                // apply writes to disk in the background, but the in-memory preferences update at
                // once, so an immediate getCurrentMD5 already sees the new value.
                apply()
            }
        }

    fun getCurrentMD5(key: String): Single<String> =
        Single.create {
            val configurations=sharedPref.getString(key, null)
            // A missing key and a stored empty string both end in this error. Saving a null MD5
            // removes the entry, so it also fails here.
            if(configurations.isNullOrEmpty()) it.onError(Throwable("configurations is Null Value "))
            else { it.onSuccess(configurations)}
        }


    fun deleteConfigurations(key: String): Completable =
        Completable.fromCallable {
            with(sharedPref.edit()) {
                putString(key, null)
                // Putting null removes the key. Unlike the save, commit writes synchronously, so
                // the removal is on disk by the time the Completable completes.
                commit()
            }
        }


    fun getConfigurations( fileName : String,filePath : String): Single<ConfigurationsItemEntity> {
        return "$filePath/$fileName".getFileContent().flatMap {
            // Gson returns null for empty input, which becomes
            // FailedToReadConfigurationsException. Only the entity's data part is emitted.
            val entity: ConfigurationsEntity? = gson.fromJson(it,ConfigurationsEntity::class.java)
            if (entity == null) Single.error(FailedToReadConfigurationsException)
            else {
                Single.just((entity!!.data))
            }
        }
    }

}
