/*
 * Holds one country's flag, name, ISO-style code and dial code as a Parcelable value, so it can be
 * passed through Bundles and navigation arguments.
 */
package com.cysalor.user_settings.modules.phone_verification.core.presentation.uimodel

import android.content.Context
import android.os.Parcelable

import com.cysalor.user_settings.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryUiModel(
    val flag: String,
    val name: String,
    val code: String,
    val dialCode: String
) : Parcelable {

    companion object {
        /**
         * Builds the fallback country from fixed literals, except the dial code, which is read
         * from a string resource and so needs a Context.
         */
        fun getDefaultCountry(context: Context): CountryUiModel {
            val dialCode = context.getString(R.string.country_dial_code)
            return CountryUiModel("\uD83C\uDDEA\uD83C\uDDEC", "Egypt", "EG", dialCode)
        }
    }
}
