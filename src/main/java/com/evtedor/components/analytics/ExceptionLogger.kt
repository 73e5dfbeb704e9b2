package com.evtedor.components.analytics

/** Records a caught exception (one the app survived) for the crash reports. */
interface ExceptionLogger {
    fun logException(throwable: Throwable)
}
