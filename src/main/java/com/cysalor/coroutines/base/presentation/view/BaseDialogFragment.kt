/*
 * Base dialog fragment that builds its own Dialog, shows a view binding in it and renders the view
 * model's output. onCreateDialog sets up the window from the subclass's width, height, gravity and
 * background. onCreateView then supplies the binding's root. onViewCreated may widen the window,
 * runs the setup hooks and starts collecting models. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.cysalor.coroutines.base.presentation.view

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.cysalor.coroutines.base.presentation.viewmodel.StateViewModel
import kotlinx.coroutines.flow.collectLatest

abstract class BaseDialogFragment<BINDING : ViewBinding, UIModel, UIState, VM : StateViewModel<UIModel, UIState>> :
    DialogFragment() {

    private var _binding: BINDING? = null
    /**
     * Throws NullPointerException if read outside the view's lifetime, for example after
     * onDestroyView.
     */
    val binding: BINDING get() = _binding!!

    protected abstract val viewModel: VM

    protected abstract fun isTablet(): Boolean

    protected abstract fun bindView(): BINDING
    protected abstract val dialogWidth: Int
    protected abstract val dialogHeight: Int
    protected open val dialogGravity = Gravity.BOTTOM
    protected abstract val dialogBackground: Drawable
    protected open val transitionsAnimation: Int? = null

    abstract fun initListener()
    abstract fun initViews()
    abstract fun render(ui: UIModel)

    override fun onCreateDialog(savedInstanceState: Bundle?) = initDialog()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = bindView()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The content is an empty match-parent RelativeLayout, the title bar is removed, and the
     * window is sized and placed from the subclass values.
     */
    private fun initDialog(): Dialog {
        val relativeLayout = RelativeLayout(requireActivity())

        // Not cancelable unless a subclass overrides isFragmentCancelable.
        isCancelable = isFragmentCancelable()

        relativeLayout.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(relativeLayout)
        dialog.window!!.setBackgroundDrawable(dialogBackground)
        dialog.window!!.setLayout(dialogWidth, dialogHeight)
        dialog.window!!.setGravity(dialogGravity)


        transitionsAnimation?.let { animation ->
            val wlp = dialog.window!!.attributes.also {
                it.windowAnimations = transitionsAnimation!!
            }

        }

        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For example, on a 1080x2340 screen, dialogWidth 1080 and dialogHeight 2340 count as full
        // screen, so on a tablet the window switches to MATCH_PARENT.
        if (isFullScreen() && isTablet()) {
            val window = dialog?.window
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        initViews()
        initListener()

        // Rendering runs only while started, and a newer model cancels an unfinished render.
        lifecycleScope.launchWhenStarted {
            viewModel.uiModel.collectLatest {
                render(it)
            }
        }

    }

    private fun isFullScreen(): Boolean {
        val height = resources.displayMetrics.heightPixels
        val width = resources.displayMetrics.widthPixels

        // Compares exact pixel sizes, so MATCH_PARENT (-1) dimensions never match.
        return dialogHeight == height && dialogWidth == width
    }


    protected open fun isFragmentCancelable(): Boolean {
        return false
    }
}
