/*
 * Lets the host supply the network client, request path, API version and extra headers for
 * configuration requests.
 */
package com.cysalor.user_configuration.contract

import com.cysalor.networkmanager.core.NAAuthNetwork

interface UserConfigurationEndPointContract {

    fun getNAAuthNetwork(): NAAuthNetwork

    fun getPath(): String

    fun getApiVersion(): String

    fun getExtraHeader(): Map<String, String>
}
