package com.cysalor.npayment.core.contract

import com.cysalor.networkmanager.core.NAAuthNetwork

/**
 * Supplies the payment endpoints, optional request headers and the auth type. getExtraHeader
 * returns a non-null map, so return an empty map when no headers are needed.
 */
interface PaymentEndPointContract {
    /**
     *  payment base url
     */
    val paymentPath: String

    /**
     *   fawry form end point
     */
    fun provideFawryFormEndPoint(): String

    /**
     * Reference Code endpoint which will create new reference code
     */
    val referenceCodeEndPoint: String

    /**
     * promo code endpoint
     */
    val promoCode: String

    /**
     * paymob code endpoint
     */
    val paymobCodeEndPoint: String

    /**
     * get an optional field for network manager
     * in case you need to pass values in the header while accessing the paths provided.
     * for example, if you need to pass username and password to the request the should return
     * a map contains
     * "Username" to "user name value"
     * "Password" to "password value"
     * @param userId user ID is the current logged ID id if you have user info.
     */
    fun getExtraHeader(userId: String): Map<String, String>
    /**
     * Network auth type
     */
    val nAAuthNetwork: NAAuthNetwork
}
