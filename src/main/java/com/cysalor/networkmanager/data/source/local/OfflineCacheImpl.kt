/*
 * Stores each cached response as a pretty-printed JSON file in the app cache directory, named
 * after the request key. It stores the entry's timing as JSON in SharedPreferences under the same
 * key. addRequestCache writes both and deleteRequestCache removes both. getRequestCache and
 * getCacheTiming read them back separately, and each throws NAException when its part is missing.
 */
package com.cysalor.networkmanager.data.source.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.cysalor.networkmanager.data.source.local.model.CacheModel
import com.cysalor.networkmanager.data.source.local.model.CacheTimingModel
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.excepation.NAException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.lang.reflect.Type
import javax.inject.Inject

internal class OfflineCacheImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val sharedPreferences: SharedPreferences
) : OfflineCache {

    private val dir: File by lazy {
        File(context.cacheDir.toString()).also { it.mkdirs() }
    }

    /**
     * Sixty thousand milliseconds, which is one minute.
     */
    override val minAge: Long
        get() = 60 * 1000

    private val gsonPretty: Gson by lazy {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setPrettyPrinting().create()
    }

    override fun <T> getRequestCache(requestKey: String, response: Type?): CacheModel<T> {
        val fileResponse = File(dir, "$requestKey.json")
        if (fileResponse.exists()) {
            var jsonFile = ""
            // Lines are joined with no separator. The JSON stays valid because Gson escapes
            // newlines inside strings, so the raw line breaks from pretty printing sit only
            // between tokens.
            fileResponse.readLines().forEach {
                jsonFile = "$jsonFile$it"
            }
            return CacheModel(
                id = requestKey,
                response = NAResultEntity(
                    data = mapToNAResponse(jsonFile, response)
                ),
            )
        } else {
            throw NAException(NAException.Kind.UNEXPECTED, "no response cache found")
        }
    }

    override fun deleteRequestCache(requestKey: String) {
        val fileResponse = File(dir, "$requestKey.json")
        if (fileResponse.exists())
            fileResponse.delete()
        deleteCacheTiming(requestKey)
    }

    override fun <T> addRequestCache(cacheModel: CacheModel<T>) {
        val fileResponse = File(dir, "${cacheModel.id}.json")
        if (!fileResponse.exists()) {
            fileResponse.createNewFile()
        }
        // Only the response data is written, not the model around it, and an existing file is
        // overwritten.
        fileResponse.writeText(gsonPretty.toJson(cacheModel.response.data))
        saveCacheTiming(cacheModel.cacheTimingModel, cacheModel.id)
    }

    private fun saveCacheTiming(cacheTimingModel: CacheTimingModel?, requestKey: String) {
        sharedPreferences.edit().putString(requestKey, gsonPretty.toJson(cacheTimingModel)).apply()
    }

    override fun getCacheTiming(requestKey: String): CacheTimingModel {
        // An absent key gives an empty string, which Gson parses to null and which leads to the
        // exception below. A null timing saved earlier is stored as JSON null and ends the same
        // way.
        val jsonCacheTiming = sharedPreferences.getString(requestKey, "")
        val cacheTimingModel: CacheTimingModel? =
            gsonPretty.fromJson(jsonCacheTiming, CacheTimingModel::class.java)
        if (cacheTimingModel != null) {
            return cacheTimingModel
        } else {
            throw NAException(NAException.Kind.UNEXPECTED, "No Cache Timing")
        }
    }

    private fun deleteCacheTiming(requestKey: String) {
        sharedPreferences.edit().remove(requestKey).apply()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> mapToNAResponse(response: String, type: Type?): T =
        if (type != null)
            gsonPretty.fromJson<T>(response, type)
        else (runCatching { gsonPretty.fromJson(response, String::class.java) }.getOrNull() ?: response) as T
}
