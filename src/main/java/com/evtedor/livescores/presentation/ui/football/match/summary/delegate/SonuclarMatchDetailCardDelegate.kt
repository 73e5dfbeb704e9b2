/*
 * Renders a match-detail card showing an iddaa code, a competition flag, the competition name and
 * group, and a date. The delegate claims SonuclarMatchDetailsCard items and hands its listener to
 * each view holder it creates. The holder registers itself once as the click listener for the
 * whole card. Each bind stores the card, so a later click forwards the most recently bound card to
 * onItemClicked. Each section is shown or hidden per bind, so a recycled card never keeps the
 * previous match's visibility.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.summary.row.SonuclarMatchDetailsCard
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

class SonuclarMatchDetailCardDelegate(private var mListener: MatchSummaryListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is SonuclarMatchDetailsCard
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<SonuclarMatchDetailsCard> {
        return SonuclarMatchDetailCardViewHolder(parent, mListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as SonuclarMatchDetailCardViewHolder).bind(items[position] as SonuclarMatchDetailsCard)
    }

    /**
     * Implements View.OnClickListener itself, so a single listener is attached in init and reused
     * for the holder's whole lifetime.
     */
    inner class SonuclarMatchDetailCardViewHolder(parent: ViewGroup, private var mListener: MatchSummaryListener) : BaseViewHolder<SonuclarMatchDetailsCard>(parent,
            R.layout.cardview_sonuclar_competition_detail), View.OnClickListener {

        private val iddaaLayout = itemView.findViewById<ConstraintLayout>(R.id.cardview_competition_detail_iddaa_layout)
        private val iddaaCode = itemView.findViewById<GoalTextView>(R.id.cardview_competition_detail_iddaa_code)
        private val flag = itemView.findViewById<ImageView>(R.id.cardview_competition_detail_flag)
        private val competitionName = itemView.findViewById<GoalTextView>(R.id.cardview_competition_detail_name)
        private val competitionGroup = itemView.findViewById<GoalTextView>(R.id.cardview_competition_detail_group)
        private val date = itemView.findViewById<GoalTextView>(R.id.cardview_competition_detail_date)

        /**
         * Null until the first bind; a click before then would pass null to onItemClicked.
         */
        private var matchDetailsCard: SonuclarMatchDetailsCard? = null

        init {
            itemView.setOnClickListener(this)
        }

        @SuppressLint("SetTextI18n")
        override fun bind(matchDetailsCard: SonuclarMatchDetailsCard) {
            this.matchDetailsCard = matchDetailsCard

            // A code of 0 hides the whole iddaa section instead of showing "0".
            if (matchDetailsCard.iddaaCode != 0) {
                iddaaCode.text = matchDetailsCard.iddaaCode.toString()
                iddaaLayout.visible()
            } else {
                iddaaLayout.gone()
            }

            if (StringUtils.isNotNullOrEmpty(matchDetailsCard.flagUrl)) {
                // The raw flagUrl is resolved through Utils.getFlagUrl, and the default flag
                // drawable is shown both while loading and if loading fails.
                GlideApp.with(context).load(Utils.getFlagUrl(matchDetailsCard.flagUrl, context)).placeholder(ContextCompat.getDrawable(context,
                        com.evtedor.livescores.ads.R.drawable.flag_default)).error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.flag_default)).into(flag)
                flag.visible()
            } else {
                // The flag view is hidden when the flagUrl check fails, so no image request is
                // made.
                flag.gone()
            }

            // Short competition names share one line with the group
            if (matchDetailsCard.competitionName != null && matchDetailsCard.competitionName.length < 25) {
                // The limit is 25 characters: a 24-character name is merged with the group and
                // separated by a space, for example "Premier League" and "Group A" become "Premier
                // League Group A", while a name of 25 or more characters is not merged.
                competitionName.text = "${Utils.getTextOrHyphen(matchDetailsCard.competitionName)} ${Utils.getTextOrHyphen(matchDetailsCard.competitionGroup)}"
                competitionGroup.gone()
            } else {
                // Long or null names use two separate lines; each value is passed through
                // Utils.getTextOrHyphen, and the group view is made visible again because an
                // earlier bind may have hidden it.
                competitionName.text = Utils.getTextOrHyphen(matchDetailsCard.competitionName)
                competitionGroup.text = Utils.getTextOrHyphen(matchDetailsCard.competitionGroup)
                competitionGroup.visible()
            }

            date.text = Utils.getTextOrHyphen(matchDetailsCard.date)
        }

        override fun onClick(view: View) {
            // Reports the card stored by the last bind, not the view that was tapped.
            mListener.onItemClicked(matchDetailsCard)
        }
    }
}
