/*
 * Connects the phone-verification flow to the NavigationCoordinator contract. init hands the
 * NavController to the flow navigator. onStart queries the user's status to decide which dialog to
 * open, and onEvent maps each navigator event to one navigator call. init must run before any
 * event that navigates. The status query runs on the executor, delivers on the post-execution
 * thread and is disposed when the hosting lifecycle owner is destroyed.
 */
package com.cysalor.user_settings.modules.phone_verification.core.navigation

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.modules.phone_verification.core.domain.entity.PhoneUserStatus
import com.cysalor.user_settings.modules.phone_verification.core.domain.interactor.CheckStatusUseCase
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents.FinishPhoneVerification
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents.OnCountrySelected
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents.OnPhoneVerificationBackPress
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents.OpenCountriesSelectionScreen
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents.OpenPhoneVerificationScreen
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam

import javax.inject.Inject

class PhoneVerificationNavigationCoordinator @Inject constructor(
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread,
    private val navigator: PhoneVerificationFlowNavigator,
    private val checkStatusUseCase: CheckStatusUseCase
) : NavigationCoordinator<PhoneVerificationNavigatorEvents> {

    // <editor-fold desc="Lifecycle Navigation Coordinator">
    override fun init(param: Any) {
        // param must be a NavController; any other type throws ClassCastException here.
        navigator.setNavController(param as NavController)
    }


    override fun onStart(context: Context?, param: Any?) {
        context?.let {
            // A null context skips the status check entirely, so no dialog is opened.
            val disposable = checkStatusUseCase(Unit)
                .applyAsyncSchedulers(executor, postExecutionThread)
                .subscribe({
                    // NEW opens the dialog for number entry. InProcess resumes verification with
                    // the returned number and duration, but only when a mobile number is present.
                    // Any other status shows nothing.
                    when (it.userStatus) {
                        PhoneUserStatus.NEW -> navigator.showPhoneNumberProvidingScreen(context)
                        PhoneUserStatus.InProcess -> it.mobileNumber?.let { mobile ->
                            navigator.showPhoneVerificationScreen(
                                context,
                                OtpVerificationParam(mobile, it.duration)
                            )
                        }
                        else -> Unit
                    }
                }, {
                    // status check failures are ignored
                })
            (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
                }
            })
        }
    }
    // </editor-fold>

    // <editor-fold desc="Events">
    override fun onEvent(event: PhoneVerificationNavigatorEvents) {
        when (event) {
            OpenCountriesSelectionScreen -> navigator.openCountriesSelectionScreen()

            is OnCountrySelected ->
                navigator.popBackToPhoneNumberProvidingScreen(event.countryUiModel)

            // Finishing only dismisses the dialog; the dialog's dismiss listener then clears the
            // navigator's reference, so a later onStart can open a fresh one.
            FinishPhoneVerification -> navigator.dismissPhoneVerificationDialog()

            is OpenPhoneVerificationScreen ->
                navigator.openOtpVerificationScreen(event.otpVerificationParam)

            // Pops within the flow, or when nothing can be popped, re-roots the graph on the
            // number-providing screen.
            OnPhoneVerificationBackPress -> navigator.popBackToPhoneNumberProvidingScreen()
        }
    }
    // </editor-fold>

}
