/*
 * Reads the bundled countries.json asset inside a Single, parses it with Gson, and copies each
 * country with a localized display name and a reformatted dial code.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.data.source

import android.app.Application
import com.google.gson.Gson
import com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity.CountryEntity
import io.reactivex.rxjava3.core.Single
import java.util.Locale
import javax.inject.Inject

class CountryLocalDs @Inject constructor(
    private val gson: Gson,
    private val application: Application
) {
    fun getCountries(languageCode: String): Single<List<CountryEntity>> {
        return Single.fromCallable {
            // The work runs only on subscription, so a missing asset or malformed JSON reaches
            // subscribers as onError instead of being thrown here.
            val inputStream = application.assets.open("countries.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val arr: Array<CountryEntity> = gson.fromJson(jsonString, Array<CountryEntity>::class.java)
            arr.map {
                it.copy(
                    name = getCountryNameLocalized(it.code, languageCode),
                    dial_code = getDialCodeLocalized(it.dial_code)
                )
            }
        }
    }

    private fun getCountryNameLocalized(countryCode: String, languageCode: String): String {
        // An empty language plus the alpha code builds a region-only Locale; for example, EG with
        // language fr gives Egypt's name as spelled in French.
        return Locale("", countryCode).getDisplayCountry(Locale(languageCode))
    }

    private fun getDialCodeLocalized(dialCode: String): String {
        return try {
            val dialCodeString = dialCode.replace("+", "")
            // %d uses the default locale's digits, so +20 may come out in non-Latin numerals; text
            // that does not parse as an Int, such as one with spaces or dashes, is returned
            // unchanged.
            val dialCodeFormatted = String.format("%d", dialCodeString.toInt())
            "+$dialCodeFormatted"
        } catch (nfe: NumberFormatException) {
            dialCode
        }
    }
}
