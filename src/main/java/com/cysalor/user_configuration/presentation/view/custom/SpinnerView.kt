/*
 * A collapsible dropdown. Its header shows either a hint or the chosen option, and tapping the
 * header expands or collapses a RecyclerView of the item's options. The view keeps the one
 * ConfigurationItem passed to initSpinner and flips its isListVisible in place, so the caller's
 * object sees the change. Picking an option redraws the header, collapses the list and reports the
 * choice through onItemSelectedListener.
 */
package com.cysalor.user_configuration.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.core.extension.onClick
import com.cysalor.core.extension.visible
import com.cysalor.user_configuration.databinding.LayoutConfigurationChipSpinnerViewBinding
import com.cysalor.user_configuration.presentation.adapter.SpinnerItemAdapter
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem

class SpinnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val spinnerAdapter by lazy {
        // Runs on an option tap, which can only happen after initSpinner has submitted the
        // options, so item is set here. The header is redrawn from a copy that carries the tapped
        // option, while the stored item keeps its earlier selectedItem, which the check below
        // compares against.
        SpinnerItemAdapter {
            setSpinnerData(item!!.copy(selectedItem = it))
            toggleListExpandAndCollapse()
            if (item!!.selectedItem != it) {
                onItemSelectedListener?.invoke(it)
            }
        }
    }


    var item: ConfigurationItem? = null
    var onItemSelectedListener: ((ConfigurationItem) -> Unit)? = null
    var onItemVisibilityChangeListener: ((Boolean) -> Unit)? = null

    private var binding: LayoutConfigurationChipSpinnerViewBinding =
        LayoutConfigurationChipSpinnerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {

        binding.spinnerRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            // With no item animations, full rebinds from notifyDataSetChanged redraw in place.
            itemAnimator = null
            adapter = spinnerAdapter
        }
        binding.clTop.onClick {
            toggleListExpandAndCollapse()
            item?.let {
                // Reports the state after the toggle, for example true when the list has just
                // opened.
                onItemVisibilityChangeListener?.invoke(it.isListVisible)
            }
        }
    }

    private fun toggleListExpandAndCollapse() {
        item?.let {
            it.isListVisible = !it.isListVisible
            binding.animationFrame.visible(it.isListVisible)
            binding.spinnerChipText.text = if (!it.isListVisible) {
                it.selectedItem?.label
            } else {
                it.label
            }
        }
    }

    fun initSpinner(item: ConfigurationItem) {
        this.item = item
        binding.animationFrame.visible(item.isListVisible)
        initView(item)
    }

    private fun initView(item: ConfigurationItem) {
        setSpinnerData(item)
        spinnerAdapter.submitList(item.items)
    }

    private fun setSpinnerData(item: ConfigurationItem) {
        val isSelected = item.selectedItem != null
        binding.spinnerChipText.visible(isSelected)
        binding.spinnerHintText.visible(!isSelected)
        binding.spinnerHintText.text = item.label
        binding.spinnerChipText.text = item.selectedItem?.label
        spinnerAdapter.currentSelectedItemLabel = item.selectedItem?.label
        // Only the selected label changed, not the list contents, so every row is rebound to read
        // it again.
        spinnerAdapter.notifyDataSetChanged()
    }

}
