/*
 * Walks the app from its launch screen to the sign-in screen under Robolectric and clicks Facebook
 * sign-in. It then checks that the started intent resolves, through the manifest, to the Facebook
 * SDK's activity. A result carrying a token is fed back as if that activity had finished, and the
 * test checks the SDK made the token current. Last, it checks that Google's sign-in intent
 * resolves to the Play services hub activity. A stub server runs for the whole class, started
 * before any test.
 */
package com.cysalor.user_management

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.cysalor.practice.idle
import com.cysalor.practice.next
import com.cysalor.practice.open
import com.cysalor.practice.startManifestProviders
import com.cysalor.stubserver.StubServer
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookActivity
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Facebook and Google sign-in from the main sign-in screen start their SDKs' screens, declared by the app's manifest. */
@RunWith(RobolectricTestRunner::class)
class SocialSignInScreenTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun facebookSignInStartsFacebooksLoginScreenAndTakesItsResult() {
        startManifestProviders()
        // The launch intent comes from the package manager, so this starts from whatever activity
        // the manifest marks as launcher; the result of `next` on it is opened as the sign-in
        // screen.
        val splash = open(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        val signIn = open(next(splash))
        signIn.findViewById<View>(R.id.tv_facebook_sign_in).performClick()

        // Robolectric's shadow hands back, and removes, the next intent the activity started; a
        // click that started nothing leaves null here, and the next call on it then throws.
        val login = shadowOf(signIn).nextStartedActivity
        // Resolving with no flags checks that the manifest declares an activity for the intent,
        // not just that an intent was built.
        assertEquals(FacebookActivity::class.java.name, context.packageManager.resolveActivity(login, 0)?.activityInfo?.name)
        // Facebook's login screen hands back a token for the permissions asked, as its LoginClient does
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // The token carries the permissions taken from the SDK's own request, so the result
        // answers exactly what the login asked for.
        val token = AccessToken("fb-token", FacebookSdk.getApplicationId(), "fb-7", request.permissions, null, null,
            AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null)
        val result = Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token))
        // Delivers the result to the sign-in activity's result handling as if the login screen had
        // finished with RESULT_OK.
        shadowOf(signIn).receiveResult(login, Activity.RESULT_OK, result)
        idle()
        // The SDK's handling of the result is what makes this token current; the sign-in screen
        // never sets it itself.
        assertEquals("fb-token", AccessToken.getCurrentAccessToken()?.token)

        // Google's intent is built straight from the SDK rather than by clicking, so only the
        // manifest's declaration of the hub activity is checked.
        val google = GoogleSignIn.getClient(signIn, GoogleSignInOptions.DEFAULT_SIGN_IN).signInIntent
        assertEquals(SignInHubActivity::class.java.name, context.packageManager.resolveActivity(google, 0)?.activityInfo?.name)
    }

    companion object {
        // before the app starts, as on a phone: the app reads the server's URLs when it builds its clients
        @JvmStatic @BeforeClass
        fun startServer() { StubServer.start() }

        /**
         * Stops the server once, after every test in the class has run.
         */
        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }
}
