// Stand-in for Xiaomi's GetApps install-referrer listener (com.miui.referrer, not served): the callbacks AppsFlyer implements.
package com.miui.referrer.api

interface GetAppsReferrerStateListener {
    fun onGetAppsReferrerSetupFinished(responseCode: Int)

    fun onGetAppsServiceDisconnected()
}
