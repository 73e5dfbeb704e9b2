/*
 * Renders the column header of the club ranking. The labels are looked up by key in
 * LanguageHelper, and a tap on the info icon reports "Club" to RankingTabAndInfoClickListener. The
 * delegate holds the listener and the helper and passes both to each holder it creates.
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
import com.evtedor.livescores.presentation.ui.ranking.row.ClubRankHeaderRow
import perform.goal.android.ui.main.GoalTextView

class ClubRankingHeaderDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * These lateinit fields are set only by the two-argument constructor. A delegate made with the
     * no-argument one throws UninitializedPropertyAccessException in onCreateViewHolder.
     */
    private lateinit var rankingInfoListener : RankingTabAndInfoClickListener
    private lateinit var langHelper : LanguageHelper

    constructor(listener : RankingTabAndInfoClickListener, languageHelper: LanguageHelper) : this(){
        this.rankingInfoListener = listener
        this.langHelper = languageHelper
    }

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is ClubRankHeaderRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ClubRankingHeaderVH(parent, rankingInfoListener, langHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ClubRankingHeaderVH).bind(items[position] as ClubRankHeaderRow)
    }

    /**
     * This nested class is not inner, so it receives the listener and the helper through its
     * constructor.
     */
    private class ClubRankingHeaderVH(parent: ViewGroup, private val rankingInfoListener: RankingTabAndInfoClickListener, private val languageHelper: LanguageHelper) : BaseViewHolder<ClubRankHeaderRow>(parent, R.layout.club_rank_row_header) {
        private val infoIcon = itemView.findViewById<ImageView>(R.id.club_rank_info_button)
        private val position = itemView.findViewById<GoalTextView>(R.id.rank_row_position)
        private val name = itemView.findViewById<GoalTextView>(R.id.club_row_name)
        private val ranking = itemView.findViewById<GoalTextView>(R.id.club_row_ranking)
        private val points = itemView.findViewById<GoalTextView>(R.id.rank_row_points)

        override fun bind(item: ClubRankHeaderRow) {
            // The click listener is set again on every bind and replaces the previous one.
            infoListener()
            // The keys are looked up on each bind, so the labels follow the helper's current
            // language. Note that the ranking column takes "ranking_points" and the points column
            // takes "coefficient".
            this.position.text = languageHelper.getStrKey("position_short")
            name.text = languageHelper.getStrKey("team")
            ranking.text = languageHelper.getStrKey("ranking_points")
            points.text = languageHelper.getStrKey("coefficient")
        }

        private fun infoListener(){
            infoIcon.setOnClickListener {
                // The fixed "Club" argument tells the listener which ranking's info icon was
                // tapped.
                rankingInfoListener.onInfoIconClick("Club")
            }
        }
    }
}
