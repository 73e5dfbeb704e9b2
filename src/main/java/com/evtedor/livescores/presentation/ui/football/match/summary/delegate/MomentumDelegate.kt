/*
 * Renders MomentumRow items of a delegate-driven list as the momentum card. The adapter checks
 * isForViewType for each position and creates a ViewHolder that inflates momentum_card. Binding
 * sets the title from the language helper and feeds the chart with crests, momentum points and
 * events. The two bonus images are loaded by Glide only when betting is enabled. Taps on the info
 * icon and the bonus button go to the MomentumListener passed in.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.summary.MomentumListener
import com.evtedor.livescores.presentation.ui.football.match.summary.row.MomentumRow
import com.evtedor.livescores.presentation.views.widget.momentum.MomentumContainerView
import com.evtedor.livescores.utils.GlideApp
import perform.goal.android.ui.main.GoalTextView

/** The momentum chart card: info icon opens the explanation, the bonus button the partner offer. */
class MomentumDelegate(
    private val momentumListener: MomentumListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is MomentumRow

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = ViewHolder(parent)

    /**
     * Both casts assume isForViewType matched this position, so only MomentumRow items and this
     * delegate's ViewHolder arrive here.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as ViewHolder).bind(items[position] as MomentumRow)
    }

    private inner class ViewHolder(parent: ViewGroup) : BaseViewHolder<MomentumRow>(parent, R.layout.momentum_card) {
        private val title = itemView.findViewById<GoalTextView>(R.id.gtv_momentum_title)
        private val info = itemView.findViewById<ImageView>(R.id.iv_momentum_info)
        private val chart = itemView.findViewById<MomentumContainerView>(R.id.mcv_momentum)
        private val bonusLogo = itemView.findViewById<ImageView>(R.id.iv_momentum_bonus_logo)
        private val bonusButton = itemView.findViewById<ImageView>(R.id.iv_momentum_bonus_button)

        override fun bind(item: MomentumRow) {
            title.text = languageHelper.getStrKey("momentum")
            info.setOnClickListener { momentumListener.onMomentumDialogClick() }
            chart.setHomeTeamLogo(item.homeCrestUrl)
            chart.setAwayTeamLogo(item.awayCrestUrl)
            chart.setMomentumItems(item.momentumDataList)
            chart.setMomentumEvents(item.momentumDataList.size, item.momentumEventDataList)
            // With betting off, null is passed instead of the row's URL, so loadBonus hides the
            // image even when the row carries a URL.
            loadBonus(bonusLogo, if (item.isBettingEnabled) item.bonusLogoUrl else null)
            loadBonus(bonusButton, if (item.isBettingEnabled) item.bonusButtonUrl else null)
            // The listener is set even when the button is GONE, but a GONE view takes no touches,
            // so it only fires when a bonus button is shown.
            bonusButton.setOnClickListener { momentumListener.onMomentumBettingListener() }
        }

        /**
         * A null or empty URL sets GONE. Otherwise the view is made VISIBLE and Glide loads into
         * it. Both branches set visibility, so a recycled holder never keeps the state of a
         * previous row.
         */
        private fun loadBonus(view: ImageView, url: String?) {
            if (url.isNullOrEmpty()) {
                view.visibility = View.GONE
            } else {
                view.visibility = View.VISIBLE
                GlideApp.with(view.context).load(url).into(view)
            }
        }
    }
}
