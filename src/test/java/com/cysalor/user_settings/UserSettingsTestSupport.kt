/*
 * Provides shared fixtures for user-settings tests: executors that keep all work on the caller's
 * thread, a sample user, a status contract that maps server code 6 to AccountDeactivated and
 * records what it is told, and a fake app contract that logs each call. LocalServer starts a
 * MockWebServer, answers the token endpoint itself and serves other requests from a queue, then
 * assembles the network module's Retrofit/OkHttp stack against it. A test creates LocalServer,
 * queues answers, passes settingsContract and network to the code under test, inspects requests,
 * and calls shutdown at the end.
 */
package com.cysalor.user_settings

import android.content.Context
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
import com.cysalor.user_settings.core.contract.end_point.UserSettingsEndPointContract
import com.cysalor.user_settings.core.contract.event.UserSettingsEventContract
import com.cysalor.user_settings.core.contract.user_setting_status.UserSettingStatusContract
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.google.gson.Gson
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue

/** Synchronous executors: work and results run on the calling thread. */
object TestExecutors {
    val thread = object : ThreadExecutor {
        // Running the command inline means code that hands work to this executor sees it finished
        // by the time execute returns, so tests can assert right after the call.
        override fun execute(command: Runnable) = command.run()
    }
    val post = object : PostExecutionThread {
        // Trampoline queues work on the current thread instead of switching threads, so results
        // observed on this scheduler stay on the test thread.
        override val scheduler = Schedulers.trampoline()
    }
}

class NoEvents<T> : UserSettingsEventContract<T> {
    /**
     * Drops every event, for tests that do not check events.
     */
    override fun onEvent(event: T) = Unit
}

val user = UserSettingsDataEntity(
    id = "u1", firstName = "Sara", lastName = "Adel", email = "sara@example.com",
    isChangePasswordAllowed = true, isVerified = false, isMarketingEnabled = false
)

object AccountDeactivated : DomainException()

/** Status contract as practice wires it: server code 6 means the account is deactivated. */
class RecordingStatusContract : UserSettingStatusContract {
    // Every throwable passed to onUserAlreadyDeactivatedOrDeleted, in call order, for tests to
    // assert on.
    val reported = mutableListOf<Throwable>()
    // Server status code 6 maps to the AccountDeactivated singleton; no other code has an entry in
    // this map.
    override fun getExceptions(): Map<Int, DomainException> = mapOf(6 to AccountDeactivated)
    override fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable) {
        reported += exception
    }
}

/**
 * A MockWebServer on 127.0.0.1 serving the token endpoint and queued API answers, and the project's own
 * network stack (Retrofit + token interceptor) pointed at it.
 */
class LocalServer {
    val server = MockWebServer()
    /**
     * Concurrent collections, because MockWebServer runs the dispatcher on its own threads while
     * the test thread queues answers and reads requests.
     */
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    private val answers = LinkedBlockingQueue<MockResponse>()
    val auth = object : NAAuthNetwork {
        override fun scope() = "settings-api"
        override fun params() = mapOf("client_id" to "app", "grant_type" to "client_credentials")
    }
    val network: NANetworkRepositoryRepositoryImp

