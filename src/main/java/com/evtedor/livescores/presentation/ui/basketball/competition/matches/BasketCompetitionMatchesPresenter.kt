/*
 * Turns a competition's matches into list rows for the view, grouped under one date header per
 * local day, each row carrying its stored favourite state. The sorted list is stored before the
 * bound-view check, so it is kept even while no view is attached. onFavoriteChanged flips the
 * favourite in the handler and rebuilds the rows from that stored list, so it relies on an earlier
 * getMatches.
 */
package com.evtedor.livescores.presentation.ui.basketball.competition.matches

import android.content.Context
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.preferences.favourite.basket.BasketMatchFavoriteHandler
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.competition.matches.row.BasketballCompetitionMatchRow
import com.evtedor.livescores.presentation.ui.shared.date.row.DateRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/** The competition's matches by day, in the app language's date format, with each match's favourite state. */
class BasketCompetitionMatchesPresenter(
    context: Context,
    private val favoriteHandler: BasketMatchFavoriteHandler,
    private val appConfigProvider: AppConfigProvider
) : BaseMvpPresenter<BasketCompetitionMatchesContract.View>() {

    private var matches: List<BasketMatchContent> = emptyList()

    fun getMatches(matches: List<BasketMatchContent>) {
        this.matches = matches.sortedBy { it.matchDate }
        if (!isBoundToView) return
        val input = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()
        // Dates are read as UTC and printed in the device zone, so a match at 23:30 UTC falls
        // under the next day's header on a device at UTC+1.
        val title = DateTimeFormat.forPattern("EEEE d MMMM").withLocale(appConfigProvider.getLocaleDefault()).withZone(DateTimeZone.getDefault())
        val rows = ArrayList<DisplayableItem>()
        var day: String? = null
        this.matches.forEach { match ->
            val date = runCatching { title.print(input.parseDateTime(match.matchDate)) }.getOrDefault("")
            // Because the list is sorted, a header is added only when the day text changes: Mon,
            // Mon, Tue gives header, match (first), match, header, match (first).
            val first = date != day
            if (first) rows.add(DateRow(date))
            day = date
            rows.add(BasketballCompetitionMatchRow(match, favoriteHandler.isBasketMatchFavorite(match.matchUuid), first))
        }
        // No matches yields a single empty-state row rather than an empty list.
        if (rows.isEmpty()) rows.add(EmptyRow())
        view.setData(rows)
    }

    fun onFavoriteChanged(match: BasketMatchContent) {
        if (favoriteHandler.isBasketMatchFavorite(match.matchUuid)) favoriteHandler.removeBasketMatchFavorite(match.matchUuid)
        else favoriteHandler.addBasketMatchFavorite(match.matchUuid, match.matchDate)
        getMatches(matches)
    }
}
