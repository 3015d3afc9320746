/*
 * Background settings: image list (empty by default), default image, fading time.
 */
package com.cysalor.user_management.core.contract

data class UserManagementBackgroundConfigurations(
    val images: List<Int> = listOf(),
    val defaultImage: Int,
    val fadingTime: Long,
)
