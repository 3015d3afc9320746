/*
 * Each getter returns a fixed or injected value: the base URL from CysalorPracticeKeys, the
 * ApiAuth-qualified NAAuthNetwork and API version "1".
 */
package com.cysalor.practice.modules.user.configuration.contract

import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.user_configuration.contract.UserConfigurationEndPointContract
import java.util.HashMap
import javax.inject.Inject

/**
 * This class is responsible for providing the required data from the host to the configuration Fetch API
 */
class UserConfigurationEndPointContractImpl @Inject constructor(@ApiAuth private val authScope: NAAuthNetwork) :
    UserConfigurationEndPointContract {
    override fun getPath(): String = CysalorPracticeKeys.getBaseUrl()

    /**
     * Builds a new HashMap on every call and lets addExtraHeader fill it, passing null as its
     * argument.
     */
    override fun getExtraHeader(): Map<String, String> = HashMap<String, String>().addExtraHeader(null)

    override fun getNAAuthNetwork(): NAAuthNetwork = authScope

    override fun getApiVersion(): String = "1"
}
