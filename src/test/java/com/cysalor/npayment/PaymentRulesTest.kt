/*
 * Checks the payment rules below the screens by calling the real use cases and view model
 * directly, with plain objects in place of their collaborators. The mobile-number test runs the
 * validator and reads each outcome through materialize, so a rejection becomes a value to inspect
 * rather than a thrown error. The URL test gives the URL use case a fixed repository, base URL,
 * app name, language and user, then compares the URL built for each method and country. The
 * withdraw test wires the view model to synchronous executors, collects its effects in a
 * coroutine, and sends intents in the order a page would: load, error, page start, success,
 * failure.
 */
package com.cysalor.npayment

import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.contract.PaymentDependenciesContract
import com.cysalor.npayment.core.contract.PostPaymentSuccessContract
import com.cysalor.npayment.core.contract.WithDrawUrlContract
import com.cysalor.npayment.core.domain.entity.PaymentEntity
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.domain.entity.param.PaymentParam
import com.cysalor.npayment.core.domain.exception.NotValidPhoneNumberPaymentException
import com.cysalor.npayment.core.domain.extension.getPhoneNumber
import com.cysalor.npayment.core.domain.extension.isEgypt
import com.cysalor.npayment.core.domain.interactor.GetPaymentUrlUseCase
import com.cysalor.npayment.core.domain.interactor.ValidateEgyptianMobileNumberUseCase
import com.cysalor.npayment.core.domain.repository.PaymentRepository
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawEffects
import com.cysalor.npayment.withdraw.presentation.uimodel.PaymentWithdrawIntents
import com.cysalor.npayment.withdraw.presentation.uimodel.WithDrawLoggingEvent
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import com.cysalor.npayment.withdraw.presentation.viewmodel.PaymentWithdrawViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment rules below the screens: mobile numbers, payment page URLs, the withdraw page state. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PaymentRulesTest {

    @Test
    fun onlyEgyptianMobilesPassWithOrWithoutTheLeadingZero() {
        val validate = ValidateEgyptianMobileNumberUseCase()
        // materialize turns the Completable's end into a Notification, so a number counts as valid
        // exactly when it completes with no error; blockingGet waits for that end.
        fun valid(phone: String) = validate.invoke(phone).materialize<Unit>().blockingGet().error == null
        // Ten digits starting 10, 11, 12 or 15 pass, and so do the same numbers written with a
        // leading zero, eleven digits in all.
        listOf("1012345678", "1112345678", "1212345678", "1512345678", "01012345678", "01512345678").forEach { assertTrue(it, valid(it)) }
        // A 13 prefix, nine digits, twelve digits and a leading 2 are each rejected.
        listOf("1312345678", "01312345678", "101234567", "010123456789", "2012345678").forEach { assertFalse(it, valid(it)) }
        // assertSame holds because the exception is a single object, so every rejection carries
        // that same instance.
        assertSame(NotValidPhoneNumberPaymentException, validate.invoke("123").materialize<Unit>().blockingGet().error)

        // getPhoneNumber adds the leading zero only when it is missing, so a number that already
        // has it comes back unchanged.
        assertEquals("01012345678", "1012345678".getPhoneNumber())
        assertEquals("01012345678", "01012345678".getPhoneNumber())
        // Per these cases, isEgypt accepts both the short code and the full country name.
        assertTrue("eg".isEgypt() && "Egypt".isEgypt())
        assertFalse("sa".isEgypt())
    }

    @Test
    fun paymentUrlIsBuiltPerMethodAndCountry() {
        val repository = object : PaymentRepository {
            // The entity's first field, PC1, is the payment code that ends every built URL.
            override fun createCartPaymentCode(body: PaymentParam) = Single.just(PaymentEntity("PC1", "cart9", 350f, 300f))
        }
        // The URL is the withdraw base, then a method segment, the language, the app name and the
        // payment code: for WALLET that is base + paymobewallet/ar/practice/PC1.
        val useCase = GetPaymentUrlUseCase(repository, object : WithDrawUrlContract {
            override val appName = "practice"
            override val withDrawUrl = "https://pay.example/"
        }, object : PaymentDependenciesContract {
            override val language: Single<String> = Single.just("ar")
            override val userId: Single<String> = Single.just("u1")
        })
        // isEgypt defaults to true, so only the third case exercises another country.
        fun url(type: PaymentMethodType, isEgypt: Boolean = true) =
            useCase.invoke(PaymentParam(hashMapOf(), null, type, isEgypt = isEgypt)).blockingGet().url

        assertEquals("https://pay.example/paymobewallet/ar/practice/PC1", url(PaymentMethodType.WALLET))
        assertEquals("https://pay.example/paymobCreditCard/ar/practice/PC1", url(PaymentMethodType.CARD))
        // Card payments change path with the country: Egypt gets the paymobCreditCard segment,
        // other countries the stripe segment.
        assertEquals("https://pay.example/stripe/ar/practice/PC1", url(PaymentMethodType.CARD, isEgypt = false))
        // No page URL is built for FAWRY, so the use case still succeeds but with an empty URL.
        assertEquals("", url(PaymentMethodType.FAWRY))
    }

    @Test
    fun withdrawPageLoadsOnceAndReportsSuccessAndLoadErrors() {
        // Main is replaced so that any work the view model dispatches to it runs at once on the
        // test thread; the finally block restores Main even when an assertion fails.
        Dispatchers.setMain(UnconfinedTestDispatcher())
        try {
            val paid = CopyOnWriteArrayList<HashMap<String, Any>>()
            val events = CopyOnWriteArrayList<LoggingEvent>()
            // The executor runs each command on the caller and trampoline delivers results in
            // place, so each Rx chain has finished by the time updateIntent returns.
            val vm = PaymentWithdrawViewModel(
                object : ThreadExecutor { override fun execute(command: Runnable) = command.run() },
                object : PostExecutionThread { override val scheduler = Schedulers.trampoline() },
                object : PostPaymentSuccessContract {
                    // Records each map the view model reports as paid, so the test can check that
                    // the navigation data reaches the post-payment contract unchanged.
                    override fun onPaymentSuccess(map: HashMap<String, Any>) = Completable.fromAction { paid += map }
                },
                object : LoggingContract { override fun onEvent(event: LoggingEvent) { events += event } }
            )
            val scope = CoroutineScope(Dispatchers.Unconfined)
            // The latch lets the test wait up to five seconds for the success effect, in case it
            // arrives after updateIntent has returned.
            val done = CountDownLatch(1)
            val effects = CopyOnWriteArrayList<PaymentWithdrawEffects>()
            // Collection starts before the first intent so that no effect is missed; on the
            // unconfined dispatcher the collector begins running immediately.
            scope.launch { vm.effects.collect { effects += it; done.countDown() } }
            val data = hashMapOf<String, Any>("CourseIds" to listOf("11"), "ShoppingCartIdentifier" to "cart9")

            vm.updateIntent(PaymentWithdrawIntents.LoadPaymentView(WithdrawNavigationParam(data, "https://pay.example/stripe/en/practice/PC1", PaymentMethodType.CARD)), scope)
            // uiModel carries the one-shot load flag together with the URL taken from the
            // navigation param.
            assertTrue(vm.uiModel.value.data.shouldLoadWebView)
            assertEquals("https://pay.example/stripe/en/practice/PC1", vm.uiModel.value.data.url)
            assertFalse(vm.state.data.shouldLoadWebView)  // a re-render does not load the page again

            // A load error hides the web view and shows the error view; the next page start swaps
            // them back.
            vm.updateIntent(PaymentWithdrawIntents.OnReceivedError, scope)
            assertTrue(vm.uiModel.value.data.showPaymentError && !vm.uiModel.value.data.showWebView)
            vm.updateIntent(PaymentWithdrawIntents.OnPageStarted, scope)
            assertTrue(!vm.uiModel.value.data.showPaymentError && vm.uiModel.value.data.showWebView)

            // Card success hands the navigation data map to the post-payment contract, then emits
            // OnPostPaymentSuccess exactly once.
            vm.updateIntent(PaymentWithdrawIntents.OnWithDrawSuccess(PaymentMethodType.CARD), scope)
            assertTrue(done.await(5, TimeUnit.SECONDS))
            assertEquals(listOf(data), paid.toList())
            assertEquals(listOf<PaymentWithdrawEffects>(PaymentWithdrawEffects.OnPostPaymentSuccess), effects.toList())
            vm.updateIntent(PaymentWithdrawIntents.OnWithDrawError(PaymentMethodType.WALLET), scope)
            // Each outcome logs an event specific to its method, in call order: card success
            // first, then wallet failure.
            assertEquals(listOf(WithDrawLoggingEvent.DebitCreditCardPaymentSuccess, WithDrawLoggingEvent.EWalletPaymentFailed), events.toList())
        } finally {
            Dispatchers.resetMain()
        }
    }
}
