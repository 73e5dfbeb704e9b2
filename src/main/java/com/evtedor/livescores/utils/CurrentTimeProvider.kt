/*
 * Supplies the current time through an interface; CurrentTime reads the system clock.
 */
package com.evtedor.livescores.utils

interface CurrentTimeProvider {
    /** Milliseconds since the epoch. */
    val currentTime: Long
}

class CurrentTime : CurrentTimeProvider {
    override val currentTime: Long
        get() = System.currentTimeMillis()
}
