package com.cysalor.user_settings.modules.phone_verification.base.data.source

import com.google.gson.Gson
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.POST
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.networkmanager.domain.repository.CysalorNetwork
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Type

open class BasePhoneVerificationRemoteDs(
    private val network: NANetworkRepository,
    private val contract: PhoneVerificationEndPointContract,
    private val gson: Gson,
) {
    fun <T> postWithResponse(path: String, param: Any, resultType: Type): Single<T> {
        return POST(
            cysalorPath = contract.cysalorPath,
            networkRepository = network as CysalorNetwork,
            amazonNAAuthNetwork = contract.cysalorAmazonNAAuthNetwork,
            endPoint = path,
            param = param,
            gson = gson,
            resultType = resultType,
            enableEarlyReturn = false,
            apiVersion = contract.apiVersion,
            extraHeader = contract.extraHeader,
        )
    }
}
