/*
 * Base dialog fragment whose lifecycle runs in a fixed order. onCreateDialog applies
 * cancelability, background and gravity to a title-less Dialog. onCreateView stores the binding
 * from onBind, and onStart sizes the window from dialogWidth and dialogHeight. onDestroyView drops
 * the binding.
 */
package com.cysalor.user_settings.modules.phone_verification.core.presentation.view.dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/**
 * Dialog that only owns a [ViewBinding] (inflated in [onBind]) and sizes its window from the subclass.
 */
abstract class BaseAppCompatDialog<B : ViewBinding> : DialogFragment() {
    private var _binding: B? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, since the backing
     * field is null then.
     */
    val binding get() = _binding!!

    protected abstract val dialogWidth: Int
    protected abstract val dialogHeight: Int
    protected abstract fun getDialogBackground(): Drawable
    protected abstract fun isTablet(): Boolean
    protected open fun getDialogGravity(): Int = Gravity.BOTTOM
    protected open fun isFragmentCancelable(): Boolean = true

    protected abstract fun onBind(inflater: LayoutInflater, container: ViewGroup?): B

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once per dialog creation, so the subclass value is applied before the dialog is
        // shown.
        isCancelable = isFragmentCancelable()
        val dialog = Dialog(requireActivity())
        // Must come before any content is set on the dialog, or requesting the feature fails.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(getDialogBackground())
        dialog.window!!.setGravity(getDialogGravity())
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = onBind(inflater, container)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, after the dialog exists; values may be pixel sizes or the
        // MATCH_PARENT and WRAP_CONTENT constants.
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy with the view; the fragment instance itself may outlive it.
        _binding = null
    }
}
