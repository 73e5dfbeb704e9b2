/*
 * Turns a rugby match page's head-to-head data into list rows: an optional title row followed by
 * one row per past match between the teams. Only the last H2h entry in the list is read. Its
 * non-null matches are collected and ordered newest first. Each is then wrapped in a
 * RugbyLastMatchesRow that carries alternating zebra shading, a last-row flag and the page's match
 * content.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.matchesbetweenteams

import android.content.Context

import androidx.annotation.DrawableRes

import com.evtedor.livescores.ads.R
import com.evtedor.livescores.data.entities.rugby.match.headToHead.H2h
import com.evtedor.livescores.data.entities.rugby.match.headToHead.Match
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.matchesbetweenteams.row.RugbyLastMatchesRow
import com.evtedor.livescores.presentation.ui.shared.title.row.GenericTitleRow

object RugbyMatchesBetweenTeamBuilder {

    /**
     * Returns an empty list when the page, its head-to-head data or its h2h list is null or empty.
     * If the last entry's matches list is null or holds only nulls, neither a title row nor any
     * match rows are added.
     */
    fun buildMatchesBetweenTeamsRows(matchPageContent: RugbyMatchPageContent?, context: Context): ArrayList<DisplayableItem> {
        val displayableList = ArrayList<DisplayableItem>()

        var isDataAvailable = false
        val matches = ArrayList<Match>()
        var title = ""
        val h2HList: List<H2h>? = matchPageContent?.rugbyHeadToHead?.h2h

        if (!h2HList.isNullOrEmpty()) {

            // Entries before the last index are skipped, so with three h2h entries only index 2
            // supplies the title and the matches.
            h2HList.forEachIndexed { index, h2h ->
                if (index == h2HList.size -1) {
                    title = "${h2h.title}"
                    h2h.matches?.let { matchList ->
                        matchList.forEach { match ->
                            match?.let {
                                matches.add(it)
                                isDataAvailable = true
                            }
                        }
                    }
                }
            }

            if (isDataAvailable) {
                displayableList.add(buildTitleRow(R.drawable.ic_calendar_match_between, matches.size, context, title))
            }

            // Newest matches first
            val sortedMatches = matches.sortedBy { it.dateTime }.reversed()

            // matchPageContent cannot be null here, since the non-empty h2h list was read through
            // it.
            displayableList.addAll(matchRowBuilder(sortedMatches, matchPageContent!!.rugbyMatchContent))
        }

        return displayableList
    }

    private fun buildTitleRow(@DrawableRes iconRes: Int, resultMatchesSize: Int, context: Context, title: String): GenericTitleRow {
        return GenericTitleRow(iconRes, title)
    }

    private fun buildMatchRow(matches: Match, isLastItem: Boolean, zebraColored: Boolean, matchContent: RugbyMatchContent?): RugbyLastMatchesRow {
        return RugbyLastMatchesRow(matches, isLastItem, zebraColored, matchContent)
    }

    /**
     * Odd indices get zebra shading and only the final index is flagged last. For three matches
     * the rows are white and not last, zebra and not last, then white and last.
     */
    private fun matchRowBuilder(matches: List<Match>, matchContent: RugbyMatchContent?): ArrayList<DisplayableItem> {
        val rowDisplayableList = ArrayList<DisplayableItem>()
        for (i in matches.indices) {
            val isLastItem = i == matches.size - 1
            rowDisplayableList.add(buildMatchRow(matches[i], isLastItem, i % 2 != 0, matchContent))
        }
        return rowDisplayableList
    }


}
