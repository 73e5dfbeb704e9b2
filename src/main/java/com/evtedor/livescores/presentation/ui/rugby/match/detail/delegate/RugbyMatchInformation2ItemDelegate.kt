/*
 * Binds one rugby match-information row to a card that shows up to three text labels and two
 * icons, striping rows by zebra colour and giving the last row a shadow. The adapter uses
 * isForViewType to pick this delegate for RugbyMatchInformation2ItemRow rows, asks it for a
 * holder, and then passes each row to onBindViewHolder, which casts it and hands it to the
 * holder's bind. The holder creates its view binding once and reuses it, so every bind must reset
 * anything an earlier row may have set.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewMatchInformation2ItemBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchInformation2ItemRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.displayPlayerFlag
import com.evtedor.livescores.utils.isValidContextForGlide
import com.evtedor.livescores.ads.R as AdsR
import perform.goal.ads.base.R as BaseR

/**
 * Stateless delegate, so one instance can serve every row of this type in the list.
 */
class RugbyMatchInformation2ItemDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun onBindViewHolder(rows: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        // The cast relies on the adapter only passing holders made by this delegate's
        // onCreateViewHolder, which it does after isForViewType accepted the row.
        val vh = holder as MatchInformation2ItemViewHolder

        rows[position].let {
            vh.bind(it as RugbyMatchInformation2ItemRow)
        }
    }

    override fun isForViewType(rows: List<DisplayableItem>, position: Int): Boolean {
        // Only rows of exactly this row type are claimed, so other delegates handle all the other
        // detail rows.
        return rows[position] is RugbyMatchInformation2ItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup) = MatchInformation2ItemViewHolder(parent)

    /**
     * Inflates cardview_match_information_2_item, and the binding is built once for this holder's
     * itemView.
     */
    inner class MatchInformation2ItemViewHolder(parent: ViewGroup) : BaseViewHolder<RugbyMatchInformation2ItemRow>(parent, R.layout.cardview_match_information_2_item){
        private val binding = CardviewMatchInformation2ItemBinding.bind(itemView)

        override fun bind(item: RugbyMatchInformation2ItemRow) {
            if (item.isZebra) {
                binding.matchDetailInfo2ItemContainer.setBackgroundExt(AdsR.color.c_zebra_active)
            } else {
                binding.matchDetailInfo2ItemContainer.setBackgroundExt(BaseR.color.white)

            }
            // Copying into a fresh list makes a null itemText behave the same as an empty one.
            val items = ArrayList<String>()
            item.itemText?.let { items.addAll(it) }

            // All three labels are cleared before filling because holders are recycled, so a row
            // with one text would otherwise keep the second and third texts of an earlier row.
            binding.matchDetailInfo2Item1.text = ""
            binding.matchDetailInfo2Item2.text = ""
            binding.matchDetailInfo2Item3.text = ""
            if(items.isNotEmpty()) {
                // Only the first three texts are used: four texts fill labels 1 to 3 and drop the
                // fourth, two texts fill labels 1 and 2, and one text fills only label 1.
                if (items.size > 2) {
                    binding.matchDetailInfo2Item1.text = items[0]
                    binding.matchDetailInfo2Item2.text = items[1]
                    binding.matchDetailInfo2Item3.text = items[2]
                } else {
                    if (items.size > 1) {
                        binding.matchDetailInfo2Item1.text = items[0]
                        binding.matchDetailInfo2Item2.text = items[1]
                    } else {
                        binding.matchDetailInfo2Item1.text = items[0]
                    }
                }

                // Icons are set only when there is at least one text, and both are chosen from
                // itemType1 and itemType2 whatever the number of texts.
                setIcon(binding.ivMatchDetailInfo2Item1,item.itemType1)
                setIcon(binding.ivMatchDetailInfo2Item2,item.itemType2)
            } else {
                // With no texts the icons are removed so that a recycled holder does not show an
                // earlier row's icons.
                binding.ivMatchDetailInfo2Item1.setImageDrawable(null)
                binding.ivMatchDetailInfo2Item2.setImageDrawable(null)
            }

            // On the last row the container turns transparent, replacing the stripe set above, and
            // the shadow drawable carries the zebra or white colour instead.
            if (item.isLastItem) {
                binding.viewLastItemShadow.visible()
                binding.matchDetailInfo2ItemContainer.setBackgroundExt(AdsR.color.DesignColorTransparent)
                if (item.isZebra) {
                    binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_zebra)
                } else {
                    binding.viewLastItemShadow.setBackgroundResource(R.drawable.new_last_item_shadow_white)
                }
            } else {
                // Other rows hide the shadow and set the stripe colour again, because a recycled
                // holder may still have the last row's transparent background.
                binding.viewLastItemShadow.gone()
                if (item.isZebra) {
                    binding.matchDetailInfo2ItemContainer.setBackgroundExt(AdsR.color.c_zebra_active)
                } else {
                    binding.matchDetailInfo2ItemContainer.setBackgroundExt(BaseR.color.white)
                }
            }

        }

        private fun setIcon(view: ImageView, type: MatchInfoItemType){
            // Any type other than the four listed falls back to the stadium icon.
            when(type){
                MatchInfoItemType.MATCH_STADIUM -> {
                    view.setImageResource(R.drawable.ic_stadium)
                }
                MatchInfoItemType.MATCH_ATTENDANCE -> {
                    view.setImageResource(R.drawable.ic_attendance)
                }
                MatchInfoItemType.MATCH_REFEREE -> {
                    view.setImageResource(BaseR.drawable.ic_whistle)
                }
                MatchInfoItemType.MATCH_REFEREE_LINEMAN -> {
                    view.setImageResource(AdsR.drawable.ic_refree_icon_rugby)
                }
                else ->view.setImageResource(R.drawable.ic_stadium)
            }
        }


        private fun setFlag(view: ImageView, countryCode: String?){
            view.visibility = View.VISIBLE

            if (context.isValidContextForGlide()) {
                view.displayPlayerFlag(countryCode.orEmpty())
            } else {
                view.gone()
            }
        }
    }

}
