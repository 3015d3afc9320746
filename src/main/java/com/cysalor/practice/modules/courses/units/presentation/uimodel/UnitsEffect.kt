/*
 * Describes one-off effects for the units screen.
 */
package com.cysalor.practice.modules.courses.units.presentation.uimodel

import com.cysalor.practice.R

sealed class UnitsEffect {
    /**
     * Carries a string resource id that defaults to the generic something-went-wrong label.
     */
    data class ShowErrorAlert(val msg: Int = R.string.label_something_went_wrong) : UnitsEffect()
}
