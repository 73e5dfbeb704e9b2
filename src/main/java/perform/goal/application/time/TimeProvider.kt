/*
 * Supplies the current date-time and the time zone to use.
 */
package perform.goal.application.time

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

interface TimeProvider {
    fun provideDateTime(): DateTime
    fun provideDateTimeZone(): DateTimeZone
}
