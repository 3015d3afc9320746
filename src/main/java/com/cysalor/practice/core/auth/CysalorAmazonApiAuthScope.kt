/*
 * Supplies the AmazonNetworkAuth base with a token endpoint, scope and request headers, each read
 * from CysalorAuthKeys on every call rather than kept in fields.
 */
package com.cysalor.practice.core.auth

import android.util.ArrayMap
import com.cysalor.networkmanager.core.AmazonNetworkAuth
import com.cysalor.practice.core.keys.CysalorAuthKeys

class CysalorAmazonApiAuthScope : AmazonNetworkAuth() {

    override fun url(): String {
        return CysalorAuthKeys.getCysalorAmazonApiScopeUrl()
    }

    override fun scope(): String {
        return CysalorAuthKeys.getCysalorAmazonApiScope()
    }

    override fun headers(): Map<String, String> {
        val paramsOne: MutableMap<String, String> = ArrayMap<String, String>()
        paramsOne["Authorization"] = CysalorAuthKeys.getCysalorAmazonApiScopeAuthorization()
        // The form-urlencoded content type is declared even though params below returns no fields.
        paramsOne["Content-Type"] = "application/x-www-form-urlencoded"
        return paramsOne
    }

    override fun params(): Map<String, String> {
        return emptyMap()
    }
}
