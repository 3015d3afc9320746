/*
 * Loads `release` and then `main`, and exposes two native URL getters.
 */
package com.cysalor.practice.core.keys

object CysalorLibrariesKeys {
    init {
        System.loadLibrary("release")
        System.loadLibrary("main")
    }

    external fun getPaymentURL(): String
    external fun getOtpBaseUrl(): String
}
