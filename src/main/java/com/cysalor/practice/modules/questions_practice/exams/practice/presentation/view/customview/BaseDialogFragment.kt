/*
 * Base for dialog fragments whose window size, background and gravity are chosen by subclasses and
 * whose content comes from a view binding. onCreateDialog builds a title-less Dialog and applies
 * those window settings. onCreateView stores the binding from onBind and returns its root, and
 * onDestroyView clears it again.
 */
package com.cysalor.practice.modules.questions_practice.exams.practice.presentation.view.customview

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** Dialog holding the [binding] it inflates in [onBind], sized, placed and drawn as its subclass says. */
abstract class BaseDialogFragment<B : ViewBinding> : DialogFragment() {

    private var _binding: B? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, while the backing
     * field is null.
     */
    val binding get() = _binding!!

    abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): B

    abstract fun getDialogWidth(): Int
    abstract fun getDialogHeight(): Int
    abstract fun getDialogBackground(): Drawable
    abstract fun getDialogGravity(): Int
    abstract fun isTablet(): Boolean
    open fun isFragmentCancelable(): Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layout = RelativeLayout(requireActivity())
        // Set before the dialog is built. Without an override, back press and outside touches do
        // not dismiss it.
        isCancelable = isFragmentCancelable()
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window!!.setBackgroundDrawable(getDialogBackground())
        // Width and height go straight to Window.setLayout, so they are pixel sizes or the
        // MATCH_PARENT and WRAP_CONTENT constants.
        dialog.window!!.setLayout(getDialogWidth(), getDialogHeight())
        dialog.window!!.setGravity(getDialogGravity())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onBind(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here rather than keep
        // holding views that are gone.
        _binding = null
    }
}
