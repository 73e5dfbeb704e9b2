/*
 * Builds the rugby head-to-head row list from the match page content and pushes it to the bound
 * view. headToHeadInit stores the data and MPU ads, then selectCategory builds the form column and
 * then the matches-between-teams column. The showMore flag and the cached mpuItems persist between
 * calls. This lets updateDataSource rebuild the same page after the show-more toggle, without new
 * input. Rows reach the view only while it is bound.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.headtohead

import android.content.Context
import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.data.entities.rugby.match.headToHead.H2h
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMoreFactRow
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.form.RugbyToHeadMatchesBuilder
import com.evtedor.livescores.presentation.ui.rugby.match.headtohead.matchesbetweenteams.RugbyMatchesBetweenTeamBuilder

class RugbyMatchHeadToHeadPresenter(private val context: Context,
                                     private val appVariants: AppVariants,
                                     private val configHelper: ConfigHelper,
                                     private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                     private val languageHelper: LanguageHelper) : BaseMvpPresenter<RugbyMatchHeadToHeadContract.View>() {

    /**
     * Kept between calls and cleared on each selectCategory. This same object is handed to the
     * view, which may add items to it.
     */
    private var displayableItems: MutableList<DisplayableItem> = ArrayList()
    /**
     * Starts as an empty RugbyMatchPageContent, so building before any data has arrived yields an
     * empty form column.
     */
    private var data: RugbyMatchPageContent = RugbyMatchPageContent()
    /**
     * When true, the matches-between-teams column shows every row; when false, it is cut to 11. It
     * is changed only by reverseMoreMatchItem.
     */
    private var showMore = false
    /**
     * Holds the last MPU ads given to selectCategory so that updateDataSource can reuse them.
     */
    private var mpuItems: List<DisplayableItem> = emptyList()

    /**
     * The data is stored only while a view is bound. If no view is bound, the list is built from
     * the previous data and not delivered.
     */
    fun headToHeadInit(data: RugbyMatchPageContent?, adsMPUItems: List<DisplayableItem>) {
        if (isBoundToView) {
            this.data = data!!
        }
        selectCategory(adsMPUItems)
    }

    fun selectCategory(adsMPUItems: List<DisplayableItem>) {
        displayableItems.clear()
        displayableItems.addAll(buildFormColumn(data, adsMPUItems))
        displayableItems.addAll(buildMatchesBetweenTeamsColumn(data))
        mpuItems = adsMPUItems
        setData(displayableItems)
    }

    override fun pause() {
    }

    override fun resume() {
    }

    /**
     * Unlike selectCategory, this builds a new list instead of reusing displayableItems. It takes
     * data and ads from the last headToHeadInit.
     */
    fun updateDataSource() {
        val headToHeadItems: MutableList<DisplayableItem> = ArrayList()
        headToHeadItems.addAll(buildFormColumn(data, mpuItems))
        headToHeadItems.addAll(buildMatchesBetweenTeamsColumn(data))
        setData(headToHeadItems)
    }

    fun reverseMoreMatchItem() {
        showMore = !showMore
    }

    // The last h2h entry is skipped; MPU ads go before the third form row
    private fun buildFormColumn(data: RugbyMatchPageContent, mpuItems: List<DisplayableItem>): ArrayList<DisplayableItem> {
        val displayableItems = ArrayList<DisplayableItem>()
        val form: MutableList<H2h> = ArrayList()
        // form holds exactly one entry each time, so each row is built from a single h2h entry. A
        // null head-to-head or h2h list gives an empty column.
        data.rugbyHeadToHead?.h2h?.forEachIndexed { index, h2h ->
            if (index != data.rugbyHeadToHead?.h2h?.size!!.minus(1)) {
                form.clear()
                form.add(h2h)
            } else return@forEachIndexed
            // Example: with 4 entries, indices 0 to 2 are built and the ads come before row 2.
            // With 3 entries, index 2 is the last and is skipped, so no ads are added.
            if (index == 2 && mpuItems.isNotEmpty()) {
                displayableItems.addAll(mpuItems)
            }
            displayableItems.addAll(RugbyToHeadMatchesBuilder.buildHomeTeamAllMatchesRow(data.rugbyHeadToHead, data.rugbyMatchContent, form, languageHelper))
        }
        return displayableItems
    }

    private fun buildMatchesBetweenTeamsColumn(data: RugbyMatchPageContent): ArrayList<DisplayableItem> {
        val items = ArrayList<DisplayableItem>()
        val rows: MutableList<DisplayableItem> = RugbyMatchesBetweenTeamBuilder.buildMatchesBetweenTeamsRows(data, context)
        // Example: 15 rows collapsed gives 11 rows plus a "match_show_more" row. Expanded gives
        // all 15 plus "match_show_less". With 11 rows or fewer there is no toggle row, and
        // showMore is left as it was.
        if (rows.size > 11) {
            if (showMore) {
                items.addAll(rows)
                items.add(HeadToHeadMoreFactRow("match_show_less", R.drawable.ic_minus_circle, true))
                showMore = true
            } else {
                items.addAll(rows.subList(0, 11))
                items.add(HeadToHeadMoreFactRow("match_show_more", R.drawable.ic_plus_circle, true))
                showMore = false
            }
        } else {
            items.addAll(rows)
        }
        return items
    }

    /**
     * Pushes the list and then asks for a redraw, but only while a view is bound. Otherwise the
     * rows are dropped.
     */
    private fun setData(displayableItems: MutableList<DisplayableItem>) {
        if (isBoundToView) {
            view!!.setData(displayableItems)
            view!!.showContent()
        }
    }

}
