/*
 * Loads the tables screen for the currently selected sport and turns the results into display rows
 * for the view. Lifecycle calls (resume, pause, updateTables) lead into getTables, which picks one
 * of four loaders by sportFilter. Each loader builds a tables stream and a popular-leagues stream,
 * maps each through its transform function into rows, and zips them with the popular rows first.
 * The result goes through RetryWithDelay and reaches setData or onError on the UI thread.
 * getTablesAreaSubscription, sportFilter and firstPageView are shared across these calls, and a
 * running request must be disposed before a new one is started.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTablesAreaContent
import com.evtedor.livescores.domain.capabilities.football.popular.PopularItemsDto
import com.evtedor.livescores.domain.capabilities.football.table.TablesAreaContent
import com.evtedor.livescores.domain.capabilities.rugby.table.RugbyTablesAreaContent
import com.evtedor.livescores.domain.capabilities.volleyball.table.VolleyTablesAreaContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesUseCase
import com.evtedor.livescores.domain.interactors.football.FetchPopularsUseCase
import com.evtedor.livescores.domain.interactors.rugby.FetchRugbyTablesUseCase
import com.evtedor.livescores.domain.interactors.volleyball.FetchVolleyballTablesUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TableCountryRow
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TablePopularBasketLeagueRow
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TablePopularLeagueRow
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TablePopularRugbyLeagueRow
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TablePopularVolleyLeagueRow
import com.evtedor.livescores.presentation.ui.football.tables.all.row.TableTypeHeaderRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.sport.SportFilterProvider
import com.evtedor.livescores.rx.AndroidSchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class TablesPresenter(
        private val androidSchedulerProvider: AndroidSchedulerProvider,
        private val dataManager: DataManager,
        private val configHelper: ConfigHelper,
        private val localeHelper: LocaleHelper,
        private val bettingHelper: BettingHelper,
        private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
        private val fetchFootballTablesUseCase: FetchFootballTablesUseCase,
        private val fetchBasketTablesUseCase: FetchBasketTablesUseCase,
        private val fetchVolleyTablesUseCase: FetchVolleyballTablesUseCase,
        private val fetchRugbyTablesUseCase: FetchRugbyTablesUseCase,
        private val fetchPopularsUseCase: FetchPopularsUseCase,
        private val sportFilterProvider: SportFilterProvider,
        private val languageHelper: LanguageHelper,
        private val context: Context
) : BaseMvpPresenter<TablesContract.View>() {

    /**
     * Handle on the single running request. Each loader overwrites it when it subscribes, and
     * unregister disposes it. If a loader starts nothing, the previous handle stays in place.
     */
    private var getTablesAreaSubscription: Disposable? = null

    /**
     * Seeded from the persisted global sport when the presenter is built. resume re-reads the
     * persisted value and replaces this if the two differ.
     */
    private var sportFilter: SportFilter = sportFilterProvider.getDefaultRetainSportFilter(dataManager.getGlobalAppSport())

    /**
     * Starts true so the first resume fetches; pause sets it back to true under the condition
     * checked there.
     */
    private var firstPageView: Boolean = true

    /**
     * The persisted sport can change while this screen is away, because setSportFilter saves it
     * globally. Here the stored value is compared with it and the view is told about any change. A
     * changed filter alone does not refetch unless firstPageView is set.
     */
    override fun resume() {
        val filter = getSportFilter()

        if (sportFilter != filter) {
            sportFilter = filter
            view.updateSportFilterValue(sportFilter)
        }

        // The first resume fetches, and so does a resume after a pause that disposed a request
        // still in flight; otherwise fresh data comes only through updateTables.
        if (firstPageView) {
            getTables()
            firstPageView = false
        }
    }

    override fun pause() {
        // The comparison with false is true only when a subscription exists and has not been
        // disposed. In RxJava a lambda subscriber also reports itself disposed once it has
        // completed or failed. With no subscription yet, the left side is null and the flag is
        // left alone.
        if (getTablesAreaSubscription?.isDisposed == false) firstPageView = true
        unregister()
    }

    /**
     * Disposes only a live subscription; the field keeps the old handle afterwards, which the
     * isDisposed checks tolerate.
     */
    private fun unregister() {
        if (getTablesAreaSubscription != null && !getTablesAreaSubscription!!.isDisposed) {
            getTablesAreaSubscription!!.dispose()
        }
    }

    /**
     * Updates the in-memory filter, persists it as the app-wide sport, then sends a local
     * "LEFT_MENU_UPDATE" broadcast so receivers of that action can refresh. No data is fetched
     * here, so a caller wanting tables for the new sport has to call updateTables afterwards.
     */
    fun setSportFilter(sportFilter: SportFilter) {
        this.sportFilter = sportFilter
        dataManager.saveGlobalAppSport(this.sportFilter)

        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("LEFT_MENU_UPDATE"))
    }

    /**
     * Reads the persisted sport on every call, not the sportFilter field, so it reflects changes
     * saved by other screens.
     */
    fun getSportFilter(): SportFilter {
        return sportFilterProvider.getDefaultRetainSportFilter(dataManager.getGlobalAppSport())
    }

    /**
     * Position of the filter in bettingPageAvailableSports. A filter missing from that list gives
     * -1 from indexOf, which is mapped to 0, the first position.
     */
    fun getCurrentAppSportFilterPosition(sportFilter: SportFilter): Int {
        val pos = sportFilterProvider.bettingPageAvailableSports.indexOf(sportFilter)
        return if (pos == -1) 0 else pos
    }

    /**
     * Ignored when no view is attached. Disposing before getTables means an older request cannot
     * deliver its rows after the new one starts. The loading indicator is shown first, and setData
     * or onError hides it.
     */
    fun updateTables() {
        if (isBoundToView) {
            view.showLoading()
            unregister()
            getTables()
        }
    }

    /**
     * Sport values other than these four fall into the empty branch. That starts no request and
     * leaves the loading state and getTablesAreaSubscription as they were.
     */
    fun getTables() {
        when (sportFilter) {
            SportFilter.FOOTBALL -> {
                getFootballTables()
            }
            SportFilter.BASKETBALL -> {
                getBasketballTables()
            }
            SportFilter.VOLLEYBALL -> getVolleyballTables()
            SportFilter.RUGBY -> getRugbyTables()
            else -> {
            }
        }
    }

    /**
     * Both use cases may return a null observable. A request is made if at least one exists, and a
     * missing one is replaced by a single empty list so zip still gets a pair.
     */
    private fun getFootballTables() {
        // tables
        val dcc = localeHelper.defaultCountryCode
        val fetchFootballTablesObs = fetchFootballTablesUseCase
                .init(languageHelper.selectedLanguageCode, dcc)
                .execute()?.map { transformFootballTables(it) }
        // popular leagues
        val fpuc = fetchPopularsUseCase.init(languageHelper.selectedLanguageCode, dcc)
        val fetchPopularLeaguesObs = fpuc?.execute()?.map { transformPopularLeagues(it) }

        // If both observables are null, nothing is subscribed and the view receives neither data
        // nor an error.
        if (fetchFootballTablesObs != null || fetchPopularLeaguesObs != null) {
            // Each source is subscribed on the io scheduler separately, so the tables and
            // popular-leagues calls run in parallel inside the zip.
            val tables = fetchFootballTablesObs?.subscribeOn(Schedulers.io()) ?: Observable.just(ArrayList<DisplayableItem>())
            val popularLeagues = fetchPopularLeaguesObs?.subscribeOn(Schedulers.io()) ?: Observable.just(ArrayList<DisplayableItem>())

            // popular leagues are listed before the tables
            val combinedObservable = Observable.zip(
                    tables,
                    popularLeagues,
                    BiFunction<ArrayList<DisplayableItem>, ArrayList<DisplayableItem>, ArrayList<DisplayableItem>> {
                        // The first parameter comes from the tables stream and the second from the
                        // popular stream. The body swaps them so popular rows come first, e.g.
                        // [header, popular A, EmptyRow] + [header, country X] gives five rows in
                        // that order.
                        tablesContents, popularLeagueRows ->
                        val list = ArrayList<DisplayableItem>()
                        list.addAll(popularLeagueRows)
                        list.addAll(tablesContents)
                        list
                    }
            )
            // Assigned before any emission arrives, so pause and updateTables can dispose this
            // request while it is still running.
            getTablesAreaSubscription = combinedObservable
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(
                            ({
                                setData(it)
                            }),
                            ({
                                onError(it)
                            })
                    )
        }
    }

    /**
     * Unlike football, a request starts only when the tables observable exists. A null tables
     * observable means nothing is fetched even if populars are available, while a null popular
     * observable is replaced by an empty list. The popular use case is given the sport so it
     * returns basketball competitions.
     */
    private fun getBasketballTables() {
        val dcc = localeHelper.defaultCountryCode
        // tables
        val fetchBasketTablesObs = fetchBasketTablesUseCase
                .init(languageHelper.selectedLanguageCode, dcc)
                .execute()?.map { transformBasketballTables(it) }
        // populars
        val fpuc = fetchPopularsUseCase.init(languageHelper.selectedLanguageCode, dcc, SportFilter.BASKETBALL)
        val fetchPopularLeaguesObs = fpuc?.execute()?.map { transformBasketPopularLeagues(it) }

        if (fetchBasketTablesObs != null) {
            val combinedObservable = Observable.zip(
                    fetchBasketTablesObs.subscribeOn(Schedulers.io()),
                    fetchPopularLeaguesObs?.subscribeOn(Schedulers.io()) ?: Observable.just(ArrayList<DisplayableItem>()),
                    BiFunction<ArrayList<DisplayableItem>, ArrayList<DisplayableItem>, ArrayList<DisplayableItem>> { t1, t2 ->
                        val list = ArrayList<DisplayableItem>()
                        // t2 is the popular-leagues list and t1 the tables list; popular rows go
                        // first, as in the football loader.
                        list.addAll(t2)
                        list.addAll(t1)
                        list
                    }
            )
            getTablesAreaSubscription = combinedObservable
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(
                            ({
                                setData(it)

                            }),
                            ({
                                onError(it)
                            })
                    )
        }
    }

    /**
     * Follows the basketball loader: the tables observable is required, the popular observable is
     * optional, and the popular use case is initialised for volleyball.
     */
    private fun getVolleyballTables() {
        val dcc = localeHelper.defaultCountryCode
        // tables
        val fetchVolleyTablesObs = fetchVolleyTablesUseCase
                .init(languageHelper.selectedLanguageCode, dcc)
                .execute()?.map { transformVolleyballTables(it) }
        // populars
        val fpuc = fetchPopularsUseCase.init(languageHelper.selectedLanguageCode, dcc, SportFilter.VOLLEYBALL)
        val fetchPopularLeaguesObs = fpuc?.execute()?.map { transformVolleyPopularLeagues(it) }

        if (fetchVolleyTablesObs != null) {
            val combinedObservable = Observable.zip(
                    fetchVolleyTablesObs.subscribeOn(Schedulers.io()),
                    fetchPopularLeaguesObs?.subscribeOn(Schedulers.io()) ?: Observable.just(ArrayList<DisplayableItem>()),
                    BiFunction<ArrayList<DisplayableItem>, ArrayList<DisplayableItem>, ArrayList<DisplayableItem>> { t1, t2 ->
                        val list = ArrayList<DisplayableItem>()
                        list.addAll(t2)
                        list.addAll(t1)
                        list
                    }
            )
            getTablesAreaSubscription = combinedObservable
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(
                            ({
                                setData(it)
                            }),
                            ({
                                onError(it)
                            })
                    )
        }
    }

    /**
     * Follows the basketball loader, but both use cases receive localeHelper.language and
     * localeHelper.realCountry instead of the selected language code and default country code.
     */
    private fun getRugbyTables() {
        // tables
        val fetchRugbyTablesObs = fetchRugbyTablesUseCase
                .init(localeHelper.language, localeHelper.realCountry)
                .execute()?.map { transformRugbyTables(it) }
        // populars
        val fpuc = fetchPopularsUseCase.init(localeHelper.language, localeHelper.realCountry, SportFilter.RUGBY)
        val fetchPopularLeaguesObs = fpuc?.execute()?.map { transformRugbyPopularLeagues(it) }

        if (fetchRugbyTablesObs != null) {
            val combinedObservable = Observable.zip(
                    fetchRugbyTablesObs.subscribeOn(Schedulers.io()),
                    fetchPopularLeaguesObs?.subscribeOn(Schedulers.io()) ?: Observable.just(ArrayList<DisplayableItem>()),
                    BiFunction<ArrayList<DisplayableItem>, ArrayList<DisplayableItem>, ArrayList<DisplayableItem>> { t1, t2 ->
                        val list = ArrayList<DisplayableItem>()
                        list.addAll(t2)
                        list.addAll(t1)
                        list
                    }
            )
            getTablesAreaSubscription = combinedObservable
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(
                            ({
                                setData(it)
                            }),
                            ({
                                onError(it)
                            })
                    )
        }
    }

    /**
     * Emits an "all_competitions" header and then one TableCountryRow per entry, with only the
     * first flagged true. For example, three countries A, B, C give header, (true, A), (false, B),
     * (false, C), four rows in all. An empty list yields the header alone.
     */
    private fun transformFootballTables(list: List<TablesAreaContent>): ArrayList<DisplayableItem> {
        var isFirst = true
        val list2 = ArrayList<DisplayableItem>()
        list2.add(TableTypeHeaderRow(languageHelper.getStrKey("all_competitions")))
        list.forEach() {
            list2.add(TableCountryRow(isFirst, it))
            isFirst = false
        }
        return list2
    }

    /**
     * Same row layout as the football transform, applied to basketball entries.
     */
    private fun transformBasketballTables(list: List<BasketTablesAreaContent>): ArrayList<DisplayableItem> {
        var isFirst = true
        val list2 = ArrayList<DisplayableItem>()
        list2.add(TableTypeHeaderRow(languageHelper.getStrKey("all_competitions")))
        list.forEach() {
            list2.add(TableCountryRow(isFirst, it))
            isFirst = false
        }
        return list2
    }

    /**
     * Same row layout as the football transform, applied to volleyball entries.
     */
    private fun transformVolleyballTables(list: List<VolleyTablesAreaContent>): ArrayList<DisplayableItem> {
        var isFirst = true
        val list2 = ArrayList<DisplayableItem>()
        list2.add(TableTypeHeaderRow(languageHelper.getStrKey("all_competitions")))
        list.forEach() {
            list2.add(TableCountryRow(isFirst, it))
            isFirst = false
        }
        return list2
    }

    /**
     * Same row layout as the football transform, applied to rugby entries.
     */
    private fun transformRugbyTables(list: List<RugbyTablesAreaContent>): ArrayList<DisplayableItem> {
        var isFirst = true
        val list2 = ArrayList<DisplayableItem>()
        list2.add(TableTypeHeaderRow(languageHelper.getStrKey("all_competitions")))
        list.forEach() {
            list2.add(TableCountryRow(isFirst, it))
            isFirst = false
        }
        return list2
    }

    /**
     * When popularCompetitions is null, no header is added and the result is just the EmptyRow.
     * Otherwise the entries are sorted by popularityOrder, and sortedBy places null keys first.
     * Null entries are then dropped. For example, orders [3, 1] give header, row(1), row(3),
     * EmptyRow. The trailing EmptyRow is appended in every case, so after the zip it sits between
     * the popular rows and the tables header.
     */
    private fun transformPopularLeagues(dto: PopularItemsDto): ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        dto.popularCompetitions?.let { // sorted list
            result.add(TableTypeHeaderRow(languageHelper.getStrKey("popular_competitions")))
            it.sortedBy { it?.popularityOrder }
                    .forEach {
                        val posc = it?.let { TablePopularLeagueRow(it) }
                        if (posc != null) result.add(posc)
                    }
        }
        result.add(EmptyRow())
        return result
    }

    /**
     * Same sorting, null handling and trailing EmptyRow as transformPopularLeagues, but it builds
     * basketball popular rows.
     */
    private fun transformBasketPopularLeagues(dto: PopularItemsDto): ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        dto.popularCompetitions?.let { // sorted list
            result.add(TableTypeHeaderRow(languageHelper.getStrKey("popular_competitions")))
            it.sortedBy { it?.popularityOrder }
                    .forEach {
                        val posc = it?.let { TablePopularBasketLeagueRow(it) }
                        if (posc != null) result.add(posc)
                    }
        }
        result.add(EmptyRow())
        return result
    }

    /**
     * Same sorting, null handling and trailing EmptyRow as transformPopularLeagues, but it builds
     * volleyball popular rows.
     */
    private fun transformVolleyPopularLeagues(dto: PopularItemsDto): ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        dto.popularCompetitions?.let { // sorted list
            result.add(TableTypeHeaderRow(languageHelper.getStrKey("popular_competitions")))
            it.sortedBy { it?.popularityOrder }
                    .forEach {
                        val posc = it?.let { TablePopularVolleyLeagueRow(it) }
                        if (posc != null) result.add(posc)
                    }
        }
        result.add(EmptyRow())
        return result
    }

    /**
     * Same sorting, null handling and trailing EmptyRow as transformPopularLeagues, but it builds
     * rugby popular rows.
     */
    private fun transformRugbyPopularLeagues(dto: PopularItemsDto): ArrayList<DisplayableItem> {
        val result = ArrayList<DisplayableItem>()
        dto.popularCompetitions?.let { // sorted list
            result.add(TableTypeHeaderRow(languageHelper.getStrKey("popular_competitions")))
            it.sortedBy { it?.popularityOrder }
                    .forEach {
                        val posc = it?.let { TablePopularRugbyLeagueRow(it) }
                        if (posc != null) result.add(posc)
                    }
        }
        result.add(EmptyRow())
        return result
    }

    /**
     * Delivered on the UI thread. The bound check covers a view that detached after the request
     * started. The error is hidden before content is shown, so a previous failure does not stay
     * visible over new data.
     */
    private fun setData(list: ArrayList<DisplayableItem>) {
        if (isBoundToView) {
            view.setData(list)
            view.hideError()
            view.showContent()
            view.hideLoading()
        }
    }

    /**
     * Reached only once RetryWithDelay gives up and passes the error on. The bound check covers a
     * view that detached after the request started. The view's data is not cleared here; only the
     * loading indicator is hidden and the error state shown.
     */
    private fun onError(throwable: Throwable) {
        if (isBoundToView) {
            view.logError(throwable)
            view.hideLoading()
            view.showError()
        }
    }
}
