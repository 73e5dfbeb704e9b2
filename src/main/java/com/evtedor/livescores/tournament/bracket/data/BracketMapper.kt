/*
 * Turns source data of any type into a bracket's list of rounds.
 */
package com.evtedor.livescores.tournament.bracket.data

interface BracketMapper<T> {
    fun map(data: T): List<RoundData>
}
