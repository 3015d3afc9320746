/*
 * A node in a tree of configuration choices: items holds child nodes, and mutable fields record
 * selection and list visibility.
 */
package com.cysalor.user_configuration.presentation.uimodel

data class ConfigurationItem(
    val profileId: String? = null,
    val label: String,
    val items: List<ConfigurationItem>?,
    var isSelected: Boolean = false,
    var selectedItem: ConfigurationItem? = null,
    var isListVisible: Boolean = false,
)
