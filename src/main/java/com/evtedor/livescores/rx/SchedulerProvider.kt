/*
 * Supplies two schedulers: one for UI delivery, one for background work.
 */
package com.evtedor.livescores.rx

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun uiThread(): Scheduler
    fun backgroundThread(): Scheduler
}
