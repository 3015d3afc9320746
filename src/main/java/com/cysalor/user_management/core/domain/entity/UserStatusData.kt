package com.cysalor.user_management.core.domain.entity

/**
 * The user's Firestore document (collection `Users`), as read by its snapshot listener.
 */
data class UserStatusData(
    val status: Int? = null,
    val deleted: Int? = null
)
