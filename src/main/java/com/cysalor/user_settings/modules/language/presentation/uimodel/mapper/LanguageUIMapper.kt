/*
 * Maps language state into row models, marking the row whose code equals the selected code as
 * checked, styled as selected and not enabled for change.
 */
package com.cysalor.user_settings.modules.language.presentation.uimodel.mapper

import com.cysalor.user_settings.R
import com.cysalor.user_settings.modules.language.presentation.uimodel.Language
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataSettingsUIModel
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataUIModel
import com.cysalor.user_settings.modules.language.presentation.uimodel.LanguageDataUIState

fun LanguageDataUIState.toUIModel() =
    LanguageDataUIModel(languages = languages.map { it.toUIModel(selectedLanguage) })

fun Language.toUIState() =
    Language(
        code = code,
        name = name,
    )

/**
 * With selectedCode "en", a Language coded "en" gets ic_check, the selected style and
 * isChangeLanguageEnabled false, while "fr" gets no icon, the unselected style and true; a null
 * selection leaves every row unselected.
 */
fun Language.toUIModel(selectedCode: String?) =
    LanguageDataSettingsUIModel(
        code = code,
        name = name,
        checkIcon = if (code == selectedCode) R.drawable.ic_check else null,
        textStyle = if (code == selectedCode) R.style.StyleUserSettingsLanguageSelectedItem
        else R.style.StyleUserSettingsLanguageUnSelectedItem,
        isChangeLanguageEnabled = (code != selectedCode)
    )
