/*
 * Turns the fragment into a suspending function value, so any caller holding a
 * `(ConfigurationsEffects) -> Unit` reaches its `renderEffects` without a reference to the
 * fragment.
 */
package com.cysalor.user_configuration.presentation.view.fragment

import com.cysalor.user_configuration.presentation.uimodel.ConfigurationsEffects

/**
 * Forwards each collected [ConfigurationsEffects] to the fragment for rendering.
 */
internal class ConfigurationFragmentInitObservationsClosure2x1(
    private val fragment: ConfigurationFragment,
) : suspend (ConfigurationsEffects) -> Unit {
    override suspend fun invoke(effects: ConfigurationsEffects) {
        // No state is kept between calls, so a repeated effect is rendered again each time it
        // arrives.
        fragment.renderEffects(effects)
    }
}
