/*
 * Hosts the payment flow in a non-cancelable dialog that is built by newInstance with a parceled
 * navigation parameter and puts PaymentFragment into its container on first creation. Its size and
 * placement depend on whether the activity is a tablet: centered with a fixed width and capped
 * height there, bottom-anchored and full width otherwise. PaymentViewModel is shared at activity
 * scope, and onDismissListener lets the caller react when the dialog closes.
 */
package com.cysalor.npayment.core.presentation.view.dialog

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.replaceFragment
import com.cysalor.core.extension.screenHeight
import com.cysalor.core.extension.screenWidth
import com.cysalor.npayment.R
import com.cysalor.npayment.core.contract.LoggingContract
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentNavigationParam
import com.cysalor.npayment.core.presentation.view.extention.setRoundOutlineTopRadiusBinding
import com.cysalor.npayment.core.presentation.view.fragment.PaymentFragment
import com.cysalor.npayment.core.presentation.viewmodel.PaymentViewModel
import com.cysalor.npayment.databinding.DialogPaymentBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PaymentDialog : Hilt_PaymentDialog<DialogPaymentBinding>() {

    companion object {
        private const val PAYMENT_PARAM = "PAYMENT_PARAM"

        fun newInstance(param: PaymentNavigationParam): PaymentDialog =
            PaymentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(PAYMENT_PARAM, param)
                }
            }
    }

    @Inject
    lateinit var loggingContract: LoggingContract

    /**
     * Overridden to true, separately from the activity's isTablet check that drives size and
     * gravity below.
     */
    override val isTablet get() = true

    var onDismissListener: (() -> Unit)? = null

    val viewModel by activityViewModels<PaymentViewModel>()

    /**
     * Height in pixels: on a tablet the screen height is capped at the max dimen before the top
     * margin is subtracted, e.g. 2000 capped to 1600 minus 100 gives 1500; elsewhere 2000 minus
     * 100 gives 1900.
     */
    private val screenHeight by lazy<Int> {
        if (requireActivity().isTablet()) {
            requireActivity().screenHeight().coerceAtMost(
                requireContext().getResDimenPx(R.dimen.dimen_payment_dialog_max_height)
            ) - requireContext().getResDimenPx(R.dimen.dimen_payment_dialog_margin_top)
        } else {
            requireActivity().screenHeight() - requireContext().getResDimenPx(R.dimen.dimen_payment_dialog_margin_top)
        }
    }

    /**
     * Full screen width on phones, a fixed dimen on tablets.
     */
    private val screenWidth by lazy<Int> {
        if (requireActivity().isTablet().not()) {
            requireActivity().screenWidth()
        } else {
            requireContext().getResDimenPx(R.dimen.dimen_payment_dialog_width)
        }
    }

    override fun getDialogWidth() = screenWidth


    override fun onBind(inflater: LayoutInflater, container: ViewGroup?) =
        DialogPaymentBinding.inflate(inflater, container, false)

    override val isFragmentCancelable: Boolean get() = false

    override fun getDialogHeight() = screenHeight

    override fun getDialogBackground(): Drawable =
        requireContext().getResDrawable(R.drawable.bg_white_corners_5_dp)!!

    override fun getDialogGravity(): Int = if (requireActivity().isTablet()) Gravity.CENTER
    else Gravity.BOTTOM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // On recreation the child fragment manager restores PaymentFragment itself, so replacing
        // only on first creation avoids stacking a fresh payment screen over the restored one.
        if (savedInstanceState == null) {
            openPayment()
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    private fun initViews() {
        binding.root.setRoundOutlineTopRadiusBinding(
            requireContext().getResDimenPx(R.dimen.dimen_10dp).toFloat()
        )
    }

    /**
     * Relies on the arguments set by newInstance; without PAYMENT_PARAM the non-null assertion
     * throws.
     */
    private fun openPayment() {
        childFragmentManager.replaceFragment(
            fragment = PaymentFragment.newInstance(arguments?.getParcelable(PAYMENT_PARAM)!!),
            R.id.fragment_container
        )
    }
}
