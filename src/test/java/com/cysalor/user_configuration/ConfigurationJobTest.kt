/*
 * Builds ConfigurationsViewModel from real repositories, data sources and use cases and points
 * them at a MockWebServer on loopback. The server's dispatcher answers the token path with a fixed
 * bearer token, answers GetConfiguration with configResponse, and answers every other path with
 * fileResponse, recording both kinds of request. setUp replaces RxJava's io and newThread
 * schedulers with trampoline and gives WorkManager a synchronous executor plus a task queue, which
 * runWork drains so the file download finishes on the test thread. Each test then sends intents,
 * or drives a laid-out ConfigurationView, and asserts on recorded requests, SharedPreferences, the
 * UI model, effects and contract callbacks.
 */
package com.cysalor.user_configuration

import android.content.Context
import android.os.Looper
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.cysalor.downloadmanger.NDownloadManger
import com.cysalor.downloadmanger.downloaders.DefaultDownloader
import com.cysalor.filemanager.data.repository.FileRepositoryImp
import com.cysalor.filemanager.data.source.FileManagerDS
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import com.cysalor.networkmanager.di.NetworkManagerModule
import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_configuration.contract.UserConfigurationContract
import com.cysalor.user_configuration.contract.UserConfigurationEndPointContract
import com.cysalor.user_configuration.contract.UserConfigurationEventContract
import com.cysalor.user_configuration.contract.UserConfigurationStatusContract
import com.cysalor.user_configuration.data.repository.ConfigurationsRepositoryImpl
import com.cysalor.user_configuration.data.repository.DownloadConfigurationsRepositoryImpl
import com.cysalor.user_configuration.data.repository.UserProfileConfigurationsRepositoryImpl
import com.cysalor.user_configuration.data.source.ConfigurationsLocalSource
import com.cysalor.user_configuration.data.source.ConfigurationsProfileLocalSource
import com.cysalor.user_configuration.data.source.ConfigurationsRemoteSource
import com.cysalor.user_configuration.data.source.DownloadsRemoteDS
import com.cysalor.user_configuration.domain.entity.ConfigurationsProfileEntity
import com.cysalor.user_configuration.domain.entity.logging.LoggingEvent
import com.cysalor.user_configuration.domain.interactor.DownloadConfigurationUseCase
import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase
import com.cysalor.user_configuration.domain.interactor.GetLocalConfigurationUseCase
import com.cysalor.user_configuration.domain.interactor.GetSelectedConfigurationDataUseCase
import com.cysalor.user_configuration.domain.interactor.GetUserConfigurationUseCase
import com.cysalor.user_configuration.domain.interactor.GetUserMD5UseCase
import com.cysalor.user_configuration.domain.interactor.LoadConfigurationUseCase
import com.cysalor.user_configuration.domain.interactor.SaveConfigurationProfileUseCase
import com.cysalor.user_configuration.domain.interactor.UpdateConfigurationDataUseCase
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsEffects
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsIntents
import com.cysalor.user_configuration.presentation.view.custom.ConfigurationView
import com.cysalor.user_configuration.presentation.view.custom.SpinnerView
import com.cysalor.user_configuration.presentation.viewmodel.ConfigurationsViewModel
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Choosing the learner's configuration, wired as the @Inject constructors wire it, against a local server that
 * serves the token, GetConfiguration and the configurations.json file.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConfigurationJobTest {

    /**
     * This is the exception the status contract maps to error code 6;
     * aDeactivatedUserIsReportedToTheStatusContract expects this exact object to be reported.
     */
    object UserDeactivated : DomainException()

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The token cache, auth source, configuration sources, file repository and profile source all
     * share these preferences, which is how the test reads the stored MD5 and the saved profile.
     */
    private val prefs = context.getSharedPreferences("practice", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val server = MockWebServer()
    /**
     * CopyOnWriteArrayList is used because MockWebServer calls the dispatcher on its own threads.
     */
    private val configRequests = CopyOnWriteArrayList<RecordedRequest>()
    private val fileRequests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Assigned at the end of setUp, because configuration() needs server.url and the server has to
     * be started first.
     */
    private lateinit var configResponse: MockResponse
    /**
     * A test may replace this before building the view model, for example with a 500 response.
     */
    private var fileResponse = MockResponse().setBody(TREE)
    /**
     * WorkManager's task executor only enqueues here; runWork runs the queued tasks on the test
     * thread.
     */
    private val tasks = ArrayDeque<Runnable>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * These collect every profile update, logged event and status callback so the tests can
     * compare them in order.
     */
    private val profileUpdates = mutableListOf<Pair<String, String>>()
    private val loggedEvents = mutableListOf<LoggingEvent>()
    private val statusCalls = mutableListOf<Throwable>()
    // filemanager keeps files under filesDir/Cysalor/ (FileManagerDS.STUDY_FOLDER), as practice's contract reads them
    private val storage = File(context.filesDir, "Cysalor/CysalorPractice").path + File.separator

    /**
     * Supplies user "u-7", which the test expects to see in the userid header of the
     * GetConfiguration request.
     */
    private val contract = object : UserConfigurationContract {
        override fun getUserId() = Single.just("u-7")
        override fun getLanguage() = Single.just("en")
        override fun getApplicationStoragePath() = storage
        override fun getContentDirRelativePath() = "CysalorPractice" + File.separator
        override fun getConfigurationContent() = "configurations.json"
        // Each save is recorded as a pair of profile id and label path.
        override fun updateConfigurationsData(profileId: String, userConfiguration: String) =
            Completable.fromAction { profileUpdates += profileId to userConfiguration }
    }
    private val auth = object : NAAuthNetwork {
        override fun scope() = "practice-api"
        // Together with scope(), these values are given to the network layer through
        // getNAAuthNetwork.
        override fun params() = mapOf("client_id" to "app", "grant_type" to "client_credentials")
    }
    private val endPoint = object : UserConfigurationEndPointContract {
        override fun getNAAuthNetwork() = auth
        // The base URL ends in /api/, so the GetConfiguration call arrives at
        // /api/GetConfiguration; getApiVersion supplies the expected api-version header "1".
        override fun getPath() = server.url("/api/").toString()
        override fun getApiVersion() = "1"
        override fun getExtraHeader() = mapOf("appname" to "Practice")
    }
    private val status = object : UserConfigurationStatusContract {
        // Error code 6 maps to UserDeactivated.
        override fun getExceptions(): Map<Int, DomainException> = mapOf(6 to UserDeactivated)
        override fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable) {
            statusCalls += exception
        }
    }
    private val eventContract = object : UserConfigurationEventContract {
        override fun onEvent(event: LoggingEvent) {
            loggedEvents += event
        }
    }

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The schedulers are replaced before any view model subscribes, so io and newThread work
        // runs inline on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
        // SynchronousExecutor runs the workers themselves inline, while internal tasks go to the
        // queue that runWork drains.
        val configuration = Configuration.Builder().setExecutor(SynchronousExecutor()).setTaskExecutor { tasks.addLast(it) }.build()
        // The delegate has to be set before viewModel() constructs NDownloadManger, so the
        // download goes through this configured instance.
        WorkManagerImpl.setDelegate(WorkManagerImpl(context, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/connect/token" -> MockResponse().setBody("""{"access_token":"t1","expires_in":3600,"token_type":"Bearer"}""")
                "/api/GetConfiguration" -> configResponse.also { configRequests += request }
                else -> fileResponse.also { fileRequests += request }
            }
        }
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        configResponse = configuration("md5-1", "Egypt,Grade 2")
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Resetting the plugins and clearing the WorkManager delegate keeps one test's scheduler
        // and WorkManager setup from affecting the next.
        RxJavaPlugins.reset()
        WorkManagerImpl.setDelegate(null)
        Dispatchers.resetMain()
    }

    /**
     * Builds a success body with ErrorCode 0, profile "eg-g2", the given MD5 and a comma-separated
     * label path. Its JsonUrl points at /files/configurations.json on the same server, which the
     * dispatcher's fallback branch answers with fileResponse.
     */
    private fun configuration(md5: String, path: String) = MockResponse().setBody(
        """{"ErrorCode":0,"Data":{"ProfileIdentifier":"eg-g2","JsonMD5":"$md5",""" +
            """"JsonUrl":"${server.url("/files/configurations.json")}","UserConfiguration":"$path"}}"""
    )

    /** Runs WorkManager's queued tasks (the file download) on this thread. */
    private fun runWork() {
        // Running a task can post to the main looper, and idling the looper can enqueue further
        // tasks, so the loop repeats until a pass leaves the queue empty.
        do {
            while (tasks.isNotEmpty()) tasks.removeFirst().run()
            shadowOf(Looper.getMainLooper()).idle()
        } while (tasks.isNotEmpty())
    }

    private fun viewModel(): ConfigurationsViewModel {
        // Both services resolve against /connect/ with a scalars converter. The token service uses
        // the token client, while NetworkManagerServices uses the client carrying the token
        // interceptor and authenticator.
        fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(server.url("/connect/"))
            .addConverterFactory(ScalarsConverterFactory.create()).client(client).build()
        val logging = NetworkManagerModule.provideHttpLoggingInterceptor()
        val tokenService = retrofit(NetworkManagerModule.provideRequestClientForToken(RedirectInterceptor(), logging))
            .create(TokenService::class.java)
        val tokenRemoteDS = TokenRemoteDS(TokenCache(gson, prefs), tokenService, gson)
        val authDS = NaAuthNetworkLocalDS(gson, prefs)
        val client = NetworkManagerModule.provideRequestClient(
            TokenInterceptor(tokenRemoteDS, authDS), logging, OkhttpAuthenticator(tokenRemoteDS, authDS), RedirectInterceptor()
        )
        val network = NANetworkRepositoryRepositoryImp(
            authDS, NARetrofitNetworkingImplRepository(retrofit(client).create(NetworkManagerServices::class.java), gson, FileDownloader(), client)
        )
        val configurations = ConfigurationsRepositoryImpl(
            ConfigurationsLocalSource(prefs, gson), ConfigurationsRemoteSource(network, endPoint), contract
        ).apply { userConfigurationStatusContract = status }
        val downloads = DownloadConfigurationsRepositoryImpl(
            context, FileRepositoryImp(FileManagerDS(context), prefs),
            NDownloadManger(context, DefaultDownloader(context, NetworkType.NOT_REQUIRED)),
            DownloadsRemoteDS(endPoint, tokenRemoteDS), configurations, contract
        )
        val load = LoadConfigurationUseCase(
            DownloadConfigurationUseCase(downloads), GetUserMD5UseCase(configurations), GetLocalConfigurationUseCase(downloads)
        )
        val profiles = UserProfileConfigurationsRepositoryImpl(ConfigurationsProfileLocalSource(prefs, gson))
        // The inline executor and trampoline make the view model's use cases complete before each
        // send returns.
        return ConfigurationsViewModel(
            direct, trampoline,
            GetSelectedConfigurationDataUseCase(load, GetUserConfigurationUseCase(configurations)),
            UpdateConfigurationDataUseCase(contract, SaveConfigurationProfileUseCase(profiles)),
            eventContract
        )
    }

    private fun ConfigurationsViewModel.send(intent: ConfigurationsIntents) = updateIntent(intent, scope)

    /**
     * Because the scope is unconfined, collection starts at once, and each effect is appended to
     * the returned list as it is emitted.
     */
    private fun ConfigurationsViewModel.effects() = mutableListOf<ConfigurationsEffects>().also { list ->
        scope.launch { configurationsEffects.collect { list += it } }
    }

    private val ConfigurationsViewModel.ui get() = uiModel.value.data

    /** The spinner of the [position]th level, laid out as on screen. */
    private fun ConfigurationView.spinner(position: Int): SpinnerView {
        // The view is measured at an exact width of 1080 with unspecified height and then laid
        // out, so that the RecyclerView binds the view holder looked up below.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        layout(0, 0, 1080, measuredHeight)
        return findViewById<RecyclerView>(R.id.rvConfigurations)!!.findViewHolderForAdapterPosition(position)!!.itemView as SpinnerView
    }

    /**
     * Picks the only item carrying that label (single throws if there is not exactly one) and
     * passes it to the listener, as a user selection would.
     */
    private fun SpinnerView.choose(label: String) = onItemSelectedListener!!(item!!.items!!.single { it.label == label })

    @Test
    fun choosingAConfigurationDownloadsTheTreeAndSavesTheChosenProfileWithItsLabelPath() {
        val vm = viewModel()
        val effects = vm.effects()
        // isFirstTime=true is expected to produce the "get started" button text, a title bar and
        // no back bar.
        vm.send(ConfigurationsIntents.UpdateConfigurationSource(ConfigurationUIParam(isFirstTime = true)))
        runWork()

        val get = configRequests.single()
        // The GetConfiguration request must carry the user id, the API version and the bearer
        // token from the /connect/token response.
        assertEquals(listOf("u-7", "1", "Bearer t1"), listOf("userid", "api-version", "Authorization").map { get.getHeader(it) })
        assertEquals("/files/configurations.json", fileRequests.single().path)
        // After the download, the MD5 from the GetConfiguration response is stored under
        // "configurationsEN".
        assertEquals("md5-1", prefs.getString("configurationsEN", null))
        // the saved label path "Egypt,Grade 2" selects one item per level
        val levels = vm.ui.selectConfigurationList
        assertEquals(listOf("Country" to "Egypt", "Grade" to "Grade 2"), levels.map { it.label to it.selectedItem?.label })
        // The choice is still the saved one, so the save setting is disabled.
        assertFalse(vm.ui.configurationsSettingsUIModel.isEnable)
        assertEquals(R.string.label_get_started, vm.ui.submitButtonText)
        assertTrue(vm.ui.showTitleBar && !vm.ui.showBackBar)

        val view = ConfigurationView(ContextThemeWrapper(context, R.style.Theme_Theme_user_configuration_NoActionBar_FullScreen))
        // Connects the view to the view model: every profile the view reports becomes a
        // ToggleEnableButton intent.
        view.profileConsumer = { vm.send(ConfigurationsIntents.ToggleEnableButton(it.first, it.second)) }
        view.initConfigurationsData(levels)
        // another country drops the chosen grade and asks for the next level: no profile yet
        view.spinner(0).choose("Saudi Arabia")
        assertEquals(listOf("Country" to "Saudi Arabia", "Grade" to null), vm.ui.selectConfigurationList.map { it.label to it.selectedItem?.label })
        assertFalse(vm.ui.configurationsSettingsUIModel.isEnable)
        // a leaf names the profile
        view.spinner(1).choose("Grade 1")
        assertTrue(vm.ui.configurationsSettingsUIModel.isEnable)
        // Once a leaf is chosen, the save setting is enabled and uses the first-time enabled
        // background.
        assertEquals(R.drawable.bg_enabled_button_at_first, vm.ui.configurationsSettingsUIModel.marksImgRes)

        vm.send(ConfigurationsIntents.SaveUserConfigurations)
        // Saving sends the leaf's id "sa-g1" together with its label path to the contract.
        assertEquals(listOf("sa-g1" to "Saudi Arabia,Grade 1"), profileUpdates)
        val saved = GetConfigurationProfileUseCase(UserProfileConfigurationsRepositoryImpl(ConfigurationsProfileLocalSource(prefs, gson)))
        // A new use case reading the same preferences sees the saved profile, which shows that it
        // was persisted and not just held in memory.
        assertEquals(ConfigurationsProfileEntity("sa-g1", "Saudi Arabia,Grade 1"), saved(Unit).blockingGet())
        assertEquals(listOf(ConfigurationsEffects.OnUserConfigurationsSaved), effects)
        // The click event and the save event, whose name carries the profile id, are logged in
        // that order.
        assertEquals(listOf(LoggingEvent.GetStartedConfigurationClicked, LoggingEvent.OnConfigurationSaved("profile_sa-g1")), loggedEvents)
    }

    @Test
    fun theKeptFileIsReadWhileItsMd5MatchesAndDownloadedAgainWhenItChanges() {
        // The stored MD5 matches the one the server returns, and a file written at
        // storage/configurationsEN/configurations.json with root label "Kept" stands in for an
        // earlier download.
        prefs.edit().putString("configurationsEN", "md5-1").commit()
        File(storage, "configurationsEN/configurations.json").apply { parentFile!!.mkdirs() }
            .writeText("""{"data":{"label":"Kept","items":[{"label":"Egypt","items":[{"label":"Grade","items":[{"label":"Grade 2","profileIdentifier":"eg-g2"}]}]}]}}""")
        // No intent is sent: building the view model is enough to start loading the configuration.
        val kept = viewModel()
        runWork()
        // A matching MD5 means no file request is made and the kept file's label is shown.
        assertEquals(0, fileRequests.size)
        assertEquals("Kept", kept.ui.configuration!!.label)

        // When the server reports md5-2, a fresh view model downloads TREE once, shows its root
        // label "Country" and stores the new MD5.
        configResponse = configuration("md5-2", "Egypt,Grade 2")
        val fresh = viewModel()
        runWork()
        assertEquals(1, fileRequests.size)
        assertEquals("Country", fresh.ui.configuration!!.label)
        assertEquals("md5-2", prefs.getString("configurationsEN", null))
    }

    @Test
    fun aFailedDownloadForgetsTheMd5AndShowsTheError() {
        prefs.edit().putString("configurationsEN", "old").commit()
        // The file request fails with a 500 while the stored MD5 is "old".
        fileResponse = MockResponse().setResponseCode(500)
        val vm = viewModel()
        runWork()

        // After the failure, the stored MD5 is removed, no configuration is shown, the generic
        // error message is set and loading has ended.
        assertNull(prefs.getString("configurationsEN", null))
        assertNull(vm.ui.configuration)
        assertEquals(com.cysalor.networkmanager.R.string.msgSomethingWentWrong, vm.uiModel.value.errorMessage)
        assertFalse(vm.uiModel.value.loading)
    }

    @Test
    fun aDeactivatedUserIsReportedToTheStatusContract() {
        // A 400 response whose body carries code "6" maps through the status contract's exceptions
        // to UserDeactivated.
        configResponse = MockResponse().setResponseCode(400).setBody("""{"code":"6","message":"deactivated"}""")
        val vm = viewModel()

        // runWork is not called because the failure happens before any download: no file is
        // requested and the status contract receives UserDeactivated once.
        assertEquals(listOf<Throwable>(UserDeactivated), statusCalls)
        assertEquals(0, fileRequests.size)
        assertEquals(com.cysalor.networkmanager.R.string.msgSomethingWentWrong, vm.uiModel.value.errorMessage)
    }

    @Test
    fun backAsksForConfirmationOnlyWhileAChangedChoiceIsUnsaved() {
        val vm = viewModel()
        val effects = vm.effects()
        runWork()

        // With no changed choice, Back emits the Back effect at once.
        vm.send(ConfigurationsIntents.Back)
        assertEquals(listOf(ConfigurationsEffects.Back), effects)

        // Choosing "eg-g1" differs from the saved profile, so the next Back asks for confirmation
        // instead of leaving.
        vm.send(ConfigurationsIntents.ToggleEnableButton("eg-g1", vm.ui.selectConfigurationList))
        vm.send(ConfigurationsIntents.Back)
        assertTrue(vm.ui.showBackConfirmation)
        vm.send(ConfigurationsIntents.CancelBack)
        assertFalse(vm.ui.showBackConfirmation)
        vm.send(ConfigurationsIntents.Back)
        // Confirming emits the second Back effect. Across the three Back intents, two
        // OnBackClicked events are expected.
        vm.send(ConfigurationsIntents.ConfirmBack)
        assertEquals(listOf(ConfigurationsEffects.Back, ConfigurationsEffects.Back), effects)
        assertEquals(listOf(LoggingEvent.OnBackClicked, LoggingEvent.OnBackClicked), loggedEvents)
    }

    companion object {
        val direct = object : ThreadExecutor {
            // Runs each command inline on the calling thread.
            override fun execute(command: Runnable) = command.run()
        }
        val trampoline = object : PostExecutionThread {
            // Runs scheduled work on the current thread.
            override val scheduler = Schedulers.trampoline()
        }

        // question levels alternate with option levels; an option without items is a profile
        val TREE = """{"data":{"label":"Country","items":[
            {"label":"Egypt","items":[{"label":"Grade","items":[
                {"label":"Grade 1","profileIdentifier":"eg-g1"},{"label":"Grade 2","profileIdentifier":"eg-g2"}]}]},
            {"label":"Saudi Arabia","items":[{"label":"Grade","items":[
                {"label":"Grade 1","profileIdentifier":"sa-g1"},{"label":"Grade 2","profileIdentifier":"sa-g2"}]}]}]}}"""
    }
}
