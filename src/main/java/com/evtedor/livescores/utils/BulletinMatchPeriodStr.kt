/*
 * Lists match periods as numeric strings "0" to "10". Because they are strings, "10" sorts before
 * "2" unless the values are parsed as numbers.
 */
package com.evtedor.livescores.utils

class BulletinMatchPeriodStr {
    enum class Period(val value: String) {
        UNKNOWN("0"),
        FIRST_HALF("1"),
        HALF_TIME("2"),
        SECOND_HALF("3"),
        ET_PENDING("4"),
        ET_FIRST_HALF("5"),
        ET_HALF_TIME("6"),
        ET_SECOND_HALF("7"),
        PS_PENDING("8"),
        PS_PENALTY_SHOOTOUT("9"),
        POST_MATCH("10")
    }
}
