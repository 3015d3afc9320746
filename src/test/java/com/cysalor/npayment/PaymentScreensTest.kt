/*
 * Runs the payment screens under Robolectric on a Hilt graph assembled by hand instead of
 * generated components. App and Host supply the entry points that Hilt's fragment code asks its
 * application and activity for. launchWithdraw builds a fragment component that injects recording
 * navigator and result objects and hands out a view model factory, then attaches the withdraw
 * fragment with its navigation arguments. The WebView test drives that fragment through openLink,
 * which calls the page's WebViewClient the way the WebView would. The graph test inflates the
 * payment navigation graph with a navigator that only creates destinations, and the last test
 * inflates each binding against a Material theme.
 */
package com.cysalor.npayment

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.base.LoggingEvent
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.contract.PaymentResultContract
import com.cysalor.npayment.core.contract.PostPaymentSuccessContract
import com.cysalor.npayment.core.domain.entity.PaymentMethodType
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.databinding.DialogPaymentBinding
import com.cysalor.npayment.databinding.DialogPaymentResultBinding
import com.cysalor.npayment.databinding.FragmentPaymentFormBinding
import com.cysalor.npayment.databinding.FragmentPaymentMethodsBinding
import com.cysalor.npayment.databinding.FragmentPaymentSummaryBinding
import com.cysalor.npayment.withdraw.presentation.uimodel.WithdrawNavigationParam
import com.cysalor.npayment.withdraw.presentation.view.FragmentWithdrawFragment
import com.cysalor.npayment.withdraw.presentation.view.FragmentWithdrawFragmentArgs
import com.cysalor.npayment.withdraw.presentation.view.FragmentWithdrawFragment_GeneratedInjector
import com.cysalor.npayment.withdraw.presentation.viewmodel.PaymentWithdrawViewModel
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The payment screens on a hand-made Hilt graph: the layouts bind, the withdraw page reacts to the payment result URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentScreensTest.App::class)
class PaymentScreensTest {

    /** Application whose component answers Hilt's fragment context-fix flag. */
    class App : Application(), GeneratedComponentManager<Any> {
        /**
         * Hilt's fragment code reads this flag set from the application's component; an empty set
         * means no value is configured for the flag.
         */
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
        /**
         * Hilt casts the returned component to the entry point it needs, so this object has to
         * implement that entry point.
         */
        override fun generatedComponent(): Any = component
    }

