/*
 * Shows a centered, non-cancelable list of the options of one ConfigurationItem and reports the
 * option the user taps. newInstance stores the item as a string argument and the lazy item
 * property parses it back with Gson, so the title and option list survive recreation. initViews
 * sets the title and the rounded outline and fills the RecyclerView through SpinnerItemAdapter. A
 * tap calls onItemSelectedListener and then dismisses. That path and the Cancel button both end in
 * onDismiss, which calls onDismissListener.
 */
package com.cysalor.user_configuration.presentation.view.dialog

import android.graphics.drawable.Drawable
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.cysalor.core.extension.getResDimenPx
import com.cysalor.core.extension.getResDrawable
import com.cysalor.core.extension.isTablet
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.screenWidth
import com.cysalor.core.extension.toStringData
import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.databinding.DialogConfigurationsOptionBinding
import com.cysalor.user_configuration.extensions.setRoundOutlineTopRadiusBinding
import com.cysalor.user_configuration.presentation.adapter.SpinnerItemAdapter
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem
import com.cysalor.user_configuration.presentation.view.custom.MarginItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfigurationOptionsDialog :
    Hilt_ConfigurationOptionsDialog<DialogConfigurationsOptionBinding>() {

    companion object {

        private const val CONFIRMATIONS_OPTIONS_PARAM = "CONFIRMATIONS_OPTIONS_PARAM"

        fun newInstance(param: ConfigurationItem): ConfigurationOptionsDialog {
            return ConfigurationOptionsDialog().apply {
                val bundle = Bundle()
                bundle.putString(CONFIRMATIONS_OPTIONS_PARAM, param.toStringData())
                arguments = bundle
            }
        }
    }

    var onDismissListener: (() -> Unit)? = null
    var onItemSelectedListener: ((ConfigurationItem) -> Unit)? = null

    // 75% of the screen width
    private val screenWidth: Int by lazy {
        // Integer arithmetic: a 1080 px wide screen gives 1080 - 1080 * 25 / 100 = 1080 - 270 =
        // 810 px.
        requireActivity().screenWidth() - (requireActivity().screenWidth() * 25 / 100)
    }

    private val screenHeight: Int by lazy {
        requireContext().getResDimenPx(R.dimen.configurations_dialog_options_height)
    }

    private val item: ConfigurationItem by lazy {
        // The !! throws when the dialog was not built with newInstance. The stored string is then
        // parsed with Gson into a ConfigurationItem.
        val data = arguments?.getString(CONFIRMATIONS_OPTIONS_PARAM)!!
        Gson().fromJson(data, ConfigurationItem::class.java)
    }

    private val spinnerAdapter: SpinnerItemAdapter by lazy {
        // The callback is read at tap time, so a listener assigned after the dialog is created is
        // still used. The dismiss that follows also leads to onDismiss and onDismissListener.
        SpinnerItemAdapter(itemClickListener = {
            onItemSelectedListener?.invoke(it)
            dismiss()
        })
    }

    override fun onBind(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogConfigurationsOptionBinding {
        return DialogConfigurationsOptionBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike ConfigurationDialog, this runs on every view creation, because the list is
        // rebuilt from the arguments each time.
        initViews()
        initListeners()
    }

    private fun initListeners() {
        binding.tvCancel.onClick {
            dismiss()
        }
    }

    private fun initViews() {
        binding.root.setRoundOutlineTopRadiusBinding(
            requireContext().getResDimenPx(
                R.dimen.dimen_configurations_options_radius
            ).toFloat()
        )

        binding.tvTitle.text = item.label

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvOptions.apply {
            layoutManager = LinearLayoutManager(context)
            // Adapter changes do not resize the list. With the item animator removed, updates to
            // items show without change animations.
            setHasFixedSize(true)
            addItemDecoration(
                MarginItemDecoration(
                    resources.getDimensionPixelSize(
                        R.dimen.dimen_configurations_options_Dialog_items_margin
                    )
                )
            )
            itemAnimator = null
            adapter = spinnerAdapter

            // selectedItem may be null, in which case null is passed as the label. The label is
            // set before the list is submitted.
            spinnerAdapter.currentSelectedItemLabel = item.selectedItem?.label
            spinnerAdapter.submitList(item.items)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    override fun isTablet(): Boolean {
        return requireContext().isTablet()
    }

    override fun getDialogWidth(): Int {
        return screenWidth
    }

    override fun getDialogHeight(): Int {
        return screenHeight
    }

    override fun getDialogBackground(): Drawable {
        return requireContext().getResDrawable(R.drawable.bg_white_corners_10_dp)!!
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun isFragmentCancelable(): Boolean = false
}
