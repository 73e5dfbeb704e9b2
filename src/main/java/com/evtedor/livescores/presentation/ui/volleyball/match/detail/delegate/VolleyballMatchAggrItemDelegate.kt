/*
 * Shows a match's aggregate row, labelled with the "first_leg" text and a score line for both
 * teams. The delegate claims VolleyballMatchAggrItemRow items and passes its listener and language
 * helper to each holder. On bind the holder picks a zebra or white background, switches to a
 * transparent background with a shadow drawable on the last row, and forwards taps to the listener
 * with the aggregate's id. It also turns the arrow for right-to-left locales.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.volleyball.match.Aggr
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.VolleyballMatchDetailListener
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.VolleyballMatchAggrItemRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView

class VolleyballMatchAggrItemDelegate(
    private val listener: VolleyballMatchDetailListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyballMatchAggrItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchInformationItemViewHolder {
        return MatchInformationItemViewHolder(parent, this.listener, languageHelper)
    }

    /**
     * The casts rely on isForViewType having matched this position to a
     * VolleyballMatchAggrItemRow.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as MatchInformationItemViewHolder).bind(items[position] as VolleyballMatchAggrItemRow)
    }

    /**
     * These constructor properties shadow the delegate's fields of the same names, and bind uses
     * the holder's own copies.
     */
    inner class MatchInformationItemViewHolder(parent: ViewGroup,
                                               val listener: VolleyballMatchDetailListener,
                                               val languageHelper: LanguageHelper)
        : BaseViewHolder<VolleyballMatchAggrItemRow>(parent, R.layout.cardview_match_description_info_item) {
        private var container: ConstraintLayout
        private var tvTitle: GoalTextView
        private var tvDescription: GoalTextView
        private var shadow: View
        private var arrow: ImageView

        init {
            container = itemView.findViewById(R.id.match_description_info_item_container)
            tvTitle = itemView.findViewById(R.id.gtv_match_description_info_title)
            tvDescription = itemView.findViewById(R.id.gtv_match_description_info_description)
            shadow = itemView.findViewById(R.id.view_last_item_shadow)
            arrow = itemView.findViewById(R.id.iv_arrow_next_double)
        }

        override fun bind(item: VolleyballMatchAggrItemRow) {
            // Both branches of the isLastItem check below set the background again, so that check
            // decides the final colour.
            if (item.isZebra) {
                container.setBackgroundExt(com.evtedor.livescores.ads.R.color.c_zebra_active)
            } else {
                container.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
            // The title comes from a language key, not from the row.
            tvTitle.text = languageHelper.getStrKey("first_leg")
            tvDescription.text = generateAggrText(item.aggr)
            container.setOnClickListener {
                // A null aggregate or a null id is sent to the listener as an empty string.
                listener.onAggrClicked(item.aggr?.id ?: "")
            }
            // On the last row the container is transparent, so the shadow drawable, chosen to
            // match the zebra shade, shows through.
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

        /**
         * The default locale is read on every bind, so a locale change takes effect at the next
         * bind. The rotation is reset to 0 because holders are reused.
         */
        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                arrow.rotation = 180F
            } else {
                arrow.rotation = 0F
            }
        }

        /**
         * Missing scores become -1. If either score is -1, no numbers are shown.
         */
        private fun generateAggrText(aggr: Aggr?): String {
            val teamAName = aggr?.teamAName ?: ""
            val teamBName = aggr?.teamBName ?: ""
            val teamAScore = aggr?.fsA ?: -1
            val teamBScore = aggr?.fsB ?: -1
            // For example, teams A and B with scores 3 and 1 give "A 3 - 1 B". A missing score
            // gives "A  -  B", with double spaces around the dash. A null aggregate gives just the
            // spaced dash.
            return "$teamAName " + (if (teamAScore != -1 && teamBScore != -1) {
                "$teamAScore - $teamBScore"
            } else {
                " - "
            }) + " $teamBName"
        }
    }
}
