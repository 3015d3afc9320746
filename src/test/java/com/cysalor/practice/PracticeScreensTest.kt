package com.cysalor.practice

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.domain.interactor.GetPaymentUrlUseCase
import com.cysalor.npayment.methods.presentation.viewmodel.PaymentMethodsViewModel
import com.cysalor.practice.core.application.CysalorPracticeApplication
import com.cysalor.practice.core.keys.CysalorPracticeKeys
import com.cysalor.practice.modules.courses.core.navigation.CoursesFlowNavigator
import com.cysalor.practice.modules.courses.sections.presentation.view.SectionsActivity
import com.cysalor.practice.modules.courses.units.presentation.view.UnitsActivity
import com.cysalor.practice.modules.questions_practice.exams.core.presentation.view.ExamsLockedDialog
import com.cysalor.practice.modules.questions_practice.exams.list.presentation.view.ExamsActivity
import com.cysalor.stubserver.StubServer
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import com.cysalor.user_configuration.domain.interactor.UpdateConfigurationDataUseCase
import com.cysalor.user_configuration.presentation.viewmodel.ConfigurationsViewModel
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.interactor.FacebookSignInUseCase
import com.cysalor.user_management.signin.social.presentation.viewmodel.SocialLoginViewModel
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import com.google.gson.Gson
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
 * The practice screens' jobs as the app joins them: each screen is started with the intent the previous screen's
 * navigator builds, against the stand-in server, for a user signed in with Facebook who chose profile "Grade 10" (Egypt).
 */
@RunWith(RobolectricTestRunner::class)
class PracticeScreensTest {

    private val app = RuntimeEnvironment.getApplication() as CysalorPracticeApplication
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    companion object {
        private var users = 0

        // before the app starts, as on a phone: the app reads the server's URLs (CYSALOR_*_URL) when it builds its clients
        @JvmStatic @BeforeClass
        fun startServer() { StubServer.start() }

        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }

    @Before
    fun signInAndChooseProfile() {
        startManifestProviders()
        // A2 sign-in of a new user: saves the user; with no profile yet the post-auth step asks for a configuration (A10)
        val account = "ann${++users}"
        val signIn = useCase<FacebookSignInUseCase>(SocialLoginViewModel::class.java)(
            SocialSignInParam("Ann", "Lee", "$account@example.com", account)
        ).materialize<Any>().blockingGet().error
        assertTrue("$signIn", signIn is PostAuthProcessException)
        useCase<UpdateConfigurationDataUseCase>(ConfigurationsViewModel::class.java)(
            ConfigurationsProfileEntity("eg-national-10", "Egypt,National,Grade 10")
        ).blockingAwait()
    }

    @Test
    fun coursesScreenListsTheProfilesCourses() {
        CoursesFlowNavigator().openCoursesScreen(host, clearTask = true)
        val courses = open(next(host))
        val rows = awaitRows(courses)
        assertEquals(listOf("Mathematics", "Physics"), rows.map { it.texts().first() })
        assertTrue(rows.first().texts().toString(), rows.first().texts().any { "150" in it })
    }

    @Test
    fun unitsScreenListsTheCoursesUnits() {
        val units = openUnitsOfMathematics()
        assertEquals(UnitsActivity::class.java, units.javaClass)
        assertEquals(listOf("Algebra", "Geometry"), awaitRows(units).map { it.texts().first() })
        assertTrue(units.texts().contains("Mathematics"))
    }

    @Test
    fun sectionsScreenListsTheUnitsLessonsFlashcardsAndExamsLockedUntilPurchased() {
        val sections = openSectionsOfAlgebra()
        assertEquals(listOf("Linear equations", "Inequalities"), awaitRows(sections).map { it.texts().first() })
        val shown = sections.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Algebra", "Flashcards", "3 cards · 0% completed", "Unit exams", "1 exams")))

        sections.findViewById<View>(R.id.layoutExams).performClick()
        await { (sections as AppCompatActivity).supportFragmentManager.fragments.any { it is ExamsLockedDialog } }
    }

    @Test
    fun examsScreenListsTheUnitsExamsOnceTheCourseIsBought() {
        buyMathematics()
        val sections = openSectionsOfAlgebra()
        awaitRows(sections)
        sections.findViewById<View>(R.id.layoutExams).performClick()
        val exams = open(next(sections))
        assertEquals(ExamsActivity::class.java, exams.javaClass)
        assertEquals(listOf(listOf("Exam 1", "5 questions")), awaitRows(exams).map { it.texts() })
        // the exams' name comes with the intent the sections screen built from the unit's data
        assertTrue(exams.texts().toString(), exams.texts().contains("Algebra - Algebra exams"))
    }

    // ------------------------------------------------------------------ the app's own steps

    private fun openUnitsOfMathematics(): Activity {
        CoursesFlowNavigator().openCoursesScreen(host, clearTask = true)
        val courses = open(next(host))
        awaitRows(courses).first().performClick()
        return open(next(courses))
    }

    private fun openSectionsOfAlgebra(): Activity {
        val units = openUnitsOfMathematics()
        awaitRows(units).first().performClick()
        return open(next(units)).also { assertEquals(SectionsActivity::class.java, it.javaClass) }
    }

    /** A13 card payment of course 101, approved by the payment provider (the test's call on the stand-in). */
    private fun buyMathematics() {
        useCase<GetPaymentUrlUseCase>(PaymentMethodsViewModel::class.java).invoke(
            PaymentParam(hashMapOf("CourseIds" to listOf(101L)), null, PaymentMethodType.CARD)
        ).blockingGet()
        assertTrue(StubServer.approvePayment(StubServer.latestPaymentCode(userId())))
    }

    /** The signed-in user's id, as user_management saved the user (prefs key USER_DATA). */
    private fun userId() = Gson().fromJson(app.getSharedPreferences(CysalorPracticeKeys.SHARED_PREF_NAME, 0)
        .getString("USER_DATA", null), UserEntity::class.java).userIdentifier

    /** The use case of type [T] that Hilt wires into [viewModel] (created by Hilt's ViewModel factory). */
    private inline fun <reified T> useCase(viewModel: Class<out ViewModel>): T {
        val singleton = (app as GeneratedComponentManager<*>).generatedComponent()
        val retained = (singleton as HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint)
            .retainedComponentBuilder().build()
        val activity = (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint)
            .activityComponentBuilder().activity(host).build()
        val creator = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
        val builder = creator.getDeclaredMethod("getViewModelComponentBuilder").apply { isAccessible = true }
            .invoke(activity) as ViewModelComponentBuilder
        val vm = (builder.savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
            as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap[viewModel.name]!!.get()
        val field = viewModel.declaredFields.first { T::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }
        return field.get(vm) as T
    }

    // ------------------------------------------------------------------ driving the screens

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < deadline) { "timed out" }
            Thread.sleep(50)
        }
    }

    /** The activity the given one started last, as its navigator built the intent. */
    private fun next(from: Activity): Intent {
        var intent: Intent? = null
        await { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
        return intent!!
    }

    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The rows the screen's list shows, once it shows some. */
    private fun awaitRows(activity: Activity): List<View> {
        lateinit var list: RecyclerView
        await {
            list = activity.window.decorView.all().filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 }
                ?: return@await false
            true
        }
        return (0 until list.childCount).map(list::getChildAt)
    }

    private fun View.all(): List<View> =
        if (visibility != View.VISIBLE) emptyList()
        else listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun View.texts() = all().filterIsInstance<TextView>().map { it.text.toString() }.filter(String::isNotBlank)

    private fun Activity.texts() = window.decorView.texts()
}
