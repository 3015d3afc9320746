/*
 * Contract for an authenticated network source that provides a scope string and a parameter map.
 */
package com.cysalor.networkmanager.core

interface NAAuthNetwork {
    fun scope(): String
    fun params(): Map<String, String>
}
