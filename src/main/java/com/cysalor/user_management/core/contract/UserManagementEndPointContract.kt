package com.cysalor.user_management.core.contract

import com.cysalor.networkmanager.core.NAAuthNetwork

/**
 * Contract for any module which use user-management core module to provide an interface to
 * embed some settings that are global at the consumer level
 */
interface UserManagementEndPointContract {

    /**
     * The end point of user management API
     */
    val userManagementPath: String

    /**
     * The api version of user management API
     */
    val userManagementApiVersion: String

    /**
     * The extra headers that user management requests required
     */
    val extraHeader : Map<String, String>

    /**
     * For APIs that needs token-retrieval to be called, it should be called from your own authentication network
     */
    val naAuthNetwork : NAAuthNetwork

    /**
     * Method to ensure encryption of user-data back to network. This's up to the consumer
     */
    fun encrypt(value: String?): String
}
