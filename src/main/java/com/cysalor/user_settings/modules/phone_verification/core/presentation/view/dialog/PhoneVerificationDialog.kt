/*
 * Hosts the phone verification flow in a centered, non-cancelable dialog that has its own nested
 * navigation host. newInstance stores an optional OtpVerificationParam in the arguments. On view
 * creation the nav graph is inflated, and its start destination depends on whether that param
 * exists. The graph is then set with the param as its argument. After that the coordinator is
 * bound to the same nested NavController, and dismissal is forwarded to an optional callback.
 */
package com.cysalor.user_settings.modules.phone_verification.core.presentation.view.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.screenWidth
import com.cysalor.user_settings.R
import com.cysalor.user_settings.databinding.DialogPhoneVerificationBinding
import com.cysalor.user_settings.modules.phone_verification.core.navigation.PhoneVerificationNavigatorEvents
import com.cysalor.user_settings.modules.phone_verification.phone_verification.presentation.uimodel.OtpVerificationParam

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PhoneVerificationDialog :
    Hilt_PhoneVerificationDialog<DialogPhoneVerificationBinding>() {
    /**
     * Read lazily from the arguments; null starts the flow at number entry instead of OTP
     * verification.
     */
    private val param: OtpVerificationParam? by lazy { arguments?.getParcelable(OTP_VERIFICATION_KEY) }

    // Tablets wrap the content; phones use the screen width minus the dialog margin
    override val dialogWidth: Int by lazy {
        // For example, a 1080 px screen with a 32 px margin dimension gives a width of 1048;
        // getDimension returns pixels, and toInt truncates any fraction.
        if (requireActivity().isTablet()) ViewGroup.LayoutParams.WRAP_CONTENT else requireActivity().screenWidth() - requireActivity().resources.getDimension(
            R.dimen.dimen_dialog_phone_verification_margin
        ).toInt()
    }
    override val dialogHeight: Int by lazy { ViewGroup.LayoutParams.WRAP_CONTENT }

    @Inject
    lateinit var phoneVerificationCoordinator: NavigationCoordinator<PhoneVerificationNavigatorEvents>


    /**
     * Invoked after every dismissal, once the base class has handled it; when null, nothing is
     * notified.
     */
    var onDismissListener: (() -> Unit)? = null

    override fun onBind(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPhoneVerificationBinding.inflate(layoutInflater, container, false)

    override fun isTablet(): Boolean = requireActivity().isTablet()

    /**
     * The non-null assertion throws if the drawable cannot be resolved.
     */
    override fun getDialogBackground(): Drawable =
        requireContext().getResDrawable(R.drawable.bg_white_10_dp)!!


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The graph is set first, so the coordinator receives a controller that already has a
        // graph.
        initNavGraph()
        phoneVerificationCoordinator.init(findPhoneVerificationNavController())
    }

    private fun initNavGraph() {
        val phoneVerificationGraph =
            findPhoneVerificationNavController().navInflater.inflate(R.navigation.phone_verification_nav_graph)
        // Put in even when null, and handed to the chosen start destination under the public
        // OTP_VERIFICATION_PARAM_KEY.
        val phoneVerificationArg = Bundle().apply { putParcelable(OTP_VERIFICATION_PARAM_KEY, param) }
        if (param != null)
            phoneVerificationGraph.setStartDestination(R.id.phoneVerificationFragment)
        else
            phoneVerificationGraph.setStartDestination(R.id.phoneNumberProvidingFragment)
        findPhoneVerificationNavController().setGraph(
            phoneVerificationGraph,
            phoneVerificationArg
        )

    }

    /**
     * Looked up afresh on each call; the cast throws if the nav host fragment is absent, so this
     * works only after the view exists.
     */
    private fun findPhoneVerificationNavController() =
        (childFragmentManager.findFragmentById(R.id.nav_host_phone_verification) as NavHostFragment).navController

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke()
    }

    companion object {
        /**
         * Private key for this dialog's own arguments, separate from the public key used for the
         * nav graph arguments.
         */
        private const val OTP_VERIFICATION_KEY = "OTP_VERIFICATION_KEY"
        const val OTP_VERIFICATION_PARAM_KEY = "otpVerification"
        fun newInstance(otpVerificationParam: OtpVerificationParam? = null): PhoneVerificationDialog {
            return PhoneVerificationDialog().apply {
                arguments = Bundle().apply { putParcelable(OTP_VERIFICATION_KEY, otpVerificationParam) }
            }
        }
    }

    /**
     * Reports the dialog as not cancelable to the base class.
     */
    override fun isFragmentCancelable(): Boolean = false

    override fun getDialogGravity(): Int = Gravity.CENTER
}
