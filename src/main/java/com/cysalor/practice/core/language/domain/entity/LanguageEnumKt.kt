/*
 * Provides helpers that compare codes with the enum's `code` values. `getLanguage` maps only "ar"
 * to `ARABIC`. Every other string, including an empty or unknown one, maps to `ENGLISH`.
 */
@file:JvmName("LanguageEnumKt")

package com.cysalor.practice.core.language.domain.entity

import com.cysalor.practice.core.language.domain.entity.LanguageEnum.ARABIC
import com.cysalor.practice.core.language.domain.entity.LanguageEnum.ENGLISH

fun LanguageEnum.isEnglish() = this == ENGLISH

fun String.isEnglish() = this == ENGLISH.code

fun String.isArabic() = this == ARABIC.code

fun String.getLanguage(): LanguageEnum {
    // For example, "fr" and "EN" both fall to the `else` branch and give `ENGLISH`.
    return when (this) {
        ARABIC.code -> ARABIC

        else -> ENGLISH
    }
}
