/*
 * Shows a list of ConfigurationItem entries in a RecyclerView through CysalorSpinnerAdapter. The
 * adapter's profile callback is relayed to whatever profileConsumer the owner sets on this view.
 */
package com.cysalor.user_configuration.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.cysalor.user_configuration.databinding.LayoutConfigurationBinding
import com.cysalor.user_configuration.presentation.adapter.CysalorSpinnerAdapter
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem

class ConfigurationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val cysalorSpinnerAdapter by lazy { CysalorSpinnerAdapter() }

    var profileConsumer: ((Pair<String?, List<ConfigurationItem>>) -> Unit)? = null
    private var binding: LayoutConfigurationBinding =
        LayoutConfigurationBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rvConfigurations.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = cysalorSpinnerAdapter
        }
    }

    fun initConfigurationsData(selectListItems: List<ConfigurationItem>) {
        setConfigurations(selectListItems)
    }

    private fun setConfigurations(items: List<ConfigurationItem>) {
        // The adapter receives a new mutable list, not the caller's list instance.
        cysalorSpinnerAdapter.setItems(items.toMutableList())
        // The lambda reads profileConsumer each time it fires, so a consumer assigned after this
        // call still receives events. While profileConsumer is null, events are dropped.
        cysalorSpinnerAdapter.profileConsumer = { profile ->
            profileConsumer?.invoke(profile)
        }
    }

}
