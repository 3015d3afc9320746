/*
 * Supplies the user settings feature with its connection details for the user management service.
 * These are the @ApiAuth network client, the base URL, the API version, extra headers and an
 * encryption helper.
 */
package com.cysalor.practice.modules.user.settings.contract.management

import com.cysalor.core.extension.encrypt
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorEncryptionKeys
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract
import javax.inject.Inject

/**
 * Endpoint of the user settings feature (user management service)
 */
class UserSettingsEndPointContractImpl @Inject constructor(@ApiAuth private val authScope: NAAuthNetwork) :
    UserSettingsEndPointContract {

    /**
     * The IV, key, algorithm and transformation are all read from CysalorEncryptionKeys on every
     * call and passed by name to the encrypt extension.
     */
    override fun encrypt(value: String): String =
        value.encrypt(
            iv = CysalorEncryptionKeys.geEncryptIv(),
            key = CysalorEncryptionKeys.geEncryptKey(),
            algorithm = CysalorEncryptionKeys.geEncryptAlgorithm(),
            type = CysalorEncryptionKeys.geEncryptTransformation()
        )

    override fun getNAAuthNetwork(): NAAuthNetwork = authScope

    override fun getPath(): String = CysalorPracticeKeys.getUserManagementBaseUrl()

    override fun getApiVersion(): String = "1"

    /**
     * Starts from an empty HashMap and leaves its filling to addExtraHeader, called with null.
     */
    override fun getExtraHeader(): Map<String, String> = HashMap<String, String>().addExtraHeader(null)
}
