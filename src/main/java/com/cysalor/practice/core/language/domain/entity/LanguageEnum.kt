/*
 * Lists the supported languages, each with its code and display-name string resource.
 */
package com.cysalor.practice.core.language.domain.entity

import androidx.annotation.StringRes

import com.cysalor.practice.R

enum class LanguageEnum(val code: String, @StringRes val res: Int) {
    ENGLISH("en", R.string.english),
    ARABIC("ar", R.string.arabic),
}
