/*
 * Maps a status check response to its domain entity by unwrapping the data payload.
 */
package com.cysalor.user_settings.modules.phone_verification.core.data.model.mapper

import com.cysalor.user_settings.modules.phone_verification.core.data.model.CheckStatusResponse
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.CheckStatusEntity
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.getStatus

fun CheckStatusResponse.toEntity(): CheckStatusEntity {
    // The status string is converted by getStatus, while duration and the nullable mobileNumber
    // pass through unchanged.
    return CheckStatusEntity(
        userStatus = checkStatusData.userStatus.getStatus(),
        duration = checkStatusData.duration,
        mobileNumber = checkStatusData.mobileNumber,
    )
}
