/*
 * Exercises the date helpers in Utils with the default zone set to America/New_York and restored
 * after each test. New York is UTC−4 in July and UTC−5 in January, which gives the expected hours
 * below.
 */
package com.evtedor.livescores.utils

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date
import java.util.TimeZone

class UtilsTest {
    /**
     * Read before init changes the default, so the original zone is kept.
     */
    private val zone = TimeZone.getDefault()

    init {
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
    }

    @After
    fun restore() = TimeZone.setDefault(zone)

    @Test
    fun utcAndLocalTimesConvertBothWays() {
        assertEquals("2024-07-01 20:00:00", Utils.utcToLocalTime("2024-07-02 00:00:00"))
        assertEquals("2024-01-02 05:00:00", Utils.localTimeToUtc("2024-01-02 00:00:00"))
        // Unreadable text comes back unchanged; null becomes empty text.
        assertEquals("soon", Utils.utcToLocalTime("soon"))
        assertEquals("", Utils.utcToLocalTime(null))
    }

    @Test
    fun theMatchHourIsLocal() {
        assertEquals("15:45", Utils.getMatchHour("2024-12-24 20:45:00"))
        assertEquals("TBD", Utils.getMatchHour("TBD"))
    }

    @Test
    fun hourDifferenceIsUnboundedWhenADateIsUnreadable() {
        // First minus second in hours: 10:30 minus 12:00 gives −1.5.
        assertEquals(-1.5, Utils.getHourDifferenceBetweenDates("2024-01-01 10:30:00", "2024-01-01 12:00:00"), 1e-9)
        assertEquals(Double.MAX_VALUE, Utils.getHourDifferenceBetweenDates(null, "2024-01-01 12:00:00"), 0.0)
    }

    @Test
    fun isoDatesCompareAcrossZones() {
        // 12:00+01:00 is 11:00Z, half an hour after 10:30Z, so true; 12:00+02:00 is 10:00Z, half
        // an hour before, so false.
        assertTrue(Utils.getDifferenceBetweenDatesISOFormat("2024-01-01T12:00:00+01:00", "2024-01-01T10:30:00Z"))
        assertFalse(Utils.getDifferenceBetweenDatesISOFormat("2024-01-01T12:00:00+02:00", "2024-01-01T10:30:00Z"))
        assertFalse(Utils.getDifferenceBetweenDatesISOFormat("later", "2024-01-01T10:30:00Z"))
    }

    @Test
    fun theRequestDelayIsWhatIsLeftOfThePeriod() {
        assertEquals(0, Utils.getRequestDelay(null, 30))
        // With 10.5 seconds gone of a 30-second period, 20 is left; a period already over, or a
        // future date, gives 0.
        assertEquals(20, Utils.getRequestDelay(Date(System.currentTimeMillis() - 10_500), 30))
        assertEquals(0, Utils.getRequestDelay(Date(System.currentTimeMillis() - 31_000), 30))
        assertEquals(0, Utils.getRequestDelay(Date(System.currentTimeMillis() + 60_000), 30))
    }

    @Test
    fun aCountdownIsHoursMinutesSeconds() {
        // Hours pass 24 without wrapping and the spare 999 ms are dropped; negative input gives
        // all zeros.
        assertEquals("26:03:07", Utils.getTimeFormatted((26 * 3600 + 3 * 60 + 7) * 1000L + 999))
        assertEquals("00:00:00", Utils.getTimeFormatted(-5000))
    }
}
