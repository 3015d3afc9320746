/*
 * Exposes strings returned by native functions in the `main` library, grouped by API scope. The
 * library is loaded once, when the object is first accessed. Each getter reads its value from
 * native code at call time.
 */
package com.cysalor.practice.core.keys

object CysalorAuthKeys {
    /**
     * If loading fails, the object's initializer throws, and none of these getters can be used.
     */
    init {
        System.loadLibrary("main")
    }

    external fun getCysalorAmazonApiScope(): String
    external fun getCysalorAmazonApiScopeAuthorization(): String


    external fun getApiScopeName(): String
    external fun getApiScopeGrantType(): String
    external fun getApiScopeClientId(): String
    external fun getApiScopeClientSecret(): String
    external fun getApiScopeType(): String
    external fun getCysalorAmazonApiScopeUrl(): String


    external fun getAmazonApiScopeName(): String
    external fun getAmazonApiScopeUrl(): String
    external fun getAmazonApiScopeAuthorization(): String
}
