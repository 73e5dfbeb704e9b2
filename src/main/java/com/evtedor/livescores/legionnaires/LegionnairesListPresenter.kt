/*
 * Loads the legionnaires list in the user's language and turns it into display rows for the bound
 * view. getLegionnairesList starts the request, replacing any earlier one, runs it on the
 * background scheduler and hands the result to setData or onError on the UI thread. setData adds a
 * header row when config has a legionnaires block, then one row per response item. resume passes
 * lastRequestDate, stamped when a request ends, to Utils.getRequestDelay.
 */
package com.evtedor.livescores.legionnaires

import com.evtedor.livescores.data.entities.shared.legionnaires.LegionnairesResponse
import com.evtedor.livescores.domain.interactors.LegionnairesUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.legionnaires.row.LegionnairesHeaderRow
import com.evtedor.livescores.legionnaires.row.LegionnairesListRow
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.Utils
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date

open class LegionnairesListPresenter(private val configHelper: ConfigHelper,
                                private val androidSchedulerProvider: AndroidSchedulerProvider,
                                private val localeHelper: LocaleHelper,
                                private val fetchLegionnairesUseCase: LegionnairesUseCase
) : BaseMvpPresenter<LegionnairesListContract.View>() {

    /**
     * Kept so a new call can dispose the previous request, which leaves at most one subscription
     * from this presenter live at a time.
     */
    private var getLegionnairesSubscription: Disposable? = null
    /**
     * Stays null until a request first ends, whether it succeeded or failed.
     */
    private var lastRequestDate: Date? = null
    private var delay: Int = 0

    open fun getLegionnairesList() {
        view.showLoader()

        // Disposing first drops any earlier request still running, so its late result can't
        // overwrite this one's rows or hide the loader.
        getLegionnairesSubscription?.dispose()
        getLegionnairesSubscription = fetchLegionnairesUseCase.init(localeHelper.language).execute()
            .retryWhen(RetryWithDelay(3, 5))
            .subscribeOn(androidSchedulerProvider.backgroundThread())
            .observeOn(androidSchedulerProvider.uiThread())
            .subscribe({ legionnairesResponse ->
                if (legionnairesResponse != null) {
                    lastRequestDate = Calendar.getInstance().time
                    setData(legionnairesResponse)
                }
            }, { e ->
                lastRequestDate = Calendar.getInstance().time
                onError(e)
            })
    }

    override fun resume() {
        // Only recomputes delay from the time the last request ended; no request is started here.
        delay = Utils.getRequestDelay(lastRequestDate, 600)
    }

    private fun setData(legionnairesListResponse: LegionnairesResponse?) {
        // Skipped entirely when no view is attached, so a result arriving after unbind touches
        // nothing, including the loader.
        if (isBoundToView) {

            // A null or empty item list leaves the current content on screen; only the loader is
            // hidden below.
            if (legionnairesListResponse?.items != null && legionnairesListResponse.items!!.isNotEmpty()) {
                val itemsList: MutableList<DisplayableItem> = ArrayList()

                if (configHelper.config.legionnaires != null) {
                    itemsList.add(LegionnairesHeaderRow(
                        configHelper.config.legionnaires.sentence_1,
                        configHelper.config.legionnaires.sentence_2,
                    ))
                }

                // Null entries are skipped, so items [a, null, b] with a legionnaires config block
                // give three rows: header, a, b. A missing hasStats becomes false and a missing
                // shirtNumber becomes 0.
                for (item in legionnairesListResponse.items!!) {
                    if (item != null) {
                        val legionnairesListRow = LegionnairesListRow.Legionnaires(
                            item.matchName,
                            item.matchDate,
                            item.matchId,
                            item.matchMid,
                            item.description,
                            item.playerId,
                            item.playerGsmId,
                            item.playerUuid,
                            item.playerName,
                            item.teamId,
                            item.teamGsmId,
                            item.teamAId,
                            item.teamBId,
                            item.hasStats ?: false,
                            item.shirtNumber ?: 0
                        )
                        itemsList.add(legionnairesListRow)
                    }
                }

                view.setData(itemsList)
                view.showContent()
            }

            view.hideLoader()

        }
    }

    /**
     * Also does nothing without a bound view; the error is logged through the view before the
     * loader gives way to the error state.
     */
    private fun onError(e: Throwable) {
        if (isBoundToView) {
            view.logError(e)
            view.hideLoader()
            view.showError()
        }
    }

    companion object

}
