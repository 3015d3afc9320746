/*
 * Routes the practice app's top-level navigation events to the feature coordinators it is given,
 * acting as the root NavigationCoordinator for PracticeNavigationEvents. onStart loads the
 * configuration profile, and whether that load succeeds or fails decides the first flow shown.
 * onEvent turns each event into one start or event call on one injected coordinator. Where it
 * forwards an event, it rewraps the carried context and data into that feature's own event type.
 * The class holds no state beyond its injected coordinators and executors.
 */
package com.cysalor.practice.core.navigation

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.practice.modules.cart.cart.presentation.navigation.CartNavigationEvents
import com.cysalor.practice.modules.courses.core.navigation.CoursesNavigationEvents
import com.cysalor.practice.modules.splash.presentation.view.SplashActivity
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_configuration.domain.interactor.GetConfigurationProfileUseCase
import com.cysalor.user_configuration.presentation.navigation.UserConfigurationNavigatorEvents
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_settings.core.presentation.navigation.UserSettingsNavigatorEvents
import com.cysalor.user_settings.modules.market_consent.presentation.navigation.MarketConsentNavigationEvents
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents

import javax.inject.Inject

/**
 * The feature coordinators are typed by their event class, so each branch in onEvent can only send
 * events that coordinator accepts.
 */
internal class PracticeRootFlowCoordinator @Inject constructor(
    private val getConfigurationProfileUseCase: GetConfigurationProfileUseCase,
    private val coursesNavigationCoordinator: NavigationCoordinator<CoursesNavigationEvents>,
    private val userManagementNavigationCoordinator: NavigationCoordinator<UserManagementNavigatorEvents>,
    private val configurationFlowCoordinator: NavigationCoordinator<UserConfigurationNavigatorEvents>,
    private val userSettingsNavigationCoordinator: NavigationCoordinator<UserSettingsNavigatorEvents>,
    private val paymentNavigationCoordinator: NavigationCoordinator<PaymentNavigatorEvents>,
    private val cartNavigationCoordinator: NavigationCoordinator<CartNavigationEvents>,
    private val phoneVerificationCoordinator: NavigationCoordinator<PhoneVerificationNavigatorEvents>,
    private val marketingConsentCoordinator: NavigationCoordinator<MarketConsentNavigationEvents>,
    private val threadExecutor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : NavigationCoordinator<PracticeNavigationEvents> {

    /**
     * The param argument is not read here; context may be null and is handed on unchanged to
     * whichever coordinator starts.
     */
    override fun onStart(context: Context?, param: Any?) {
        // The emitted profile value is ignored; only whether the call emits or errors matters, and
        // both executors are handed to applyAsyncSchedulers.
        getConfigurationProfileUseCase.invoke(Unit)
            .applyAsyncSchedulers(threadExecutor, postExecutionThread)
            .subscribe({
                coursesNavigationCoordinator.onStart(context)
            },
                {
                    // Any error from the profile load, whatever its cause, opens the user
                    // management flow instead of courses.
                    userManagementNavigationCoordinator.onStart(context)
                })
    }

    /**
     * Each branch makes exactly one call. The two configuration events share openConfiguration,
     * and OnConfigurationUpdate and RefreshCourses both become a courses RefreshCourses event.
     */
    override fun onEvent(event: PracticeNavigationEvents) {
        when (event) {
            is PracticeNavigationEvents.OnPaymentBackPress -> {
                // The cart coordinator handles back press during payment, receiving it as its own
                // OnPaymentBackPress with the same context.
                cartNavigationCoordinator.onEvent(
                    CartNavigationEvents.OnPaymentBackPress(context = event.context)
                )
            }
            is PracticeNavigationEvents.FinishAuthentication ->
                coursesNavigationCoordinator.onStart(
                    event.context
                )
            is PracticeNavigationEvents.OpenConfigurationAfterAuth ->
                openConfiguration(
                    event.context,
                    event.param
                )

            is PracticeNavigationEvents.OpenUserSettings ->
                userSettingsNavigationCoordinator.onStart(
                    event.context
                )
            is PracticeNavigationEvents.OpenConfigurationFromUserSettings ->
                openConfiguration(
                    event.context,
                    event.param
                )

            is PracticeNavigationEvents.Restart -> SplashActivity.startInstance(
                context = event.context as AppCompatActivity,
                isRestart = true
            )

            is PracticeNavigationEvents.OnPostPaymentProcessFailure -> {
                // The failure's error becomes the dialog message; the success branch below sends
                // the same dialog type with null in that position.
                paymentNavigationCoordinator.onEvent(
                    PaymentNavigatorEvents.ShowPaymentResultDialog(
                        context = event.context,
                        message = event.error
                    )
                )
            }

            is PracticeNavigationEvents.OnPostPaymentProcessSuccess -> {
                // Null fills the message position, so success and failure differ only in whether a
                // message is passed.
                paymentNavigationCoordinator.onEvent(
                    PaymentNavigatorEvents.ShowPaymentResultDialog(
                        context = event.context, null
                    )
                )
            }
            is PracticeNavigationEvents.OnConfigurationUpdate -> {
                // A configuration update refreshes courses without an action, unlike the
                // RefreshCourses branch below.
                coursesNavigationCoordinator.onEvent(
                    CoursesNavigationEvents.RefreshCourses(context = event.context)
                )
            }

            is PracticeNavigationEvents.RefreshCourses -> {
                // The action string tags this refresh as following a cart close, which the
                // configuration-update refresh does not pass.
                coursesNavigationCoordinator.onEvent(
                    CoursesNavigationEvents.RefreshCourses(
                        context = event.context,
                        action = "CLOSE_CART_REFRESH_COURSES"
                    )
                )
            }
            is PracticeNavigationEvents.StartPhoneVerification -> {
                // Phone verification and marketing consent are started as whole flows from the
                // event's context rather than sent an event.
                phoneVerificationCoordinator.onStart(event.context)
            }
            is PracticeNavigationEvents.StartMarketingConsent -> {
                marketingConsentCoordinator.onStart(event.context)
            }
        }
    }

    /**
     * Both configuration events come through here, so the flow starts the same way after
     * authentication or from user settings.
     */
    private fun openConfiguration(context: Context, param: ConfigurationUIParam) {
        configurationFlowCoordinator.onStart(context, param)
    }
}
