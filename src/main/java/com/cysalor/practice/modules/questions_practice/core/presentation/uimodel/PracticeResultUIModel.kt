/*
 * Carries ready-to-show result values; icon and percentageColor hold Android resource ids, not raw
 * images or colors.
 */
package com.cysalor.practice.modules.questions_practice.core.presentation.uimodel

data class PracticeResultUIModel(
    val icon: Int,
    val message: String,
    val description: String,
    val percentage: String,
    val percentageColor: Int,
    val buttonTitle: String
)
