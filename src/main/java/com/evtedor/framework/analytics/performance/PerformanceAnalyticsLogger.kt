package com.evtedor.framework.analytics.performance

import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import java.util.concurrent.TimeUnit

/** Times a screen's data load (startedService to completedService) and its drawing after it. */
interface PerformanceAnalyticsLogger {
    /** tags name what is loaded, e.g. "F" for a football match. */
    fun startedService(tags: List<String>)
    fun completedService()
    fun completedRendering()
}

/**
 * Sends "<screen>_Service" with the load time and "<screen>_Rendering" with the time from the end
 * of the load to the end of drawing, both in milliseconds. A completion without a start is ignored.
 */
class MediatorPerformanceAnalyticsLogger(
    private val mediator: AnalyticsLoggersMediator,
    private val screen: String,
    private val clock: () -> Long = System::nanoTime
) : PerformanceAnalyticsLogger {
    private var tags = emptyList<String>()
    private var started = NONE
    private var serviceDone = NONE

    @Synchronized
    override fun startedService(tags: List<String>) {
        this.tags = tags.toList()
        started = clock()
        serviceDone = NONE
    }

    @Synchronized
    override fun completedService() {
        if (started == NONE) return
        serviceDone = clock()
        send("Service", serviceDone - started)
        started = NONE
    }

    @Synchronized
    override fun completedRendering() {
        if (serviceDone == NONE) return
        send("Rendering", clock() - serviceDone)
        serviceDone = NONE
    }

    private fun send(step: String, nanos: Long) = mediator.send(
        "${screen}_$step",
        mapOf("duration_ms" to TimeUnit.NANOSECONDS.toMillis(nanos).toString(), "tags" to tags.joinToString(","))
    )

    private companion object {
        const val NONE = -1L
    }
}
