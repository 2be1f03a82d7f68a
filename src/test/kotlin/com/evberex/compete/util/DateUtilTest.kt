/*
 * Checks that DateUtil shows server timestamps in the device's time zone and returns any other
 * text unchanged. The zone is set to Europe/Berlin and the locale to US before each test, and both
 * defaults are restored after it.
 */
package com.evberex.compete.util

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class DateUtilTest {
    private val timeZone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    @Before
    fun inBerlin() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        Locale.setDefault(Locale.US)
    }

    @After
    fun restore() {
        TimeZone.setDefault(timeZone)
        Locale.setDefault(locale)
    }

    @Test
    fun serverTimesAreShownInTheLocalZone() {
        // In May Berlin is UTC+2, so 12:00Z must be shown as 2:00 on May 1, 2024.
        val utc = DateUtil.getFormattedLongTimeLocalDate("2024-05-01T12:00:00Z")
        assertTrue(utc, utc.startsWith("May 1, 2024") && utc.contains("2:00"))
        // A time with no offset must be read as UTC, and 16:00+04:00 is also 12:00Z, so all three
        // give the same text.
        assertEquals(utc, DateUtil.getFormattedLongTimeLocalDate("2024-05-01T12:00:00"))
        assertEquals(utc, DateUtil.getFormattedLongTimeLocalDate("2024-05-01T16:00:00.000+04:00"))
    }

    @Test
    fun otherTextIsLeftAsItIs() {
        assertEquals("soon", DateUtil.getFormattedLongTimeLocalDate("soon"))
    }
}
