/*
 * End-to-end tests of the networking library against a local MockWebServer. setUp builds the
 * objects the way NetworkManagerModule does: a token client and service feeding TokenRemoteDS, and
 * a main client with TokenInterceptor, OkhttpAuthenticator and RedirectInterceptor. All of them
 * are aimed at the local server. The dispatcher answers the token path with tokenJson and
 * everything else with apiResponse, recording each request in its own list, so tests script the
 * server by reassigning those two vars before a call. The tests cover token reuse and expiry,
 * mapping of HTTP and connection failures to domain exceptions, the offline cache, and resumable
 * downloads.
 */
package com.cysalor.networkmanager

import android.content.Context
import com.cysalor.networkmanager.core.GET
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.repository.NANetworkWithCacheRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.local.OfflineCacheImpl
import com.cysalor.networkmanager.data.source.local.OfflineCacheLocalDS
import com.cysalor.networkmanager.data.source.local.TokenCache
import com.cysalor.networkmanager.data.source.remote.TokenRemoteDS
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices
import com.cysalor.networkmanager.data.source.remote.retrofit.TokenService
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.OkhttpAuthenticator
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.RedirectInterceptor
import com.cysalor.networkmanager.data.source.remote.retrofit.okhttp.interceptor.TokenInterceptor
import com.cysalor.networkmanager.di.NetworkManagerModule
import com.cysalor.networkmanager.core.NANetworkBuilder
import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.EmptyResultException
import com.cysalor.networkmanager.domain.excepation.NAException
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.networkmanager.domain.excepation.UnexpectedResponse
import com.cysalor.networkmanager.domain.excepation.attachDomainError
import com.cysalor.networkmanager.domain.excepation.getDefaultErrorMessages
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

@RunWith(RobolectricTestRunner::class)
class NetworkManagerTest {

    /**
     * Gson parses the default API body {"id":7,"name":"Algebra"} into this class, which tests
     * compare by value.
     */
    data class Course(val id: Int, val name: String)

    /**
     * An object, so assertSame can prove the mapped error is exactly this instance.
     */
    object WrongPassword : DomainException()

