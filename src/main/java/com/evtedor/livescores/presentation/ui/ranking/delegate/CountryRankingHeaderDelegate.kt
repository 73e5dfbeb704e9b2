/*
 * Renders the column header of the country ranking and forwards taps on its info icon. The
 * delegate claims CountryRankHeaderRow items and gives each new holder the click listener and
 * language helper it holds. On every bind the holder fills four column titles from language keys
 * and attaches the info click handler.
 */
package com.evtedor.livescores.presentation.ui.ranking.delegate

import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.ranking.RankingTabAndInfoClickListener
import com.evtedor.livescores.presentation.ui.ranking.row.CountryRankHeaderRow
import perform.goal.android.ui.main.GoalTextView

class CountryRankingHeaderDelegate : AdapterDelegate<List<DisplayableItem>> {

    /**
     * Both properties must be set before the first holder is created, through the two-argument
     * constructor or directly. onCreateViewHolder reads them, and reading an unset lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rankingInfoListener: RankingTabAndInfoClickListener
    lateinit var langHelper: LanguageHelper

    /**
     * Leaves both lateinit properties unset.
     */
    constructor()

    constructor(listener: RankingTabAndInfoClickListener, languageHelper: LanguageHelper) : this() {
        this.rankingInfoListener = listener
        this.langHelper = languageHelper
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is CountryRankHeaderRow


    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return CountryRankingHeaderVH(parent, rankingInfoListener, langHelper)
    }


    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, viewHolder: BaseViewHolder<*>) {
        val vh: CountryRankingHeaderVH = viewHolder as CountryRankingHeaderVH
        val item: CountryRankHeaderRow = items[position] as CountryRankHeaderRow
        vh.bind(item)
    }

    /**
     * A nested class, not an inner one, so it gets the listener and helper as constructor
     * arguments. Each holder keeps the ones the delegate held when that holder was created.
     */
    private class CountryRankingHeaderVH(parent: ViewGroup, private var rankingInfoListener: RankingTabAndInfoClickListener, private val languageHelper: LanguageHelper) : BaseViewHolder<CountryRankHeaderRow>(parent, R.layout.country_rank_row_header) {
        private var infoIcon: ImageView = itemView.findViewById(R.id.country_rank_info_button)
        private var position: GoalTextView = itemView.findViewById(R.id.rank_row_position)
        private var name: GoalTextView = itemView.findViewById(R.id.country_row_name)
        private var team: GoalTextView = itemView.findViewById(R.id.country_row_set)
        private var points: GoalTextView = itemView.findViewById(R.id.rank_row_points)

        override fun bind(item: CountryRankHeaderRow) {
            // The handler is attached again on each bind. The new listener replaces the old one,
            // so repeated binds do not stack handlers.
            infoListener()
            position.text = languageHelper.getStrKey("position_short")
            name.text = languageHelper.getStrKey("country")
            team.text = languageHelper.getStrKey("team")
            points.text = languageHelper.getStrKey("ranking_points")
        }

        private fun infoListener() {
            infoIcon.setOnClickListener {
                // Sends the fixed string "Country", whichever row was bound.
                rankingInfoListener.onInfoIconClick("Country")
            }
        }
    }
}
