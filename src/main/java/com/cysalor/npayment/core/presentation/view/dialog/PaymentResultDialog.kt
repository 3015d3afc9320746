/*
 * Shows a centred dialog reporting a payment outcome. newInstance packs a
 * PaymentResultNavigationParam into the fragment arguments, and initViews reads it back once the
 * view exists to choose the failure or success text and icon. The close button and the back key
 * both go through handleDismiss. Every dismissal runs onDismissListener before the fragment's own
 * dismiss handling. Size, gravity, background and cancelability are supplied through overrides of
 * the base class.
 */
package com.cysalor.npayment.core.presentation.view.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cysalor.core.base.presentation.view.NavigationCoordinator
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onSingleClick
import com.cysalor.core.extension.screenWidth
import com.cysalor.core.extension.setRoundOutlineRadiusBinding
import com.cysalor.npayment.R
import com.cysalor.npayment.core.presentation.navigation.PaymentNavigatorEvents
import com.cysalor.npayment.core.presentation.uimodel.param.PaymentResultNavigationParam
import com.cysalor.npayment.databinding.DialogPaymentResultBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PaymentResultDialog :
    Hilt_PaymentResultDialog<DialogPaymentResultBinding>() {

    companion object {

        /**
         * newInstance writes under this key and initViews reads it; if only one side changes,
         * every dialog falls back to the success state.
         */
        const val ARGUMENT_PAYMENT_RESULT_STATE = "Payment_result_state"

        fun newInstance(navigationParam: PaymentResultNavigationParam): PaymentResultDialog =
            PaymentResultDialog().apply {
                this.arguments = Bundle().apply {
                    putParcelable(
                        ARGUMENT_PAYMENT_RESULT_STATE, navigationParam
                    )
                }
            }

    }


    @Inject
    lateinit var navigator: NavigationCoordinator<PaymentNavigatorEvents>

    /**
     * Set by the host before showing; it is called from onDismiss, so it fires for the close
     * button, the back key and any other dismissal.
     */
    var onDismissListener: (() -> Unit)? = null

    /**
     * Always WRAP_CONTENT, so the dialog height follows its content.
     */
    private val screenHeight: Int by lazy { ViewGroup.LayoutParams.WRAP_CONTENT }

    /**
     * Computed on first read and cached, so the fragment must be attached at that moment. Tablets
     * get a fixed width dimension. Phones get the activity width minus a margin dimension, e.g.
     * 1080 px minus 64 px gives 1016 px.
     */
    private val screenWidth by lazy {
        val context = requireContext()
        if (context.isTablet())
            context.getResDimenPx(R.dimen.dimen_payment_result_dialog_width)
        else
            requireActivity().screenWidth() - context.getResDimenPx(R.dimen.dimen_payment_screen_size)
    }

    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogPaymentResultBinding =
        DialogPaymentResultBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }

    override fun onResume() {
        super.onResume()

        // Acts only on ACTION_UP, so one back press dismisses once rather than on both key down
        // and key up. Returning false leaves the event unconsumed.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                handleDismiss()
            }
            return@setOnKeyListener false
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener runs before super, so the host is told before the fragment finishes its
        // dismissal.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    private fun initViews() {
        // Missing arguments and a null error both lead to the success branch below.
        val paymentResultParam =
            arguments?.getParcelable<PaymentResultNavigationParam>(ARGUMENT_PAYMENT_RESULT_STATE)
        binding.root.setRoundOutlineRadiusBinding(resources.getDimension(R.dimen.dimen_10dp))


        // error is a string resource id; a non-null value selects the failure message and the
        // failed-payment icon.
        paymentResultParam?.error?.let {
            binding.tvContent.text = getString(it)
            binding.ivResult.setImageResource(R.drawable.ic_failed_payment)
        } ?: kotlin.run {
            binding.tvContent.text = getString(R.string.message_payment_successful)
            binding.ivResult.setImageResource(R.drawable.ic_successful_payment)
        }
    }

    private fun initListeners() {

        binding.tvClose.onSingleClick {
            handleDismiss()
        }
    }


    private fun handleDismiss() {
        dismiss()
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDialogBackground(): Drawable {
        // The !! throws if the drawable resource cannot be resolved.
        return requireContext().getResDrawable(R.drawable.bg_white_corners_5_dp)!!
    }

    override fun getDialogHeight(): Int {
        return screenHeight
    }

    override fun getDialogWidth(): Int {
        return screenWidth
    }

    /**
     * Because this is false, the close button and the back-key handler are the dismissal paths
     * this class sets up.
     */
    override val isFragmentCancelable: Boolean get() {
        return false
    }

    override val isTablet: Boolean get() {
        return requireActivity().isTablet()
    }

}
