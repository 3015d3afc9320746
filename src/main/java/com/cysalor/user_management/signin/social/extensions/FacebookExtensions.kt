/*
 * Hooks Facebook login into the caller's CallbackManager and turns a successful login into a
 * SocialSignInParam. On success, the access token drives an asynchronous Graph "me" request. The
 * returned JSON is read for the name fields, email and id, and the result goes to onResultReady.
 * Cancel and error are logged and passed to their own callbacks. disconnectFromFacebook revokes
 * the current user's permissions on the server and then clears the local login once that request
 * answers.
 */
package com.cysalor.user_management.signin.social.extensions

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import org.json.JSONObject
import timber.log.Timber

fun CallbackManager.initFaceBookCallBack(
    onResultReady: (SocialSignInParam) -> Unit,
    onCanceled: () -> Unit = {},
    onError: () -> Unit = {},

    ) {
    LoginManager.getInstance()
        .registerCallback(this, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                result.accessToken.useFaceBookLoginInformation {
                    // email is optional, the other fields are required
                    val email = try {
                        it.getString("email")
                    } catch (ex: Exception) {
                        null
                    }

                    val firstName = it.getString("first_name") ?: ""

                    val lastName = it.getString("last_name") ?: ""

                    val id = it.getString("id") ?: ""

                    onResultReady(SocialSignInParam(firstName, lastName, email, id))
                }
            }

            override fun onCancel() {
               Timber.e("facebook canceled")
                onCanceled()
            }

            override fun onError(error: FacebookException) {
                // The caller is notified first and the error text is logged afterwards.
                onError()
                Timber.e("facebookError$error")
            }
        })
}


fun AccessToken.useFaceBookLoginInformation(onResultReady: (JSONObject) -> Unit) {
    // The callback runs when the asynchronous response arrives, and it forwards only a non-null
    // object.
    val request = GraphRequest.newMeRequest(this) { jsonObject, _ ->
        if (jsonObject != null)
            onResultReady(jsonObject)
    }
    val parameters = Bundle()
    // These are the profile fields the request asks for.
    parameters.putString("fields", "id,name,first_name, last_name,email")
    request.parameters = parameters
    request.executeAsync()
}

fun disconnectFromFacebook() {
    if (AccessToken.getCurrentAccessToken() == null) {
        // This return also keeps the request below from being built without a token.
        return  // already logged out
    }
    // This DELETE goes to "/{userId}/permissions/" using the current token, so it only works while
    // that token is still set.
    GraphRequest(
        AccessToken.getCurrentAccessToken(),
        "/" + AccessToken.getCurrentAccessToken()
            ?.userId + "/permissions/",
        null,
        HttpMethod.DELETE,
        GraphRequest.Callback {
            // This runs on any response, error included, so the local logout happens even if
            // revocation failed.
            LoginManager.getInstance().logOut()
        }).executeAsync()
}
