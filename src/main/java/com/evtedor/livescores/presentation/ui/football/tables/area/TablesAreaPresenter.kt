/*
 * Turns the tables of one area into display rows and hands them to the bound view. init stores the
 * area id, one flag per sport and the competition lists supplied for volleyball and rugby; it must
 * run before resume, because getTablesArea reads that state. For football or basketball,
 * getTablesArea fetches tables through a use case, retries on failure, does the work on a
 * background thread and delivers the result on the UI thread. For volleyball and rugby it converts
 * the stored lists at once. pause disposes any running fetch.
 */
package com.evtedor.livescores.presentation.ui.football.tables.area

import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.competition.Competition
import com.evtedor.livescores.domain.capabilities.basketball.table.BasketTableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableContent
import com.evtedor.livescores.domain.capabilities.football.table.TableZoneContent
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketTablesByAreaUseCase
import com.evtedor.livescores.domain.interactors.football.FetchFootballTablesByAreaUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.divider.row.BlueDividerRow
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.BasketTableRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableGroupRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableLegendRow
import com.evtedor.livescores.presentation.ui.shared.table.row.TableRow
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.StringUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Open class, so subclasses can use the protected subscription field and the protected setData and
 * onError methods.
 */
open class TablesAreaPresenter(
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val appConfigProvider: AppConfigProvider,
    private val dataManager: DataManager,
    private val configHelper: ConfigHelper,
    private val localeHelper: LocaleHelper,
    private val bettingHelper: BettingHelper,
    private val footballFavoriteManagerHelper: FootballFavoriteManagerHelper,
    private val fetchFootballTablesByAreaUseCase: FetchFootballTablesByAreaUseCase,
    private val fetchBasketTablesByAreaUseCase: FetchBasketTablesByAreaUseCase
) : BaseMvpPresenter<TablesAreaContract.View>() {

    /**
     * Handle of the running football or basketball fetch. It is assigned only when a remote fetch
     * starts and is disposed in pause; the volleyball and rugby paths never touch it.
     */
    protected var getTablesAreaSubscription: Disposable? = null
    /**
     * Readable within the module, but written only inside the presenter through init.
     */
    internal var areaId: String? = null
        private set
    /**
     * getTablesArea tests the flags in the order football, basketball, volleyball, rugby. If
     * several are true, only the first one in that order takes effect.
     */
    internal var isFootballTable: Boolean = false
        private set
    internal var isBasketballTable: Boolean = false
        private set
    internal var isVolleyballTable: Boolean = false
        private set
    internal var isRugbyTable: Boolean = false
        private set
    /**
     * Competitions supplied by the caller. These two sports are never fetched; their stored lists
     * are only converted.
     */
    internal var volleyBallTableAreaContents: List<Competition>? = null
        private set
    internal var rugbyTableAreaContents: List<Competition>? = null
        private set

    /**
     * Reloads on every resume, but only while a view is attached.
     */
    override fun resume() {
        if (isBoundToView()) {
            getTablesArea()
        }
    }

    /**
     * Cancels a pending fetch and its retries, so no result arrives after pause. The disposed
     * handle stays in the field until the next fetch overwrites it.
     */
    override fun pause() {
        getTablesAreaSubscription?.let {
            if (!it.isDisposed) it.dispose()
        }
    }

    /**
     * Builds one title row and a blue divider for each supplied competition. A null list yields an
     * empty list, and the view then shows nothing.
     */
    fun transformCompetitionTables(competitionTables: List<Competition>?): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()
        competitionTables?.let {
            // Ids of competitions that appear consecutively, i.e. split into several tables
            var oldCompetitionId = ""
            val listCompetitionsGroupIds = mutableListOf<String>()
            for (comp in competitionTables) {
                // Only neighbouring entries with the same id count as one split competition. An id
                // that repeats further apart is not detected.
                if (comp.id.toString() == oldCompetitionId) {
                    listCompetitionsGroupIds.add(comp.id.toString())
                }
                oldCompetitionId = comp.id.toString()
            }

            for (item in competitionTables) {
                val listZonesColor = mutableListOf<TableZoneContent>()
                // When a competition is split, its name is also used as the subtitle of each part.
                // Unsplit entries get a blank subtitle.
                if (listCompetitionsGroupIds.contains(item.id.toString())) {
                    if (StringUtils.isNotNullOrEmpty(item.name)) {
                        items.add(
                            TableGroupRow(
                                item.name,
                                item.name,
                                0,
                                0
                            )
                        )
                    } else {
                        items.add(
                            TableGroupRow(
                                item.name,
                                "",
                                0,
                                0
                            )
                        )
                    }
                } else {
                    items.add(
                        TableGroupRow(
                            item.name,
                            "",
                            0,
                            0
                        )
                    )
                }
                items.add(BlueDividerRow())

                var oldColorTableRow = ""
                var firstColorTableRow = true
                for (zoneColor in listZonesColor) {
                    if (zoneColor.color != oldColorTableRow && zoneColor.isNotTransparencyColor && StringUtils.isNotNullOrEmpty(
                            zoneColor.competitionName
                        )
                    ) {
                        items.add(
                            TableLegendRow(
                                firstColorTableRow,
                                zoneColor,
                                false
                            )
                        )
                        oldColorTableRow = zoneColor.color
                        firstColorTableRow = false
                    }
                }
            }
        }
        return items
    }

    /**
     * Builds football rows from the fetched contents. Each table gets a title, a header, one row
     * per team, a divider and legend rows for its colour zones.
     */
    private fun transformFootballTables(tableContents: List<TableContent>): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()

        // Ids of competitions that appear consecutively, i.e. split into several tables
        var oldCompetitionId = ""
        val listCompetitionsGroupIds = mutableListOf<String>()
        for (comp in tableContents) {
            // Example: ids [5, 5, 7] give group ids [5]. Then both id-5 tables are treated as
            // parts of one split competition, while 7 is not; ids [5, 7, 5] give no group ids.
            if (comp.competitionId == oldCompetitionId) {
                listCompetitionsGroupIds.add(comp.competitionId)
            }
            oldCompetitionId = comp.competitionId
        }

        for (item in tableContents) {
            val listZonesColor = mutableListOf<TableZoneContent>()
            // The subtitle for a split competition is the group name if present, otherwise the
            // round name, otherwise blank.
            if (listCompetitionsGroupIds.contains(item.competitionId)) {
                if (StringUtils.isNotNullOrEmpty(item.groupName)) {
                    items.add(
                        TableGroupRow(
                            item.competitionName,
                            item.groupName,
                            0,
                            0
                        )
                    )
                } else if (StringUtils.isNotNullOrEmpty(item.roundName)) {
                    items.add(
                        TableGroupRow(
                            item.competitionName,
                            item.roundName,
                            0,
                            0
                        )
                    )
                } else {
                    items.add(
                        TableGroupRow(
                            item.competitionName,
                            "",
                            0,
                            0
                        )
                    )
                }
            } else {
                items.add(
                    TableGroupRow(
                        item.competitionName,
                        "",
                        0,
                        0
                    )
                )
            }
            items.add(TableHeaderRow())

            var oldColorTableRow = ""
            for (option in item.tableRows) {
                // Tracks the zone colour of the previous row. Each row gets the
                // alternative-background setting from the app config.
                if (!StringUtils.isNotNullOrEmpty(oldColorTableRow) || option.tableZoneContent.color == oldColorTableRow) {
                    items.add(
                        TableRow(
                            appConfigProvider.hasTableAlternativeBackground(),
                            option,
                            false,
                            null
                        )
                    )
                } else {
                    items.add(
                        TableRow(
                            appConfigProvider.hasTableAlternativeBackground(),
                            option,
                            false,
                            null
                        )
                    )
                }
                oldColorTableRow = option.tableZoneContent.color
                // Every row's zone is collected, repeats included; the legend loop below removes
                // repeats.
                listZonesColor.add(option.tableZoneContent)
            }
            items.add(BlueDividerRow())

            // Emits one legend row per run of one colour, skipping transparent zones and zones
            // without a competition name. The last colour is updated only when a row is emitted,
            // so green, transparent, green yields one green row, while green, red, green yields
            // three.
            var oldColorLegendRow = ""
            // Only the first legend row emitted for each table gets true.
            var firstColorTableRow = true
            for (zoneColor in listZonesColor) {
                if (zoneColor.color != oldColorLegendRow && zoneColor.isNotTransparencyColor && StringUtils.isNotNullOrEmpty(
                        zoneColor.competitionName
                    )
                ) {
                    items.add(
                        TableLegendRow(
                            firstColorTableRow,
                            zoneColor,
                            false
                        )
                    )
                    oldColorLegendRow = zoneColor.color
                    firstColorTableRow = false
                }
            }
        }
        return items
    }

    /**
     * Uses the same split-competition rule as football, but emits no legend rows. Each table is a
     * title, a basketball header, one row per entry and a divider.
     */
    private fun transformBasketTables(tableContents: List<BasketTableContent>): List<DisplayableItem> {
        val items = mutableListOf<DisplayableItem>()

        var oldCompetitionId = ""
        val listCompetitionsGroupIds = mutableListOf<String>()
        for (comp in tableContents) {
            if (comp.competitionId == oldCompetitionId) {
                listCompetitionsGroupIds.add(comp.competitionId)
            }
            oldCompetitionId = comp.competitionId
        }
        for (item in tableContents) {
            if (listCompetitionsGroupIds.contains(item.competitionId)) {
                // Group name takes priority over round name, as in football, here written as
                // nested checks.
                if (item.groupName.isNullOrEmpty()) {
                    if (item.roundName.isNullOrEmpty()) {
                        items.add(
                            TableGroupRow(
                                item.competitionName,
                                "",
                                0,
                                0
                            )
                        )
                    } else {
                        items.add(
                            TableGroupRow(
                                item.competitionName,
                                item.roundName,
                                0,
                                0
                            )
                        )
                    }
                } else {
                    items.add(
                        TableGroupRow(
                            item.competitionName,
                            item.groupName,
                            0,
                            0
                        )
                    )
                }
            } else {
                items.add(
                    TableGroupRow(
                        item.competitionName,
                        "",
                        0,
                        0
                    )
                )
            }
            items.add(BasketTableHeaderRow())
            for (option in item.tableRows) {
                items.add(BasketTableRow(option, false))
            }
            items.add(BlueDividerRow())
        }
        return items
    }

    /**
     * Only the football and basketball branches build an Observable. Volleyball and rugby call
     * setData right away on the calling thread. If no flag is set, nothing is loaded and the view
     * keeps its current state.
     */
    fun getTablesArea() {
        var fetchContentTables: Observable<List<DisplayableItem>>? = null

        if (isFootballTable) {
            fetchContentTables = fetchFootballTablesByAreaUseCase
                .init(localeHelper.language, localeHelper.country, areaId)
                .execute()
                .map { tableContents -> transformFootballTables(tableContents) }
        } else if (isBasketballTable) {
            fetchContentTables = fetchBasketTablesByAreaUseCase
                .init(localeHelper.language, localeHelper.country, areaId)
                .execute()
                .map { tableContents -> transformBasketTables(tableContents) }
        } else if (isVolleyballTable) {
            // A null stored list gives an empty list, so the view is shown with no rows.
            setData(transformCompetitionTables(volleyBallTableAreaContents))
        } else if (isRugbyTable) {
            setData(transformCompetitionTables(rugbyTableAreaContents))
        }

        fetchContentTables?.let {
            // Failures pass through RetryWithDelay(3, 5) before onError is reached. subscribeOn
            // moves the use case and the transform inside map to the background scheduler. Only
            // the two subscribe callbacks run on the UI thread.
            getTablesAreaSubscription = it.retryWhen(RetryWithDelay(3, 5))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .subscribe({ displayables: List<DisplayableItem> -> setData(displayables) },
                    { throwable: Throwable -> onError(throwable) })
        }
    }

    /**
     * Acts only while a view is bound; a result that arrives after unbinding is dropped. The data
     * is set first, then the error is hidden, the content shown and loading hidden.
     */
    protected fun setData(displayables: List<DisplayableItem>) {
        if (isBoundToView) {
            view!!.setData(displayables)
            view!!.hideError()
            view!!.showContent()
            view!!.hideLoading()
        }
    }

    /**
     * Logs the failure, then swaps the loading state for the error state. Rows shown earlier are
     * not cleared here.
     */
    protected fun onError(throwable: Throwable) {
        if (isBoundToView) {
            view!!.logError(throwable)
            view!!.hideLoading()
            view!!.showError()
        }
    }

    /**
     * Stores state only and starts no load, so it must be called before resume or before a direct
     * call to getTablesArea. The lists are kept by reference.
     */
    fun init(
        areaId: String?,
        isFootballTable: Boolean,
        isBasketballTable: Boolean,
        isVolleyballTable: Boolean,
        isRugbyTable: Boolean,
        volleyBallTableAreaContents: List<Competition>?,
        rugbyTableAreaContents: List<Competition>?
    ) {
        this.areaId = areaId
        this.isFootballTable = isFootballTable
        this.isBasketballTable = isBasketballTable
        this.isVolleyballTable = isVolleyballTable
        this.isRugbyTable = isRugbyTable
        this.volleyBallTableAreaContents = volleyBallTableAreaContents
        this.rugbyTableAreaContents = rugbyTableAreaContents
    }

}
