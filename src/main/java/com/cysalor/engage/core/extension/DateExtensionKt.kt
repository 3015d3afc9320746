/*
 * Extension helpers that format and parse dates with English-locale SimpleDateFormat patterns,
 * compute minute differences and countdown strings, and turn a UTC timestamp string into the
 * milliseconds left until it.
 */
@file:JvmName("DateExtensionKt")

package com.cysalor.engage.core.extension

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

const val ENGAGE_DATE_TIME_FORMAT = "dd MMM yyyy hh:mm a"

fun Date.convertToUiDate(dateFormat: String = "yyyy/MM/dd , hh:mm a"): String {
    return SimpleDateFormat(dateFormat, Locale.ENGLISH).format(this)
}

fun String.convertToDate(dateTimeFormat: String = "yyyy/MM/dd'T'HH:mm", timeZone: String? = null): Date? {
    val format = SimpleDateFormat(dateTimeFormat, Locale.ENGLISH)
    // With a null timeZone the formatter keeps the device's default zone.
    timeZone?.let { format.timeZone = TimeZone.getTimeZone(it) }
    var date: Date? = null
    try {
        date = format.parse(this)
    } catch (e: ParseException) {
        // unparseable input yields null
    }
    return date
}

fun Date.getDiff(startDate: Date): Long {
    val different = this.time - startDate.time
    // Integer division truncates, so 90 seconds gives 1 minute.
    val elapsedMinutes = different / 1000 / 60
    return elapsedMinutes
}

fun String.getTimeInMilliSeconds(timeFormat: String = "yyyy-MM-dd'T'HH:mm:ss"): Long {
    if (isBlank()) return 0
    val dateFormat: DateFormat =
        SimpleDateFormat(timeFormat, Locale("en"))
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    // Unparseable input throws ParseException here, unlike convertToDate.
    val date: Date = dateFormat.parse(this)
    val timeFromDate = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    val diff= date.time - timeFromDate.time.time
    // Times already in the past clamp to 0.
    return if (diff >= 0) diff
    else 0
}

/**
 * currentTime is in seconds and expireDate is in milliseconds; for example, 100 and 190000 leave
 * 90000 ms, which gives "01:30".
 */
fun getRemainingTime(currentTime: Long, expireDate: Long): String {
    val convertedExpireDate = expireDate / 1000
    val remainingMillis = expireDate - (currentTime * 1000)
    return if (convertedExpireDate >= currentTime) String.format(
        Locale("en"),
        "%02d:%02d",
        remainingMillis / 1000 / 60,
        remainingMillis / 1000 % 60
    ) else "00:00"
}
