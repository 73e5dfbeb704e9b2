package com.evtedor.registration.view

object RegisterUtils {
    /** A Turkish identity number: 11 digits, no leading 0, the last two being its check digits. */
    fun isValid(tckn: String): Boolean {
        if (tckn.length != 11 || !tckn.all { it.isDigit() } || tckn[0] == '0') return false
        val d = tckn.map { it - '0' }
        val odd = d[0] + d[2] + d[4] + d[6] + d[8]
        val even = d[1] + d[3] + d[5] + d[7]
        return ((odd * 7 - even) % 10 + 10) % 10 == d[9] && d.take(10).sum() % 10 == d[10]
    }
}
