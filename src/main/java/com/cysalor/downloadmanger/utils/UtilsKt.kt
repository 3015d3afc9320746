/*
 * Reports whether the device has an active network that is connected; with no active network it
 * returns false.
 */
@file:JvmName("UtilsKt")

package com.cysalor.downloadmanger.utils

import android.content.Context
import android.net.ConnectivityManager

fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    return activeNetwork != null && activeNetwork.isConnected
}
