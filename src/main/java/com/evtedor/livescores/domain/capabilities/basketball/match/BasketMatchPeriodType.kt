package com.evtedor.livescores.domain.capabilities.basketball.match

/** The feed's period labels for overtime: "Overtime", "Overtime pending", "2nd Overtime", ... */
object BasketMatchPeriodType {
    fun isOvertimePeriod(period: String?) = period?.contains("overtime", ignoreCase = true) == true
}
