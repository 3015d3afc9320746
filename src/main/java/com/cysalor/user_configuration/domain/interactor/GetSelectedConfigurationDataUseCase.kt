package com.cysalor.user_configuration.domain.interactor

import com.cysalor.core.extension.hasItemWith
import com.cysalor.rx.base.domain.interactor.SingleUseCase
import com.cysalor.rx.core.extension.flatMapIf
import com.cysalor.user_configuration.domain.entity.ConfigurationsItemEntity
import com.cysalor.user_configuration.domain.entity.CurrentConfigurationsEntity
import com.cysalor.user_configuration.domain.entity.UserConfigurationsEntity
import com.cysalor.user_configuration.domain.entity.param.ConfigurationParam

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

/**
 * Use case for retrieving the selected configuration data.
 *
 * This class represents a use case for obtaining the currently selected configuration data
 * based on the provided parameters.
 */
class GetSelectedConfigurationDataUseCase @Inject constructor(
    private val loadConfigurationUseCase: LoadConfigurationUseCase,
    private val getUserConfigurationsUseCase: GetUserConfigurationUseCase,
) : SingleUseCase<ConfigurationParam, CurrentConfigurationsEntity>() {

    /**
     * Retrieves the selected configuration data based on the provided parameter.
     *
     * @param params The parameter containing information for retrieving the selected configuration data.
     * @return A [Single] emitting the [CurrentConfigurationsEntity] representing the selected configuration data.
     */
    override operator fun invoke(params: ConfigurationParam): Single<CurrentConfigurationsEntity> {
        return params.getUserConfigurations()
    }

    /**
     * Retrieves user configurations based on the receiver parameter. When the json url or md5 is
     * missing, the stored user configurations are used instead.
     *
     * @return A [Single] emitting the [CurrentConfigurationsEntity] representing the user configurations.
     */
    private fun ConfigurationParam.getUserConfigurations(): Single<CurrentConfigurationsEntity> {
        // Params are used only when both md5 and url are non-empty. For example, md5 "a1" with url
        // null loads the stored user configurations instead. The direct branch fills the other
        // fields with empty strings.
        return Single.just(this).flatMapIf(
            { it.jsonMd5.isNullOrEmpty() || it.jsonUrl.isNullOrEmpty() },
            { getUserConfigurationsUseCase(Unit).flatMap { userConfigurations -> loadConfiguration(userConfigurations) } },
            { loadConfiguration(UserConfigurationsEntity("", jsonMd5, jsonUrl, "")) })
    }

    /**
     * Loads the configuration based on the provided user configurations.
     *
     * @param userConfigurations The user configurations entity containing information for loading the configuration.
     * @return A [Single] emitting the [CurrentConfigurationsEntity] representing the loaded configuration.
     */
    private fun loadConfiguration(userConfigurations: UserConfigurationsEntity): Single<CurrentConfigurationsEntity> =
        loadConfigurationUseCase(userConfigurations).flatMap { configurations ->
            Single.just(
                CurrentConfigurationsEntity(
                    fillUserSelectedConfigurations(configurations, userConfigurations.userConfiguration),
                    userConfigurations.profileIdentifier,
                    userConfigurations.userConfiguration,
                )
            )
        }


    /**
     * Fills the user selected configurations based on the provided profile path.
     *
     * @param configurations The configurations item entity containing information for configurations.
     * @param profilePath The profile path for user selected configurations.
     * @return The [ConfigurationsItemEntity] representing the filled configurations.
     */
    private fun fillUserSelectedConfigurations(
        configurations: ConfigurationsItemEntity,
        profilePath: String?
    ): ConfigurationsItemEntity {
        // A null path, or one with no comma, returns the tree with nothing marked. So a single
        // label like "Root" selects nothing, while "Root,Child" starts marking.
        return profilePath?.let {
            if (!it.contains(splitPattern)) {
                configurations
            } else getSelectedConfigurations(it.split(splitPattern).toMutableList(), configurations)
        } ?: configurations
    }

    /**
     * Marks the item whose label matches the first entry of [list] as selected, consuming that entry,
     * and continues with the first child of the matched item. Always returns [item].
     */
    private fun getSelectedConfigurations(
        list: MutableList<String>,
        item: ConfigurationsItemEntity
    ): ConfigurationsItemEntity {
        // Recursion ends when every label is consumed or the current node has no items. Any labels
        // left at that point are ignored.
        if (list.isNotEmpty() && item.items != null) {
            val currentLabel = list.first()
            // With duplicate labels, only the first match is marked.
            val currentItem: ConfigurationsItemEntity? =
                item.items?.firstOrNull { it?.label == currentLabel }
            currentItem?.let {
                // Marks the node in place, which mutates the tree emitted by
                // loadConfigurationUseCase. The returned value is the same object.
                it.isSelected = true
                // Consumes the matched label from the shared list, so the recursive call compares
                // against the next one.
                list.removeFirst()
                if (!it.items.isNullOrEmpty() && it.items?.hasItemWith { child -> child != null } == true
                ) {
                    // Descends through the first child only, and the next label is searched among
                    // that child's items. For "Root,Child", "Child" is looked up in
                    // Root.items[0].items.
                    getSelectedConfigurations(list, it.items!![0]!!)
                    return item
                }
            }
        }
        return item
    }

    companion object {
        /**
         * Separator for the profile path, so a label that contains a comma cannot be matched as
         * one entry.
         */
        private const val splitPattern = ","
    }
}
