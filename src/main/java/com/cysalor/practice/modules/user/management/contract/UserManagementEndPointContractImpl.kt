package com.cysalor.practice.modules.user.management.contract

import com.cysalor.core.extension.encrypt
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.practice.core.extensions.addExtraHeader
import com.cysalor.practice.core.keys.CysalorEncryptionKeys
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.user_management.core.contract.UserManagementEndPointContract

import javax.inject.Inject

/**
 * Endpoint of user management Feature
 * */
class UserManagementEndPointContractImpl @Inject constructor(
    private val authScope: NAAuthNetwork
) : UserManagementEndPointContract {
    override val userManagementApiVersion: String
        get() = "1"

    override fun getUserManagementPath(): String {
        return CysalorPracticeKeys.userManagementBaseUrl
    }

    override val extraHeader: Map<String, String>
        get() = addExtraHeader(hashMapOf(), null)

    override fun getNAAuthNetwork(): NAAuthNetwork =
        authScope

    override fun encrypt(value: String): String {
        return value.encrypt(
            iv = CysalorEncryptionKeys.geEncryptIv(),
            secretKey = CysalorEncryptionKeys.geEncryptKey(),
            algorithm = CysalorEncryptionKeys.geEncryptAlgorithm(),
            transformation = CysalorEncryptionKeys.geEncryptTransformation()
        )
    }
}
