package com.cysalor.practice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.modules.courses.courses.presentation.view.CoursesActivity
import com.cysalor.stubserver.StubServer
import com.cysalor.user_management.core.presentation.view.UserManagementActivity
import com.cysalor.user_management.signin.social.presentation.view.MainSignInFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the app as a phone would: the launcher activity named by the manifest, against the local stand-in server.
 * Also the README's start command (`-Dtest=AppStartTest`), which prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every launch finds the manifest's providers started.
     */
    @Before
    fun startProviders() = startManifestProviders()

    @Test
    fun launcherWithoutProfileLeadsToSignInScreen() {
        val next = launchAndFollowSplash()
        // With no saved profile, the splash hands over to user management.
        assertEquals(UserManagementActivity::class.java.name, next.component?.className)

        val signIn = open(next) as UserManagementActivity
        idle()
        report(signIn)
        // single() fails when the sign-in fragment is shown not at all or more than once.
        val shown = signIn.shownFragments().filterIsInstance<MainSignInFragment>().single()
        assertTrue(shown.isResumed)
    }

    @Test
    fun launcherWithSavedProfileLeadsToCourses() {
        // commit() writes synchronously, so the profile is saved before the launch; its
        // userConfiguration is itself a JSON string.
        context.getSharedPreferences(CysalorPracticeKeys.SHARED_PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString("CONFIGURATIONS_PROFILE", """{"profileIdentifier":"1","userConfiguration":"{}"}""").commit()

        val next = launchAndFollowSplash()
        assertEquals(CoursesActivity::class.java.name, next.component?.className)
    }

    /** Launches the manifest's launcher and waits for the splash to hand over; returns the activity it started. */
    private fun launchAndFollowSplash(): Intent {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("the manifest names no launcher", launcher)
        // The !! is reached only after the assertion above has passed.
        val splash = open(launcher!!)
        report(splash)
        return next(splash)
    }

    private fun AppCompatActivity.shownFragments() =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }

    private fun report(activity: Activity) {
        val fragments = (activity as? AppCompatActivity)?.shownFragments().orEmpty().map { it.javaClass.simpleName }
        println("On screen: ${activity.javaClass.simpleName} $fragments ${activity.texts()}")
    }

    companion object {
        // the server runs before the app starts, as on a phone: the app reads its URLs when it builds its clients
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StubServer.start()
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = StubServer.stop()
    }
}
