/*
 * Fills one rugby prediction row from a RugbyMatchPredictionRow. It sets the predictor's name,
 * comment and image, shows an optional logo taken from the app config, and then picks one of two
 * ways to show the prediction. When market_2 or a non-empty outcomeKey_2 is present, the outcome
 * labels come from OddCategoryUtil lookups and the odd comes from market_2. Otherwise the first
 * outcome of market is shown, but only when that market has outcomes. Each branch sets or clears
 * the click listeners on the four outcome views, so a reused row view never keeps a listener from
 * an earlier item, and every click goes to the optional MatchPredictionListener.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.prediction.delegate

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.databinding.RugbyMatchPredictionRowBinding
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.rugby.match.prediction.row.RugbyMatchPredictionRow
import com.evtedor.livescores.utils.OddCategoryUtil
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible

class RugbyMatchPredicationDelegateBinder constructor(
        private val oddCategoryUtil: OddCategoryUtil,
        private val matchPredictionListener: MatchPredictionListener?,
        private val configHelper: ConfigHelper
) {

    /**
     * Each call overwrites the text, visibility and listeners on the binding's views, so a
     * recycled row is fully reset for the new item.
     */
    fun bind(binding: RugbyMatchPredictionRowBinding, item: RugbyMatchPredictionRow, parent: ViewGroup, context: Context) {
        with(binding) {
            tvPredictor.text = item.predictionContent.predictor
            tvText.text = item.predictionContent.comment
            // Shows or hides the predictor avatar and adjusts the name's padding before the rest
            // of the row is filled.
            loadPredictorImage(item, context, this)

            // Read again on every bind, so a changed predictionItemLogo appears on the next bind;
            // a null logo removes the view from the layout.
            val config = configHelper.getConfig()
            if (config.predictionItemLogo != null) {
                tvPredictionImage.visible()

                tvPredictionImage.setImageURI(Uri.parse(config.predictionItemLogo), createOptions())
            } else {
                tvPredictionImage.gone()
            }


            // Example: market_2 null with outcomeKey_2 "x" still takes this branch, and tvOdd then
            // becomes invisible because there are no odds to show.
            if (item.predictionContent.market_2 != null || !item.predictionContent.outcomeKey_2.isNullOrEmpty()) {

                with(tvOdd) {
                    // The odd text is always the first entry of market_2's odds. Invisible, not
                    // gone, keeps the odd's layout space when no odds exist.
                    item.predictionContent.market_2?.odds?.apply {
                        if (size > 0) {
                            visible()
                            text = item.predictionContent.market_2!!.odds[0].value
                        } else {
                            invisible()
                        }
                    } ?: invisible()
                            ?: invisible()

                }

                tvOutcomeKey.visible()
                tvOutcomeValue.visible()
                // Both labels are looked up by the marketId turned into a string plus
                // outcomeKey_2; with a null outcomeKey_2 the views stay visible with null text.
                tvOutcomeKey.text = item.predictionContent.outcomeKey_2?.let { oddCategoryUtil.getMarketName(item.predictionContent.marketId.toString(), it) }
                tvOutcomeValue.text = item.predictionContent.outcomeKey_2?.let { oddCategoryUtil.getOddCategory(item.predictionContent.marketId.toString(), it) }

                // All four views open the same prediction. The outcome id is read from the first
                // outcome of market_2, the market passed, and an empty string is passed when there
                // is none.
                tvOutcomeKey.setOnClickListener {
                    item.predictionContent.market_2?.let { m -> matchPredictionListener?.onPredictionClicked(m, m.marketOutcomes?.getOrNull(0)?.bookmakerOutcomeId ?: "") }
                }

                tvOutcomeValue.setOnClickListener {
                    item.predictionContent.market_2?.let { m -> matchPredictionListener?.onPredictionClicked(m, m.marketOutcomes?.getOrNull(0)?.bookmakerOutcomeId ?: "") }
                }

                tvToBet.setOnClickListener {
                    item.predictionContent.market_2?.let { m -> matchPredictionListener?.onPredictionClicked(m, m.marketOutcomes?.getOrNull(0)?.bookmakerOutcomeId ?: "") }
                }

                tvOdd.setOnClickListener {
                    item.predictionContent.market_2?.let { m -> matchPredictionListener?.onPredictionClicked(m, m.marketOutcomes?.getOrNull(0)?.bookmakerOutcomeId ?: "") }
                }

            } else {
                // Everything is hidden and every listener cleared first, so nothing from a
                // previous item's market_2 branch remains when the market below has no outcomes.
                tvOutcomeKey.visibility = View.GONE
                tvOutcomeValue.visibility = View.GONE
                tvOdd.visibility = View.GONE
                tvOutcomeKey.setOnClickListener(null)
                tvOutcomeValue.setOnClickListener(null)
                tvToBet.setOnClickListener(null)
                tvOdd.setOnClickListener(null)

                // Only a market with at least one outcome is shown; otherwise all three views stay
                // gone and no view is clickable.
                if (item.predictionContent.market?.marketOutcomes?.isNotEmpty() == true) {
                    // A null name leaves tvOutcomeKey gone while the outcome and odd can still
                    // show.
                    item.predictionContent.market?.name?.apply {
                        tvOutcomeKey.visibility = View.VISIBLE
                        tvOutcomeKey.text = this
                    }

                    item.predictionContent.market?.marketOutcomes?.takeIf { it.isNotEmpty() }?.apply {
                        tvOutcomeValue.visibility = View.VISIBLE
                        tvOutcomeValue.text = this[0].title

                        tvOdd.visibility = View.VISIBLE
                        tvOdd.text = this[0].odd
                    }

                    // These listeners read market again at click time and take the id of outcome
                    // 0, or an empty string when it has none.
                    tvOutcomeKey.setOnClickListener {
                        item.predictionContent.market?.let { m -> matchPredictionListener?.onPredictionClicked(m, item.predictionContent.market?.marketOutcomes?.get(0)?.bookmakerOutcomeId ?: "") }
                    }

                    tvOutcomeValue.setOnClickListener {
                        item.predictionContent.market?.let { m -> matchPredictionListener?.onPredictionClicked(m, item.predictionContent.market?.marketOutcomes?.get(0)?.bookmakerOutcomeId ?: "") }
                    }

                    tvToBet.setOnClickListener {
                        item.predictionContent.market?.let { m -> matchPredictionListener?.onPredictionClicked(m, item.predictionContent.market?.marketOutcomes?.get(0)?.bookmakerOutcomeId ?: "") }
                    }

                    tvOdd.setOnClickListener {
                        item.predictionContent.market?.let { m -> matchPredictionListener?.onPredictionClicked(m, item.predictionContent.market?.marketOutcomes?.get(0)?.bookmakerOutcomeId ?: "") }
                    }
                }

            }
        }

    }


    /**
     * Fit-center options passed along with the config logo's URI.
     */
    private fun createOptions(): RequestOptions {
        val options = RequestOptions()
        options.fitCenter()
        return options
    }

    /**
     * With a non-empty image URL it loads a circle-cropped avatar, shown on a placeholder until
     * the load ends. With a null or empty URL it hides the avatar and sets the name's start
     * padding to 8dp in pixels, keeping its other paddings.
     */
    private fun loadPredictorImage(row: RugbyMatchPredictionRow, context: Context, binding: RugbyMatchPredictionRowBinding) {
        if (!row.predictionContent.predictorImage.isNullOrEmpty()) {

            binding.tvPredictorImage.visible()

            Glide.with(context)
                .load(row.predictionContent.predictorImage)
                    .placeholder(R.drawable.profile_illustration)
                    .apply(RequestOptions.circleCropTransform())
                    .into(binding.tvPredictorImage)

        } else {
            binding.tvPredictorImage.gone()
            binding.tvPredictor.setPaddingRelative(Utils.convertDpToPixel(8f), binding.tvPredictor.paddingTop, binding.tvPredictor.paddingEnd, binding.tvPredictor.paddingBottom)
        }

    }

}
