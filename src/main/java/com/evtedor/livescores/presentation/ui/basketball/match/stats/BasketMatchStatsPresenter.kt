/*
 * Builds the row list for one team's basketball stats screen off the main thread and hands it to
 * the bound view. getStats picks the home or away player list and coach fields from the match
 * content. It turns them into a stats container row plus optional coach rows on an io thread, then
 * delivers the result on the main thread through setData, which drops it if no view is bound. Each
 * getStats call disposes the previous subscription, and destroy disposes the last one before the
 * base teardown.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.stats

import android.content.Context
import android.text.TextUtils
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.stat.BasketStatPlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketCoachRow
import com.evtedor.livescores.presentation.ui.basketball.match.stats.row.BasketStatsContainerRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleHeaderRow
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BasketMatchStatsPresenter(private val context: Context,
                                private val languageHelper: LanguageHelper) : BaseMvpPresenter<BasketMatchStatsContract.View>() {

    /**
     * Holds the latest getStats subscription so that a newer call, or destroy, can cancel it
     * before its result reaches the view.
     */
    private var disposable: Disposable? = null
    private val displayableItems = ArrayList<DisplayableItem>()

    /**
     * A null content does nothing and leaves whatever the view last showed; a non-null content
     * replaces any build still in flight.
     */
    fun getStats(team: TeamType, content: BasketMatchPageContent?) {
        content?.let { stat ->
            disposable?.dispose()
            disposable =
                    Observable.just(content)
                            .subscribeOn(Schedulers.io())
                            .map {

                                // Row order is what the list displays: the team's stats container
                                // row first, then, only when the coach name is non-empty, a
                                // localized coach title and the coach row. For example, the home
                                // team with an empty teamACoachName yields a single row.
                                ArrayList<DisplayableItem>().apply {
                                    if (team == TeamType.HOME) {
                                        addAll(getHomeStats(stat.basketStatPlayerTeamsContent.basketStatPlayerHomeContents))
                                        if (!TextUtils.isEmpty(stat.basketMatchContent.teamACoachName)) {
                                            add(TitleHeaderRow(languageHelper.getStrKey("coach")))
                                            add(BasketCoachRow(stat.basketMatchContent.teamACoachUuid,
                                                    stat.basketMatchContent.teamACoachName))
                                        }
                                    } else {
                                        // Any team value other than HOME is treated as the away
                                        // side and reads the team B coach fields.
                                        addAll(getAwayStats(stat.basketStatPlayerTeamsContent.basketStatPlayerAwayContents))
                                        if (!TextUtils.isEmpty(stat.basketMatchContent.teamBCoachName)) {
                                            add(TitleHeaderRow(languageHelper.getStrKey("coach")))
                                            add(BasketCoachRow(stat.basketMatchContent.teamBCoachUuid,
                                                    stat.basketMatchContent.teamBCoachName))
                                        }

                                    }
                                }

                            }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // This runs on the main thread because of observeOn above, so the
                                // view is only touched there.
                                setData(it)
                            },
                                    {})
        }
    }

    /**
     * The cast to ArrayList holds for results from getStats because map builds an ArrayList; other
     * callers must also pass an ArrayList whenever a view is bound.
     */
    internal fun setData(it: List<DisplayableItem>) {
        // Results that arrive after the view has detached are dropped rather than delivered.
        if (isBoundToView) {
            view.setData(it as ArrayList<DisplayableItem>)
        }

    }

    /**
     * The whole player list is wrapped in one container row rather than one row per player;
     * getAwayStats does the same for the away list.
     */
    private fun getHomeStats(it: List<BasketStatPlayerContent>): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()

        items.add(BasketStatsContainerRow(it))


        return items
    }

    private fun getAwayStats(it: List<BasketStatPlayerContent>): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()

        items.add(BasketStatsContainerRow(it))

        return items
    }


    override fun resume() {
    }

    override fun pause() {
    }

    /**
     * Cancels a pending build so its callback cannot fire after teardown; super.destroy runs last.
     */
    override fun destroy() {
        if (disposable != null) {
            disposable!!.dispose()
        }
        super.destroy()
    }
}
