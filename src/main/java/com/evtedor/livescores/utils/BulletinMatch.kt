/*
 * Lists match statuses as integer codes 0 to 7, under BulletinMatch.Status.
 */
package com.evtedor.livescores.utils

class BulletinMatch {
    enum class Status(val value: Int) {
        UNKNOWN(0),
        FIXTURE(1),
        PLAYING(2),
        PLAYED(3),
        CANCELLED(4),
        POSTPONED(5),
        SUSPENDED(6),
        AWARDED(7)
    }
}
