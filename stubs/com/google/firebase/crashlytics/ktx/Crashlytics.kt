// Stand-in for com.google.firebase:firebase-crashlytics-ktx (not served by any registry): Firebase.crashlytics and setCustomKeys { key(..) } over the FirebaseCrashlytics stand-in.
package com.google.firebase.crashlytics.ktx

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()

fun FirebaseCrashlytics.setCustomKeys(init: KeyValueBuilder.() -> Unit) {
    KeyValueBuilder(this).init()
}

class KeyValueBuilder(private val crashlytics: FirebaseCrashlytics) {
    /**
     * String only, unlike the library's typed overloads.
     */
    fun key(key: String, value: String) = crashlytics.setCustomKey(key, value)
}
