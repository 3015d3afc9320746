/*
 * Gives the AmazonNetworkAuth base its endpoint, scope and headers from the plain Amazon API key
 * getters, differing from CysalorAmazonApiAuthScope only in which CysalorAuthKeys accessors it
 * calls.
 */
package com.cysalor.practice.core.auth

import android.util.ArrayMap
import com.cysalor.networkmanager.core.AmazonNetworkAuth
import com.cysalor.practice.core.keys.CysalorAuthKeys

class PracticeAmazonApiAuth : AmazonNetworkAuth() {

    override fun url(): String {
        return CysalorAuthKeys.getAmazonApiScopeUrl()
    }

    override fun scope(): String {
        return CysalorAuthKeys.getAmazonApiScopeName()
    }

    override fun headers(): Map<String, String> {
        // ArrayMap keeps entries sorted by key hash, not in insertion order.
        val paramsOne: MutableMap<String, String> = ArrayMap<String, String>()
        paramsOne["Authorization"] = CysalorAuthKeys.getAmazonApiScopeAuthorization()
        paramsOne["Content-Type"] = "application/x-www-form-urlencoded"
        return paramsOne
    }

    override fun params(): Map<String, String> {
        return emptyMap()
    }
}
