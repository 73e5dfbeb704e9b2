/*
 * Turns rugby head-to-head data into a flat list of display rows for form sections. For each H2h
 * entry it emits a team title row, one RugbyFormMatchRow per match and two EmptyRow spacers. The
 * win, loss and draw colors come from the RugbyHeadToHead object, and the short labels come from
 * LanguageHelper. The private helpers only work out per-row flags and pass values into the row
 * constructors.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form

import com.evtedor.livescores.data.entities.rugby.match.headToHead.H2h
import com.evtedor.livescores.data.entities.rugby.match.headToHead.Match
import com.evtedor.livescores.data.entities.rugby.match.headToHead.RugbyHeadToHead
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.team.RugbyTeamContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.row.RugbyFormMatchRow
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.row.RugbyFormTeamRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow

object RugbyToHeadMatchesBuilder {

    fun buildHomeTeamAllMatchesRow(headToHead: RugbyHeadToHead?, content: RugbyMatchContent?, h2hList: MutableList<H2h>, languageHelper: LanguageHelper): ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        // The guard checks headToHead.h2h, but the loop runs over the separate h2hList argument.
        // With a null headToHead, or a null or empty h2h, the result is empty whatever h2hList
        // holds.
        if (headToHead != null && headToHead.h2h?.isNotEmpty() == true) {
            h2hList.forEachIndexed { index, it ->
                result.add(buildTeamTitleRowWithSize(it.teamId, it.title.toString()))
                // Null matches are dropped and the rest are reversed before rows are built, so the
                // alternating and divider flags follow the reversed order.
                result.addAll(matchRowBuilder(it.matches?.filterNotNull()?.reversed(), content, headToHead.winColor, headToHead.lostColor, languageHelper.getStrKey("win_short"), languageHelper.getStrKey("loss_short"), headToHead.drawnColor, languageHelper.getStrKey("draw_short")))
                // Two spacer rows follow every team block, including the last one.
                repeat(2){
                    result.add(EmptyRow())
                }
            }
        }
        return result
    }

    private fun buildTeamTitleRowWithSize(teamId: String?, title: String?): DisplayableItem {
        return RugbyFormTeamRow(RugbyTeamContent(teamId, title))
    }

    private fun matchRowBuilder(matches: List<Match>?, content: RugbyMatchContent?, winColor: String?, lostColor: String?, shortWin: String?, shortLost: String?, drawnColor: String?, shortDraw: String?): ArrayList<DisplayableItem> {
        val resultList = ArrayList<DisplayableItem>()

        // For three matches, indexes 0, 1 and 2 give oddRow false, true and false, and only index
        // 2 (size - 1) gets dividerVisibility true. A null matches list yields an empty list.
        matches?.forEachIndexed { index, match ->
            resultList.add(buildMatchRow(match, content, index % 2 != 0, winColor.toString(), lostColor.toString(), shortWin.toString(), shortLost.toString(), index == matches.size - 1, drawnColor.toString(), shortDraw.toString()))
        }

        return resultList
    }

    private fun buildMatchRow(match: Match, content: RugbyMatchContent?, oddRow: Boolean, winColor: String, lostColor: String, shortWin: String, shortLost: String, dividerVisibility: Boolean, drawnColor: String, shortDraw: String): RugbyFormMatchRow {
        return RugbyFormMatchRow(match, content, oddRow, winColor, lostColor, shortWin, shortLost,dividerVisibility,drawnColor,shortDraw)
    }
}
