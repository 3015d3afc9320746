package com.cysalor.user_management.core.domain.entity

/**
 * Value of the `deleted` field of the user's Firestore document.
 */
enum class DeletedStatus(val code: Int) {
    /**
     * The stored Int value: changing it would stop matching documents that are already saved.
     */
    Deleted(1);
}
