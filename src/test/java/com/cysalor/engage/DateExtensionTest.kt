/*
 * Checks the date extensions. It parses a slash-separated date with a T before the time and
 * formats it in the default pattern and in ENGAGE_DATE_TIME_FORMAT. It also takes the difference
 * in minutes between two dates. The remaining two checks cover the non-negative time left until a
 * UTC timestamp and the mm:ss countdown to an expiry.
 */
package com.cysalor.engage

import com.cysalor.engage.core.extension.ENGAGE_DATE_TIME_FORMAT
import com.cysalor.engage.core.extension.convertToDate
import com.cysalor.engage.core.extension.convertToUiDate
import com.cysalor.engage.core.extension.getDiff
import com.cysalor.engage.core.extension.getRemainingTime
import com.cysalor.engage.core.extension.getTimeInMilliSeconds
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class DateExtensionTest {

    @Test
    fun convertsBetweenStringsAndDates() {
        val date = "2024/03/05T14:07".convertToDate()!!
        // The default UI format uses a 12-hour clock, so 14:07 shows as 02:07 PM.
        assertEquals("2024/03/05 , 02:07 PM", date.convertToUiDate())
        assertEquals("05 Mar 2024 02:07 PM", date.convertToUiDate(ENGAGE_DATE_TIME_FORMAT))
        // 15:37 minus 14:07 gives 90, so getDiff returns minutes, the receiver minus the argument.
        assertEquals(90L, "2024/03/05T15:37".convertToDate()!!.getDiff(date))
        // Text in another pattern gives null instead of throwing.
        assertNull("05-03-2024 14:07".convertToDate())
    }

    @Test
    fun timeLeftUntilUtcDateIsNeverNegative() {
        assertEquals(0L, "".getTimeInMilliSeconds())
        // A timestamp in the past gives 0, not a negative value.
        assertEquals(0L, "2000-01-01T00:00:00".getTimeInMilliSeconds())
        // Formats one hour from now in UTC, in the pattern the extension parses.
        val inOneHour = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + 3_600_000))
        // The lower bound allows for the milliseconds the format drops and the time the call
        // takes; time left can only shrink from one hour.
        assertTrue(inOneHour.getTimeInMilliSeconds() in 3_590_000..3_600_000)
    }

    @Test
    fun remainingTimeCountsDownToExpiryInMinutesAndSeconds() {
        val zone = TimeZone.getDefault()
        // With UTC as the default zone, the countdown text does not depend on the machine's zone;
        // finally restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // current time in seconds, expiry in milliseconds
            assertEquals("02:05", getRemainingTime(1_000, 1_125_000))
            // An expiry earlier than the current time shows 00:00.
            assertEquals("00:00", getRemainingTime(1_000, 999_000))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
