/*
 * Shows the splash layout and asks SplashViewModel to finish the splash. On the Finish effect, it
 * lets the root navigation coordinator start from this activity and then closes it. startInstance
 * opens the splash either on top of the caller or, for a restart, as a fresh task.
 */
package com.cysalor.practice.modules.splash.presentation.view

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.practice.core.navigation.PracticeNavigationEvents
import com.cysalor.practice.databinding.ActivitySplashBinding
import com.cysalor.practice.modules.splash.presentation.uimodel.SplashEffect
import com.cysalor.practice.modules.splash.presentation.viewmodel.SplashViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {

    @Inject
    lateinit var rootFlowNavigationCoordinator: NavigationCoordinator<PracticeNavigationEvents>

    private val viewModel: SplashViewModel by viewModels()

    override fun bindView(): ActivitySplashBinding = ActivitySplashBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // launchWhenStarted pauses collecting while the activity is below STARTED. collectLatest
        // cancels handling of an earlier effect if a newer one arrives.
        lifecycleScope.launchWhenStarted {
            viewModel.splashEffect.collectLatest { renderEffect(it) }
        }
        viewModel.finishSplash()
    }

    private fun renderEffect(effect: SplashEffect) {
        when (effect) {
            is SplashEffect.Finish -> {
                // onStart receives this activity while it is still alive, and finish() then drops
                // the splash from the back stack.
                rootFlowNavigationCoordinator.onStart(this)
                finish()
            }
        }
    }

    companion object {
        fun startInstance(context: AppCompatActivity, isRestart: Boolean) {
            val intent = Intent(context, SplashActivity::class.java)
            if (isRestart) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }
}
