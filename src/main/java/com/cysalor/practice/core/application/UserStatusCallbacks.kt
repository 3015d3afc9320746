/*
 * Reacts to user-status effects in whichever eligible activity is in the foreground. On resume, a
 * CysalorActivity that is neither SplashActivity nor UserManagementActivity starts collecting the
 * shared UserStatusViewModel's effect flow, and renderEffects turns each effect into navigation or
 * a deactivation dialog. On pause, the dialog is dismissed and the collection job is cancelled.
 * The single dialog and job fields are shared across all activities, so only the latest resumed
 * activity is served.
 */
package com.cysalor.practice.core.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.practice.modules.splash.presentation.view.SplashActivity
import com.cysalor.practice.modules.user.user_status.presentation.uimodel.UserStatusEffect
import com.cysalor.practice.modules.user.user_status.presentation.viewmodel.UserStatusViewModel
import com.cysalor.rx.base.presentation.view.CysalorActivity
import com.cysalor.user_management.core.extensions.showDeactivatedDialogAndLogUserOut
import com.cysalor.user_management.core.presentation.view.UserManagementActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

class UserStatusCallbacks @Inject constructor(
    private val rootFlowCoordinator: NavigationCoordinator<PracticeNavigationEvents>,
    private val userStatusViewModel: UserStatusViewModel,
) : Application.ActivityLifecycleCallbacks {

    /**
     * Only one dialog is tracked; a new one replaces the reference to the old.
     */
    private var dialog: AlertDialog? = null
    private var job: Job? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity !is SplashActivity && activity !is UserManagementActivity && activity is CysalorActivity<*, *, *, *, *>) {
            // launchWhenStarted suspends collection while the activity is below STARTED, and
            // collectLatest cancels an unfinished renderEffects call when a newer effect arrives.
            job = activity.lifecycleScope.launchWhenStarted {
                userStatusViewModel.userStatusEffect.collectLatest { renderEffects(it, activity) }
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        // Dismiss the dialog when the activity is paused
        if (activity !is SplashActivity && activity !is UserManagementActivity && activity is CysalorActivity<*, *, *, *, *>)
            dialog?.dismiss()
        // Cancelled for every paused activity, not only eligible ones, since job always refers to
        // the most recent collection.
        job?.cancel()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    internal fun renderEffects(effect: UserStatusEffect, activity: Activity) {
        when (effect) {
            is UserStatusEffect.UserProfileNotFound -> {
                // Profile not found, deactivation (after the dialog's callback) and deletion all
                // restart the root navigation flow from this activity.
                rootFlowCoordinator.onStart(activity)
            }
            is UserStatusEffect.UserDeactivated -> {
                // Prevents stacking a second deactivation dialog while one is already visible.
                if (dialog?.isShowing == true) return
                dialog = activity.showDeactivatedDialogAndLogUserOut {
                    rootFlowCoordinator.onStart(activity)
                }
            }
            is UserStatusEffect.UserDeleted -> {
                rootFlowCoordinator.onStart(activity)
            }
        }
    }
}
