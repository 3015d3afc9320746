/*
 * Builds the scope and the four token-request form fields for NAAuthNetwork, taking every value
 * from CysalorAuthKeys at call time.
 */
package com.cysalor.practice.core.auth

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.keys.CysalorAuthKeys

class PracticeApiAuth : NAAuthNetwork {

    override fun scope(): String {
        return CysalorAuthKeys.getApiScopeName()
    }

    override fun params(): Map<String, String> {
        // LinkedHashMap iterates in insertion order, so the fields come out in the order they are
        // written below.
        val paramsOne: MutableMap<String, String> = LinkedHashMap()
        paramsOne["grant_type"] = CysalorAuthKeys.getApiScopeGrantType()
        paramsOne["scope"] = CysalorAuthKeys.getApiScopeType()
        paramsOne["client_id"] = CysalorAuthKeys.getApiScopeClientId()
        paramsOne["client_secret"] = CysalorAuthKeys.getApiScopeClientSecret()
        return paramsOne
    }
}
