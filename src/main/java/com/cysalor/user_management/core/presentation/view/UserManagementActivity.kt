/*
 * Hosts the user management navigation graph in one activity and mirrors view model events in a
 * shared toolbar and background image. onCreate applies window insets, then hands the nav host's
 * controller to the injected navigation coordinator and hides the toolbar, then subscribes to the
 * page and background events, then wires the back arrow. The toolbar title and back arrow follow
 * the current page's title resource. Every back press, from the arrow or the system, first logs an
 * event for the destination being left and then falls through to default back handling.
 */
package com.cysalor.user_management.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.NavHostFragment
import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.handleInsetWithTransparentStatusBarAndSystemNavigation
import com.cysalor.core.extension.hide
import com.cysalor.core.extension.onClick
import com.cysalor.user_management.R
import com.cysalor.user_management.core.contract.UserManagementEventContract
import com.cysalor.user_management.core.contract.UserManagementResultContract
import com.cysalor.user_management.core.presentation.navigation.UserManagementNavigatorEvents
import com.cysalor.user_management.core.presentation.viewmodel.UserManagementViewModel
import com.cysalor.user_management.databinding.ActivityUserManagementBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class UserManagementActivity :
    Hilt_UserManagementActivity<ActivityUserManagementBinding>() {

    /**
     * Activity-scoped, so fragments that request the activity's view model share this instance and
     * its events.
     */
    private val userManagementViewModel by viewModels<UserManagementViewModel>()

    @Inject
    lateinit var eventContract: UserManagementEventContract

    @Inject
    lateinit var navigator: NavigationCoordinator<UserManagementNavigatorEvents>

    @Inject
    lateinit var resultContract: UserManagementResultContract

    /**
     * Looked up on first use; the cast throws if nav_user_management is not a NavHostFragment.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_user_management) as NavHostFragment).navController
    }

    override fun handleOrientation() {
        resultContract.handleOrientation()
    }

    override fun bindView(): ActivityUserManagementBinding =
        ActivityUserManagementBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = binding.layoutUserManagement.root
        this.handleInsetWithTransparentStatusBarAndSystemNavigation(view)

        initViews()
        initObservations()
        initListeners()
    }

    private fun initObservations() {
        // A null title resource hides both the title and the back arrow, so a page without a title
        // also offers no toolbar back button.
        userManagementViewModel.updateCurrentPageEvent.observe(this) { titleResource ->
            updateToolbar(titleResource?.let { getString(it) }, titleResource != null)
        }

        userManagementViewModel.changeBackgroundImageEvent.observe(this) { uiModel ->
            setBackgroundImage(uiModel.image, uiModel.withFading)
        }
    }

    /**
     * When isDifferent is true the new image fades in; otherwise it is swapped in without
     * animation.
     */
    private fun setBackgroundImage(@DrawableRes resId: Int, isDifferent: Boolean) {
        if (isDifferent)
            binding.imgBackground.startFadeAnimation(resId)
        else
            binding.imgBackground.setDefaultImage(resId)
    }

    private fun initViews() {
        with(navigator) {
            init(navController)
        }

        // The toolbar starts with no title and no back arrow until the first page event arrives.
        updateToolbar(null, false)
    }

    private fun initListeners() {
        with(binding.layoutUserManagement) {
            imgBack.onClick { onBackPressed() }
        }
    }

    private fun updateToolbar(title: String? = null, withBack: Boolean = true) {
        if (title != null) {
            binding.layoutUserManagement.tvTitle.hide(false)
            binding.layoutUserManagement.tvTitle.text = title
        } else {
            binding.layoutUserManagement.tvTitle.hide(true)
        }
        binding.layoutUserManagement.imgBack.hide(!withBack)
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    private fun handleBackPress() {
        // Read before super.onBackPressed(), because popping the back stack would change
        // currentDestination to the screen being returned to.
        navController.currentDestination?.id?.let { logBackEvent(it) }
        super.onBackPressed()
    }

    /* Logs the back event of the destination the user leaves. */
    private fun logBackEvent(id: Int) {
        // Destinations not listed here, such as the start screen, log nothing.
        when (id) {
            R.id.signInFragment -> {
                eventContract.onEvent("Email_Sign_In_Back")
            }
            R.id.signUpFragment -> {
                eventContract.onEvent("Email_Sign_Up_Back")
            }
            R.id.createPasswordFragment -> {
                eventContract.onEvent("Password_Confirmation_Back")
            }
            R.id.forgetPasswordFragment -> {
                eventContract.onEvent("Forgot_Password_Back")
            }
            R.id.verificationFragment -> {
                eventContract.onEvent("Verification_Code_Back")
            }
        }
    }

    companion object {
        /**
         * Finishing the caller removes it from the back stack, so backing out of this flow does
         * not return to it.
         */
        fun startInstance(activity: Activity) {
            activity.apply {
                startActivity(Intent(this, UserManagementActivity::class.java))
                finish()
            }
        }
    }

}
