package com.cysalor.practice

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a phone would: the launcher activity named by the manifest, against the local stand-in server.
 * Also the README's start command (`-Dtest=AppStartTest`), which prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun startProviders() = startManifestProviders()

    @Test
    fun launcherWithoutProfileLeadsToSignInScreen() {
        val next = launchAndFollowSplash()
        assertEquals(UserManagementActivity::class.java.name, next.component?.className)

        val signIn = Robolectric.buildActivity(UserManagementActivity::class.java, next).setup().get()
        idle()
        report(signIn)
        val shown = signIn.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it }
            .filterIsInstance<MainSignInFragment>()
            .single()
        assertTrue(shown.isResumed)
    }

    @Test
    fun launcherWithSavedProfileLeadsToCourses() {
        context.getSharedPreferences(CysalorPracticeKeys.SHARED_PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString("CONFIGURATIONS_PROFILE", """{"profileIdentifier":"1","userConfiguration":"{}"}""").commit()

        val next = launchAndFollowSplash()
        assertEquals(CoursesActivity::class.java.name, next.component?.className)
    }

    /** Launches the manifest's launcher and waits for the splash to hand over; returns the activity it started. */
    private fun launchAndFollowSplash(): Intent {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)
        assertNotNull("the manifest names no launcher", launcher)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher!!.component!!.className) as Class<out Activity>
        val splash = Robolectric.buildActivity(type, launcher).setup().get()
        report(splash)
        val deadline = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("the splash started no activity")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun report(activity: Activity) {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        val fragments = (activity as? AppCompatActivity)?.supportFragmentManager?.fragments.orEmpty()
            .flatMap { it.childFragmentManager.fragments + it }.map(Fragment::javaClass).map { it.simpleName }
        println("On screen: ${activity.javaClass.simpleName} $fragments $texts")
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
