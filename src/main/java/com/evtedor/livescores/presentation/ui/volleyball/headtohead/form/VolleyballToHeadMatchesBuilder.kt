/*
 * Turns volleyball head-to-head page content into a flat list of form rows for an adapter. For
 * each h2h entry except the last it adds a team title row, then one match row per non-null match
 * in reverse order, then two EmptyRow spacers. Match rows carry the shared win and loss colors and
 * codes, plus one value from team A's or team B's reversed form series. Missing head-to-head data
 * or an empty h2h list gives an empty list.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.form

import android.content.Context

import com.evtedor.livescores.data.entities.volleyball.headtohead.Matche
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.domain.capabilities.volleyball.team.VolleyBallTeamContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.row.VolleyBallFormMatchRow
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.row.VolleyBallFormTeamRow

object VolleyballToHeadMatchesBuilder {

    fun buildHomeTeamAllMatchesRow(
        content: VolleyballMatchPageContent?,
        context: Context,
    ): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        if (content?.volleyballHeadToHead != null) {
            if (!content.volleyballHeadToHead?.h2h.isNullOrEmpty()) {
                content.volleyballHeadToHead?.h2h?.forEachIndexed { index, h2h ->
                    if (index != (content.volleyballHeadToHead?.h2h?.size ?: 0) - 1) {
                        val teamId = content.volleyballHeadToHead?.h2h?.get(index)?.teamId
                        val title = content.volleyballHeadToHead?.h2h?.get(index)?.title
                        // A null title becomes the text "null" through toString().
                        items.add(buildTeamTitleRowWithSize(teamId, title.toString()))
                        items.addAll(matchRowBuilder(
                            h2h.matches?.filterNotNull()?.reversed(),
                            content.volleyballMatchContent,
                            content.volleyballHeadToHead!!.winColor,
                            content.volleyballHeadToHead!!.lostColor,
                            content.volleyballHeadToHead!!.winCode,
                            content.volleyballHeadToHead!!.lostCode,
                            getTeamFormSeries(index, content)))
                        items.add(EmptyRow())
                        items.add(EmptyRow()) //space
                    }
                }
            }
        }
        return items
    }

    /**
     * Index 0 selects teamASeries and every other index selects teamBSeries. Each is reversed to
     * follow the reversed match order.
     */
    private fun getTeamFormSeries(index : Int, content: VolleyballMatchPageContent?): List<Int>? {
        return if (index == 0) {
            content?.volleyballHeadToHead!!.teamASeries?.reversed()
        } else {
            content?.volleyballHeadToHead!!.teamBSeries?.reversed()
        }
    }


    /**
     * Wraps the team id and title in VolleyBallTeamContent to make the section's header row.
     */
    private fun buildTeamTitleRowWithSize(teamId: String?,
                                          title: String) = VolleyBallFormTeamRow(
        VolleyBallTeamContent(
        teamId,
        title))


    private fun matchRowBuilder(
        matches: List<Matche>?,
        content: VolleyballMatchContent?,
        winColor: String?,
        lostColor: String?,
        winCode: String?,
        lostCode: String?,
        teamForm: List<Int>?): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        // Matches and form series are both reversed before they are paired by position. Matches
        // [m1, m2, m3] with series [1, 0, 1] give m3→1, m2→0, m1→1. A series shorter than the
        // match list makes get throw IndexOutOfBoundsException.
        matches?.forEachIndexed() { index, match ->
            val isLastItem: Boolean = index == matches!!.size - 1

            // Odd indexes mark alternate rows (0 no, 1 yes, 2 no), and only the final index sets
            // isLast. Null colors or codes reach the row as the text "null".
            items.add(
                buildMatchRow(
                    match,
                    content,
                    (index % 2 != 0),
                    winColor.toString(),
                    lostColor.toString(),
                    winCode.toString(),
                    lostCode.toString(),
                    isLastItem,
                    teamForm?.get(index),
                ))
        }
        return items
    }

    private fun buildMatchRow(
        matche: Matche,
        content: VolleyballMatchContent?,
        alternate: Boolean,
        winColor: String,
        lostColor: String,
        winCode: String,
        lostCode: String,
        isLast: Boolean,
        formValue: Int?
    ) = VolleyBallFormMatchRow(
        matche,
        content,
        alternate,
        winColor,
        lostColor,
        winCode,
        lostCode,
        isLast,
        formValue,
    )


}
