/*
 * Fetches a user's configuration from a remote endpoint through the network repository. The
 * endpoint contract supplies the base path, auth network, API version and extra headers. The user
 * id travels as a header, not in the path.
 */
package com.cysalor.user_configuration.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.CysalorNetwork
import com.cysalor.user_configuration.contract.UserConfigurationEndPointContract
import com.cysalor.user_configuration.data.model.UserConfigurationsDataResponse
import com.cysalor.user_configuration.data.model.UserConfigurationsResponse
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class ConfigurationsRemoteSource @Inject constructor(
    private val network: NANetworkRepository,
    private val contract: UserConfigurationEndPointContract,
) {

    fun getUserConfigurations(
        userId: String,
    ):
            Single<UserConfigurationsResponse<UserConfigurationsDataResponse>> {
        return contract.getPath().GET(
            network = network,
            path = "GetConfiguration",
            resultType = object :
                TypeToken<UserConfigurationsResponse<UserConfigurationsDataResponse>>() {}.type,
            naAuthNetwork = contract.getNAAuthNetwork(),
            apiVersion = contract.getApiVersion(),
            headers = contract.getExtraHeader().toMutableMap().fillWithUserId(userId),
        )
    }

    private fun MutableMap<String,String>.fillWithUserId(userId: String) : MutableMap<String,String>  {
        // Overwrites any userid header the contract already supplies.
        this["userid"] = userId
        return this
    }
}
