package com.cysalor.user_management.core.domain.entity

/**
 * Account status kept in the `status` field of the user's Firestore document.
 */
enum class UserStatus(val code: Int) {
    /**
     * Codes are the stored Int values: renumbering would misread documents that are already saved.
     */
    Activated(1),
    DeActivated(2),
    DELETED(3);
}
