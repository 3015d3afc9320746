/*
 * Exposes native getters from the `main` library. They return encryption parameters and the
 * AppsFlyer key as strings.
 */
package com.cysalor.practice.core.keys

object CysalorEncryptionKeys {
    init {
        System.loadLibrary("main")
    }

    external fun geEncryptKey(): String
    external fun geEncryptIv(): String
    external fun geEncryptAlgorithm(): String
    external fun geEncryptECBKey(): String
    external fun geEncryptTransformation(): String


    external fun getAppsFlyerKey(): String
}
