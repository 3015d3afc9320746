/*
 * Drives each payment flow from its view model or use case through the real repositories and
 * remote data sources to HTTP requests against a local MockWebServer. All threading is made
 * synchronous: the ThreadExecutor runs commands inline, the post-execution scheduler is
 * trampoline, Main is an unconfined test dispatcher and the collecting scope is Unconfined. The
 * tests rely on this to assert on requests, UI state and effects right after each updateIntent.
 * The dispatcher returns whatever response holds and records every request, so each test sets
 * response before acting. The contracts are stubs: language "en", user "u1", and a user-status
 * contract mapping error code 6 to Deactivated and recording what it is told.
 */
package com.cysalor.npayment

import android.content.Context
import com.cysalor.networkmanager.core.NAAuthNetwork
import com.cysalor.networkmanager.data.repository.NANetworkRepositoryRepositoryImp
import com.cysalor.networkmanager.data.source.local.FileDownloader
import com.cysalor.networkmanager.data.source.local.NaAuthNetworkLocalDS
import com.cysalor.networkmanager.data.source.remote.retrofit.NARetrofitNetworkingImplRepository
import com.cysalor.networkmanager.data.source.remote.retrofit.NetworkManagerServices
import com.cysalor.networkmanager.domain.excepation.DomainException
import com.cysalor.networkmanager.domain.excepation.NotDeliveredRequest
import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.npayment.core.contract.PaymentEndPointContract
import com.cysalor.npayment.core.contract.PaymentUserStatusContract
import com.cysalor.npayment.core.contract.WithDrawUrlContract
import com.cysalor.npayment.core.data.repository.PaymentRepositoryImpl
import com.cysalor.npayment.core.data.source.PaymentRemoteDS
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.domain.interactor.GetPaymentUrlUseCase
import com.cysalor.npayment.core.domain.interactor.ValidateEgyptianMobileNumberUseCase
import com.cysalor.npayment.core.presentation.uimodel.PaymentFormIntents
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.fawry.form.data.repository.FawryFormRepositoryImpl
import com.cysalor.npayment.fawry.form.data.source.FawryFormRemoteDS
import com.cysalor.npayment.fawry.form.domain.interactor.GetReferenceCodeUseCase
import com.cysalor.npayment.fawry.form.domain.interactor.SubmitFawryFormUseCase
import com.cysalor.npayment.fawry.form.presentaion.uimodel.FawryFormEffects
import com.cysalor.npayment.fawry.form.presentaion.viewmodel.FawryFormViewModel
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsEffects
import com.cysalor.npayment.methods.presentation.uimodel.PaymentMethodsIntents
import com.cysalor.npayment.methods.presentation.viewmodel.PaymentMethodsViewModel
import com.cysalor.npayment.promocode.data.repository.PromoCodeRepositoryImpl
import com.cysalor.npayment.promocode.data.source.PromoCodeRemoteDS
import com.cysalor.npayment.promocode.domain.entity.PromoCodeValidationEntity
import com.cysalor.npayment.promocode.domain.entity.ValidatePromoCodeParam
import com.cysalor.npayment.promocode.domain.exception.ExpiredPromoCodeException
import com.cysalor.npayment.promocode.domain.exception.NotValidPromoCodeException
import com.cysalor.npayment.promocode.domain.interactor.ValidatePromoCodeUseCase
import com.cysalor.npayment.wallet.domain.interactor.GetWalletPaymentUrlUseCase
import com.cysalor.npayment.wallet.presentation.uimodel.WalletFormEffects
import com.cysalor.npayment.wallet.presentation.viewmodel.WalletFormViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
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
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/** Each payment job from its view model (or use case) down to the HTTP request, against a local server. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {

    /**
     * An object, so assertSame can check that error code 6 maps to exactly this instance.
     */
    object Deactivated : DomainException()

    private val server = MockWebServer()
    /**
     * Written from MockWebServer threads and read by the test, hence the thread-safe list.
     */
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * Read at dispatch time, so reassigning it changes the reply to the next request. It starts as
     * an empty 200.
     */
    private var response = MockResponse()
    private val events = CopyOnWriteArrayList<LoggingEvent>()
    private val loggedOut = CopyOnWriteArrayList<Throwable>()
    /**
     * Unconfined starts a launched collector immediately in the caller, so collection is already
     * running when the first intent fires.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Runs every command on the calling thread, so use cases execute synchronously inside
     * updateIntent.
     */
    private val direct = object : ThreadExecutor { override fun execute(command: Runnable) = command.run() }
    /**
     * Trampoline delivers results on the current thread, without hopping to another scheduler.
     */
    private val post = object : PostExecutionThread { override val scheduler = Schedulers.trampoline() }
    private val logging = object : LoggingContract { override fun onEvent(event: LoggingEvent) { events += event } }
    private val user = object : PaymentDependenciesContract {
        override val language: Single<String> = Single.just("en")
        override val userId: Single<String> = Single.just("u1")
    }
    private val withdrawUrl = object : WithDrawUrlContract {
        override val appName = "practice"
        // Expected payment URLs are this base followed by a method segment, the language "en",
        // appName and the payment code.
        override val withDrawUrl = "https://pay.example/"
    }
    private val userStatus = object : PaymentUserStatusContract {
        // Error code 6 from the server maps to Deactivated, and each exception passed to
        // onUserAlreadyDeactivatedOrDeleted is recorded for the promo-code test.
        override val exceptions: Map<Int, DomainException> = mapOf(6 to Deactivated)
        override fun onUserAlreadyDeactivatedOrDeleted(exception: Throwable) { loggedOut += exception }
    }
    private lateinit var endPoints: PaymentEndPointContract
    private lateinit var network: NANetworkRepositoryRepositoryImp

    @Before
    fun setUp() {
        // Work dispatched to Main runs inline. tearDown resets it after the server is shut down.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = response.also { requests += request }
        }
        server.start()
        endPoints = object : PaymentEndPointContract {
            // Endpoint names are resolved under this path, so requests arrive as
            // "/api/<endpoint>", for example "/api/CreateCartPaymentCode".
            override val paymentPath = server.url("/api/").toString()
            override fun provideFawryFormEndPoint() = "SetUserPaidCart"
            override val referenceCodeEndPoint = ""
            override val promoCode = "VerifyCartPromoCode"
            override val paymobCodeEndPoint = "CreateCartPaymentCode"
            // Adds a userid header carrying the user id, which the card test checks as "u1".
            override fun getExtraHeader(userId: String) = mapOf("userid" to userId)
            override val nAAuthNetwork = object : NAAuthNetwork {
                override fun scope() = "payment"
                override fun params() = mapOf("grant_type" to "client_credentials")
            }
        }
        val context: Context = RuntimeEnvironment.getApplication()
        val gson = Gson()
        // A plain OkHttpClient with no token or redirect interceptors, unlike the client the
        // module builds.
        val client = OkHttpClient()
        val services = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(ScalarsConverterFactory.create())
            .client(client).build().create(NetworkManagerServices::class.java)
        network = NANetworkRepositoryRepositoryImp(
            NaAuthNetworkLocalDS(gson, context.getSharedPreferences("net", Context.MODE_PRIVATE)),
            NARetrofitNetworkingImplRepository(services, gson, FileDownloader(), client)
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        Dispatchers.resetMain()
    }

    // wired as the @Inject constructors wire them
    private fun paymentUrlUseCase() = GetPaymentUrlUseCase(
        PaymentRepositoryImpl(PaymentRemoteDS(network, endPoints), user).also { it.paymentUserStatusContract = userStatus },
        withdrawUrl, user
    )

    private fun fawryRepository() =
        FawryFormRepositoryImpl(FawryFormRemoteDS(network, endPoints), user).also { it.paymentUserStatusContract = userStatus }

    /**
     * Returns a live list filled by a collector launched in the Unconfined scope, so emitted
     * effects appear in it as soon as they are sent.
     */
    private fun <T> collect(flow: kotlinx.coroutines.flow.Flow<T>) = CopyOnWriteArrayList<T>().also { list ->
        scope.launch { flow.collect { list += it } }
    }

    /**
     * The course ids 11 and 12 are expected as a JSON array in the request body. The country
     * selects the card provider, with "eg" the default.
     */
    private fun cart(country: String = "eg") =
        PaymentNavigationParam(hashMapOf("CourseIds" to listOf("11", "12")), amount = "300", country = country)

    /**
     * Reads the latest request body. Reading consumes the recorded buffer, so each request's body
     * is read once.
     */
    private fun lastBody() = JSONObject(requests.last().body.readUtf8())

    @Test
    fun paymentMethodsCardOpensTheWithdrawPageOfThePaymentCode() {
        response = MockResponse().setBody("""{"ErrorCode":0,"Data":{"PaymentCode":"PC1","ShoppingCartIdentifier":"cart9","AmountAfterDiscount":300}}""")
        val vm = PaymentMethodsViewModel(direct, post, paymentUrlUseCase(), GetReferenceCodeUseCase(fawryRepository()), logging)
        val effects = collect(vm.effects)
        // No payment method is chosen yet, so Continue starts disabled.
        assertTrue(vm.uiModel.value.data.buttonContinueSettings.isEnable.not())

        // Choosing the card marks its icon as checked, unchecks Fawry, enables Continue and shows
        // the additional-fees message.
        vm.updateIntent(PaymentMethodsIntents.ContinueWithCard, scope)
        val ui = vm.uiModel.value.data
        assertEquals(R.drawable.ic_payment_method_checked, ui.cardSettings.checkedIcon)
        assertEquals(R.drawable.ic_payment_method_unchecked, ui.fawrySettings.checkedIcon)
        assertTrue(ui.buttonContinueSettings.isEnable && ui.showAdditionalFeesMessage)

        // The request goes to the payment-code endpoint with the userid header. Its PaymentCode
        // PC1 and cart identifier come back in the effect, with the card URL segment for Egypt.
        vm.updateIntent(PaymentMethodsIntents.ContinuePaymentProcess(cart()), scope)
        val request = requests.single()
        assertEquals("/api/CreateCartPaymentCode", request.path)
        assertEquals("u1", request.getHeader("userid"))
        assertEquals("[\"11\",\"12\"]", lastBody().getJSONArray("CourseIds").toString())
        val open = effects.single() as PaymentMethodsEffects.OpenPaymentWithdrawScreen
        assertEquals("https://pay.example/paymobCreditCard/en/practice/PC1", open.param.url)
        assertEquals(PaymentMethodType.CARD, open.param.type)
        assertEquals("cart9", open.param.requiredData["ShoppingCartIdentifier"])

        // outside Egypt the card is paid through Stripe; a failed request shows its error dialog
        vm.updateIntent(PaymentMethodsIntents.ContinuePaymentProcess(cart("sa")), scope)
        assertEquals("https://pay.example/stripe/en/practice/PC1", (effects.last() as PaymentMethodsEffects.OpenPaymentWithdrawScreen).param.url)
        // After shutdown the request cannot be delivered. The view model shows the disconnected
        // title and keeps NotDeliveredRequest as its state error.
        server.shutdown()
        vm.updateIntent(PaymentMethodsIntents.ContinuePaymentProcess(cart()), scope)
        assertEquals(R.string.label_disconnected, vm.uiModel.value.data.errorTitle)
        assertSame(NotDeliveredRequest, vm.state.error)
    }

    @Test
    fun fawryFormSendsTheNormalizedMobileAndOpensTheSummary() {
        // The reply's amount 250 becomes the summary amount 250f, and ShoppingCartIdentifier
        // becomes its operationId.
        response = MockResponse().setBody("""{"Data":{"ReferenceCode":"R77","ServiceCode":"788","ShoppingCartIdentifier":"cart9","amount":250}}""")
        val vm = FawryFormViewModel(direct, post, SubmitFawryFormUseCase(ValidateEgyptianMobileNumberUseCase(), fawryRepository()), logging)
        val effects = collect(vm.effects)
        vm.updateIntent(PaymentFormIntents.UpdatePaymentData(cart()), scope)

        // The ten digits typed without a leading zero enable Continue. The body is expected to
        // carry "01012345678", while the summary keeps the typed "1012345678".
        vm.updateIntent(PaymentFormIntents.ValidatePhoneNumber("1012345678"), scope)
        assertTrue(vm.uiModel.value.data.enableContinueButton)
        assertEquals(R.color.white, vm.uiModel.value.data.paymentFormSettingsUIModel.textColor)
        vm.updateIntent(PaymentFormIntents.SubmitUserPhoneNumberForm, scope)

        assertEquals("/api/SetUserPaidCart", requests.single().path)
        assertEquals("01012345678", lastBody().getString("Mobile"))
        val summary = (effects.single() as FawryFormEffects.ShowSummaryScreen).param
        assertEquals(listOf("R77", "788", "cart9", "1012345678"), listOf(summary.referenceCode, summary.serviceCode, summary.operationId, summary.phoneNumber))
        assertEquals(250f, summary.amount)

        // a number that is not an Egyptian mobile never reaches the server
        vm.updateIntent(PaymentFormIntents.ValidatePhoneNumber("0191234567"), scope)
        // The request count stays at 1, and the UI shows the mobile validation message instead.
        vm.updateIntent(PaymentFormIntents.SubmitUserPhoneNumberForm, scope)
        assertEquals(1, requests.size)
        assertEquals(R.string.label_mobile_phone_valoidation_message, vm.uiModel.value.errorMessage)
    }

    @Test
    fun walletFormOpensTheWalletPageWithTheMobileSent() {
        // This reply uses lower-camel keys (paymentCode, shoppingCartIdentifier), which the wallet
        // path is expected to read.
        response = MockResponse().setBody("""{"Data":{"paymentCode":"W5","shoppingCartIdentifier":"cart3","amount":120}}""")
        val vm = WalletFormViewModel(GetWalletPaymentUrlUseCase(paymentUrlUseCase(), ValidateEgyptianMobileNumberUseCase()), direct, post, logging)
        val effects = collect(vm.effects)
        vm.updateIntent(PaymentFormIntents.UpdatePaymentData(cart()), scope)
        // This number already starts with 0 and is expected in the body unchanged.
        vm.updateIntent(PaymentFormIntents.ValidatePhoneNumber("01512345678"), scope)
        vm.updateIntent(PaymentFormIntents.SubmitUserPhoneNumberForm, scope)

        assertEquals("01512345678", lastBody().getString("Mobile"))
        val open = (effects.single() as WalletFormEffects.OpenWalletScreen).param
        assertEquals("https://pay.example/paymobewallet/en/practice/W5", open.url)
        assertEquals(PaymentMethodType.WALLET, open.type)
        assertEquals("cart3", open.requiredData["ShoppingCartIdentifier"])
    }

    @Test
    fun promoCodeMapsNotFoundToInvalidAndForbiddenToExpired() {
        val useCase = ValidatePromoCodeUseCase(
            PromoCodeRepositoryImpl(PromoCodeRemoteDS(network, endPoints), user).also { it.paymentUserStatusContract = userStatus }
        )
        // Materializing lets each call be checked as either a value or an error without throwing.
        // Each call sends course id 4 and the code "SAVE10".
        fun validate() = useCase.invoke(ValidatePromoCodeParam(listOf(4), "SAVE10")).materialize().blockingGet()

        response = MockResponse().setBody("""{"Data":{"PromoCodeId":"p1","AmountBeforeDiscount":200,"AmountAfterDiscount":180}}""")
        // The ids and both amounts are parsed into the entity that assertEquals compares.
        assertEquals(PromoCodeValidationEntity("p1", 200, 180), validate().value)
        assertEquals("/api/VerifyCartPromoCode", requests.last().path)
        assertEquals("SAVE10", lastBody().getString("PromoCode"))

        response = MockResponse().setResponseCode(404)
        // For this use case, 404 means an invalid code and 403 an expired one.
        assertSame(NotValidPromoCodeException, validate().error)
        response = MockResponse().setResponseCode(403)
        assertSame(ExpiredPromoCodeException, validate().error)
        // a deactivated user is reported to the app
        response = MockResponse().setResponseCode(400).setBody("""{"Code":"6"}""")
        assertSame(Deactivated, validate().error)
        assertEquals(listOf<Throwable>(Deactivated), loggedOut.toList())
    }
}
