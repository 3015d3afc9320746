/*
 * Endpoint settings that BasePhoneVerificationRemoteDs reads for every POST: auth network, base
 * path, API version and extra headers.
 */
package com.cysalor.user_settings.modules.phone_verification.core.contract

import com.cysalor.networkmanager.core.NAAuthNetwork

interface PhoneVerificationEndPointContract {
    val cysalorAmazonNAAuthNetwork: NAAuthNetwork

    val cysalorPath: String

    val apiVersion: String

    val extraHeader: Map<String, String>
}
