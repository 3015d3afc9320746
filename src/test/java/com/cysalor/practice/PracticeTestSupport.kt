package com.cysalor.practice

import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.room.Room
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.domain.entity.NAResultEntity
import com.cysalor.networkmanager.domain.entity.UploadStates
import com.cysalor.networkmanager.domain.repository.NANetworkRepository
import com.cysalor.practice.core.cache.database.CysalorPracticeDatabase
import com.cysalor.practice.core.cache.di.DatabaseModule
import com.cysalor.practice.core.cache.source.ExamsLocalDS
import com.cysalor.practice.core.cache.source.LessonsLocalDS
import com.cysalor.practice.core.cache.source.PartsLocalDS
import com.cysalor.practice.core.cache.source.QuestionsLocalDS
import com.cysalor.practice.core.cache.source.UserFlashcardsLogsDS
import com.cysalor.practice.core.cache.source.UserPracticeLimitDS
import com.cysalor.practice.core.language.data.repository.LocaleRepository
import com.cysalor.practice.core.submit.contract.SubmitDependenciesContract
import com.cysalor.practice.core.submit.data.repository.SubmitRepositoryImp
import com.cysalor.practice.core.submit.data.source.SubmitRemoteDs
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.entity.UserStatus
import com.cysalor.user_management.core.domain.entity.UserType
import com.cysalor.user_management.core.domain.repository.UserManagementRepository
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import dagger.hilt.android.components.ActivityComponent
import javax.inject.Provider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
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
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import com.cysalor.user_management.signin.social.domain.entity.SocialSignInParam
import com.cysalor.user_management.signin.social.domain.interactor.FacebookSignInUseCase
import com.cysalor.user_management.signin.social.presentation.viewmodel.SocialLoginViewModel
import com.cysalor.user_settings.core.presentation.view.dialog.UserSettingsDialog
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf

/**
 * The user and profile ids under which ProgressSyncTest stores rows; userContract reports the same
 * ids, so those rows are the ones read back.
 */
const val USER = "u1"
const val PROFILE = "p1"

/** Creates the manifest's content providers (WorkManager's and Facebook's initializers), as Android does when the app's process starts. */
fun startManifestProviders() {
    val app = RuntimeEnvironment.getApplication()
    // getPackageInfo gives null providers when the manifest declares none, hence orEmpty.
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/** The practice database in memory, as room-compiler builds it. */
fun practiceDatabase(): CysalorPracticeDatabase =
    Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CysalorPracticeDatabase::class.java)
        .allowMainThreadQueries().build()

/** The signed-in user, as user_management hands it to practice. */
val signedInUser = object : UserManagementRepository {
    override fun saveUserData(params: UserEntity) = Completable.complete()
    override fun getUserData() = Single.just(UserEntity("Ann", "Lee", null, USER, UserType.REGULAR, null, "en"))
    override fun deleteUserData() = Completable.complete()
    // An empty Flowable never emits a status and completes at once.
    override fun getUserStatus() = Flowable.empty<UserStatus>()
}

val userContract = object : SubmitDependenciesContract {
    // The user id, profile id and first name practice asks for, matching USER and PROFILE.
    override fun getUserData() = Single.just(Triple(USER, PROFILE, "Ann"))
}

/** The backend as the network manager reaches it: records each request and answers it with [reply] (null: offline). */
class RecordingNetwork(private val reply: String?) : NANetworkRepository {
    /**
     * A copy-on-write list, because requests may arrive on Rx threads while the test reads the
     * list.
     */
    val requests = CopyOnWriteArrayList<NANetworkBuilder>()

    override fun <T> execute(networkBuilder: NANetworkBuilder): NAResultEntity<T> {
        requests += networkBuilder
        // With no reply the request is still recorded and the call fails with IOException, as a
        // device without network would. Otherwise the reply is parsed into the builder's response
        // type.
        return NAResultEntity(Gson().fromJson<T>(reply ?: throw IOException("offline"), networkBuilder.response))
    }

