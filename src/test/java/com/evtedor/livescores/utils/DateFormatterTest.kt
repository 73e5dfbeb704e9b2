/*
 * Runs DateFormatter.DefaultImplementation with the default zone set to Europe/Istanbul and the
 * locale set to France, and restores both after each test. Failures go to an ExceptionLogger that
 * keeps them in logged, so tests can count what was reported.
 */
package com.evtedor.livescores.utils

import com.evtedor.components.analytics.ExceptionLogger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale
import java.util.TimeZone

class DateFormatterTest {
    private val logged = ArrayList<Throwable>()
    private val formatter = DateFormatter.DefaultImplementation(object : ExceptionLogger {
        override fun logException(throwable: Throwable) { logged.add(throwable) }
    })
    /**
     * Declared before init, so these capture the original defaults before they are changed.
     */
    private val zone = TimeZone.getDefault()
    private val locale = Locale.getDefault()

    init {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Istanbul"))
        Locale.setDefault(Locale.FRANCE)
    }

    @After
    fun restore() {
        TimeZone.setDefault(zone)
        Locale.setDefault(locale)
    }

    @Test
    fun aUtcApiDateIsShownInTheDevicesZone() {
        // Istanbul is UTC+3, so 21:30 on 29 February becomes 00:30 on 1 March.
        assertEquals("2024-03-01 00:30:00", formatter.convertToLocal("2024-02-29 21:30:00"))
        assertEquals("00:30", formatter.convertToLocal("2024-02-29 21:30:00", "HH:mm"))
        assertEquals("01/03 03:00", formatter.convertToLocal("2024-03-01T00:00", "yyyy-MM-dd'T'HH:mm", "dd/MM HH:mm"))
    }

    @Test
    fun dayAndMonthNamesFollowTheLocaleAsked() {
        assertEquals("vendredi 1 mars", formatter.convertToLocal("2024-02-29 21:30:00", "EEEE d MMMM"))
        // An explicit locale overrides the French default.
        assertEquals("Friday 1 March", formatter.convertToLocal("2024-02-29 21:30:00", "EEEE d MMMM", Locale.UK))
    }

    @Test
    fun missingDatesGiveEmptyTextAndUnreadableOnesAreLogged() {
        assertEquals("", formatter.convertToLocal(null))
        assertEquals("", formatter.convertToLocal("", "HH:mm"))
        assertEquals(0, logged.size)
        // Unreadable input and an output pattern that cannot be applied both give empty text and
        // are each logged once.
        assertEquals("", formatter.convertToLocal("tomorrow", "HH:mm"))
        assertEquals("", formatter.convertToLocal("2024-02-29 21:30:00", "yyyy-MM-dd HH:mm:ss", "qq"))
        assertEquals(2, logged.size)
    }
}
