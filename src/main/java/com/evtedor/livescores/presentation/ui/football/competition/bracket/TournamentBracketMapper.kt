/*
 * Converts tournament bracket data into RoundData for the bracket view, pairing each round name
 * with the round's match list by position. Each match becomes a BracketData with date, team names,
 * scores, crest URLs and ranks, using empty strings for missing text. Crest URLs come from the two
 * injected functions, and the private helpers supply the name and score fallbacks.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket

import com.evtedor.livescores.data.entities.football.bracket.BracketTeamData
import com.evtedor.livescores.data.entities.football.bracket.TournamentBracketData
import com.evtedor.livescores.tournament.bracket.data.BracketData
import com.evtedor.livescores.tournament.bracket.data.BracketMapper
import com.evtedor.livescores.tournament.bracket.data.RoundData

class TournamentBracketMapper(
    private val flagUrlCreator: (Int?) -> String?,
    private val basketFlagUrlCreator: (String?,Boolean?) -> String?
) : BracketMapper<TournamentBracketData> {

    override fun map(data: TournamentBracketData): List<RoundData> {
        val roundNames = data.roundNames
        val rounds = data.rounds
        // Only as many rounds as there are names are mapped, so extra rounds are dropped, and
        // subList throws if rounds is shorter than roundNames. Each round id is the name's
        // hashCode, so two rounds with the same name get the same id.
        return rounds.subList(0, roundNames.size).mapIndexed { index, matches ->
            RoundData(
                roundNames[index].hashCode(),
                roundNames[index],
                matches.map {
                    // A null match slot maps to a default BracketData, so the round's list keeps
                    // its size.
                    it?.let { bracketMatch ->
                        BracketData(
                            bracketMatch.id,
                            bracketMatch.mid,
                            bracketMatch.freeTextData?.matchDate ?: "",
                            findTeamName(bracketMatch.teamA) { bracketMatch.freeTextData?.groupA ?: "" },
                            findTeamName(bracketMatch.teamB) { bracketMatch.freeTextData?.groupB ?: "" },
                            findTeamScore(bracketMatch.scores,0),
                            findTeamScore(bracketMatch.scores,1),
                            // Football crest by id when the team has an id but no mid, otherwise crest by uuid or mid
                            when (bracketMatch.teamA?.id != null && bracketMatch.teamA?.id != 0 && bracketMatch.teamA?.mid.isNullOrEmpty()) {
                                // Taken only when teamA has a non-zero id and a null or empty mid;
                                // for id 12 this yields flagUrlCreator(12), which builds the crest
                                // URL from "12".
                                true ->
                                {
                                    val teamAMid = bracketMatch.teamA?.mid
                                    if (teamAMid != null && teamAMid.isNotEmpty())
                                    {
                                       basketFlagUrlCreator.invoke(bracketMatch.teamA?.mid, false)
                                    }
                                    else
                                    {
                                        flagUrlCreator.invoke(bracketMatch.teamA?.id ?: 0)
                                    }

                                }
                                else -> {
                                    // Reached when teamA is null, its id is null or 0, or it has a
                                    // mid. A non-empty uuid gives the basketball crest; otherwise
                                    // mid goes out with isBasket false, so id 0 with mid "abc"
                                    // gets the crest logo URL for "abc", and a null team yields
                                    // null.
                                    val uuid = bracketMatch.teamA?.uuid
                                    if (uuid != null && uuid.isNotEmpty())
                                    {
                                        basketFlagUrlCreator.invoke(uuid, true)
                                    }
                                    else {basketFlagUrlCreator.invoke(bracketMatch.teamA?.mid, false) }
                                }
                            },
                            when (bracketMatch.teamB?.id != null && bracketMatch.teamB?.id != 0 && bracketMatch.teamB?.mid.isNullOrEmpty()) {
                                // Team B follows the same rules as team A, reading only teamB's
                                // fields.
                                true ->
                                {
                                    val teamBMid = bracketMatch.teamB?.mid
                                    if (teamBMid != null && teamBMid.isNotEmpty())
                                    {
                                        basketFlagUrlCreator.invoke(bracketMatch.teamB?.mid, false)
                                    }
                                    else
                                    {
                                        flagUrlCreator.invoke(bracketMatch.teamB?.id ?: 0)
                                    }

                                }
                                else -> {
                                    val uuid = bracketMatch.teamB?.uuid
                                    if (uuid != null && uuid.isNotEmpty())
                                    {
                                        basketFlagUrlCreator.invoke(uuid, true)
                                    }
                                    else {basketFlagUrlCreator.invoke(bracketMatch.teamB?.mid, false) }
                                }
                            },
                            bracketMatch.freeTextData?.rankA?: "",
                            bracketMatch.freeTextData?.rankB?: "",
                        )
                    } ?: BracketData()
                })
        }
    }

    /**
     * An empty shortName is still returned; only a null team or null shortName uses the fallback,
     * which the caller sets to the group text or an empty string.
     */
    private fun findTeamName(team: BracketTeamData?, fallback: () -> String): String {
        return team?.shortName ?: fallback()
    }

    private fun findTeamScore(scores: List<List<String>>?, index: Int): String {
        return if (scores != null && scores.isNotEmpty()) {
            // Only the first score row is read, with index 0 for team A and 1 for team B, so a row
            // with fewer than two entries throws; null or empty scores give an empty string.
            scores[0][index]
        } else {
            ""
        }
    }

}
