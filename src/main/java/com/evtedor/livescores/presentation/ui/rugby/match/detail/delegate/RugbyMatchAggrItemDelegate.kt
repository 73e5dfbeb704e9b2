/*
 * Shows the aggregate (first-leg) line of a rugby match detail list and reports taps on it. The
 * delegate claims RugbyMatchAggrItemRow items and builds a holder with the detail listener and the
 * language helper. On each bind the holder sets its background from the zebra and last-item flags,
 * writes the localized title and a "home score away" text, sets a click handler that sends the
 * aggregate id to the listener, and turns the arrow for right-to-left locales.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.rugby.match.RugbyAggr
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailListener
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchAggrItemRow
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class RugbyMatchAggrItemDelegate(
        private val listener: RugbyMatchDetailListener,
        private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyMatchAggrItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchInformationItemViewHolder {
        return MatchInformationItemViewHolder(parent, listener, languageHelper)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchInformationItemViewHolder).bind(items[position] as RugbyMatchAggrItemRow)
    }

    /**
     * As an inner class the holder also keeps a reference to the enclosing delegate; the listener
     * and language helper it uses are the ones passed to its constructor.
     */
    inner class MatchInformationItemViewHolder(parent: ViewGroup, val listener: RugbyMatchDetailListener, val languageHelper: LanguageHelper) : BaseViewHolder<RugbyMatchAggrItemRow>(parent, R.layout.cardview_match_description_info_item) {
        private var container: ConstraintLayout = itemView.findViewById(R.id.match_description_info_item_container)
        private var tvDescription: GoalTextView = itemView.findViewById(R.id.gtv_match_description_info_description)
        private var tvTitle: GoalTextView = itemView.findViewById(R.id.gtv_match_description_info_title)
        private var shadow: View = itemView.findViewById(R.id.view_last_item_shadow)
        private var arrow: ImageView = itemView.findViewById(R.id.iv_arrow_next_double)

        override fun bind(item: RugbyMatchAggrItemRow) {

            // This background is set again in the last-item branch below, so the final colour is
            // decided there.
            if (item.isZebra) {
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }

            // The title is the localized "first_leg" text with a colon appended.
            tvTitle.text = languageHelper.getStrKey("first_leg") + ":"
            tvDescription.text = generateAggrText(item.aggr)
            // The listener is replaced on every bind, so a recycled holder reports the current
            // row's aggregate; a null aggregate sends an empty id.
            container.setOnClickListener {
                listener.onAggrClicked(item.aggr?.id ?: "")
            }

            // A last item gets a transparent container and a visible shadow whose drawable follows
            // the zebra flag, e.g. zebra and last gives the zebra shadow over a transparent
            // background.
            if (item.isLastItem) {
                shadow.visible()
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.DesignColorTransparent)
                if (item.isZebra) {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    shadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                shadow.gone()
                if (item.isZebra) {
                    container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
                } else {
                    container.setBackgroundExt(perform.goal.ads.base.R.color.white)
                }
            }

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            // The direction comes from the device default locale, not from the language helper.
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                // Rotating by 180 degrees points the arrow the other way for right-to-left text;
                // the else branch resets it, since holders are recycled.
                arrow.rotation = 180.0f
            } else {
                arrow.rotation = 0.0f
            }
        }

        /**
         * returns a string in the form of :
         * Men's saracins 0 - 0 Liverpool
         * */
        private fun generateAggrText(aggr: RugbyAggr?): String {

            val homeName = aggr?.teamAName ?: ""
            val awayName = aggr?.teamBName ?: ""

            // -1 marks a missing score; if either side is missing only " - " is shown, so ftsA 12
            // with ftsB null gives "A  -  B" with doubled spaces, while 12 and 7 give "A 12 - 7
            // B".
            val homeScore = aggr?.ftsA ?: -1
            val awayScore = aggr?.ftsB ?: -1

            val score = if (homeScore == -1 || awayScore == -1) {
                " - "
            } else {
                "$homeScore - $awayScore"
            }

            // Null names become empty strings, so a null aggregate yields only the separator
            // padded by spaces.
            return "$homeName $score $awayName"
        }
    }
}
