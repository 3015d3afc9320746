// Stand-in for Xiaomi's GetApps install-referrer client (com.miui.referrer, not served), which AppsFlyer calls when present: this device has no GetApps store, so a connection reports the service unavailable.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {

    /** Reports at once that no GetApps referrer service is bound, as the real client does on a device without the store. */
    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun isReady(): Boolean = false

    fun endConnection() = Unit

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps referrer service is not connected")

    class Builder internal constructor() {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder()
    }
}
