/*
 * Turns network payloads into the domain UserEntity and Firestore status data into a UserStatus.
 * Both toEntity functions copy the same fields one by one and convert the raw type string through
 * getUserType. mapToUserStatus checks the deleted flag before it looks at the status code.
 */
package com.cysalor.user_management.core.data.model.mapper

import com.cysalor.user_management.core.data.model.UpdatedUserResponse
import com.cysalor.user_management.core.data.model.UserResponse
import com.cysalor.user_management.core.domain.entity.DeletedStatus
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.entity.UserStatus
import com.cysalor.user_management.core.domain.entity.UserStatusData
import com.cysalor.user_management.core.domain.entity.getUserType

internal fun UserResponse.toEntity(): UserEntity = UserEntity(
    firstName = dataResponse.firstName,
    lastName = dataResponse.lastName,
    accountId = dataResponse.accountId,
    userIdentifier = dataResponse.userIdentifier,
    type = dataResponse.type.getUserType(),
    email = dataResponse.email,
    language = dataResponse.language,
    mobile = dataResponse.mobile,
    isVerified = dataResponse.isVerified,
    isMarketingEnabled = dataResponse.isMarketingEnabled
)

/**
 * Same field-by-field copy as the UserResponse mapping, but read from dataUpdate; a field added to
 * one mapping should be added to the other.
 */
internal fun UpdatedUserResponse.toEntity(): UserEntity = UserEntity(
    firstName = dataUpdate.firstName,
    lastName = dataUpdate.lastName,
    accountId = dataUpdate.accountId,
    userIdentifier = dataUpdate.userIdentifier,
    type = dataUpdate.type.getUserType(),
    email = dataUpdate.email,
    language = dataUpdate.language,
    mobile = dataUpdate.mobile,
    isVerified = dataUpdate.isVerified,
    isMarketingEnabled = dataUpdate.isMarketingEnabled
)

internal fun UserStatusData.mapToUserStatus(): UserStatus {
    // The deleted flag takes priority: a record marked deleted maps to DELETED whatever its status
    // code is.
    if (deleted == DeletedStatus.Deleted.code) {
        return UserStatus.DELETED
    }

    // Codes are compared with each constant's code. Any value that matches none of them falls back
    // to Activated.
    return when (status) {
        UserStatus.Activated.code -> UserStatus.Activated
        UserStatus.DeActivated.code -> UserStatus.DeActivated
        UserStatus.DELETED.code -> UserStatus.DELETED
        else -> UserStatus.Activated
    }
}