    /** Activity whose component builds the fragment component below. */
    class Host : FragmentActivity(), GeneratedComponentManager<Any> {
        /**
         * Must be assigned before the fragment is added, because attaching the fragment builds its
         * component; reading it while still unset throws UninitializedPropertyAccessException.
         */
        lateinit var fragmentComponent: Any
        private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                // The fragment is ignored, so every fragment in this activity receives the same
                // component.
                override fun fragment(fragment: Fragment) = this
                override fun build() = fragmentComponent as FragmentComponent
            }
        }
        override fun generatedComponent(): Any = component
    }

    /**
     * Records of navigation events, result contract calls and paid maps; copy-on-write lists
     * because the test reads them while the success path may still be adding to them.
     */
    private val navigated = CopyOnWriteArrayList<PaymentNavigatorEvents>()
    private val results = CopyOnWriteArrayList<String>()
    private val paid = CopyOnWriteArrayList<HashMap<String, Any>>()

    /**
     * A fresh withdraw view model that runs commands on the caller, delivers results on
     * trampoline, records each paid map and drops log events.
     */
    private fun viewModel() = PaymentWithdrawViewModel(
        object : ThreadExecutor { override fun execute(command: Runnable) = command.run() },
        object : PostExecutionThread { override val scheduler = Schedulers.trampoline() },
        object : PostPaymentSuccessContract {
            override fun onPaymentSuccess(map: HashMap<String, Any>) = Completable.fromAction { paid += map }
        },
        object : LoggingContract { override fun onEvent(event: LoggingEvent) = Unit }
    )

    private fun launchWithdraw(type: PaymentMethodType): Pair<FragmentWithdrawFragment, WebView> {
        // Hilt's factory looks view models up by class name, so both the key set and the provider
        // map must use this same string.
        val vmName = PaymentWithdrawViewModel::class.java.name
        val viewModelBuilder = object : ViewModelComponentBuilder {
            override fun savedStateHandle(handle: androidx.lifecycle.SavedStateHandle) = this
            override fun viewModelLifecycle(lifecycle: dagger.hilt.android.ViewModelLifecycle) = this
            // The built component's map gives each request a new view model through viewModel().
            override fun build(): ViewModelComponent = object : ViewModelComponent, GeneratedComponent,
                HiltViewModelFactory.ViewModelFactoriesEntryPoint {
                override fun getHiltViewModelMap(): Map<String, Provider<ViewModel>> = mapOf(vmName to Provider<ViewModel> { viewModel() })
            }
        }
        // The factory-factory constructor is not public, so reflection opens it; it takes the set
        // of Hilt view model names and the builder that creates their component.
        val factoryFactory = DefaultViewModelFactories.InternalFactoryFactory::class.java
            .getDeclaredConstructor(Set::class.java, ViewModelComponentBuilder::class.java)
            .apply { isAccessible = true }.newInstance(setOf(vmName), viewModelBuilder)
        // A single object acts as the fragment component: it performs the injection and provides
        // the view model factory-factory.
        val fragmentComponent = object : FragmentComponent, GeneratedComponent, FragmentWithdrawFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint {
            override fun getHiltInternalFactoryFactory() = factoryFactory
            // Sets the fields Hilt would inject: a navigator that records each event, and a result
            // contract that records "success" or "failure:" followed by the message id.
            override fun injectFragmentWithdrawFragment(fragment: FragmentWithdrawFragment) {
                fragment.navigator = object : NavigationCoordinator<PaymentNavigatorEvents> {
                    override fun onStart(context: android.content.Context?, param: Any?) = Unit
                    override fun onEvent(event: PaymentNavigatorEvents) { navigated += event }
                }
                fragment.paymentResultContract = object : PaymentResultContract {
                    override fun onPostPaymentProcessSuccess(context: android.content.Context?): Unit? { results += "success"; return Unit }
                    override fun onPostPaymentProcessFailure(error: Int, context: android.content.Context?) { results += "failure:$error" }
                }
            }
        }
        // The arguments carry the cart map, the payment page URL and the method type; the URL is
        // the same whatever type is passed.
        val fragment = FragmentWithdrawFragment().apply {
            arguments = FragmentWithdrawFragmentArgs(
                WithdrawNavigationParam(hashMapOf("ShoppingCartIdentifier" to "cart9"), "https://pay.example/paymobewallet/en/practice/W5", type)
            ).toBundle()
        }
        val controller = Robolectric.buildActivity(Host::class.java)
        // Set after the activity is built but before the fragment is added, which is when the
        // component is first needed.
        controller.get().fragmentComponent = fragmentComponent
        controller.setup()
        // commitNow attaches and creates the fragment synchronously; idling the main looper then
        // runs posted work such as the first page load.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return fragment to fragment.requireView().findViewById(R.id.paymentWebView)
    }

    @Test
    fun withdrawPageClosesThePaymentOnThankYouAndFailureUrls() {
        val (_, web) = launchWithdraw(PaymentMethodType.WALLET)
        // The last loaded URL shows that the page came from the navigation arguments.
        assertEquals("https://pay.example/paymobewallet/en/practice/W5", shadowOf(web).lastLoadedUrl)

        // A URL that is neither a failure nor a thank-you page is left to the WebView (false) and
        // records nothing.
        assertFalse(web.openLink("https://pay.example/paymobewallet/en/practice/W5/step2"))
        assertTrue(navigated.isEmpty() && results.isEmpty())

        // Failure URLs are taken over: with errorType=1 the wallet failure message is reported,
        // without it the general failure message.
        assertTrue(web.openLink("https://pay.example/Payment/Failure?errorType=1"))
        assertTrue(web.openLink("https://pay.example/Payment/Failure"))
        assertEquals(listOf("failure:${R.string.message_payment_failure_wallet}", "failure:${R.string.message_payment_failed}"), results.toList())
        // A failure never reaches the post-payment contract.
        assertTrue(paid.isEmpty())

        // Success runs through the view model's Rx chain, so the loop waits up to 50 rounds of 20
        // ms for the third result, idling the looper each round so posted callbacks run.
        assertTrue(web.openLink("https://pay.example/Payment/ThankYou?id=1"))
        for (i in 0 until 50) { if (results.size == 3) break; Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // The paid map is the one from the fragment's arguments.
        assertEquals(listOf(hashMapOf<String, Any>("ShoppingCartIdentifier" to "cart9")), paid.toList())
        assertEquals("success", results.last())
        // Each of the three URLs that were taken over closes the payment dialog once.
        assertEquals(List(3) { PaymentNavigatorEvents.OnClosePaymentDialog }, navigated.toList())
    }

    /** Stands for the fragment navigator: the graph is only read here, nothing is shown. */
    @Navigator.Name("fragment")
    class Destinations : Navigator<NavDestination>() {
        /**
         * Destinations in the graph resolve to this navigator through its "fragment" name; plain
         * destinations still carry the ids, actions and arguments the test reads.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Test
    fun paymentGraphHoldsTheDestinationsAndActionsOfTheDirections() {
        // Inflation needs a navigator for each destination type in the graph, so this one is added
        // first.
        val navController = NavController(RuntimeEnvironment.getApplication()).apply { navigatorProvider.addNavigator(Destinations()) }
        val graph = navController.navInflater.inflate(R.navigation.nav_payment_graph)
        assertEquals(R.id.fragment_payment_methods, graph.startDestinationId)
        // The !! makes a missing destination or action fail the test with a NullPointerException
        // instead of comparing against null.
        fun action(from: Int, action: Int) = graph.findNode(from)!!.getAction(action)!!.destinationId
        assertEquals(R.id.fragment_withdraw, action(R.id.fragment_payment_methods, R.id.action_fragment_payment_methods_to_withdrawFragment))
        assertEquals(R.id.fragment_fawry_form, action(R.id.fragment_payment_methods, R.id.action_fragment_payment_methods_to_fragment_fawry_form))
        assertEquals(R.id.fragment_wallet_form, action(R.id.fragment_payment_methods, R.id.action_fragment_payment_methods_to_fragment_wallet_form))
        assertEquals(R.id.fragment_withdraw, action(R.id.fragment_wallet_form, R.id.action_fragment_wallet_form_to_withdrawFragment))
        assertEquals(R.id.fragment_fawry_summary, action(R.id.fragment_fawry_form, R.id.action_fragment_fawry_form_to_paymentSummaryFragment))
        // The summary destination must declare a "param" argument.
        assertTrue(graph.findNode(R.id.fragment_fawry_summary)!!.arguments.containsKey("param"))
    }

    @Test
    fun handWrittenBindingsFindTheirViewsInTheLayouts() {
        // (fragment_payment holds a NavHostFragment: it inflates only under a FragmentManager)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light))
        // Each inflate must complete without throwing for its layout and binding.
        DialogPaymentBinding.inflate(inflater)
        DialogPaymentResultBinding.inflate(inflater)
        FragmentPaymentSummaryBinding.inflate(inflater)
        val methods = FragmentPaymentMethodsBinding.inflate(inflater)
        // Calling showData exercises the total view's own bound views with three amounts.
        methods.viewTotal.showData("EGP 300", "EGP 350", "EGP 50")
        val form = FragmentPaymentFormBinding.inflate(inflater)
        // The phone field must use the phone input class.
        assertEquals(android.text.InputType.TYPE_CLASS_PHONE, form.viewPhoneNumberInput.etPhoneNumber.inputType)
    }
}

/** The page's link to [url] as the WebView hands it to its client; whether the client took the load over. */
fun WebView.openLink(url: String): Boolean {
    // A main-frame GET with no redirect and no gesture, like a link the page follows by itself.
    val request = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }
    // Returns the client's answer, then idles the main looper so whatever the client posted runs
    // before the caller checks.
    return shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, request).also { shadowOf(Looper.getMainLooper()).idle() }
}
