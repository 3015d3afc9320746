/*
 * Formatting helpers for floats and dates, plus a Gson-based parser that turns a JSON array string
 * into a typed list.
 */
package com.cysalor.practice.core.extensions

import com.google.gson.Gson
import com.google.gson.JsonArray
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.text.substringAfter

fun Float.toStringDecimalLocalized(): String {
    return try {
        // Counts the digits after the point in the float's own string form, e.g. 2.75f gives 2, so
        // the value is formatted as "%.2f" under the default locale.
        val decimalCount = this.toString().substringAfter(".", "").length
        String.format("%.${decimalCount}f", this)
    } catch (ex: NumberFormatException) {
        this.toString()
    }
}

fun Float.withLocale(language: String): String {
    return NumberFormat.getInstance(Locale(language)).format(this) //format to Locale number
}

/**
 * The default pattern uses a 12-hour clock with an AM/PM marker, and English locale keeps month
 * and marker text fixed.
 */
fun Date.convertToStringDate(dateFormat: String = "yyyy/MM/dd , hh:mm a"): String {
    return SimpleDateFormat(dateFormat, Locale.ENGLISH).format(this)
}

inline fun <reified T> String.toObjects(clazz: Class<T>): List<T> {
    // An empty string yields an empty list; otherwise every array element must be a JSON object,
    // since each is read with asJsonObject before being parsed as T.
    return if (this.isEmpty())
        emptyList()
    else
        Gson().fromJson(this, JsonArray::class.java)
            .map {
                Gson().fromJson(it.asJsonObject.toString(), T::class.java)
            }
}
