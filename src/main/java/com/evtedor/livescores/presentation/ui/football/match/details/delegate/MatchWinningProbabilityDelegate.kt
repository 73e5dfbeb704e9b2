/*
 * Adapter delegate that renders a MatchWinningProbabilityItemRow as a three-part bar of home,
 * share and away percentages, each value on a 0–100 scale. Two guidelines divide the bar:
 * guideline sits at home/100 and guideline2 at (home+share)/100. Near the edges these positions
 * are clamped so that small segments keep some width. The listener passed to the constructor goes
 * to each holder, and taps on either the icon or the header label report to it.
 */
package com.evtedor.livescores.presentation.ui.football.match.details.delegate

import android.view.View
import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewMatchWinningPobabilityBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchWinningProbabilityItemRow
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.utils.Utils

/**
 * The listener here is required and non-null, unlike in the stadium delegate.
 */
class MatchWinningProbabilityDelegate(private var matchSummaryListener: MatchSummaryListener) : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is MatchWinningProbabilityItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): MatchInfoDescriptionItemViewHolder {
        return MatchInfoDescriptionItemViewHolder(parent,matchSummaryListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        holder as MatchInfoDescriptionItemViewHolder
        val item = items[position]
        holder.bind(item as MatchWinningProbabilityItemRow)
    }

    /**
     * This parameter shadows the delegate's property, and onCreateViewHolder passes the same
     * object into it.
     */
    inner class MatchInfoDescriptionItemViewHolder(parent: ViewGroup,private var matchSummaryListener: MatchSummaryListener)
        : BaseViewHolder<MatchWinningProbabilityItemRow>(parent,R.layout.cardview_match_winning_pobability) {

        private val binding: CardviewMatchWinningPobabilityBinding = CardviewMatchWinningPobabilityBinding.bind(itemView)


        override fun bind(item: MatchWinningProbabilityItemRow) {

            // If any of the three values is null, nothing in the binding changes, so a recycled
            // view keeps the visibility, guidelines, text and listeners from its earlier bind.
            if(item.share!= null && item.home != null && item.away != null) {
                binding.gtvMatchProbabilityHome.visibility = View.VISIBLE
                binding.gtvMatchProbabilityShare.visibility = View.VISIBLE
                binding.gtvMatchProbabilityAway.visibility = View.VISIBLE
                // Guidelines are clamped near the edges so that small percentages keep room for their label
                if((item.home!! + item.share!!) / 100 > 0.9f){
                   // Example: home 60 and share 35 give 0.95. Away is then 5, so guideline2 is
                   // clamped to 0.9 and the away segment keeps 10% of the width. An away value of
                   // 0 hides its label, and the segment shrinks to nothing.
                   if(item.away == 0f){
                       binding.gtvMatchProbabilityAway.visibility = View.GONE
                       binding.guideline2.setGuidelinePercent(1f)
                   }else{
                       binding.guideline2.setGuidelinePercent(0.9f)
                   }
                    binding.guideline.setGuidelinePercent(item.home!! / 100)
                }else if ((item.home!! / 100) < 0.1f){
                    // This branch is reached when home+share is at most 0.9 and home is under 10%.
                    // Example: home 4 and share 30 put guideline at 0.1 and guideline2 at 0.34. A
                    // home value of 0 hides its label and puts guideline at 0.
                    if(item.home == 0f){
                        binding.gtvMatchProbabilityHome.visibility = View.GONE
                        binding.guideline.setGuidelinePercent(0f)
                    }else{
                        binding.guideline.setGuidelinePercent(0.1f)
                    }
                    binding.guideline2.setGuidelinePercent((item.home!! + item.share!!) / 100)

                }else{
                    // Here both guidelines take the exact fractions, so home 45 and share 25 give
                    // 0.45 and 0.70. A share of 0 hides its label, and the two guidelines
                    // coincide.
                    if(item.share == 0f){
                        binding.gtvMatchProbabilityShare.visibility = View.GONE
                    }
                    binding.guideline.setGuidelinePercent(item.home!! / 100)
                    binding.guideline2.setGuidelinePercent((item.home!! + item.share!!) / 100)
                }
                // The same bold font is looked up again on every bind and applied to the three
                // labels and the header.
                binding.gtvMatchProbabilityHome.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.gtvMatchProbabilityShare.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.gtvMatchProbabilityAway.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
                binding.gtvProbability.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))

                // toInt truncates, so 33.9 shows as 33% and the three labels may add up to less
                // than 100.
                binding.gtvMatchProbabilityHome.text = item.home!!.toInt().toString() + "%"
                binding.gtvMatchProbabilityShare.text = item.share!!.toInt().toString() + "%"
                binding.gtvMatchProbabilityAway.text = item.away!!.toInt().toString() + "%"

                // These listeners are attached only when all three values are present.
                binding.ivWinningProbabilityIcon.setOnClickListener { matchSummaryListener.onClickWinningProbability() }
                binding.gtvProbability.setOnClickListener { matchSummaryListener.onClickWinningProbability() }
            }

        }
    }
}
