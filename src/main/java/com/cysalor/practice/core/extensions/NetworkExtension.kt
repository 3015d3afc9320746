/*
 * Fills a header map in place with OS, device, language, session and app entries, returning the
 * same map so calls can be chained.
 */
package com.cysalor.practice.core.extensions

import android.os.Build
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import java.util.HashMap

fun HashMap<String, String>.addExtraHeader(userIdentifier: String?): HashMap<String, String> {
    this["OS"] = "Android ${Build.VERSION.RELEASE}"
    this["DeviceModel"] = Build.MODEL
    this["DeviceBrand"] = Build.BRAND
    this["language"] = LocaleRepository.getCurrentLanguage()
    this["sessionId"] = CysalorPracticeKeys.APP_SESSION_ID
    this["appname"] = "Practice"
    // A null identifier adds nothing, so any userid already in the map stays as it was.
    userIdentifier?.let {
        this["userid"] = it
    }
    return this
}
