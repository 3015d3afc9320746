/*
 * Gives the user management feature its network setup: API version, base path, extra headers, the
 * authenticated network client and an encrypt function. The path, headers and encryption keys are
 * fetched again on every access instead of being stored.
 */
package com.cysalor.practice.modules.user.management.contract

import com.cysalor.core.extension.encrypt
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.di.ApiAuth
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorEncryptionKeys
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.user_management.core.contract.UserManagementEndPointContract

import javax.inject.Inject

/**
 * Endpoint of user management Feature
 * */
class UserManagementEndPointContractImpl @Inject constructor(
    @ApiAuth private val authScope: NAAuthNetwork
) : UserManagementEndPointContract {
    override val userManagementApiVersion: String
        get() = "1"

    override val userManagementPath: String get() {
        return CysalorPracticeKeys.getUserManagementBaseUrl()
    }

    override val extraHeader: Map<String, String>
        get() = hashMapOf<String, String>().addExtraHeader(null)

    override val naAuthNetwork: NAAuthNetwork get() =
        authScope

    /**
     * A null value becomes an empty string first, so null input is encrypted as empty text rather
     * than rejected. The iv, key, algorithm and transformation are all read anew on each call.
     */
    override fun encrypt(value: String?): String {
        return value.orEmpty().encrypt(
            iv = CysalorEncryptionKeys.geEncryptIv(),
            key = CysalorEncryptionKeys.geEncryptKey(),
            algorithm = CysalorEncryptionKeys.geEncryptAlgorithm(),
            type = CysalorEncryptionKeys.geEncryptTransformation()
        )
    }
}
