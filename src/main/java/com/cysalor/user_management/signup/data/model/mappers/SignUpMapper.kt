/*
 * Converts a sign-up network response into the domain SignUpEntity by copying each field of the
 * response's data one to one.
 */
package com.cysalor.user_management.signup.data.model.mappers

import com.cysalor.user_management.signup.data.model.SignUpResponse
import com.cysalor.user_management.signup.domain.entity.SignUpEntity

fun SignUpResponse.toEntity(): SignUpEntity {
    // The local makes each field below read from the same data object.
    val data = data
    // Named arguments keep the mapping correct whatever the constructor's parameter order.
    return SignUpEntity(
            firstName = data.firstName,
            lastName = data.lastName,
            email = data.email,
            yearOfBirth = data.yearOfBirth,
            confirmationEmailExpirationDate = data.confirmationEmailExpirationDate,
            isVerified = data.isVerified,
            hasPassword = data.hasPassword
    )
}
