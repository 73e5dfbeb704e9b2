/*
 * One bracket round: a numeric id, its name and its ties.
 */
package com.evtedor.livescores.tournament.bracket.data

data class RoundData(val id: Int, val name: String, val brackets: List<BracketData>)
