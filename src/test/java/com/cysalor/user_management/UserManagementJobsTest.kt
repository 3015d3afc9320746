/*
 * Builds the user-management view models and use cases by hand over the network module's OkHttp
 * and Retrofit clients, pointed at a MockWebServer. The server's dispatcher hands out a fixed
 * bearer token and replays canned replies that `answer` registers per path. Each test drives a
 * view model through intents and then checks the recorded requests (method, path, headers, JSON
 * body), the effects collected from its flow, the ui model's error message, the user saved in
 * preferences and the users passed to the post-auth hook. Rx work runs on trampoline schedulers
 * with a direct executor, so the tests assert right after updateIntent. setUp fills the lateinit
 * sources that every helper uses.
 */
package com.cysalor.user_management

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
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_management.base.data.source.BaseUserManagementRemoteDS
import com.cysalor.user_management.core.contract.UserManagementBackgroundConfigurations
import com.cysalor.user_management.core.contract.UserManagementConfigurationsContract
import com.cysalor.user_management.core.contract.UserManagementEndPointContract
import com.cysalor.user_management.core.data.model.FORGOT_SOURCE
import com.cysalor.user_management.core.data.model.SIGNUP_SOURCE
import com.cysalor.user_management.core.data.repository.UserManagementDataRepositoryImpl
import com.cysalor.user_management.core.data.repository.UserManagementRepositoryImpl
import com.cysalor.user_management.core.data.source.UserManagementLocalDS
import com.cysalor.user_management.core.data.source.UserManagementRemoteDS
import com.cysalor.user_management.core.domain.entity.UserEntity
import com.cysalor.user_management.core.domain.entity.UserStatus
import com.cysalor.user_management.core.domain.entity.UserType
import com.cysalor.user_management.core.domain.exception.PostAuthProcessException
import com.cysalor.user_management.core.domain.exception.UserIsNotExistException
import com.cysalor.user_management.core.domain.interactor.DeleteUserUseCase
import com.cysalor.user_management.core.domain.interactor.GetRemoteUserDataUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserDataUseCase
import com.cysalor.user_management.core.domain.interactor.GetUserStatusUseCase
import com.cysalor.user_management.core.domain.interactor.SaveUserDataUseCase
import com.cysalor.user_management.create_password.data.repository.CreatePasswordRepositoryImpl
import com.cysalor.user_management.create_password.data.source.CreatePasswordRemoteDS
import com.cysalor.user_management.create_password.domain.interactor.CreatePasswordUseCase
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordEffects
import com.cysalor.user_management.create_password.presentation.uimodel.CreatePasswordIntents
import com.cysalor.user_management.create_password.presentation.viewmodel.CreatePasswordViewModel
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordEffects
import com.cysalor.user_management.forgetpassword.presentation.uimodel.ForgetPasswordIntents
import com.cysalor.user_management.forgetpassword.presentation.viewmodel.ForgetPasswordViewModel
import com.cysalor.user_management.signin.email.data.repository.SignInWithEmailRepositoryImpl
import com.cysalor.user_management.signin.email.data.source.SignInWithEmailRemoteDS
import com.cysalor.user_management.signin.email.domain.interactor.SignInWithEmailUseCase
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailEffects
import com.cysalor.user_management.signin.email.presentation.uimodel.SignInWithEmailIntents
import com.cysalor.user_management.signin.email.presentation.viewmodel.SignInWithEmailViewModel
import com.cysalor.user_management.signup.data.repository.SignUpRepositoryImpl
import com.cysalor.user_management.signup.data.source.SignUpRemoteDS
import com.cysalor.user_management.signup.domain.interactor.SignUpUseCase
import com.cysalor.user_management.signup.presentation.uimodel.SignUpEffects
import com.cysalor.user_management.signup.presentation.uimodel.SignUpIntents
import com.cysalor.user_management.signup.presentation.viewmodel.SignUpViewModel
import com.cysalor.user_management.verification.data.repository.VerificationRepositoryImpl
import com.cysalor.user_management.verification.data.source.VerificationRemoteDS
import com.cysalor.user_management.verification.domain.entity.VerifyParam
import com.cysalor.user_management.verification.domain.interactor.SendVerificationCodeUseCase
import com.cysalor.user_management.verification.domain.interactor.ValidateVerificationCodeUseCase
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationEffects
import com.cysalor.user_management.verification.presentation.uimodel.EmailVerificationIntents
import com.cysalor.user_management.verification.presentation.viewmodel.EmailVerificationViewModel
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.InetAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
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
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The user-management jobs, wired as the @Inject constructors wire them, against a local server answering
 * as the user-management API does (token, SignIn, SignUp, ValidateConfirmationCode, SendEmailConfirmationCode,
 * CreatePassword, GetUserData).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class UserManagementJobsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * One preferences file is shared by the token cache, the auth local source and the user local
     * source; tests also read the saved user from it directly under USER_DATA.
     */
    private val prefs = context.getSharedPreferences("practice", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own server,
     * request list and reply map.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher runs on the server's threads while the test thread reads the list, hence a
     * list that is safe to read during appends.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Keyed by encoded path without the query, so a single reply serves every query string sent to
     * that path.
     */
    private val responses = mutableMapOf<String, MockResponse>()
    /**
     * Coroutines launched here start at once on the calling thread, so a collector is already
     * listening before the next intent is sent.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Every user handed to onAuthSuccess, in call order; it stays empty when the flow never
     * reaches the hook.
     */
    private val authenticated = mutableListOf<UserEntity>()
    /**
     * When set, onAuthSuccess fails with this error, but only after recording the user.
     */
    private var postAuthFailure: Throwable? = null

    private val auth = object : NAAuthNetwork {
        override fun scope() = "um-api"
        // Sent with the token request; the stub server answers any request to /connect/token the
        // same way, whatever these hold.
        override fun params() = mapOf("client_id" to "app", "grant_type" to "client_credentials")
    }
    private val endPoint = object : UserManagementEndPointContract {
        // A getter, so the server's URL is read on each use, after setUp has started the server.
        override val userManagementPath get() = server.url("/um/").toString()
        override val userManagementApiVersion = "1"
        override val extraHeader = mapOf("appname" to "Practice")
        override val naAuthNetwork = auth
        // Marks every value that went through encryption. For example, "secret1" is posted as
        // "enc:secret1", while the email is sent unchanged.
        override fun encrypt(value: String?) = "enc:$value"
    }
    private val configurations = object : UserManagementConfigurationsContract {
        // The saved user takes this language even when the server's reply says "en", as the
        // sign-in and create-password tests check.
        override val language: Single<String> = Single.just("ar")
        override val backgroundSettings = UserManagementBackgroundConfigurations(defaultImage = 0, fadingTime = 1)
        // A password needs at least one letter and one digit: "secret1" passes, "secretx" fails.
        override fun isPasswordValid(password: String) = password.any(Char::isLetter) && password.any(Char::isDigit)
        // Deferred so the user is recorded and postAuthFailure is read when the use case
        // subscribes, not when this object is built.
        override fun onAuthSuccess(user: UserEntity): Completable = Completable.defer {
            authenticated += user
            postAuthFailure?.let { Completable.error(it) } ?: Completable.complete()
        }
    }

    /**
     * Set in setUp; any helper called before it throws on these.
     */
    private lateinit var base: BaseUserManagementRemoteDS
    private lateinit var localDS: UserManagementLocalDS
    private lateinit var userRepository: UserManagementRepositoryImpl
    private lateinit var saveUser: SaveUserDataUseCase

    @Before
    fun setUp() {
        // Work dispatched to Main runs eagerly on the test thread.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Work subscribed on Rx's io scheduler runs synchronously on the subscribing thread
        // instead of a pool.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/connect/token") MockResponse().setBody("""{"access_token":"t1","expires_in":3600,"token_type":"Bearer"}""")
                else {
                    requests += request
                    // Looks up the encoded path only; for example,
                    // "/um/ValidateConfirmationCode?email=…" finds the reply stored under
                    // "/um/ValidateConfirmationCode". A path with no reply gets 404.
                    responses[request.requestUrl!!.encodedPath] ?: MockResponse().setResponseCode(404)
                }
        }
        // Port 0 lets the system pick a free port on loopback.
        server.start(InetAddress.getByName("127.0.0.1"), 0)

        // Both services share this base URL and a scalars converter, so bodies travel as plain
        // strings; user-management requests still land under /um/, as the recorded paths show.
        fun retrofit(client: OkHttpClient) = Retrofit.Builder().baseUrl(server.url("/connect/"))
            .addConverterFactory(ScalarsConverterFactory.create()).client(client).build()
        val logging = NetworkManagerModule.provideHttpLoggingInterceptor()
        // The token client is built without the token interceptor and authenticator, so fetching a
        // token never asks for a token itself.
        val tokenService = retrofit(NetworkManagerModule.provideRequestClientForToken(RedirectInterceptor(), logging))
            .create(TokenService::class.java)
        // The token source caches tokens in the shared preferences through TokenCache.
        val tokenRemoteDS = TokenRemoteDS(TokenCache(gson, prefs), tokenService, gson)
        val authDS = NaAuthNetworkLocalDS(gson, prefs)
        // The token interceptor adds the bearer header that the sign-in test reads as "Bearer t1";
        // the authenticator is OkHttp's hook for 401 replies.
        val client = NetworkManagerModule.provideRequestClient(
            TokenInterceptor(tokenRemoteDS, authDS), logging, OkhttpAuthenticator(tokenRemoteDS, authDS), RedirectInterceptor()
        )
        val network = NANetworkRepositoryRepositoryImp(
            authDS, NARetrofitNetworkingImplRepository(retrofit(client).create(NetworkManagerServices::class.java), gson, FileDownloader(), client)
        )
        base = BaseUserManagementRemoteDS(endPoint, network, gson)
        localDS = UserManagementLocalDS(prefs, gson)
        // The direct executor runs repository work on the calling thread.
        userRepository = UserManagementRepositoryImpl(localDS, direct)
        saveUser = SaveUserDataUseCase(userRepository)
    }

    @After
    fun tearDown() {
        // Each test's server is shut down here, since a new one is made for the next test.
        server.shutdown()
        // Clears the io scheduler hook so it cannot leak into other test classes in the same run;
        // resetMain below does the same for Main.
        RxJavaPlugins.reset()
        Dispatchers.resetMain()
    }

    private fun answer(path: String, code: Int, body: String) {
        // Replaces any reply already stored for the path, so a test can change the server's answer
        // between intents.
        responses["/um/$path"] = MockResponse().setResponseCode(code).setBody(body)
    }

    /**
     * The list is returned at once and fills as effects are emitted; because the scope is
     * unconfined, collection starts before this returns.
     */
    private fun <T> Flow<T>.collected() = mutableListOf<T>().also { list -> scope.launch { collect { list += it } } }

    /**
     * Reading the recorded body drains its buffer, so each request can be parsed only once.
     */
    private fun RecordedRequest.json() = JsonParser.parseString(body.readUtf8()).asJsonObject

    /**
     * Blocks on the local source; it errors when no user is stored.
     */
    private fun savedUser() = localDS.getUserData().blockingGet()

    private fun signInViewModel() = SignInWithEmailViewModel(
        direct, trampoline,
        SignInWithEmailUseCase(SignInWithEmailRepositoryImpl(SignInWithEmailRemoteDS(base)), saveUser, configurations)
    )

    private fun createPasswordViewModel() = CreatePasswordViewModel(
        direct, trampoline,
        CreatePasswordUseCase(CreatePasswordRepositoryImpl(CreatePasswordRemoteDS(base)), saveUser, configurations)
    )

    /**
     * Each call builds its own repository, so the two verification use cases do not share one.
     */
    private fun verificationRepository() = VerificationRepositoryImpl(VerificationRemoteDS(base))

    @Test
    fun signingInWithEmailPostsTheEncryptedPasswordAndSavesTheUserInTheAppLanguage() {
        answer("SignIn", 200, USER)
        val vm = signInViewModel()
        val effects = vm.signInWithEmailEffects.collected()
        vm.updateIntent(SignInWithEmailIntents.UpdateEmail("mona@mail.com"), scope)
        vm.updateIntent(SignInWithEmailIntents.UpdatePassword("secret1"), scope)
        vm.updateIntent(SignInWithEmailIntents.SignInWithEmail, scope)

        // `single()` fails on zero or several requests; the token call is not counted.
        val request = requests.single()
        assertEquals("POST", request.method)
        assertEquals("/um/SignIn", request.path)
        // The api version and appname come from the endpoint contract; the bearer token comes from
        // the token interceptor.
        assertEquals(listOf("1", "Bearer t1", "Practice"), listOf("api-version", "Authorization", "appname").map { request.getHeader(it) })
        // Gson keeps the key order, so the body is compared as whole text, including field order.
        assertEquals("""{"email":"mona@mail.com","password":"enc:secret1"}""", request.json().toString())
        assertEquals(listOf(SignInWithEmailEffects.OnPostAuthProcessSuccess), effects)
        // After success, loading is cleared and no error is shown.
        assertEquals(false to null, vm.uiModel.value.loading to vm.uiModel.value.errorMessage)
        val user = savedUser()
        // The language "ar" comes from the configurations, although the server's reply says "en".
        assertEquals(listOf("u-1", "Mona", "ar", UserType.REGULAR), listOf(user.userIdentifier, user.firstName, user.language, user.type))
        // The same user that was saved is the one passed to the post-auth hook.
        assertEquals(listOf(user), authenticated)
    }

    @Test
    fun signInErrorsShowTheirMessagesAndInvalidEntriesNeverReachTheServer() {
        val vm = signInViewModel()
        vm.updateIntent(SignInWithEmailIntents.UpdateEmail("mona@mail.com"), scope)
        vm.updateIntent(SignInWithEmailIntents.UpdatePassword("123"), scope)
        vm.updateIntent(SignInWithEmailIntents.SignInWithEmail, scope)
        assertEquals(R.string.msg_password_length_not_valid, vm.uiModel.value.errorMessage)
        // The password is still "123" here, yet the email message shows, so an invalid email is
        // reported ahead of the password.
        vm.updateIntent(SignInWithEmailIntents.UpdateEmail("mona@"), scope)
        vm.updateIntent(SignInWithEmailIntents.SignInWithEmail, scope)
        assertEquals(R.string.label_enter_valid_email, vm.uiModel.value.errorMessage)
        // Neither invalid entry produced a request.
        assertTrue(requests.isEmpty())

        // the server's code 32: wrong email or password
        answer("SignIn", 400, """{"code":"32","message":"wrong credentials"}""")
        vm.updateIntent(SignInWithEmailIntents.UpdateEmail("mona@mail.com"), scope)
        vm.updateIntent(SignInWithEmailIntents.UpdatePassword("wrong12"), scope)
        vm.updateIntent(SignInWithEmailIntents.SignInWithEmail, scope)
        // The server's code 32 maps to this message.
        assertEquals(R.string.msg_email_password_not_valid, vm.uiModel.value.errorMessage)
        assertEquals(false, vm.uiModel.value.loading)
        // A failed sign-in stores no user and never calls the post-auth hook.
        assertTrue(prefs.getString("USER_DATA", null) == null && authenticated.isEmpty())
    }

    @Test
    fun aSignedInUserWithoutAProfileIsSavedAndThePostAuthFailureReachesTheScreen() {
        answer("SignIn", 200, USER)
        // The hook fails after recording the user; its exception's text is expected in the effect.
        postAuthFailure = PostAuthProcessException("configuration")
        val vm = signInViewModel()
        val effects = vm.signInWithEmailEffects.collected()
        vm.updateIntent(SignInWithEmailIntents.UpdateEmail("mona@mail.com"), scope)
        vm.updateIntent(SignInWithEmailIntents.UpdatePassword("secret1"), scope)
        vm.updateIntent(SignInWithEmailIntents.SignInWithEmail, scope)

        // The exception's text "configuration" reaches the screen in the failure effect.
        assertEquals(listOf(SignInWithEmailEffects.OnPostAuthProcessFailed("configuration")), effects)
        // The user was saved before the hook failed, so a failed post-auth step keeps them stored.
        assertEquals("u-1", savedUser().userIdentifier)
    }

    @Test
    fun signingUpLeadsToTheVerificationOfTheEmailUnlessTheAccountHasAPassword() {
        answer("SignUp", 200, signUp(hasPassword = false))
        // Sign-up needs no saved user or post-auth hook, so only its remote source is wired.
        val vm = SignUpViewModel(direct, trampoline, SignUpUseCase(SignUpRepositoryImpl(SignUpRemoteDS(base))))
        val effects = vm.signUpEffects.collected()
        vm.updateIntent(SignUpIntents.UpdateFirstName("Mona"), scope)
        vm.updateIntent(SignUpIntents.UpdateLastName("Adel"), scope)
        vm.updateIntent(SignUpIntents.UpdateEmail("mona@mail.com"), scope)
        // First name, last name and a valid email are enough to enable Continue.
        assertTrue(vm.uiModel.value.data.isContinueButtonEnable)
        vm.updateIntent(SignUpIntents.SignUp, scope)

        assertEquals("""{"email":"mona@mail.com","firstName":"Mona","lastName":"Adel"}""", requests.single().json().toString())
        // The expiry passed on is the reply's confirmationEmailExpirationDate.
        assertEquals(listOf(SignUpEffects.NavigateToEmailVerificationScreen("mona@mail.com", "2030-01-01T10:00:00")), effects)

        answer("SignUp", 200, signUp(hasPassword = true))
        vm.updateIntent(SignUpIntents.SignUp, scope)
        // With hasPassword true, the user-exists message shows and no navigation follows.
        assertEquals(R.string.label_user_exist, vm.uiModel.value.errorMessage)
        // code 17: the email is taken; a blank name is refused before any request
        answer("SignUp", 400, """{"code":"17"}""")
        vm.updateIntent(SignUpIntents.SignUp, scope)
        assertEquals(R.string.label_email_is_exist, vm.uiModel.value.errorMessage)
        // A last name of only a space counts as blank.
        vm.updateIntent(SignUpIntents.UpdateLastName(" "), scope)
        vm.updateIntent(SignUpIntents.SignUp, scope)
        assertEquals(R.string.label_enter_valid_name, vm.uiModel.value.errorMessage)
        // Three sign-up posts went out; the blank name never reached the server.
        assertEquals(3, requests.size)
        // Only the first sign-up navigated.
        assertEquals(1, effects.size)
    }

    @Test
    fun theVerificationCodeIsValidatedAndAnExpiredCodeShowsItsMessage() {
        // An empty 200 body is enough for validation to succeed.
        answer("ValidateConfirmationCode", 200, "")
        val vm = EmailVerificationViewModel(
            direct, trampoline,
            ValidateVerificationCodeUseCase(verificationRepository()), SendVerificationCodeUseCase(verificationRepository())
        )
        val effects = vm.emailVerificationEffects.collected()
        vm.updateIntent(EmailVerificationIntents.UpdateVerifySourceParams(VerifyParam("mona@mail.com", "", "")), scope)
        // Continue is enabled once the code is supplied.
        vm.updateIntent(EmailVerificationIntents.ToggleEnableContinueButton(true, "123456"), scope)
        assertTrue(vm.uiModel.value.data.isContinueButtonEnable)
        vm.updateIntent(EmailVerificationIntents.VerifyCode, scope)

        val request = requests.single()
        assertEquals("GET", request.method)
        // Validation is a GET, with the email URL-encoded (@ becomes %40) and the code sent as
        // query parameters.
        assertEquals("/um/ValidateConfirmationCode?email=mona%40mail.com&sixDigitCode=123456", request.path)
        assertEquals(listOf(EmailVerificationEffects.NavigateToCreatePasswordScreen), effects)

        answer("ValidateConfirmationCode", 400, """{"code":"16"}""")
        vm.updateIntent(EmailVerificationIntents.VerifyCode, scope)
        // The server's code 16 maps to the expired-code message.
        assertEquals(R.string.msg_code_expired, vm.uiModel.value.errorMessage)
        // The failed validation added no effect.
        assertEquals(1, effects.size)
    }

    @Test
    fun forgotPasswordSendsTheCodeAndOpensTheVerificationWithItsExpiry() {
        // The verification screen gets the expiry from emailCodeExpirationDate inside "data".
        answer("SendEmailConfirmationCode", 200, """{"data":{"email":"mona@mail.com","emailCodeExpirationDate":"2030-01-01T10:00:00"}}""")
        val vm = ForgetPasswordViewModel(direct, trampoline, SendVerificationCodeUseCase(verificationRepository()))
        val effects = vm.forgetPasswordEffects.collected()
        vm.updateIntent(ForgetPasswordIntents.UpdateEmail("mona@mail.com"), scope)
        vm.updateIntent(ForgetPasswordIntents.GetEmailVerificationCode, scope)

        // The code is requested by GET, with the email as its only query parameter, encoded.
        assertEquals("/um/SendEmailConfirmationCode?email=mona%40mail.com", requests.single().path)
        assertEquals(listOf(ForgetPasswordEffects.NavigateToEmailVerificationScreen("mona@mail.com", "2030-01-01T10:00:00")), effects)

        // code 15: no account has this email
        answer("SendEmailConfirmationCode", 400, """{"code":"15"}""")
        vm.updateIntent(ForgetPasswordIntents.GetEmailVerificationCode, scope)
        // The server's code 15 maps to this message.
        assertEquals(R.string.label_email_not_exist, vm.uiModel.value.errorMessage)
    }

    @Test
    fun creatingThePasswordOfANewAccountSavesTheUserAndGoesToTheConfiguration() {
        answer("CreatePassword", 200, USER)
        val vm = createPasswordViewModel()
        val effects = vm.createPasswordEffects.collected()
        vm.updateIntent(CreatePasswordIntents.UpdateEmail("mona@mail.com"), scope)
        vm.updateIntent(CreatePasswordIntents.UpdatePassword("secret1"), scope)
        vm.updateIntent(CreatePasswordIntents.UpdateConfirmPassword("secret1"), scope)
        vm.updateIntent(CreatePasswordIntents.CreateNewPassword(isCreateNewPassword = true), scope)

        // Both passwords go through encryption, and isCreateNewAccount carries the intent's flag.
        assertEquals(
            """{"email":"mona@mail.com","password":"enc:secret1","confirmPassword":"enc:secret1","isCreateNewAccount":true}""",
            requests.single().json().toString()
        )
        // a new account has no profile yet: the configuration screen follows
        assertEquals(listOf(CreatePasswordEffects.OnPostAuthProcessFailed(null)), effects)
        // The new account is saved with the app's language "ar", not the reply's "en".
        assertEquals("ar", savedUser().language)
        // For a new account the post-auth hook is never called.
        assertTrue(authenticated.isEmpty())
    }

    @Test
    fun resettingAForgottenPasswordSignsTheUserInAndMismatchedPasswordsAreRefused() {
        answer("CreatePassword", 200, USER)
        val vm = createPasswordViewModel()
        val effects = vm.createPasswordEffects.collected()
        vm.updateIntent(CreatePasswordIntents.UpdateEmail("mona@mail.com"), scope)
        vm.updateIntent(CreatePasswordIntents.UpdatePassword("secret1"), scope)
        vm.updateIntent(CreatePasswordIntents.UpdateConfirmPassword("secret2"), scope)
        vm.updateIntent(CreatePasswordIntents.CreateNewPassword(isCreateNewPassword = false), scope)
        // Both passwords are valid here, so the mismatch alone produces this message.
        assertEquals(R.string.msg_password_and_confirm_password_not_identical, vm.uiModel.value.errorMessage)
        vm.updateIntent(CreatePasswordIntents.UpdateConfirmPassword("secretx"), scope)
        vm.updateIntent(CreatePasswordIntents.UpdatePassword("secretx"), scope)
        vm.updateIntent(CreatePasswordIntents.CreateNewPassword(isCreateNewPassword = false), scope)
        // The passwords now match, but "secretx" has no digit, so the configuration's check
        // refuses it.
        assertEquals(R.string.msg_password_not_valid, vm.uiModel.value.errorMessage)
        // Neither refused attempt reached the server.
        assertTrue(requests.isEmpty())

        vm.updateIntent(CreatePasswordIntents.UpdatePassword("secret2"), scope)
        vm.updateIntent(CreatePasswordIntents.UpdateConfirmPassword("secret2"), scope)
        vm.updateIntent(CreatePasswordIntents.CreateNewPassword(isCreateNewPassword = false), scope)
        // A reset of a forgotten password sends false.
        assertEquals(false, requests.single().json()["isCreateNewAccount"].asBoolean)
        assertEquals(listOf(CreatePasswordEffects.OnPostAuthProcessSuccess), effects)
        // Unlike a new account, a reset calls the post-auth hook with the saved user.
        assertEquals(listOf("u-1"), authenticated.map { it.userIdentifier })
    }

    @Test
    fun theUserIsKeptLocallyRefreshedFromTheServerAndCleared() {
        val getUser = GetUserDataUseCase(userRepository)
        // With nothing stored, reading the user fails with this error.
        getUser(Unit).test().assertError(UserIsNotExistException)
        saveUser(UserEntity("Mona", "Adel", null, "u-1", UserType.REGULAR, "mona@mail.com", "en")).test().assertComplete()

        // This reply uses capitalised keys, unlike the other replies in these tests.
        answer("GetUserData", 200, """{"Data":{"FirstName":"Mona","LastName":"Samir","UserIdentifier":"u-1","Email":"mona@mail.com",""" +
            """"Language":"en","accountId":null,"UserType":"Regular","mobile":"+201000000000","isMobileVerified":true}}""")
        val remote = GetRemoteUserDataUseCase(UserManagementDataRepositoryImpl(localDS, UserManagementRemoteDS(base)), saveUser)
        // The refreshed user carries the server's last name, "Samir", not the stored "Adel".
        remote(Unit).test().assertValue { it.lastName == "Samir" }
        // The request carries the stored user's identifier as its query.
        assertEquals("/um/GetUserData?userIdentifier=u-1", requests.single().path)
        // The remote result was saved locally: mobile and isMobileVerified from the reply now read
        // back as mobile and isVerified.
        assertEquals(listOf("Samir", "+201000000000", true), getUser(Unit).blockingGet().let { listOf(it.lastName, it.mobile, it.isVerified) })

        DeleteUserUseCase(userRepository)(Unit).test().assertComplete()
        // After deletion, reading the user fails again as on empty storage.
        getUser(Unit).test().assertError(UserIsNotExistException)
    }

    @Test
    fun theUserStatusFollowsTheUsersFirestoreDocument() {
        // The status is read from the Users document named by the saved user's identifier, "u-9".
        saveUser(UserEntity("Mona", "Adel", null, "u-9", UserType.REGULAR, null, "en")).blockingAwait()
        // Subscribing before the writes lets each write reach the observer.
        val statuses = GetUserStatusUseCase(userRepository)(Unit).test()
        val document = FirebaseFirestore.getInstance().collection("Users").document("u-9")
        document.set(mapOf("status" to UserStatus.DeActivated.code))
        document.set(mapOf("status" to UserStatus.Activated.code))
        // A deleted flag of 1 gives DELETED even though the status is Activated.
        document.set(mapOf("status" to UserStatus.Activated.code, "deleted" to 1))
        // An unknown status code, 99, comes out as Activated.
        document.set(mapOf("status" to 99))
        // One value is expected per write, in write order.
        statuses.assertValues(UserStatus.DeActivated, UserStatus.Activated, UserStatus.DELETED, UserStatus.Activated)
    }

    private fun signUp(hasPassword: Boolean) =
        """{"data":{"confirmationEmailExpirationDate":"2030-01-01T10:00:00","email":"mona@mail.com","firstName":"Mona",""" +
            """"hasPassword":$hasPassword,"isVerified":false,"lastName":"Adel","yearOfBirth":0}}"""

    companion object {
        /**
         * Runs each command on the calling thread, before execute returns.
         */
        val direct = object : ThreadExecutor {
            override fun execute(command: Runnable) = command.run()
        }
        /**
         * Results observed on this scheduler are delivered on the current thread, in order.
         */
        val trampoline = object : PostExecutionThread {
            override val scheduler = Schedulers.trampoline()
        }
        /**
         * The reply shared by sign-in and create-password: user "u-1" with language "en", which
         * the app replaces with "ar" when saving.
         */
        const val USER = """{"data":{"firstName":"Mona","lastName":"Adel","userIdentifier":"u-1","email":"mona@mail.com",""" +
            """"language":"en","accountId":null,"userType":"Regular","mobile":null,"isMobileVerified":false,"isMarketingEnabled":true}}"""
    }
}
