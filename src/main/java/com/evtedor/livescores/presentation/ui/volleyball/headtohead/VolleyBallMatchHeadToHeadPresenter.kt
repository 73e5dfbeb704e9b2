/*
 * Builds the head-to-head row list for a volleyball match: home team form rows, then any MPU ad
 * rows, then the matches between the teams. That last column is capped at 11 rows, with a
 * show-more or show-less toggle row when there are more. headToHeadInit stores the page content
 * and MPU rows, and updateDataSource rebuilds from those stored values after the toggle flips
 * showMore. Each built list goes to the bound view through setData and showContent.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead

import android.content.Context
import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.headtohead.row.HeadToHeadMoreFactRow
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.form.VolleyballToHeadMatchesBuilder
import com.evtedor.livescores.presentation.ui.volleyball.headtohead.matchesbetweenteams.VolleyBallMatchesBetweenTeamBuilder

class VolleyBallMatchHeadToHeadPresenter(private val context: Context, private val appVariants: AppVariants, private val configHelper: ConfigHelper,
                                         private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                         private val languageHelper: LanguageHelper,
                                         ) : BaseMvpPresenter<VolleyBallMatchHeadToHeadContract.View>() {

    /**
     * Whether the matches-between-teams column shows every row; reverseMoreMatchItem flips it, and
     * the next build reads it.
     */
    private var showMore = false
    private var displayableItems: ArrayList<DisplayableItem> = ArrayList()
    private var data: VolleyballMatchPageContent =  VolleyballMatchPageContent()
    /**
     * Kept from the last selectCategory so updateDataSource can rebuild with the same MPU rows.
     */
    private var mpuItems : List<DisplayableItem> = listOf()

    /**
     * Content is stored only while a view is bound; otherwise the rows are built from the
     * previously stored data. A null argument with a bound view throws.
     */
    fun headToHeadInit(data: VolleyballMatchPageContent?, adsMPUItems : List<DisplayableItem>) {
        if (isBoundToView) {
            this.data = data!!
        }
        selectCategory(adsMPUItems)
    }

    fun selectCategory(adsMPUItems : List<DisplayableItem>) {
        // Reuses one list and clears it first, so earlier rows do not pile up, including banner
        // rows the fragment inserted at the front.
        displayableItems.clear()
        displayableItems.addAll(buildFormColumn(data,adsMPUItems))
        displayableItems.addAll(buildMatchesBetweenTeamsColumn(data))
        this.mpuItems = adsMPUItems
        setData(displayableItems)
    }

    override fun resume() {
        return
    }

    override fun pause() {
        return
    }

    fun updateDataSource() {
        // Unlike selectCategory, this builds a fresh list, so rows handed to the view earlier are
        // left untouched.
        val list: MutableList<DisplayableItem> = ArrayList()
        list.addAll(buildFormColumn(data,mpuItems))
        list.addAll(buildMatchesBetweenTeamsColumn(data))
        setData(list)
    }

    private fun buildFormColumn(data: VolleyballMatchPageContent, mpuItems : List<DisplayableItem>): ArrayList<DisplayableItem> {
        val formColumn: MutableList<DisplayableItem> = ArrayList()

        formColumn.addAll(VolleyballToHeadMatchesBuilder.buildHomeTeamAllMatchesRow(data, context))

        if (mpuItems.isNotEmpty()) {
            formColumn.addAll(mpuItems)
        }

        return formColumn as ArrayList<DisplayableItem>
    }

    private fun buildMatchesBetweenTeamsColumn(data: VolleyballMatchPageContent): ArrayList<DisplayableItem> {
        val mbTeamsColumn: MutableList<DisplayableItem> = ArrayList()
        // With 15 match rows and showMore false, the column is the first 11 plus a show-more row.
        // With showMore true it is all 15 plus a show-less row. With 11 or fewer it is every row
        // and no toggle row.
        val matchesLimit = 11
        val matchesRow = VolleyBallMatchesBetweenTeamBuilder.buildMatchesBetweenTeamsRows(data, context)
        if (matchesRow.size > matchesLimit) {
            if (showMore) {
                mbTeamsColumn.addAll(matchesRow)
                mbTeamsColumn.add(HeadToHeadMoreFactRow(languageHelper.getStrKey("match_show_less"),
                    R.drawable.ic_minus_circle, true))

            } else {
                mbTeamsColumn.addAll(matchesRow.take(matchesLimit))
                mbTeamsColumn.add(HeadToHeadMoreFactRow(languageHelper.getStrKey("match_show_more"),
                    R.drawable.ic_plus_circle, true))
            }
        } else {
            mbTeamsColumn.addAll(matchesRow)
        }
        return mbTeamsColumn as ArrayList<DisplayableItem>
    }

    /**
     * Rows built while no view is bound are dropped, not queued.
     */
    private fun setData(displayableList: MutableList<DisplayableItem>) {
        if (isBoundToView) {
            view!!.apply {
                setData(displayableList)
                showContent()
            }
        }
    }

    fun reverseMoreMatchItem(){
        showMore= !showMore
    }
}
