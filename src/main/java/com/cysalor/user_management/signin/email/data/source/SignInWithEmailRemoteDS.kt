/*
 * Sends the email sign-in request to the remote endpoint, swapping the password for its encrypted
 * form before the post and parsing the reply as a user response.
 */
package com.cysalor.user_management.signin.email.data.source

import com.google.gson.reflect.TypeToken
import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS
import com.cysalor.user_management.core.data.model.UserResponse
import com.cysalor.user_management.signin.email.data.model.SignInWithEmailRequest

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class SignInWithEmailRemoteDS @Inject constructor(
   private val sourceBase: BaseUserManagementRemoteDS
) {

   fun singInWithEmail(request: SignInWithEmailRequest): Single<UserResponse> =
      sourceBase.post(
         path = "SignIn",
         body = request.getEncryptedRequest(),
         resultType = object : TypeToken<UserResponse>() {}.type
      )

   /**
    * Only the password changes; the email goes out as given, encrypted by the endpoint contract on
    * the base source.
    */
   private fun SignInWithEmailRequest.getEncryptedRequest() = copy(
      password = sourceBase.userManagementEndPointContract.encrypt(password)
   )

}
