/*
 * Decides at start whether to show the market consent dialog. init first hands the NavController
 * to the navigator. onStart then runs ShowMarketConsentUseCase through applyAsyncSchedulers with
 * the injected executors, and asks the navigator for the dialog when the result is true.
 */
package com.cysalor.user_settings.modules.market_consent.presentation.navigation

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.rx.core.extension.applyAsyncSchedulers
import com.cysalor.rx.data.executors.PostExecutionThread
import com.cysalor.rx.data.executors.ThreadExecutor
import com.cysalor.user_settings.modules.market_consent.domain.interactor.ShowMarketConsentUseCase
import javax.inject.Inject
import kotlin.Unit

class MarketConsentNavigationCoordinator @Inject constructor(
    private val navigator: MarketConsentFlowNavigator,
    private val showMarketConsentUseCase: ShowMarketConsentUseCase,
    private val executor: ThreadExecutor,
    private val postExecutionThread: PostExecutionThread
) : NavigationCoordinator<MarketConsentNavigationEvents> {

    override fun init(param: Any) {
        // param must be a NavController; any other type throws ClassCastException here.
        navigator.setNavController(param as NavController)
    }

    override fun onStart(context: Context?, param: Any?) {
        // Without a context there is nothing to show the dialog on, so no check runs.
        if (context == null) return
        // Errors reach the empty handler, so a failed check simply leaves the dialog hidden.
        val disposable = showMarketConsentUseCase(Unit)
            .applyAsyncSchedulers(executor, postExecutionThread)
            .subscribe(
                {
                    if (it) {
                        navigator.showMarketConsentDialog(context)
                    }
                },
                {}
            )
        (context as? LifecycleOwner)?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Disposing on ON_DESTROY stops a pending check from showing the dialog on a
                // destroyed screen. The observer is added only when the context is a
                // LifecycleOwner.
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
            }
        })
    }

    override fun onEvent(event: MarketConsentNavigationEvents) {
    }
}
