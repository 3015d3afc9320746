/*
 * Domain contract for creating a password: it takes a CreatePasswordParam and emits the resulting
 * UserEntity as a Single.
 */
package com.cysalor.user_management.create_password.domain

import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.create_password.domain.entity.param.CreatePasswordParam
import io.reactivex.rxjava3.core.Single

interface CreatePasswordRepository {

    fun createPassword(param: CreatePasswordParam): Single<UserEntity>
}
