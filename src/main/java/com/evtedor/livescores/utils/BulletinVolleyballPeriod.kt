/*
 * Lists volleyball set states as integers 0 to 9. Odd codes mean a set in play, and even codes
 * above zero mean the next set is pending.
 */
package com.evtedor.livescores.utils

class BulletinVolleyballPeriod {
    enum class Period(val value: Int) {
        UNKNOWN(0),
        FIRST_SET(1),
        SECOND_SET_PENDING(2),
        SECOND_SET(3),
        THIRD_SET_PENDING(4),
        THIRD_SET(5),
        FOURTH_SET_PENDING(6),
        FOURTH_SET(7),
        TIE_BREAK_PENDING(8),
        TIE_BREAK(9)
    }
}
