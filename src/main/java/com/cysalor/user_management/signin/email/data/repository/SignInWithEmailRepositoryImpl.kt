/*
 * Implements the email sign-in repository by sending mapped parameters to the remote source and
 * returning the result as a domain user.
 */
package com.cysalor.user_management.signin.email.data.repository

import com.cysalor.user_management.base.data.repository.BaseUserManagementRepository
import com.cysalor.user_management.core.data.model.mapper.toEntity
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.signin.email.data.model.mappers.toRequest
import com.cysalor.user_management.signin.email.data.source.SignInWithEmailRemoteDS
import com.cysalor.user_management.signin.email.domain.entity.SignInWithEmailParams
import com.cysalor.user_management.signin.email.domain.repository.SignInWithEmailRepository

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SignInWithEmailRepositoryImpl @Inject constructor(
   private val signInWithEmailRemoteDS: SignInWithEmailRemoteDS
) : BaseUserManagementRepository(), SignInWithEmailRepository {

   /**
    * The remote call is created from the params as soon as this method runs and handed to the
    * inherited execute, along with a mapper that turns the response into a UserEntity and the
    * shared user-management error mappings.
    */
   override fun signInWithEmail(signInWithEmailParams: SignInWithEmailParams): Single<UserEntity> =
      execute(
         request = signInWithEmailRemoteDS.singInWithEmail(signInWithEmailParams.toRequest()),
         successMapper = { it.toEntity() },
         errorMappings = getUserManagementErrorMappers()
      )


}
