/*
 * Hosts the configuration screen as a non-cancelable dialog whose only content is a
 * ConfigurationFragment placed in fragment_container. newInstance stores the ConfigurationUIParam
 * as a Parcelable argument, configurationParam reads it back lazily, and openConfiguration hands
 * it to the child fragment on the first view creation. Size, gravity and background all switch on
 * whether the device is a tablet: tablets get a centered box sized from dimension resources, other
 * devices a full-screen sheet anchored to the bottom.
 */
package com.cysalor.user_configuration.presentation.view.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.replaceFragment
import com.cysalor.core.extension.screenHeight
import com.cysalor.core.extension.screenWidth
import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.databinding.DialogConfigurationBinding
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationUIParam
import com.cysalor.user_configuration.presentation.view.fragment.ConfigurationFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfigurationDialog :
    Hilt_ConfigurationDialog<DialogConfigurationBinding>() {

    companion object {

        private const val CONFIGURATION_UI_PARAM = "configurationParam"

        /**
         * The arguments bundle is the only place the param is kept, so the dialog must be built
         * through this factory; otherwise the !! in openConfiguration throws.
         */
        fun newInstance(param: ConfigurationUIParam): ConfigurationDialog {
            return ConfigurationDialog().apply {
                val bundle = Bundle()
                bundle.putParcelable(CONFIGURATION_UI_PARAM, param)
                arguments = bundle
            }
        }
    }

    var onDismissListener: (() -> Unit)? = null

    // Fixed dimension on tablets, full screen height otherwise
    private val height: Int by lazy {
        // Computed once, on first read, and needs the fragment to be attached, since
        // requireActivity throws otherwise; width below follows the same rule.
        if (requireActivity().isTablet())
            requireContext().getResDimenPx(R.dimen.dimen_dialog_height)
        else
            requireActivity().screenHeight()
    }

    // Fixed dimension on tablets, full screen width otherwise
    private val width: Int by lazy {
        if (requireActivity().isTablet())
            requireContext().getResDimenPx(R.dimen.dimen_dialog_width)
        else
            requireActivity().screenWidth()
    }

    private val configurationParam: ConfigurationUIParam? by lazy {
        arguments?.getParcelable(CONFIGURATION_UI_PARAM)
    }

    override fun onBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogConfigurationBinding {
        return DialogConfigurationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the existing ConfigurationFragment by
        // itself, so replacing it again would discard that restored fragment and its state.
        if (savedInstanceState == null) {
            openConfiguration()
        }
    }

    override fun getDialogGravity(): Int {
        return if (isTablet())
            Gravity.CENTER
        else
            Gravity.BOTTOM
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun isTablet(): Boolean {
        return requireContext().isTablet()
    }

    override fun getDialogWidth(): Int {
        return width
    }

    override fun getDialogHeight(): Int {
        return height
    }

    /**
     * The background shape matches the gravity: on tablets a centered box with all corners
     * rounded, otherwise the drawable for a sheet anchored to the bottom.
     */
    override fun getDialogBackground(): Drawable {
        return if (requireActivity().isTablet()) {
            requireContext().getResDrawable(R.drawable.bg_white_corners_10_dp)!!
        } else {
            requireContext().getResDrawable(R.drawable.bg_white_corners_top_0_dp)!!
        }
    }

    private fun openConfiguration() {
        childFragmentManager.replaceFragment(
            ConfigurationFragment.newInstance(configurationParam!!),
            R.id.fragment_container
        )
    }

    override fun isFragmentCancelable(): Boolean = false
}
