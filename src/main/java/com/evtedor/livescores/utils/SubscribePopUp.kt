/*
 * Records that the user dismissed the subscribe prompt. ignoreSubscribe clears the enable flag,
 * sets lockedUntil to now plus the lock length, and writes that end time to private preferences
 * under "lock_interval". Both values live in the companion object, so they are shared
 * process-wide.
 */
package com.evtedor.livescores.utils

import android.content.Context
import android.content.SharedPreferences

import java.util.concurrent.TimeUnit

class SubscribePopUp {

    companion object {
        private var lockedUntil: Long = 0
        private var enableSubscribe = true

        fun ignoreSubscribe(context: Context, now: Long, lockForSeconds: Long?) {
            enableSubscribe = false
            // A null length counts as zero, so lockedUntil becomes now; for example, now 1000 with
            // 30 seconds gives 31000 ms.
            lockBecauseUserIgnored(context, now, TimeUnit.SECONDS.toMillis(lockForSeconds ?: 0))
        }

        private fun getPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE)
        }

        private fun lockBecauseUserIgnored(context: Context, now: Long, lockedForMillis: Long) {
            lockedUntil = now + lockedForMillis
            saveLockedForInterval(context)
        }

        private fun saveLockedForInterval(context: Context) {
            getPreferences(context).edit().putLong("lock_interval", lockedUntil).apply()
        }
    }

}
