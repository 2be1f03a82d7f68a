package com.evberex.compete.util

import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle

object DateUtil {

    private val longDateShortTime: DateTimeFormatter =
        DateTimeFormatter.ofLocalizedDateTime(FormatStyle.LONG, FormatStyle.SHORT)

    /**
     * Turns a server date-time (ISO-8601; one without an offset is UTC) into the device's time
     * zone, written with the long date and the short time of the default locale, e.g.
     * "2024-05-01T12:00:00Z" in Berlin and Locale.US gives "May 1, 2024, 2:00 PM". Text that is
     * no date-time is returned as it came.
     */
    fun getFormattedLongTimeLocalDate(date: String): String {
        val dateTime = try {
            OffsetDateTime.parse(date)
        } catch (e: DateTimeParseException) {
            try {
                LocalDateTime.parse(date).atOffset(ZoneOffset.UTC)
            } catch (e: DateTimeParseException) {
                return date
            }
        }
        return dateTime.atZoneSameInstant(ZoneId.systemDefault())
            .format(longDateShortTime.withLocale(java.util.Locale.getDefault()))
    }
}
