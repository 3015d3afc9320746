/*
 * A concrete AmazonNetworkAuth that holds fixed values and reports a null scope, url or map as an
 * empty string or empty map, so its getters never return null.
 */
package com.cysalor.networkmanager.data.source.local

import com.cysalor.networkmanager.core.AmazonNetworkAuth

class NAAuthNetworkDefaultImpl(
    private val scope: String?,
    private val params: Map<String, String>?,
    private val url: String? = "",
    private val headers: Map<String, String>? = emptyMap()
) : AmazonNetworkAuth() {

    override fun url(): String = url.orEmpty()

    override fun headers(): Map<String, String> = headers ?: emptyMap()
    override fun scope(): String = scope.orEmpty()
    override fun params(): Map<String, String> = params.orEmpty()
}
