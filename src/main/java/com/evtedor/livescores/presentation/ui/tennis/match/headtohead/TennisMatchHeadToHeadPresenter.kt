/*
 * Builds the row list for the head-to-head tab and pushes it to the bound view. headToHeadInit is
 * the only entry point: it stores the page content and ad rows, rebuilds displayableItems from
 * scratch, then calls the view's setData followed by showContent.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead

import android.content.Context

import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.TennisHeadToHeadMatchesBuilder

class TennisMatchHeadToHeadPresenter constructor(private val context: Context,
                                                 private val appVariants: AppVariants,
                                                 private val configHelper: ConfigHelper,
                                                 private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
) : BaseMvpPresenter<TennisMatchHeadToHeadContract.View>() {
    private var mpuItem : List<DisplayableItem> = emptyList()
    /**
     * Starts as a page built with no fields set, and is what gets used if headToHeadInit runs
     * before a view is bound.
     */
    private var data: TennisMatchPageContent = TennisMatchPageContent.Builder().build()
    /**
     * Reused for every build and passed to the view by reference, so rows the view inserts stay in
     * it until the next clear.
     */
    private val displayableItems: MutableList<DisplayableItem> = mutableListOf()

    fun headToHeadInit(data: TennisMatchPageContent, adsMPUItems: List<DisplayableItem>) {
        // When no view is bound, the new content and ad rows are dropped and the list is rebuilt
        // from the previous ones.
        if (isBoundToView()) {
            this.data = data
            mpuItem = adsMPUItems
        }

        displayableItems.clear()

        displayableItems.addAll(TennisHeadToHeadMatchesBuilder.buildHomeTeamAllMatchesRow(this.data.tennisMatchContent, context))
        // Two spacer rows separate the home player's matches from the betting block.
        displayableItems.add(EmptyRow())
        displayableItems.add(EmptyRow())
        displayableItems.addAll(TennisHeadToHeadMatchesBuilder.buildMostPlayedBettingItemColumn(this.data.tennisMatchContent, appVariants, configHelper, geoRestrictedFeaturesManager))
        displayableItems.addAll(TennisHeadToHeadMatchesBuilder.buildAwayTeamAllMatchesRow(this.data.tennisMatchContent, context))
        // The MPU ad rows always come last.
        displayableItems.addAll(mpuItem)

        setData(displayableItems)
    }

    private fun setData(items: MutableList<DisplayableItem>) {
        if (isBoundToView) {
            view!!.setData(items)
            view!!.showContent()
        }
    }

    override fun resume() {
    }

    override fun pause() {
    }
}