    /**
     * Any other kind of call fails loudly, so a test that reaches one shows it.
     */
    override fun executeWithNoResponse(networkBuilder: NANetworkBuilder) = throw UnsupportedOperationException()
    override fun <T> upload(networkBuilder: NANetworkBuilder, file: File, fileKey: String): NAResultEntity<T> = throw UnsupportedOperationException()
    override fun uploadPut(networkBuilder: NANetworkBuilder, file: File, minType: String) = throw UnsupportedOperationException()
    override fun <T> uploadWithProgress(networkBuilder: NANetworkBuilder, file: File, fileKey: String, uploadStates: UploadStates<T>) = throw UnsupportedOperationException()
    override fun downloadFile(networkBuilder: NANetworkBuilder, file: File, downloadProgress: FileDownloader.DownloadProgress) = throw UnsupportedOperationException()
    /**
     * Nothing is ever in flight, so nothing is reported as cancelled.
     */
    override fun cancelRequestByTag(requestTag: String) = false
}

private val apiAuth = object : NAAuthNetwork {
    override fun scope() = "practice-api"
    override fun params() = mapOf("client_id" to "practice")
}

/** SubmitRepositoryImp wired as the app's SubmitModule does, over [db] and [network], in the language the app sets at start. */
fun submitRepository(db: CysalorPracticeDatabase, network: NANetworkRepository) = SubmitRepositoryImp(
    SubmitRemoteDs(network, apiAuth), UserPracticeLimitDS(db), UserFlashcardsLogsDS(db), LessonsLocalDS(db),
    ExamsLocalDS(db), PartsLocalDS(db), QuestionsLocalDS(db), userContract
).also { LocaleRepository.changePracticeLanguage(RuntimeEnvironment.getApplication(), "en") }

/**
 * Returns the error of a failed Completable, or null if it completed, without throwing.
 */
fun Completable.failure(): Throwable? = materialize<Any>().blockingGet().error

/**
 * The screens' jobs as the app joins them, against the stand-in server: before each test a user signed in with Facebook
 * chose profile "Grade 10" (Egypt). Screens are started with the intent the previous screen's navigator builds.
 */
abstract class PracticeScreenJobs {

    protected val app = RuntimeEnvironment.getApplication() as CysalorPracticeApplication
    /**
     * A plain activity that only starts the first screen; its Hilt component comes from
     * hiltActivityComponent.
     */
    protected val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    companion object {
        // Lives in the companion, so it counts across every test of every subclass in this JVM and
        // each sign-in uses an account not used before.
        private var users = 0

        // before the app starts, as on a phone: the app reads the server's URLs (CYSALOR_*_URL) when it builds its clients
        @JvmStatic @BeforeClass
        fun startServer() { StubServer.start() }

        @JvmStatic @AfterClass
        fun stopServer() = StubServer.stop()
    }

    @Before
    fun signInAndChooseProfile() {
        // The providers run first, as on a device, so WorkManager and Facebook are initialised
        // before sign-in uses them.
        startManifestProviders()
        // Must run before the first use case, so that use case gets a fresh database.
        freshProcessState()
        // A2 sign-in of a new user: saves the user; with no profile yet the post-auth step asks for a configuration (A10)
        val account = "ann${++users}"
        // materialize turns the expected failure into a value instead of a thrown error.
        val signIn = useCase<FacebookSignInUseCase>(SocialLoginViewModel::class.java)(
            SocialSignInParam("Ann", "Lee", "$account@example.com", account)
        ).materialize<Any>().blockingGet().error
        // The message shows the actual outcome when it is not the expected
        // PostAuthProcessException.
        assertTrue("$signIn", signIn is PostAuthProcessException)
        // Choosing the profile completes what the failed post-auth step asked for.
        useCase<UpdateConfigurationDataUseCase>(ConfigurationsViewModel::class.java)(
            ConfigurationsProfileEntity("eg-national-10", "Egypt,Grade 10")
        ).blockingAwait()
    }

