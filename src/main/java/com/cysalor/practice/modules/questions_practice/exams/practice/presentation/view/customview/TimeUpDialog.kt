/*
 * Shows a non-cancelable dialog whose message is built from label_time_expire_user_name and the
 * name passed to newInstance. newInstance stores that name in the fragment arguments, and param
 * reads it back lazily. After the view is created, intViews rounds the top corners, sets the
 * message and wires the submit button. Size comes from lazily computed screen measurements.
 * Gravity is decided per call: centered on tablets and pinned to the bottom otherwise. The
 * listeners are read only when the button is tapped or the dialog is dismissed.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.customview

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cysalor.core.extension.screenHeight
import com.cysalor.core.extension.screenWidth
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.onSingleClick
import com.cysalor.npayment.core.presentation.view.extention.setRoundOutlineTopRadiusBinding
import com.cysalor.practice.R
import com.cysalor.practice.databinding.DialogTimeUpBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TimeUpDialog : Hilt_TimeUpDialog<DialogTimeUpBinding>() {

    companion object {
        /**
         * Argument key under which newInstance stores the userName and from which param reads it.
         */
        private const val ExamTimeParam = "ExamTimeParam"

        fun newInstance(
            userName: String,
        ): TimeUpDialog {
            val dialog = TimeUpDialog()
            val args = Bundle()
            args.putString(ExamTimeParam, userName)
            dialog.arguments = args
            return dialog
        }
    }

    var onDismissListener: (() -> Unit)? = null
    var onSubmitListener: (() -> Unit)? = null

    /**
     * Lazy, so requireActivity runs only once the dialog is attached. For example, a 2000 px
     * screen with a 100.7 px top margin gives 2000 - 100 = 1900, because toInt truncates.
     */
    private val screenHeight: Int by lazy {
        requireActivity().screenHeight() - requireActivity().resources
            .getDimension(R.dimen.dimen_exams_dialog_margin_top).toInt()
    }

    private val screenWidth: Int by lazy {
        // Only tablets subtract the horizontal margin; other devices use the full screen width.
        if (requireActivity().isTablet()) {
            requireActivity().screenWidth() - requireActivity().resources
                .getDimension(R.dimen.dimen_exams_dialog_width_margin_horizontal).toInt()
        } else {
            requireActivity().screenWidth()
        }
    }

    private val param by lazy {
        // Null when the dialog was created without newInstance.
        arguments?.getString(ExamTimeParam)
    }
    override fun onBind(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogTimeUpBinding =
        DialogTimeUpBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        intViews()
    }

    private fun intViews() {
        with(binding) {
            root.setRoundOutlineTopRadiusBinding(requireContext().getResDimenPx(R.dimen.dimen_10dp).toFloat())

            tvTimerMessage.text =
                getString(R.string.label_time_expire_user_name, param)
            tvSubmitExam.onSingleClick {
                // dismiss leads to onDismiss, so a submit tap also reaches onDismissListener.
                dismiss()
                onSubmitListener?.invoke()
            }

        }

    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the one from the submit button, before the base class
        // finishes dismissing.
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun getDialogHeight(): Int = screenHeight
    override fun getDialogWidth(): Int = screenWidth
    /**
     * Returns true on every device, while getDialogGravity checks the actual device type.
     */
    override fun isTablet(): Boolean = true
    override fun getDialogGravity(): Int {
        return if (requireActivity().isTablet()) Gravity.CENTER else Gravity.BOTTOM
    }

    /**
     * The !! throws if the drawable cannot be loaded.
     */
    override fun getDialogBackground(): Drawable = requireContext().getResDrawable(R.drawable.bg_white_corners_5_dp)!!
    override fun isFragmentCancelable(): Boolean = false
}
