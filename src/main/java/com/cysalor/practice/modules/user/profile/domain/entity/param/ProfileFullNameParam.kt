/*
 * The first and last name that SetFullNameUseCase receives together.
 */
package com.cysalor.practice.modules.user.profile.domain.entity.param

data class ProfileFullNameParam(
    val firstName: String,
    val lastName: String
)
