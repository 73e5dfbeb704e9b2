package com.evtedor.livescores.domain.factory.football.match

/** Applies a newer version of a match (from the socket or a refresh) onto the one shown. */
interface MatchMerger<T> {
    fun merge(previous: T?, current: T?): Boolean

    fun merge(previous: T?, current: T?, force: Boolean): Boolean
}