    /**
     * Static state the app keeps per process, reset for this test's app before the app's first use. The database that
     * DatabaseModule keeps is one: earlier tests' screens still observe it, and their flashcards rows (keyed by the
     * flashcards id alone) would replace this user's.
     */
    protected open fun freshProcessState() {
        // A static field, hence the null receiver. Clearing it makes the next DatabaseModule call
        // build a new database.
        DatabaseModule::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    }

    // ------------------------------------------------------------------ the app's own steps

    protected fun openUnitsOfMathematics(): Activity {
        CoursesFlowNavigator().openCoursesScreen(host, clearTask = true)
        val courses = open(next(host))
        // The first row is Mathematics.
        awaitRows(courses).first().performClick()
        return open(next(courses))
    }

    /** The user settings, the dialog [courses]' profile icon opens over it, once it shows its options. */
    protected fun openSettingsFromCourses(
        courses: Activity = run { CoursesFlowNavigator().openCoursesScreen(host, clearTask = true); open(next(host)) }
    ): UserSettingsDialog {
        courses.findViewById<View>(R.id.img_profile).performClick()
        // Assigned inside await, and read only after await has returned true.
        lateinit var settings: UserSettingsDialog
        await {
            settings = (courses as AppCompatActivity).supportFragmentManager.fragments
                .filterIsInstance<UserSettingsDialog>().firstOrNull() ?: return@await false
            // The dialog counts as shown only once its view holds layout_language, so callers can
            // use its options.
            settings.view?.findViewById<View>(com.cysalor.user_settings.R.id.layout_language) != null
        }
        return settings
    }

    protected fun openSectionsOfAlgebra(): Activity {
        val units = openUnitsOfMathematics()
        awaitRows(units).first().performClick()
        return open(next(units)).also { assertEquals(SectionsActivity::class.java, it.javaClass) }
    }

    /** The exams list of Algebra, opened from its sections screen once Mathematics is bought. */
    protected fun openExamsOfBoughtAlgebra(): Activity {
        // Bought before the sections screen opens, so that screen loads the unit with its exams
        // unlocked.
        buyMathematics()
        val sections = openSectionsOfAlgebra()
        awaitRows(sections)
        sections.findViewById<View>(R.id.layoutExams).performClick()
        return open(next(sections))
    }

    /** A13 card payment of course 101, approved by the payment provider (the test's call on the stand-in). */
    protected fun buyMathematics() {
        // Asking for a payment URL makes the server record a payment code for the user, which the
        // next line approves.
        useCase<GetPaymentUrlUseCase>(PaymentMethodsViewModel::class.java).invoke(
            PaymentParam(hashMapOf("CourseIds" to listOf(101L)), null, PaymentMethodType.CARD)
        ).blockingGet()
        // approvePayment returns false when the server does not accept the code.
        assertTrue(StubServer.approvePayment(StubServer.latestPaymentCode(userId())))
    }

    /** The signed-in user's id, as user_management saved the user (prefs key USER_DATA). */
    protected fun userId() = Gson().fromJson(app.getSharedPreferences(CysalorPracticeKeys.SHARED_PREF_NAME, 0)
        .getString("USER_DATA", null), UserEntity::class.java).userIdentifier

    /** The use case of type [T] that Hilt wires into [viewModel] (created by Hilt's ViewModel factory). */
    protected inline fun <reified T> useCase(viewModel: Class<out ViewModel>): T {
        // Builds a new ViewModel component on every call, so the view model is a fresh one, not
        // one a screen holds. The !! fails if the class is not a Hilt view model.
        val vm = hiltViewModels(hiltActivityComponent(host))[viewModel.name]!!.get()
        // Takes the first declared field whose type is T or a subtype of it; throws
        // NoSuchElementException if there is none.
        val field = viewModel.declaredFields.first { T::class.java.isAssignableFrom(it.type) }.apply { isAccessible = true }
        return field.get(vm) as T
    }

