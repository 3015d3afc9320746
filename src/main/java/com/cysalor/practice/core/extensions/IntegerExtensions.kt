/*
 * Both overloads turn a mark into a percentage string localized to the current language, which is
 * read from LocaleRepository on every call.
 */
package com.cysalor.practice.core.extensions

import com.cysalor.core.extension.preparePercentageLocal
import com.cysalor.core.extension.withLocale
import com.cysalor.practice.core.language.data.repository.LocaleRepository

fun Int.getMarkPercentage(): String {
    return this.withLocale(LocaleRepository.getCurrentLanguage()).preparePercentageLocal(LocaleRepository.getCurrentLanguage())
}
fun Float.getMarkPercentage(): String {
    return this.withLocale(LocaleRepository.getCurrentLanguage()).preparePercentageLocal(LocaleRepository.getCurrentLanguage())
}
