// Stand-in for com.google.firebase:firebase-analytics-ktx (not served by any registry): Firebase.analytics and ParametersBuilder over the FirebaseAnalytics stand-in.
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance()

class ParametersBuilder {
    val bundle = Bundle()

    // Only String values; the library also accepts Long, Double and Bundle.
    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
