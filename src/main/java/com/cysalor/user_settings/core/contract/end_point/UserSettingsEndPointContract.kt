/*
 * Declares what the host supplies for settings network calls: encryption, authenticated client,
 * path, API version and extra headers.
 */
package com.cysalor.user_settings.core.contract.end_point

import com.cysalor.networkmanager.core.NAAuthNetwork

interface UserSettingsEndPointContract {
    fun encrypt(value: String): String
    fun getNAAuthNetwork(): NAAuthNetwork
    fun getPath(): String
    fun getApiVersion(): String
    fun getExtraHeader(): Map<String, String>
}
