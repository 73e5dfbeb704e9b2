/*
 * Names basketball periods by English phrases. The enum is nested in an otherwise empty class, so
 * it is referenced as BulletinBasketballPeriod.Period.
 */
package com.evtedor.livescores.utils

class BulletinBasketballPeriod {
    enum class Period(val value: String) {
        UNKNOWN(""),
        HALFTIME_BREAK("Halftime Break"),
        SECOND_HALF("Second Half"),
        FIRST_QUART("First Quarter"),
        SECOND_QUART("Second Quarter"),
        THIRD_QUART("Third Quarter"),
        FOURTH_QUART("Fourth Quarter"),
        QUARTER_1_BREAK("Quarter 1 Break"),
        QUARTER_2_BREAK("Quarter 2 Break"),
        QUARTER_3_BREAK("Quarter 3 Break"),
        /**
         * Capitalisation differs between entries, as in "Overtime pending", so any exact text
         * match must use the same case.
         */
        OVERTIME_PENDING("Overtime pending"),
        OVERTIME("Overtime"),
        FIRST_HALF("First Half");
    }
}
