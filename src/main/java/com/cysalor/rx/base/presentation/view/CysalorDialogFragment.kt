/*
 * Builds a DialogFragment whose window size, background, gravity and optional animation come from
 * subclass hooks, and whose content is a view binding tied to a StateViewModel. onCreateDialog
 * creates the Dialog before onCreateView inflates the binding. onViewCreated then runs initViews,
 * initListener and setup in that order, and starts feeding UI models into render. The binding is
 * held only from onCreateView until onDestroyView.
 */
package com.cysalor.rx.base.presentation.view

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.annotation.CallSuper
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cysalor.rx.base.presentation.StateViewModel
import kotlinx.coroutines.flow.collectLatest

abstract class CysalorDialogFragment<
        binding : ViewBinding,
        UIIntent,
        UIState,
        UIModel,
        VM : StateViewModel<UIIntent, UIState, UIModel>
        > :
    DialogFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold on to a
     * destroyed view.
     */
    private var _binding: binding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    protected abstract val viewModel: VM

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return initDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindView(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * By default, back presses and outside taps do not dismiss the dialog.
     */
    protected open fun isFragmentCancelable(): Boolean = false


    protected abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): binding

    protected abstract fun getDialogWidth(): Int
    protected abstract fun getDialogHeight(): Int
    protected abstract fun getDialogBackground(): Drawable
    protected abstract fun isTablet(): Boolean

    protected open fun getDialogGravity(): Int = Gravity.BOTTOM

    @StyleRes
    protected open fun getTransitionsAnimation(): Int? {
        return null
    }


    private fun initDialog(): Dialog {
        // Placeholder content that fills the window; the bound view comes from onCreateView.
        val layout = RelativeLayout(requireActivity())
        isCancelable = isFragmentCancelable()
        layout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layout)
        dialog.window!!.setBackgroundDrawable(getDialogBackground())
        // Uses the subclass sizes, which onViewCreated may widen to MATCH_PARENT.
        dialog.window!!.setLayout(getDialogWidth(), getDialogHeight())
        dialog.window!!.setGravity(getDialogGravity())
        getTransitionsAnimation()?.let {
            val wlp = dialog.window!!.attributes
            wlp.windowAnimations = getTransitionsAnimation()!!
        }
        return dialog
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, on a 1080x2340 display a dialog sized 1080 by 2340 counts as full screen,
        // so on a tablet both dimensions become MATCH_PARENT.
        if (isFullScreen() && isTablet()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        initViews()
        initListener()
        setup(savedInstanceState)
        observeOnUIUpdates()
    }

    abstract fun initViews()
    abstract fun initListener()
    abstract fun setup(savedInstanceState: Bundle?)
    abstract fun render(ui: UIModel)

    private fun observeOnUIUpdates() {
        // Collection pauses while the view is below STARTED and ends when the view is destroyed,
        // so render never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiModel.collectLatest {
                render(it)
            }
        }
    }

    /**
     * Compares the configured size with the display size in pixels; a subclass that returns
     * MATCH_PARENT (-1) never matches.
     */
    private fun isFullScreen() =
        getDialogHeight() == resources.displayMetrics.heightPixels &&
                getDialogWidth() == resources.displayMetrics.widthPixels
}
