/*
 * Saves an auth configuration per URL as JSON in SharedPreferences. It always turns the
 * configuration into NAAuthNetworkDefaultImpl first, so Gson writes and reads back one concrete
 * class. getNaAuthNetwork returns null when that URL has no entry.
 */
package com.cysalor.networkmanager.data.source.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.cysalor.networkmanager.core.AmazonNetworkAuth
import com.cysalor.networkmanager.core.NAAuthNetwork
import javax.inject.Inject

class NaAuthNetworkLocalDS @Inject constructor(
    private val gson: Gson,
    private val mSharedPreferences: SharedPreferences,
) {

    fun saveNaAuthNetwork(url: String, naAuthNetwork: NAAuthNetwork?) {
        // naAuthNetwork must not be null here. When params is not empty, only scope and params are
        // copied, and url and headers keep their defaults of an empty string and an empty map.
        // Otherwise the object must be an AmazonNetworkAuth or the cast throws, and all four
        // values are copied.
        val amazonNetworkAuth = if (naAuthNetwork?.params()!!.isNotEmpty()) {
            NAAuthNetworkDefaultImpl(
                scope = naAuthNetwork?.scope(),
                params = naAuthNetwork?.params()
            )
        } else {
            naAuthNetwork as AmazonNetworkAuth
            NAAuthNetworkDefaultImpl(
                scope = naAuthNetwork.scope(),
                params = naAuthNetwork.params(),
                url = naAuthNetwork.url(),
                headers = naAuthNetwork.headers()
            )
        }

        mSharedPreferences.edit().putString(
            url,
            gson.toJson(
                amazonNetworkAuth,
                NAAuthNetworkDefaultImpl::class.java
            )
        )
            .apply()
    }

    fun getNaAuthNetwork(url: String?): NAAuthNetwork? {
        val authNetworkJson = mSharedPreferences.getString(url, null)
        return if (authNetworkJson != null) gson.fromJson(
            authNetworkJson,
            NAAuthNetworkDefaultImpl::class.java
        )
        else null
    }

    fun removeNaAuthNetwork(url: String?) {
        mSharedPreferences.edit().remove(url).apply()
    }

    fun clear() {
        mSharedPreferences.edit().clear().apply()
    }

}
