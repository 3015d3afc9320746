/*
 * Adds nothing to CysalorNetwork; it only gives the same contract a distinct type.
 */
package com.cysalor.networkmanager.domain.repository

interface NANetworkRepository : CysalorNetwork
