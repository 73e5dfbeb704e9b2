package com.evtedor.livescores.utils

import javax.inject.Inject
import javax.inject.Singleton

/** Lets the betting promo row log its impression once per display of a match page. */
@Singleton
class MatchDetailPromoAdImpressionController @Inject constructor() {
    private var pending = false

    /** true when a page is displayed (an impression is due), false once it has been logged. */
    fun send(pending: Boolean) {
        this.pending = pending
    }

    fun shouldSend(): Boolean = pending
}
