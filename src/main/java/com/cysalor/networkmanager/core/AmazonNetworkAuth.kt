/*
 * Auth contract that also supplies an endpoint URL and request headers.
 */
package com.cysalor.networkmanager.core

abstract class AmazonNetworkAuth: NAAuthNetwork {
    abstract fun url(): String
    abstract fun headers(): Map<String, String>
}
