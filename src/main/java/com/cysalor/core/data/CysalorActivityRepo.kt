/*
 * Contract for update checks reported through a dialog callback, and a release-build flag.
 */
package com.cysalor.core.data

import android.app.Activity

interface CysalorActivityRepo {

    fun checkForAppUpdate(
        activity: Activity,
        showUpdateDialog: (type: String, updateVersion: String, title: String) -> Unit
    )

    fun isRelease(): Boolean


}
