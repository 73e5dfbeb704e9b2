package com.evtedor.livescores.audio

import java.util.Locale

/**
 * Minutes and seconds of a play time, minutes not wrapped into hours: 125000 is "02:05",
 * 3725000 is "62:05" and -61000 is "-01:01".
 */
fun formatTimeInMillisToString(timeInMillis: Long): String {
    val millis = Math.abs(timeInMillis)
    val sign = if (timeInMillis < 0) "-" else ""
    return sign + String.format(Locale.US, "%02d:%02d", millis / 60_000, millis % 60_000 / 1000)
}