    /**
     * The params appear in the token request's form body, as checked by the grant_type assertion
     * in the first test.
     */
    private val auth = object : NAAuthNetwork {
        override fun scope() = "practice-api"
        override fun params() = mapOf("client_id" to "app", "grant_type" to "client_credentials")
    }

    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = context.getSharedPreferences("network", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val server = MockWebServer()
    /**
     * The dispatcher runs on MockWebServer's threads while assertions read on the test thread,
     * hence the thread-safe lists.
     */
    private val tokenRequests = CopyOnWriteArrayList<RecordedRequest>()
    private val apiRequests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Both responses are vars read at dispatch time, so reassigning them changes what the next
     * request gets. An expires_in of 3600 keeps the token valid across a whole test.
     */
    private var tokenJson = """{"access_token":"t1","expires_in":3600,"token_type":"Bearer"}"""
    private var apiResponse = MockResponse().setBody("""{"id":7,"name":"Algebra"}""")
    private lateinit var authDS: NaAuthNetworkLocalDS
    private lateinit var client: OkHttpClient
    private lateinit var network: NANetworkRepositoryRepositoryImp

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/connect/token") {
                    tokenRequests += request
                    MockResponse().setBody(tokenJson)
                } else {
                    apiRequests += request
                    apiResponse
                }
        }
        // The server must be started before server.url is used, since the URL needs the bound
        // port.
        server.start()
        // wired as the Dagger module wires them, with the servers' base URL pointed at the local server
        val logging = NetworkManagerModule.provideHttpLoggingInterceptor()
        // The token service gets its own client with only the redirect and logging interceptors,
        // so fetching a token does not pass through the token interceptor itself.
        val tokenService = retrofit(NetworkManagerModule.provideRequestClientForToken(RedirectInterceptor(), logging))
            .create(TokenService::class.java)
        val tokenRemoteDS = TokenRemoteDS(TokenCache(gson, prefs), tokenService, gson)
        // The same authDS is handed to the interceptor, the authenticator and the repository. A
        // URL's auth that the repository registers is therefore what the interceptor looks up.
        authDS = NaAuthNetworkLocalDS(gson, prefs)
        client = NetworkManagerModule.provideRequestClient(
            TokenInterceptor(tokenRemoteDS, authDS), logging, OkhttpAuthenticator(tokenRemoteDS, authDS), RedirectInterceptor()
        )
        val services = retrofit(client).create(NetworkManagerServices::class.java)
        network = NANetworkRepositoryRepositoryImp(authDS, NARetrofitNetworkingImplRepository(services, gson, FileDownloader(), client))
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Both Retrofit instances share the local server's base URL and the scalars converter, so
     * services exchange raw strings that Gson parses later.
     */
    private fun retrofit(client: OkHttpClient) = Retrofit.Builder()
        .baseUrl(server.url("/connect/"))
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(client)
        .build()

    /**
     * materialize turns an error into a notification, so blockingGet returns instead of throwing.
     * The !! fails the test if the Single succeeded.
     */
    private fun Single<*>.failure(): Throwable = materialize().blockingGet().error!!

    /**
     * Requests go to the server root plus "api/course", with auth optional. The apiVersion "2" is
     * expected back as the api-version header.
     */
    private fun getCourse(withAuth: Boolean = true) = server.url("/").toString()
        .GET<Course>("api/course", network, if (withAuth) auth else null, apiVersion = "2", resultType = Course::class.java)

    @Test
    fun authorizedGetFetchesTheTokenOnceAndParsesTheResult() {
        assertEquals(Course(7, "Algebra"), getCourse().blockingGet())
        assertEquals(Course(7, "Algebra"), getCourse().blockingGet())

        // Two successful calls but one token request: the first token, valid for 3600 seconds, is
        // reused by the second call.
        assertEquals(1, tokenRequests.size)
        assertTrue(tokenRequests[0].body.readUtf8().contains("grant_type=client_credentials"))
        assertEquals(listOf("Bearer t1", "Bearer t1"), apiRequests.map { it.getHeader("Authorization") })
        assertEquals("2", apiRequests[0].getHeader("api-version"))
        // the auth registered for the URL lives only for the call
        assertNull(authDS.getNaAuthNetwork(server.url("/api/course").toString()))
    }

    @Test
    fun expiredTokenIsFetchedAgainAndUrlsWithoutAuthGoBare() {
        // With expires_in 0, the cached token is already stale, so each authorized call fetches a
        // new one: two calls give two token requests.
        tokenJson = """{"access_token":"t1","expires_in":0,"token_type":"Bearer"}"""
        getCourse().blockingGet()
        getCourse().blockingGet()
        assertEquals(2, tokenRequests.size)

        // A call without auth adds no token request and sends no Authorization header.
        getCourse(withAuth = false).blockingGet()
        assertEquals(2, tokenRequests.size)
        assertNull(apiRequests.last().getHeader("Authorization"))
    }

    @Test
    fun httpFailuresMapToTheirDomainExceptionsAndMessages() {
        // The error body carries Code as the string "32". It is expected back as the integer
        // errorCode 32, with Message as the exception message.
        apiResponse = MockResponse().setResponseCode(400).setBody("""{"Code":"32","Message":"Wrong password"}""")
        val raw = getCourse().failure() as NAException
        assertEquals(NAException.Kind.HTTP, raw.kind)
        assertEquals(400, raw.statusCode)
        assertEquals(32, raw.errorCode)
        assertEquals("Wrong password", raw.message)
        // With the map, error code 32 is replaced by WrongPassword, which also takes over the
        // server message.
        val mapped = getCourse().attachDomainError(mapOf(32 to WrongPassword)).failure()
        assertSame(WrongPassword, mapped)
        assertEquals("Wrong password", WrongPassword.msg)

        apiResponse = MockResponse().setResponseCode(404)
        // With the default mapping, a 404 becomes EmptyResultException and a 500 becomes
        // UnexpectedResponse.
        assertSame(EmptyResultException, getCourse().attachDomainError().failure())
        apiResponse = MockResponse().setResponseCode(500)
        assertSame(UnexpectedResponse, getCourse().attachDomainError().failure())

        server.shutdown()  // nothing listens any more: the request is not delivered
        // With the server shut down, the connection fails before any HTTP status exists, and this
        // is mapped to NotDeliveredRequest.
        val offline = getCourse(withAuth = false).attachDomainError().failure()
        assertSame(NotDeliveredRequest, offline)
        assertEquals(R.string.msgNoInternetConnection, offline.getDefaultErrorMessages())
        assertTrue(context.getString(offline.getDefaultErrorMessages()).startsWith("No internet connection"))
        // Any other domain exception, such as WrongPassword, falls back to the generic message
        // resource.
        assertTrue(context.getString(WrongPassword.getDefaultErrorMessages()).startsWith("Something went wrong"))
    }

    @Test
    fun cachedGetIsServedFromTheCacheUntilCleared() {
        // The caching repository wraps the plain network repository and stores responses through
        // preferences-backed offline storage.
        val cached = NANetworkWithCacheRepositoryRepositoryImp(network, OfflineCacheLocalDS(OfflineCacheImpl(context, prefs)))
        val url = server.url("/").toString()
        fun get(clear: Boolean = false) = url.GET<Course>(
            "api/course", cached, null, apiVersion = "2", resultType = Course::class.java, cacheMaxAge = 120_000, withClearCache = clear
        ).blockingGet()

        assertEquals(Course(7, "Algebra"), get())
        assertEquals(Course(7, "Algebra"), get())
        // The second get, made within cacheMaxAge, is answered from the cache, so the server still
        // has seen one request. withClearCache then forces a second request.
        assertEquals(1, apiRequests.size)
        get(clear = true)
        assertEquals(2, apiRequests.size)
    }

    @Test
    fun downloadResumesFromTheFileLengthAndTreats416AsComplete() {
        // The file already holds 4 bytes, so the download is expected to resume with Range
        // "bytes=4-".
        val file = File(context.cacheDir, "package.zip").apply { writeText("0123") }
        val progress = mutableListOf<Int>()
        val listener = object : FileDownloader.DownloadProgress {
            override fun progress(percentage: Int) { progress += percentage }
        }
        val builder = NANetworkBuilder(NANetworkBuilder.Method.GET, server.url("/files/package.zip").toString())

        // A 206 with "4567" is appended to "0123", giving "01234567", and progress ends at 100.
        apiResponse = MockResponse().setResponseCode(206).setBody("4567")
        network.downloadFile(builder, file, listener)
        assertEquals("bytes=4-", apiRequests.last().getHeader("Range"))
        assertEquals("01234567", file.readText())
        assertEquals(100, progress.last())

        // The file is now 8 bytes, so the request asks for "bytes=8-". A 416 reply is treated as
        // already complete and leaves the file unchanged.
        apiResponse = MockResponse().setResponseCode(416)
        network.downloadFile(builder, file, listener)
        assertEquals("bytes=8-", apiRequests.last().getHeader("Range"))
        assertEquals("01234567", file.readText())

        // With the file gone, the same 416 is no longer treated as complete. It surfaces as an
        // NAException with status 416, and no non-empty file is left behind.
        file.delete()
        val failed = runCatching { network.downloadFile(builder, file, listener) }.exceptionOrNull() as NAException
        assertEquals(416, failed.statusCode)
        assertFalse(file.exists() && file.length() > 0)
    }
}