    init {
        // Token requests get a fixed Bearer token valid for 3600 seconds and are neither recorded
        // nor served from the queue, so queued answers line up one-to-one with API calls; any
        // other request is recorded, then takes the oldest queued answer, or an empty 204 once the
        // queue is empty.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/connect/token") {
                    MockResponse().setBody("""{"access_token":"t1","expires_in":3600,"token_type":"Bearer"}""")
                } else {
                    requests += request
                    answers.poll() ?: MockResponse().setResponseCode(204)
                }
        }
        // Port 0 lets the system pick a free port; server.url then carries the chosen one.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
        val gson = Gson()
        // SharedPreferences come from Robolectric's application, so tests using LocalServer need
        // the Robolectric runner; the token cache and the auth data share the "net" file.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("net", Context.MODE_PRIVATE)
        val logging = NetworkManagerModule.provideHttpLoggingInterceptor()
        // The token client has only the redirect and logging interceptors; the API client below
        // adds TokenInterceptor and OkhttpAuthenticator, both backed by this token source.
        val tokenRemoteDS = TokenRemoteDS(
            TokenCache(gson, prefs),
            retrofit(NetworkManagerModule.provideRequestClientForToken(RedirectInterceptor(), logging)).create(TokenService::class.java),
            gson
        )
        val authDS = NaAuthNetworkLocalDS(gson, prefs)
        val client = NetworkManagerModule.provideRequestClient(
            TokenInterceptor(tokenRemoteDS, authDS), logging, OkhttpAuthenticator(tokenRemoteDS, authDS), RedirectInterceptor()
        )
        network = NANetworkRepositoryRepositoryImp(
            authDS,
            NARetrofitNetworkingImplRepository(retrofit(client).create(NetworkManagerServices::class.java), gson, FileDownloader(), client)
        )
    }

    /**
     * Both clients use the base URL /connect/ on this server; Retrofit requires the trailing
     * slash, and the scalars converter passes bodies as plain strings.
     */
    private fun retrofit(client: okhttp3.OkHttpClient) = Retrofit.Builder()
        .baseUrl(server.url("/connect/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(client)
        .build()

    /**
     * Queued answers are consumed in order, one per non-token request; the body defaults to empty.
     */
    fun answer(code: Int, body: String = "") {
        answers += MockResponse().setResponseCode(code).setBody(body)
    }

    /**
     * Absolute URL on this server, including the port the system chose.
     */
    fun url(path: String) = server.url(path).toString()

    /** The settings end point contract as practice wires it, with the base pointed at this server. */
    fun settingsContract() = object : UserSettingsEndPointContract {
        // Wraps the value so tests can see which values went through encryption, e.g. encrypt("x")
        // gives "enc(x)".
        override fun encrypt(value: String) = "enc($value)"
        override fun getNAAuthNetwork() = auth
        // Points the settings API at /us/ on this server, so its requests reach the dispatcher and
        // are recorded.
        override fun getPath() = url("/us/")
        override fun getApiVersion() = "1"
        override fun getExtraHeader() = mapOf("language" to "en")
    }

    fun shutdown() = server.shutdown()
}

/** The user settings contract as the app fulfils it, recording what the part asks of it. */
open class FakeUserSettingsContract(var current: UserSettingsDataEntity = user) :
    com.cysalor.user_settings.core.contract.managament.UserSettingsContract {
    /**
     * Calls in the order they ran, e.g. "update(Ann,Lee)" then "signOut".
     */
    val calls = mutableListOf<String>()
    /**
     * current is read and the call logged when getUserSettingsData is invoked, not on
     * subscription, so a later update does not change a Single that was already built.
     */
    override fun getUserSettingsData(fromCash: Boolean) =
        io.reactivex.rxjava3.core.Single.just(current).also { calls += "get(fromCash=$fromCash)" }
    override fun updateUserSettingsData(firstName: String, lastName: String) =
        io.reactivex.rxjava3.core.Single.fromCallable {
            calls += "update($firstName,$lastName)"
            current = current.copy(firstName = firstName, lastName = lastName); current
        }
    /**
     * Each of these Completables logs its name only when subscribed, and always completes.
     */
    override fun deleteAccount() = io.reactivex.rxjava3.core.Completable.fromAction { calls += "deleteAccount" }
    override fun deactivateAccount() = io.reactivex.rxjava3.core.Completable.fromAction { calls += "deactivateAccount" }
    override fun signOut() = io.reactivex.rxjava3.core.Completable.fromAction { calls += "signOut" }
    /**
     * Valid only if the password has no whitespace, so an empty password counts as valid; e.g. "a
     * b" fails and "ab" passes.
     */
    override fun isPasswordValid(password: String) = password.none { it.isWhitespace() }
}

/** The error a Completable ends with, or null when it completes. */
fun io.reactivex.rxjava3.core.Completable.failure(): Throwable? = materialize<Any>().blockingGet().error
