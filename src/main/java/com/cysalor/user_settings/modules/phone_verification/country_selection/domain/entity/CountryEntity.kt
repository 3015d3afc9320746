/*
 * Holds one country as parsed from JSON and copied for display; Gson fills the properties by name,
 * and DEFAULT_COUNTRY gives a preset Egypt entry.
 */
package com.cysalor.user_settings.modules.phone_verification.country_selection.domain.entity

data class CountryEntity(
    val name: String,
    val flag: String, // Emoji flag
    val code: String, // Alpha code
    val dial_code: String,
) {
    companion object {
        val DEFAULT_COUNTRY = CountryEntity(
            name = "Egypt",
            flag = "\uD83C\uDDEA\uD83C\uDDEC",
            code = "EG",
            dial_code = "+20",
        )
    }
}
