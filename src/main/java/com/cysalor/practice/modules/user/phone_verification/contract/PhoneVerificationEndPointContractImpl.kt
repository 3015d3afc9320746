/*
 * Supplies the endpoint settings for phone verification: the NAAuthNetwork injected under the
 * CysalorAmazonAuth qualifier, an OTP base URL read from CysalorLibrariesKeys on each access, API
 * version "1", and extra headers.
 */
package com.cysalor.practice.modules.user.phone_verification.contract

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.CysalorAmazonAuth
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorLibrariesKeys
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract
import javax.inject.Inject

class PhoneVerificationEndPointContractImpl @Inject constructor(@CysalorAmazonAuth private val cysalorAmazonAuthScope: NAAuthNetwork) :
    PhoneVerificationEndPointContract {
    override val cysalorAmazonNAAuthNetwork: NAAuthNetwork get() = cysalorAmazonAuthScope

    override val cysalorPath: String
        get() =  CysalorLibrariesKeys.getOtpBaseUrl()
    override val apiVersion: String
        get() = "1"
    /**
     * Each read starts from a fresh empty map and lets addExtraHeader fill it, with null as its
     * argument.
     */
    override val extraHeader: Map<String, String>
        get() = hashMapOf<String, String>().addExtraHeader(null)

}
