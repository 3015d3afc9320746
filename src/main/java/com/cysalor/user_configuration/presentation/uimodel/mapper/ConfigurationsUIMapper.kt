/*
 * Turns domain configuration entities into a UI item tree, and turns wrapped screen state into the
 * model the view renders. Building the selection chain writes into the state's own list and sets
 * selectedItem on the visited items, so mapping changes state.
 */
package com.cysalor.user_configuration.presentation.uimodel.mapper

import com.cysalor.core.extension.hasItemWith
import com.cysalor.rx.base.presentation.uimodel.UIState
import com.cysalor.user_configuration.R
import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationItem
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsDataUIModel
import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsDataUIState
import com.cysalor.user_configuration.presentation.uimodel.UserSettingsErrorUiModel

internal fun ConfigurationsItemEntity.toConfigurationItemState(): ConfigurationItem {
    // Children become null when the list is null, empty or holds no non-null entry. Otherwise
    // every child is mapped recursively.
    val itemsList =
        if (this.items.isNullOrEmpty() || !this.items.hasItemWith { it != null }) null
        else this.items.map {
            it!!.toConfigurationItemState()
        }

    return ConfigurationItem(this.profileIdentifier, this.label, itemsList,this.isSelected)
}


internal fun UIState<ConfigurationsDataUIState>.toUIModel() =
    ConfigurationsDataUIModel(
        isLoaded = this.data.isLoaded,
        configuration = this.data.configuration,
        selectConfigurationList = this.data.getSelectedConfigurationsList(),
        currentProfileId = this.data.selectedProfileId,
        configurationsSettingsUIModel = this.data.updateConfigurationsView(),
        showConfigurationsErrorDialog = this.data.handleError(),
        submitButtonText = if (this.data.isFirstTime) {
            R.string.label_get_started
        } else {
            R.string.label_save
        },
        showBackBar = !this.data.isFirstTime,
        showTitleBar = this.data.isFirstTime,
        showBackConfirmation = this.data.isButtonEnable() && this.data.isBack
    )

private fun ConfigurationsDataUIState.handleError(): UserSettingsErrorUiModel? {
    // A dialog error counts only once a configuration exists. Any throwable is replaced by the
    // generic unExpected model.
    return if (this.configuration != null) {
        this.dialogError?.let {
            UserSettingsErrorUiModel.unExpected
        }
    } else {
        null
    }
}

internal fun ConfigurationsDataUIState.getSelectedConfigurationsList(): MutableList<ConfigurationItem> {
    // The list is filled only while it is empty, so later calls return the same chain and do not
    // append to it again.
    if (this.selectConfigurationList.isNullOrEmpty())
        this.configuration?.let { getDataFromItem(it) }
    return this.selectConfigurationList
}

private fun ConfigurationsDataUIState.getDataFromItem(item: ConfigurationItem) {
    val selectedItem = item.items?.find { it.isSelected }
    // When no child is selected, only the root is added. Otherwise loop builds the chain.
    if (selectedItem == null) {
        this.selectConfigurationList.add(item)
        return
    }
    loop(item = item)
}

// Walks down the chain of selected items, collecting each level that has a selection
private fun ConfigurationsDataUIState.loop(item: ConfigurationItem) {
    val selectedItem = item.items?.find { it.isSelected }
    item.selectedItem = selectedItem
    item.selectedItem?.let {
        this.selectConfigurationList.add(item)
        // Recursion goes into the first child of the selected item, not into the selected item
        // itself. For example, a root R that selects A, where A has children [A1, A2], adds R and
        // then adds A1 only if A1 has a selected child.
        it.items?.get(0)?.let { child -> loop(child) }
    }
}
