/*
 * Renders the betting card for a predictor market. The card text tells the user that a fixed stake
 * of 10 € would win 10 times the outcome's odd. The wording depends on whether the card's value is
 * "1"/"2" or anything else. The text is built as HTML with bold amounts and then parsed into
 * styled text. Both the banner and the button send the same betting click to the optional
 * listener.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.view.ViewGroup

import androidx.core.text.HtmlCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.CardviewBettingPredictorMarketBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPredictorMarketCard

import perform.goal.android.ui.main.GoalTextView

class BettingCardPredictorMarketDelegate(private var mListener: PredictorEventListener?) :
    AdapterDelegate<List<DisplayableItem>>() {

    /**
     * These fields live on the delegate, not on each view holder, so every holder overwrites them
     * on each bind.
     */
    private var sourceString= ""
    private var value=""

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingPredictorMarketCard
    }

    override fun onCreateViewHolder(parent: ViewGroup): BettingCardPredictorMarketDelegate.BettingCardPredictorMarketViewHolder {
        return BettingCardPredictorMarketViewHolder(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BettingCardPredictorMarketViewHolder).bind(items[position] as BettingPredictorMarketCard)
    }


    inner class BettingCardPredictorMarketViewHolder(parent: ViewGroup) :
        BaseViewHolder<BettingPredictorMarketCard>(
            parent,
            R.layout.cardview_betting_predictor_market
        ) {

        private val binding = CardviewBettingPredictorMarketBinding.bind(itemView)

        /**
         * The text is generated before the listeners are attached. Listeners are set again on
         * every bind, which replaces the previous ones on a recycled holder.
         */
        override fun bind(item: BettingPredictorMarketCard) {
            generateBettingPredictionMarketText(item)
            binding.btnBettingAreaPredictorMarket.text="Parier"

            with(binding) {

                // With a null listener the clicks are ignored.
                ivBettingBannerPredictorMarket.setOnClickListener {
                    mListener?.onBettingButtonClicked()
                }

                btnBettingAreaPredictorMarket.setOnClickListener {
                    mListener?.onBettingButtonClicked()
                }
            }
        }

        /**
         * Copies the card's value into the shared field, which convertToBold then receives as the
         * argument that chooses the sentence.
         */
        private fun generateBettingPredictionMarketText(item: BettingPredictorMarketCard) {

            value=item.value

            // With no outcome or no odd value, the text view is left empty.
            binding.tvBettingTextPredictorMarket.text = ""
            item.outcome?.let {
                // The winnings are computed as the odd times the stake of 10. For example, an odd
                // of 2.35 gives 23.5, which is shown as 23.50.
                it.value?.let { odd-> convertToBold(10,(odd.toDouble() * 10), value,binding.tvBettingTextPredictorMarket) }
            }

        }
        /**
         * The stake argument is only rendered, and the caller passes the stake already multiplied
         * into the winnings, so the two must stay consistent.
         */
        private fun convertToBold(Kapora: Int, Takım1KazancıOranı:Double, takım:String, view: GoalTextView){
            val doubleBoldTag = "<strong>" + Kapora + "</strong>"


            // Formats the winnings with two decimals using the default locale, so the decimal
            // separator follows the device settings.
            val kazançFormat="%.2f"
            val kazançString = String.format(kazançFormat, Takım1KazancıOranı)


            val kazanç = "<strong>" + kazançString + "</strong>"
            // "1" or "2" selects the sentence for a team choice. Any other value, including an
            // empty one, selects the sentence for a draw.
            sourceString = if (takım=="1" || takım=="2") {
                "Misez $doubleBoldTag € pour ce choix et remportez $kazanç € !"
            } else {
                "Misez $doubleBoldTag € et remportez $kazanç € en cas de match nul !"
            }
            // Legacy HTML mode turns the strong tags into bold spans on the text view.
            view.text=(HtmlCompat.fromHtml(sourceString,HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    }
}
