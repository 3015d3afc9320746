/*
 * Tests the phone verification flow: number checks by country, the OTP request, the status check
 * and OTP verification. Each step runs through the real repository and remote source against a
 * local HTTP server. The endpoint contract points requests at the /otp/ path on that server. The
 * app contract supplies the language, app name and current user, and these end up in request
 * bodies. currentUser is read on each usersData subscription, so a test can change it between
 * calls, and verifiedNumbers records every number the app is told was verified. Each test sets its
 * own error replies and checks the exceptions and UI messages they map to.
 */
package com.cysalor.user_settings

import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_settings.core.domain.entity.UserSettingsDataEntity
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationContract
import com.cysalor.user_settings.modules.phone_verification.core.contract.PhoneVerificationEndPointContract
import com.cysalor.user_settings.modules.phone_verification.core.data.repository.PhoneVerificationRepositoryImpl
import com.cysalor.user_settings.modules.phone_verification.core.data.source.PhoneVerificationRemoteDs
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.PhoneUserStatus
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.exceptions.InValidPhoneNumber
import com.cysalor.user_settings.modules.phone_verification.core.domain.interactor.CheckStatusUseCase
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.entity.param.PhoneNumberParam
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor.IsValidPhoneNumberUseCase
import com.cysalor.user_settings.modules.phone_verification.phone_number_providing.domain.interactor.RequestOtpUseCase
import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.repository.OtpVerificationRepositoryImpl
import com.cysalor.user_settings.modules.phone_verification.phone_verification.data.source.OtpVerificationRemoteDs
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.exception.InvalidOtpException
import com.cysalor.user_settings.modules.phone_verification.phone_verification.domain.interactor.VerifyOtpUseCase
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationDataUiState
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.mapper.toUiModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {
    private val local = LocalServer()
    private var currentUser: UserSettingsDataEntity = user
    private val verifiedNumbers = mutableListOf<String>()
    /**
     * Requests built from this endpoint go to the local server under /otp/, so their paths read
     * /otp/RequestOtp, /otp/CheckStatus and so on.
     */
    private val endPoint = object : PhoneVerificationEndPointContract {
        override val cysalorAmazonNAAuthNetwork = local.auth
        override val cysalorPath = local.url("/otp/")
        override val apiVersion = "1"
        override val extraHeader = mapOf("language" to "ar")
    }
    private val app = object : PhoneVerificationContract {
        override val language: Single<String> = Single.just("ar")
        override val appName = "practice"
        // A getter, not a stored Single. Each access builds a new Single, and fromCallable reads
        // currentUser at subscription time, so a reassignment mid-test takes effect on the next
        // call.
        override val usersData: Single<UserSettingsDataEntity> get() = Single.fromCallable { currentUser }
        // Adds to verifiedNumbers only when the returned Completable is subscribed.
        override fun onPhoneNumberVerified(phoneNumber: String) = Completable.fromAction { verifiedNumbers += phoneNumber }
    }
    private val status = RecordingStatusContract()
    /**
     * The status contract is attached after construction so that any errors the repository reports
     * are recorded.
     */
    private val phoneRepository = PhoneVerificationRepositoryImpl(PhoneVerificationRemoteDs(local.network, endPoint, Gson()), app)
        .apply { userStatusContract = status }
    private val isValid = IsValidPhoneNumberUseCase()
    /**
     * The local number 01012345678 is sent as +201012345678, so this country's dial code is +20.
     */
    private val egypt = CountryEntity.DEFAULT_COUNTRY
    private val usa = CountryEntity(name = "United States", flag = "", code = "US", dial_code = "+1")

    @After
    fun tearDown() = local.shutdown()

    /**
     * Runs the check synchronously; it emits true or false rather than failing for a bad number.
     */
    private fun valid(number: String, country: CountryEntity) = isValid.invoke(PhoneNumberParam(number, country)).blockingGet()

    @Test
    fun phoneNumbersAreValidatedByCountry() {
        // Egypt: mobile prefixes 10/11/12/15, with or without the leading 0
        assertTrue(valid("01012345678", egypt))
        // Ten digits without the leading 0 pass too.
        assertTrue(valid("1512345678", egypt))
        // 13 is not one of the accepted prefixes.
        assertFalse(valid("01312345678", egypt))
        // Too short: 9 digits instead of 11.
        assertFalse(valid("010123456", egypt))
        // elsewhere libphonenumber decides for the region
        assertTrue(valid("2015550123", usa))
        // An area code starting with 0 is rejected for the US region.
        assertFalse(valid("0015550123", usa))
        // Letters among the digits make the number invalid.
        assertFalse(valid("20155ab123", usa))
    }

    @Test
    fun requestOtpSendsTheNumberWithDialCodeAndWithoutTheLeadingZero() {
        // The use case parses this reply, and duration 120 becomes otp.duration.
        local.answer(200, """{"data":{"mobileNumber":"+201012345678","duration":120}}""")

        val otp = RequestOtpUseCase(phoneRepository, isValid).invoke(PhoneNumberParam("01012345678", egypt)).blockingGet()

        assertEquals("+201012345678", otp.mobileNumber)
        assertEquals(120L, otp.duration)
        val request = local.requests.single()
        assertEquals("POST /otp/RequestOtp", "${request.method} ${request.path}")
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // The leading 0 is dropped and the dial code is prefixed: 01012345678 becomes +20 followed
        // by 1012345678.
        assertEquals("+201012345678", body["mobileNumber"].asString)
        // lang, requester and userId come from the app contract's language, appName and current
        // user id.
        assertEquals("ar", body["lang"].asString)
        assertEquals("practice", body["requester"].asString)
        assertEquals("u1", body["userId"].asString)
    }

    @Test
    fun invalidNumberFailsWithoutAnyRequest() {
        // materialize() wraps the failure in a notification, so the error can be read without
        // blockingGet throwing.
        val error = RequestOtpUseCase(phoneRepository, isValid).invoke(PhoneNumberParam("0131234567", egypt)).materialize().blockingGet().error
        assertSame(InValidPhoneNumber, error)
        // The number check fails before the remote source is called.
        assertTrue(local.requests.isEmpty())
    }

    @Test
    fun checkStatusAsksTheServerUnlessTheUserIsVerifiedLocally() {
        local.answer(200, """{"data":{"userStatus":"InProcess","duration":60,"mobileNumber":"+201012345678"}}""")
        // The user is not yet verified locally, so the status comes from the server reply.
        val inProcess = CheckStatusUseCase(phoneRepository)(Unit).blockingGet()
        assertEquals(PhoneUserStatus.InProcess, inProcess.userStatus)
        assertEquals("/otp/CheckStatus", local.requests.single().path)

        currentUser = user.copy(isVerified = true)
        // Once the user entity is marked verified, Verified is returned without a request, and the
        // request count stays 1.
        assertEquals(PhoneUserStatus.Verified, CheckStatusUseCase(phoneRepository)(Unit).blockingGet().userStatus)
        assertEquals(1, local.requests.size)
    }

    @Test
    fun verifyOtpPostsTheCodeAndHandsTheVerifiedNumberToTheApp() {
        local.answer(200, """{"data":{"mobileNumber":"+201012345678"}}""")
        // OTP verification uses its own repository over the same local server, endpoint and app
        // contract.
        val otpRepository = OtpVerificationRepositoryImpl(OtpVerificationRemoteDs(local.network, endPoint, Gson()), app)
            .apply { userStatusContract = status }

        VerifyOtpUseCase(otpRepository)("123456").blockingAwait()

        val body = JsonParser.parseString(local.requests.single().body.readUtf8()).asJsonObject
        assertEquals("123456", body["otp"].asString)
        // The number from the server reply, not one typed in, is passed to onPhoneNumberVerified.
        assertEquals(listOf("+201012345678"), verifiedNumbers)
    }

    @Test
    fun wrongOtpCode7BecomesInvalidOtpWithItsMessage() {
        // Code 7 in a 400 reply is the case expected to become InvalidOtpException.
        local.answer(400, """{"code":"7","message":"invalid otp"}""")
        val otpRepository = OtpVerificationRepositoryImpl(OtpVerificationRemoteDs(local.network, endPoint, Gson()), app)
            .apply { userStatusContract = status }

        val error = VerifyOtpUseCase(otpRepository)("000000").failure()

        assertSame(InvalidOtpException, error)
        // The app is not told of any number when verification fails.
        assertTrue(verifiedNumbers.isEmpty())
        // The UI mapper turns the exception held in a UIState into the invalid-OTP string
        // resource.
        val ui = UIState(error = error, data = OtpVerificationDataUiState()).toUiModel()
        assertEquals(R.string.invalid_otp_error_msg, ui.errorMessage)
    }
}
