/*
 * Turns the head-to-head history in a PaperMatchDto into display rows: a title, one row per past
 * meeting with the newest first, and a show-more or show-less toggle when the section is expanded.
 * The public builder picks how many meetings to show from the expanded and show-all flags. A
 * private helper then tags each row with last-line, parity and short-list flags.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.tabs

import android.content.Context
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMoreFactRow
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.LastMatchesRow
import com.evtedor.livescores.presentation.ui.shared.title.row.GenericTitleRow

/**
 * Returns an empty list, with no title row, when the DTO, its head-to-head content or its match
 * list is null or empty.
 */
fun buildMatchesBetweenTeamsRows(
        matchDto: PaperMatchDto?,
        context: Context,
        isExpanded: Boolean,
        isShowingAll: Boolean,
        languageHelper: LanguageHelper
): ArrayList<DisplayableItem> {
    val displayableItemList = ArrayList<DisplayableItem>()
    val matchContentList = matchDto?.matchHeadToHeadContent?.allMatches
    if (!matchContentList.isNullOrEmpty()) {
        val icon = R.drawable.ic_calendar_match_between
        displayableItemList.add(buildTitleRow(icon, context, languageHelper))
        // Sorting ascending by matchDate and then reversing puts the newest meeting first.
        val list = matchContentList.sortedBy { it.matchDate }.reversed()
        if (isExpanded) {
            if (isShowingAll) {
                displayableItemList.addAll(matchRowBuilder(list))
                displayableItemList.add(
                    HeadToHeadMoreFactRow(
                        languageHelper.getStrKey("match_show_less"),
                        com.activaweb.matchendirect.R.drawable.ic_minus_circle,
                        true
                    )
                )
            } else {
                // With 15 meetings this adds the 10 newest plus a show-more row.
                displayableItemList.addAll(matchRowBuilder(list.take(10)))
                displayableItemList.add(
                    HeadToHeadMoreFactRow(
                        languageHelper.getStrKey("match_show_more"),
                        com.activaweb.matchendirect.R.drawable.ic_plus_circle,
                        true
                    )
                )
            }
        } else {
            // When not expanded, every meeting is listed and no toggle row is added.
            displayableItemList.addAll(matchRowBuilder(list))
        }
    }
    return displayableItemList
}

private fun matchRowBuilder(list: List<MatchContent>): ArrayList<DisplayableItem> {
    val builderList = ArrayList<DisplayableItem>()
    var isLastLine: Boolean
    var isOdd: Boolean
    // True only below 10 rows, so a full ten-row slice from take(10) does not count as small.
    val smallLine = list.size < 10
    for (i in list.indices) {
        isLastLine = i == list.size - 1
        // Indices 1, 3, 5 and so on get the odd flag, and index 0 does not.
        isOdd = i % 2 != 0
        builderList.add(buildMatchRow(list[i], isLastLine, isOdd, smallLine))
    }
    return builderList
}

private fun buildTitleRow(icon: Int, context: Context, languageHelper: LanguageHelper) =
    GenericTitleRow(
        icon,
        languageHelper.getStrKey("matches_between_teams")
    )


private fun buildMatchRow(content: MatchContent, isLastLine: Boolean, isOdd: Boolean, smallLine: Boolean): LastMatchesRow {
    val matchRow = LastMatchesRow(content, isLastLine, isOdd, smallLine)
    return matchRow
}
