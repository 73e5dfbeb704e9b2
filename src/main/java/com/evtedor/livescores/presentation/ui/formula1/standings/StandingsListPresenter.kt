/*
 * Fetches Formula 1 standings for a chosen year and turns them into the flat row list that the
 * standings view shows, either drivers or teams depending on enumFilter. getStandingList stores
 * the year, shows the loader and starts a new Rx request, cancelling any earlier one. The use case
 * gets the current language and year, work runs on the background scheduler, and results come back
 * on the UI scheduler. On success, preparePilotList or prepareTeamList rebuilds the shared
 * displayableItems list, records standingData, sends the list to the view and hides the loader.
 * resume repeats the fetch for the last selected year.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.data.entities.shared.formula1.standings.Formula1Standings
import com.evtedor.livescores.domain.interactors.FetchFormula1StandingsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.formula1.standings.delegate.StandingsFilterDelegate
import com.evtedor.livescores.presentation.ui.formula1.standings.row.PilotRankingRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.PilotStandingHeaderRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.StandingsTabFilterRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.TeamRankingRow
import com.evtedor.livescores.presentation.ui.formula1.standings.row.TeamStandingHeaderRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import io.reactivex.disposables.Disposable

class StandingsListPresenter(private val androidSchedulerProvider: AndroidSchedulerProvider, private val localeHelper: LocaleHelper, private val standingsUseCase: FetchFormula1StandingsUseCase)
    : BaseMvpPresenter<StandingsListContract.View>() {

    /**
     * Reading this before it is assigned throws. It is assigned only by the two prepare methods or
     * by the error callback.
     */
    lateinit var standingData: Formula1Standings
    /**
     * Holds the in-flight request so that the next getStandingList call can dispose it before it
     * starts a new one.
     */
    private var getStandingsSubscription: Disposable? = null
    /**
     * Decides which list a fetch result builds, and it is read only when the result arrives. Any
     * value other than PILOTS or TEAM builds nothing.
     */
    var enumFilter = StandingsFilterDelegate.EnumFilter.PILOTS
    /**
     * The same ArrayList instance is cleared, refilled and passed to setData on every rebuild.
     */
    private val displayableItems = ArrayList<DisplayableItem>()
    /**
     * Stays empty until getStandingList runs, so a resume before any fetch requests the empty
     * string as the year.
     */
    var selectedYear: String = ""

    fun getStandingList(year: String) {

        selectedYear = year
        view.displayLoader()

        // Disposing the previous request first means a slower, older response cannot overwrite the
        // rows for the newly selected year.
        getStandingsSubscription?.dispose()
        getStandingsSubscription = standingsUseCase.init(localeHelper.getLanguage(), selectedYear).execute()
                .retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({ standings ->

                    standings?.let {

                        // The header year text is updated only when the response carries seasons.
                        // Otherwise it keeps its earlier value.
                        it.seasons?.let { it1 -> view.setHeaderYearText(it1) }

                        // The filter is read when the response arrives, not when the request
                        // starts, so a change in between affects which list is built.
                        when(enumFilter) {

                            StandingsFilterDelegate.EnumFilter.PILOTS -> preparePilotList(it)

                            StandingsFilterDelegate.EnumFilter.TEAM -> prepareTeamList(it)

                            else -> {}
                        }

                    }
                }, { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                    // Fall back to empty standings so later reads of standingData don't fail
                    standingData = Formula1Standings()
                    // The error callback hides the loader only while a view is attached. Nothing
                    // is rebuilt, so any rows already shown stay in place.
                    if (isBoundToView) {
                        view.hideLoader()
                    }
                })

    }

    /**
     * Re-runs the fetch with the stored year each time the presenter resumes.
     */
    override fun resume() {
        getStandingList(selectedYear)
    }


    /**
     * Rows are pushed only while a view is bound.
     */
    private fun setData(list: List<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(list)
        }
    }


    /**
     * Builds a tab row, then the driver header, then one row per non-null driver. A null or empty
     * driver list leaves just those first two rows.
     */
    fun preparePilotList(standings: Formula1Standings) {

        standingData = standings

        displayableItems.clear()

        // The driver list passes 0 here and the team list passes 1.
        displayableItems.add(StandingsTabFilterRow(0))

        displayableItems.add(PilotStandingHeaderRow())
        if (!standings.pilots.isNullOrEmpty()) {

            standings.pilots?.let {
                for ((i, pilot) in it.withIndex()) {
                    // The flag compares against the size of the raw list, nulls included. With 20
                    // entries, only index 19 gets true, and if that entry is null no row gets the
                    // flag.
                    val isLastItem: Boolean = i == standings.pilots!!.size - 1

                    pilot?.let { pilotRanking ->
                        displayableItems.add(PilotRankingRow(pilotRanking, isLastItem))
                    }
                }
            }
        }
        setData(displayableItems)
        view.hideLoader()
    }


    /**
     * Mirrors preparePilotList using the team list, the team header and team rows.
     */
    fun prepareTeamList(standings: Formula1Standings) {

        standingData = standings

        displayableItems.clear()

        displayableItems.add(StandingsTabFilterRow(1))

        displayableItems.add(TeamStandingHeaderRow())
        if (!standings.teams.isNullOrEmpty()) {
            standings.teams?.let {

                for ((i, team) in it.withIndex()) {
                    // As for drivers, with 10 teams only index 9 is flagged, and a null last entry
                    // leaves no row flagged.
                    val isLastItem: Boolean = i == standings.teams!!.size - 1

                    team?.let { teamRanking ->
                        displayableItems.add(TeamRankingRow(teamRanking, isLastItem))
                    }
                }

            }
        }
        setData(displayableItems)
        view.hideLoader()
    }

}
