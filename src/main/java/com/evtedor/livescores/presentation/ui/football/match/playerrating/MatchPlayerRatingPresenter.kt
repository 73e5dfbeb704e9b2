/*
 * Turns a match's lineups into rating rows for one team at a time and hands them to the bound
 * view. It keeps the lineups from the latest update and the side last shown, so each new update
 * redraws that same side. The side starts as away. Rows are built on the io scheduler, and results
 * come back on the main thread, where they reach the view only if it is still bound.
 */
package com.evtedor.livescores.presentation.ui.football.match.playerrating

import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember
import com.evtedor.livescores.domain.capabilities.football.match.LineupsContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingHeaderRow
import com.evtedor.livescores.presentation.ui.football.match.playerrating.row.MatchPlayerRatingRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderRow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MatchPlayerRatingPresenter @Inject constructor(
        private val languageHelper: LanguageHelper
) : BaseMvpPresenter<MatchPlayerRatingContract.View>() {

    /**
     * Set only by getMatchPlayerRating. Both side getters read it immediately, so they need one
     * earlier call with lineups.
     */
    private lateinit var matchPlayerRating: LineupsContent
    private var home = false

    fun getMatchPlayerRating(lineupsContent: LineupsContent) {
        // Updates that arrive while no view is bound are dropped entirely, lineups included. The
        // stored lineups then stay as they were until the next bound update.
        if (isBoundToView) {
            matchPlayerRating = lineupsContent
            if (home) {
                getHomeMatchPlayerRating()
            } else {
                getAwayMatchPlayerRating()
            }
        }
    }

    fun getAwayMatchPlayerRating() {
        home = false
        // Both team names go into the header for either side. Only the member list differs between
        // this method and getHomeMatchPlayerRating.
        Observable.just(matchPlayerRating)
                .subscribeOn(Schedulers.io())
                .map { matchContent: LineupsContent ->
                    return@map getDisplayableItems(matchContent.homeTeamName,
                            matchContent.awayTeamName,
                            matchContent.awayMembers)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    setData(data)
                }
    }

    fun getHomeMatchPlayerRating() {
        home = true
        Observable.just(matchPlayerRating)
                .subscribeOn(Schedulers.io())
                .map { matchContent: LineupsContent ->
                    return@map getDisplayableItems(matchContent.homeTeamName,
                            matchContent.awayTeamName,
                            matchContent.homeMembers)
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { data ->
                    setData(data)
                }
    }

    /**
     * Rows come in this order: team header, lineup title, starters, then a substitutes title only
     * when there are substitutes, then the substitutes. For example, 11 starters and 7 substitutes
     * give 21 rows, and 11 starters with no substitutes give 13.
     */
    private fun getDisplayableItems(homeTeamName: String, awayTeamName: String, members: List<LineupMember>): ArrayList<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        displayableItems.add(MatchPlayerRatingHeaderRow(homeTeamName, awayTeamName))
        displayableItems.add(TitleHeaderRow(languageHelper.getStrKey("line_up")))
        displayableItems.addAll(buildStartersPlayers(members))
        buildSubstitutesPlayers(members).apply {
            if (isNotEmpty()) {
                displayableItems.add(TitleHeaderRow(languageHelper.getStrKey("substitutes")))
            }
            displayableItems.addAll(this)
        }
        return displayableItems
    }

    /**
     * Starters are members who are neither substitutes nor staff.
     */
    private fun buildStartersPlayers(members: List<LineupMember>): List<MatchPlayerRatingRow> {
        val startersPlayersList = ArrayList<MatchPlayerRatingRow>()
        for (lineupMember in members) {
            if (!lineupMember.position.isSubstitute && !lineupMember.position.isStaffMember) {
                startersPlayersList.add(MatchPlayerRatingRow(lineupMember, false))
            }
        }
        return startersPlayersList
    }

    /**
     * Every member flagged as a substitute is taken, with no staff check.
     */
    private fun buildSubstitutesPlayers(members: List<LineupMember>): List<MatchPlayerRatingRow> {
        val startersPlayersList = ArrayList<MatchPlayerRatingRow>()
        for (lineupMember in members) {
            if (lineupMember.position.isSubstitute) {
                startersPlayersList.add(MatchPlayerRatingRow(lineupMember, false))
            }
        }
        return startersPlayersList
    }

    private fun setData(data: List<DisplayableItem>) {
        // Binding is checked again because the rows arrive asynchronously, and the view may have
        // been unbound in the meantime.
        if (isBoundToView) {
            val view: MatchPlayerRatingContract.View = view
            view.setData(data)
            view.showContent()
        }
    }

    /**
     * Both lifecycle hooks are empty, so the fragment's onDisplay and onHide have no effect on the
     * presenter.
     */
    override fun pause() {
    }

    override fun resume() {
    }
}
