/*
 * Loads a ranking for the current language through FetchRankingsUseCase and turns it into a flat
 * list of display rows for the ranking screen. getRankingList shows the loader and disposes any
 * earlier request. It then starts a fetch that passes errors through RetryWithDelay, runs on a
 * background thread and delivers on the UI thread, and resume calls it again each time. The
 * enumFilter field decides whether the country or the club builder handles the result. Both
 * builders refill the shared displayableItems list, store the ranking in rankingListData, push the
 * rows to the view and hide the loader. detachView disposes the pending request before the base
 * class unbinds the view.
 */
package com.evtedor.livescores.presentation.ui.ranking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.data.entities.shared.ranking.Ranking
import com.evtedor.livescores.domain.interactors.FetchRankingsUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.delegate.RankingFilterDelegate
import com.evtedor.livescores.presentation.ui.ranking.row.ClubRankHeaderRow
import com.evtedor.livescores.presentation.ui.ranking.row.ClubRankingRow
import com.evtedor.livescores.presentation.ui.ranking.row.CountryRankHeaderRow
import com.evtedor.livescores.presentation.ui.ranking.row.CountryRankingRow
import com.evtedor.livescores.presentation.ui.ranking.row.LastUpdatedDateRow
import com.evtedor.livescores.presentation.ui.ranking.row.PointRankingRow
import com.evtedor.livescores.presentation.ui.ranking.row.RankingTabFilterRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils

import io.reactivex.disposables.Disposable

class RankingListPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val rankingsUseCase: FetchRankingsUseCase): BaseMvpPresenter<RankingListContract.View>(){

    /**
     * Holds the current fetch so that a new getRankingList call or detachView can cancel it.
     */
    private var getRankingSubscription: Disposable? = null

    /**
     * Set only by the builders or the error callback, so reading it before the first fetch
     * finishes throws UninitializedPropertyAccessException.
     */
    lateinit var rankingListData: Ranking

    /**
     * Chooses which builder runs when a fetch succeeds; a value other than COUNTRY or CLUB builds
     * no rows.
     */
    var enumFilter: RankingFilterDelegate.EnumFilter = RankingFilterDelegate.EnumFilter.COUNTRY

    /**
     * One list is reused for every build: each builder clears it first, and the same instance is
     * handed to the view.
     */
    private val displayableItems: ArrayList<DisplayableItem> = ArrayList()

    fun getRankingList() {
        view.displayLoader()
        // Disposing first means that when resume runs during a fetch, only the newest request
        // delivers rows.
        getRankingSubscription?.dispose()
        getRankingSubscription = rankingsUseCase.init(localeHelper.getLanguage())
            .execute()
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({
            if (it != null) {
                when (enumFilter) {

                    RankingFilterDelegate.EnumFilter.COUNTRY -> {
                        prepareCountryRankList(it)
                    }
                    RankingFilterDelegate.EnumFilter.CLUB -> {
                        prepareClubRankList(it)
                    }
                    else -> {}
                }
            }
        },
        {
            // Logs the error and sets an empty Ranking so rankingListData is initialised. No rows
            // are built, and the loader is hidden.
            FirebaseCrashlytics.getInstance().recordException(it)
            rankingListData = Ranking()
            if (isBoundToView()) view.hideLoader()
        })

    }

    /**
     * Each resume refetches from scratch rather than reusing rankingListData.
     */
    override fun resume() {
        getRankingList()
    }

    /**
     * Disposing before super.detachView stops a late success or error callback from reaching a
     * view that is being unbound.
     */
    override fun detachView() {
        getRankingSubscription?.dispose()
        super.detachView()
    }

    /**
     * Rows are pushed only while a view is bound.
     */
    private fun setData(list: List<DisplayableItem>) {
        if (isBoundToView()) view.setData(list)
    }

    /**
     * Builds rows in this order: an optional last-update row, the tab filter row with index 0, the
     * country header, then one CountryRankingRow per country.
     */
    fun prepareCountryRankList(ranking: Ranking){

        this.rankingListData = ranking

        displayableItems.clear()

        // The date row is added only when lastUpdate is neither null nor empty; the ?: "" only
        // satisfies the non-null parameter.
        if (StringUtils.isNotNullOrEmpty(ranking.lastUpdate)) displayableItems.add(LastUpdatedDateRow(rankingListData.lastUpdate ?: ""))
        displayableItems.add(RankingTabFilterRow(0))
        displayableItems.add(CountryRankHeaderRow())

        if (rankingListData.countries.isNotEmpty()) {
            for ((i, countryRow) in rankingListData.countries.withIndex()){
                // Only the final entry gets hasDivider true; with three countries, only index 2
                // does.
                val hasDivider = (i == rankingListData.countries.size - 1)
                val embedded = ArrayList<DisplayableItem>()
                // Each country's points become PointRankingRows tagged with the country id, and
                // they are nested inside its CountryRankingRow rather than added to the flat list.
                if(countryRow.points.isNotEmpty()){
                    for (point in countryRow.points){
                        embedded.add(PointRankingRow(point, countryRow.id))
                    }
                }
                displayableItems.add(CountryRankingRow(countryRow, hasDivider, embedded))
            }
        }

        setData(displayableItems)
        view.hideLoader()
    }

    /**
     * Follows the same layout as the country builder but uses tab index 1, the club header and
     * ClubRankingRow entries.
     */
    fun prepareClubRankList(ranking: Ranking){
        this.rankingListData = ranking

        displayableItems.clear()
        if (StringUtils.isNotNullOrEmpty(ranking.lastUpdate)) displayableItems.add(LastUpdatedDateRow(rankingListData.lastUpdate ?: ""))
        displayableItems.add(RankingTabFilterRow(1))
        displayableItems.add(ClubRankHeaderRow())

        if(rankingListData.clubs.isNotEmpty()) {

            for((i,clubRow) in rankingListData.clubs.withIndex()){
                // The last club is the only one flagged for a divider, following the same rule as
                // the country list.
                val hasDivider = (i == rankingListData.clubs.size - 1)
                val embedded = ArrayList<DisplayableItem>()
                if (clubRow.points.isNotEmpty()){
                    for (point in clubRow.points){
                        embedded.add(PointRankingRow(point, clubRow.id))
                    }
                }
                displayableItems.add(ClubRankingRow(clubRow, hasDivider, embedded))
            }
        }
        setData(displayableItems)
        view.hideLoader()

    }
}
