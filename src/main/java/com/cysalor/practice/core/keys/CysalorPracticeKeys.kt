/*
 * Holds constant app keys and a per-process session ID. It also exposes native base-URL getters
 * from the `release` library.
 */
package com.cysalor.practice.core.keys

import java.util.UUID

object CysalorPracticeKeys {


    const val BASE_API_VERSION = "1"
    const val SHARED_PREF_NAME = "CysalorPracticeApp"

    /**
     * A new random UUID is generated each time the process initializes this object, so the value
     * stays the same only within one process.
     */
    val APP_SESSION_ID = UUID.randomUUID().toString()

    init {
        System.loadLibrary("release")
    }

    external fun getBaseUrl(): String


    external fun getUserManagementBaseUrl(): String
}
