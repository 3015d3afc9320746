/*
 * Base for dialog fragments that build their own Dialog and keep a view binding. onCreateDialog
 * makes a dialog with no title bar. It then applies the subclass's background, size and gravity to
 * that dialog's window. onCreateView builds the binding through onBind, and DialogFragment puts
 * the returned root view into the dialog. The binding is valid from onCreateView to onDestroyView.
 */
package com.cysalor.user_configuration.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog holding a [binding] made by [onBind], its window sized, placed and drawn as the subclass tells.
 */
abstract class HiltBaseDialogFragment<B : ViewBinding> : DialogFragment() {

    private var _binding: B? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    val binding get() = _binding!!

    protected abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): B

    protected abstract fun getDialogWidth(): Int
    protected abstract fun getDialogHeight(): Int
    protected abstract fun getDialogBackground(): Drawable
    protected abstract fun isTablet(): Boolean

    protected open fun getDialogGravity(): Int = Gravity.BOTTOM
    protected open fun isFragmentCancelable(): Boolean = true

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set before the dialog exists, so DialogFragment has the subclass's choice in place when
        // it applies cancelability to the dialog.
        isCancelable = isFragmentCancelable()
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // content first: the window's decor, made with it, would reset the size below to wrap-content
        dialog.setContentView(FrameLayout(requireActivity()))
        dialog.window!!.setBackgroundDrawable(getDialogBackground())
        // setLayout takes pixel sizes or the ViewGroup.LayoutParams MATCH_PARENT and WRAP_CONTENT
        // constants.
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
        // Clearing after super lets the destroyed view tree be collected while the fragment object
        // itself lives on.
        _binding = null
    }
}
