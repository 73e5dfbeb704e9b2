/*
 * Builds the display rows for the matches-between-teams section of a volleyball head-to-head page.
 * buildMatchesBetweenTeamsRows collects the non-null matches of the last h2h group and emits a
 * title row with that group's title when any exist. It then sorts the matches in their natural
 * order, reverses them and hands them to matchRowBuilder, which wraps each one in a row flagged
 * for zebra striping and for being last. A null page, or a null or empty h2h list, yields an empty
 * list.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.matchesbetweenteams

import android.content.Context
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.data.entities.volleyball.headtohead.Matche
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.title.row.GenericTitleRow
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.matchesbetweenteams.row.VolleyBallLastMatchesRow

object VolleyBallMatchesBetweenTeamBuilder {


    fun buildMatchesBetweenTeamsRows(volleyBallMatchPageContent: VolleyballMatchPageContent? , context: Context): ArrayList<DisplayableItem> {
        val array = ArrayList<DisplayableItem>()
        val h2h = volleyBallMatchPageContent?.volleyballHeadToHead?.h2h
        if (h2h != null && h2h.isNotEmpty()) {
            val matches = ArrayList<Matche>()
            var hasMatches = false
            var tournamentTitle = ""
            // Only the last head-to-head group supplies the title and matches
            for ((i, x) in h2h.withIndex()) {
                // Earlier groups are iterated but ignored, so with three groups only index 2
                // contributes.
                if (i == h2h.size - 1) {
                    // Kotlin's toString() on a null title gives the text "null".
                    tournamentTitle = x.title.toString()
                    x.matches?.forEachIndexed { _, b ->
                        if (b != null) {
                            matches.add(b)
                            hasMatches = true
                        }
                    }
                }
            }
            // hasMatches becomes true exactly when matches is non-empty, so a last group with no
            // non-null matches yields neither a title nor match rows.
            if (hasMatches)
                array.add(buildTitleRow(R.drawable.ic_calendar_match_between, matches.size, context,tournamentTitle))
            // Sorting uses Matche's Comparable ordering, and reversing it puts the greatest match
            // first.
            val addMatches = matches.sortedBy { it }.reversed()
            array.addAll(matchRowBuilder(addMatches,volleyBallMatchPageContent?.volleyballMatchContent))


        }
        return array
    }

    private fun matchRowBuilder(finalArray: List<Matche>, volleyballMatchContent: VolleyballMatchContent?
    ): java.util.ArrayList<DisplayableItem> {
        val decoratedList = ArrayList<DisplayableItem>()
        // Row 0 is not zebra and row 1 is. With three matches, only index 2 gets isLast set to
        // true, and an empty list adds nothing.
        for (x in finalArray.indices) {
            decoratedList.add(buildMatchRow(
                finalArray[x],x ==  finalArray.size - 1,
                x % 2 != 0, volleyballMatchContent = volleyballMatchContent))
        }
        return decoratedList
    }


    private fun buildMatchRow(m: Matche, isLast: Boolean, isZebra: Boolean, volleyballMatchContent: VolleyballMatchContent?): DisplayableItem {

        return  VolleyBallLastMatchesRow(m,isLast, isZebra,volleyballMatchContent)

    }



    private fun buildTitleRow(
        iconDrawRes: Int,
        matchesCount: Int?,
        context: Context,
        tournamentTitle:String
    ): DisplayableItem {
        return GenericTitleRow( iconDrawRes, tournamentTitle)
    }

}