    // ------------------------------------------------------------------ driving the screens

    /** The rows the screen's list shows, once it shows some. */
    protected fun awaitRows(activity: Activity) = awaitRows(activity.window.decorView)

    protected fun awaitRows(root: View): List<View> {
        lateinit var list: RecyclerView
        await {
            // Only visible lists count, since all() skips hidden subtrees, and only a list that
            // already has rows is chosen.
            list = root.all().filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 }
                ?: return@await false
            true
        }
        // These are the list's current child views, not every item its adapter holds.
        return (0 until list.childCount).map(list::getChildAt)
    }
}

// ------------------------------------------------------------------ Hilt's components and screens, as the app drives them

/** The ActivityComponent the app's generated Hilt component builds for [activity], as a Hilt_X activity gets it. */
fun hiltActivityComponent(activity: Activity): ActivityComponent {
    val singleton = (RuntimeEnvironment.getApplication() as GeneratedComponentManager<*>).generatedComponent()
    // Each call builds a new retained component, so its scoped objects are not shared with any
    // screen's.
    val retained = (singleton as HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint)
        .retainedComponentBuilder().build()
    return (retained as ActivityComponentManager.ActivityComponentBuilderEntryPoint).activityComponentBuilder().activity(activity).build()
}

/** Calls [method] of HiltViewModelFactory.ActivityCreatorEntryPoint, which Hilt's factory reads and which is package-private. */
fun viewModelCreator(activityComponent: ActivityComponent, method: String): Any =
    Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")
        .getDeclaredMethod(method).apply { isAccessible = true }.invoke(activityComponent)

/** The @HiltViewModel providers Hilt's ViewModel factory creates view models from. */
fun hiltViewModels(activityComponent: ActivityComponent): Map<String, Provider<ViewModel>> =
    ((viewModelCreator(activityComponent, "getViewModelComponentBuilder") as ViewModelComponentBuilder)
        .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl()).build()
        as HiltViewModelFactory.ViewModelFactoriesEntryPoint).hiltViewModelMap

/**
 * Runs the tasks posted to the main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** The window of the dialog [type] that [activity] shows under the dialog's class name, while it is shown. */
fun dialogWindow(activity: AppCompatActivity, type: Class<out DialogFragment>): View? =
    (activity.supportFragmentManager.findFragmentByTag(type.name) as DialogFragment?)?.dialog?.takeIf { it.isShowing }?.window?.decorView

fun await(millis: Long = 15_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (true) {
        // Idles before every check so main-thread work posted by background Rx threads has run.
        idle()
        if (condition()) return
        // Throws IllegalStateException once the deadline passes; the condition is still checked at
        // least once, even with millis 0.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // Sleeping gives background threads time to post their results.
        Thread.sleep(50)
    }
}

/** The activity the given one started last, as its navigator built the intent. */
fun next(from: Activity): Intent {
    var intent: Intent? = null
    // Robolectric hands out each started intent only once, so repeated calls return successive
    // intents.
    await { shadowOf(from).nextStartedActivity?.also { intent = it } != null }
    return intent!!
}

fun open(intent: Intent): Activity {
    @Suppress("UNCHECKED_CAST")
    val type = Class.forName(intent.component!!.className) as Class<out Activity>
    // setup() takes the activity through create, start and resume until it is visible, as a launch
    // does.
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * A view that is not VISIBLE is dropped with all its children. Only each view's own visibility
 * flag is checked.
 */
fun View.all(): List<View> =
    if (visibility != View.VISIBLE) emptyList()
    else listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

/**
 * Blank texts are dropped so callers compare only what a user would read.
 */
fun View.texts() = all().filterIsInstance<TextView>().map { it.text.toString() }.filter(String::isNotBlank)

fun Activity.texts() = window.decorView.texts()
