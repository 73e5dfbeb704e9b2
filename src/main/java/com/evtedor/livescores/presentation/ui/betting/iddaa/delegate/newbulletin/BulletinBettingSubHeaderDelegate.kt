/*
 * Binds the sub-header row of the betting bulletin list: the delegate claims positions holding a
 * BulletinBettingSubHeaderRow and passes them to an inner view holder. The holder shows or hides
 * the competition title and the match time, then picks the header icon. Under the live filter the
 * icon is a sport image chosen from the first match's type, or it is hidden for the favorites
 * group. Under other filters an area flag is shown when an area id is present. Each branch sets
 * the visibility of the title row, the flag and the sport image, because recycled views keep
 * whatever the previous bind set.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.newbulletin

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinLiveTabMarkets
import com.evtedor.livescores.databinding.BullettinBettingTitleBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.rowV2.BulletinBettingSubHeaderRow
import com.evtedor.livescores.utils.displayPlayerFlag
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.Utils

class BulletinBettingSubHeaderDelegate(private val languageHelper: LanguageHelper) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean =
        items[position] is BulletinBettingSubHeaderRow

    /**
     * Each holder gets the delegate's language helper, which it uses to recognise the localized
     * favorites title.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> = BettingSubHeaderVH(parent, languageHelper)

    /**
     * The casts rely on isForViewType having matched this position.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as BettingSubHeaderVH).bind(items[position] as BulletinBettingSubHeaderRow)
    }

    inner class BettingSubHeaderVH(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<BulletinBettingSubHeaderRow>(
        parent,
        R.layout.bullettin_betting_title
    ) {
        var adapter: BulletinBettingRowAdapter? = null

        private var binding = BullettinBettingTitleBinding.bind(itemView)

        /**
         * Sets a vertical layout manager on the odds list on every bind, then fills in the header.
         */
        override fun bind(item: BulletinBettingSubHeaderRow) {
            val bulletinBettingItems = arrayListOf<DisplayableItem>()
            binding.matchBettingRvOdds.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            bindTitle(item)

        }
        private fun bindTitle(item: BulletinBettingSubHeaderRow) {
            item.title?.let {
                binding.clTitleClub.visible()
                binding.matchCompetitionWidgetName.text = it
            } ?: kotlin.run {
                binding.clTitleClub.gone()
            }

            // A missing date clears the time text, so a recycled view does not show the previous
            // row's hour.
            item.matchDateHour?.let {
                binding.tvTime.text = Utils.getMatchHour(it)
            } ?: kotlin.run { binding.tvTime.text = "" }

            if(item.sportFilter == SportFilter.LIVE) {
                binding.rlCompetitionTitle.visible()
                // A title equal to the localized favorites string hides the whole competition row,
                // the flag and the sport image.
                if(item.title !=null && item.title == languageHelper.getStrKey("favorites")) {
                    binding.rlCompetitionTitle.gone()
                    binding.matchCompetitionWidgetFlag.gone()
                    binding.ivCompetitionType.gone()
                } else {
                    binding.matchCompetitionWidgetFlag.gone()
                    binding.ivCompetitionType.visible()

                    // The sport image is used only when all markets are selected and the row has
                    // matches. The first match's type decides it: for example, a first match typed
                    // Tennis shows the tennis icon.
                    if(item.selectedMarketId == BulletinLiveTabMarkets.ALL.value && item.matches != null && item.matches.isNotEmpty()) {
                        when(item.matches[0].type){
                            "Tennis" ->  binding.ivCompetitionType.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_tenis_filtered_color_filter)
                            "Football" ->  binding.ivCompetitionType.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_football_colored_filter)
                            "Basketball" ->  binding.ivCompetitionType.setImageResource(com.evtedor.livescores.ads.R.drawable.ic_basket_colored_filter)
                            "Volleyball" ->  binding.ivCompetitionType.setImageResource(R.drawable.ic_volleyball_colored_filter)
                            else ->{
                                // An unrecognised sport type hides the row rather than leaving an
                                // old icon in place.
                                binding.rlCompetitionTitle.gone()
                                binding.matchCompetitionWidgetFlag.gone()
                                binding.ivCompetitionType.gone()
                            }
                        }
                    } else {
                        buildHeaderIcon(item)
                    }
                }
            } else buildHeaderIcon(item)

        }

        /**
         * With an area id, the flag replaces the sport image; without one, the row and both images
         * are hidden.
         */
        private fun buildHeaderIcon(item: BulletinBettingSubHeaderRow) {
            item.areaUuid?.let {
                binding.matchCompetitionWidgetFlag.displayPlayerFlag(it)
                binding.rlCompetitionTitle.visible()
                binding.ivCompetitionType.gone()
                binding.matchCompetitionWidgetFlag.visible()
            } ?: kotlin.run {
                binding.rlCompetitionTitle.gone()
                binding.ivCompetitionType.gone()
                binding.matchCompetitionWidgetFlag.gone()
            }

        }
    }
}
