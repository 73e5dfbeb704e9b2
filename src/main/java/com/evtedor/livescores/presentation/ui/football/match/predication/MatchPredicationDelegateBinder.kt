/*
 * Fills one prediction row view from a MatchPredictionRow: predictor name, text, round predictor
 * photo, a horizontal strip with the predictor's form, and an optional logo from the app config.
 * bind then picks one of two odds layouts. With no second market and no second outcome key, it
 * shows the first market's name and first outcome. Otherwise it shows the second market's first
 * odd and labels looked up through OddCategoryUtil. In both layouts the outcome, odd and to-bet
 * views report one market and bookmaker id to the listener, and clicks do nothing when the
 * listener is null.
 */
package com.evtedor.livescores.presentation.ui.football.match.predication

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.databinding.MatchPredictionRowBinding
import com.evtedor.livescores.domain.capabilities.football.match.PredictionContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.header.HeaderAdapter
import com.evtedor.livescores.presentation.ui.football.header.HeaderFormRow
import com.evtedor.livescores.presentation.ui.football.match.prediction.MatchPredictionListener
import com.evtedor.livescores.presentation.ui.football.match.prediction.row.MatchPredictionRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.OddCategoryUtil
import com.evtedor.livescores.utils.Utils

class MatchPredicationDelegateBinder(
    private val oddCategoryUtil: OddCategoryUtil,
    private val matchPredictionListener : MatchPredictionListener?,
    private val configHelper: ConfigHelper,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val languageHelper: LanguageHelper
) {
    fun bind(binding: MatchPredictionRowBinding, item: MatchPredictionRow, parent: ViewGroup, context: Context) {

        binding.tvPredictor.text = item.predictionContent.predictor
        binding.tvText.text = item.predictionContent.text

        loadPredictorImage(item, context, binding)

        setupForm(binding, item, context)

        // The logo comes from the app config, not from the item, so every row shows the same image
        // or none. A null logo hides the view entirely.
        val config = configHelper.getConfig()
        if(config.predictionItemLogo != null) {
            binding.tvPredictionImage.visible()
            binding.tvPredictionImage.setImageURI(Uri.parse(config.predictionItemLogo), createOptions())
        } else {
            binding.tvPredictionImage.gone()
        }


        // Example: market_2 null with outcomeKey_2 "" takes this first-market path. market_2 null
        // with outcomeKey_2 "1" skips it and uses the second path below.
        if (item.predictionContent.market_2 == null&&(item.predictionContent.outcomeKey_2.isNullOrEmpty())) {
            // Everything is hidden and its listeners cleared first. A row without a usable first
            // market then shows no odds and ignores taps, instead of keeping values from an item
            // bound earlier.
            binding.tvOutcomeKey.visibility=View.GONE
            binding.tvOutcomeValue.visibility=View.GONE
            binding.clPredictionOdd.visibility=View.GONE
            binding.tvOdd.visibility = View.GONE
            binding.tvOutcomeKey.setOnClickListener(null)
            binding.tvOutcomeValue.setOnClickListener(null)
            binding.tvToBet.setOnClickListener(null)
            binding.tvOdd.setOnClickListener(null)

            // Only a market with at least one outcome is shown. The name appears only when
            // non-null, and the value and odd always come from the outcome at index 0.
            if(item.predictionContent.market!=null
                    && item.predictionContent.market!!.marketOutcomes!=null
                    && item.predictionContent.market!!.marketOutcomes.isNotEmpty()){

                item.predictionContent.market?.let {
                    it.name?.let { name->
                        binding.tvOutcomeKey.visibility = View.VISIBLE
                        binding.tvOutcomeKey.text = name
                    }
                }

                if(item.predictionContent.market!!.marketOutcomes!=null
                        && item.predictionContent.market!!.marketOutcomes!!.isNotEmpty()){

                    item.predictionContent.market!!.marketOutcomes?.let {
                        binding.tvOutcomeValue.visibility = View.VISIBLE
                        binding.clPredictionOdd.visibility = View.VISIBLE
                        binding.tvOutcomeValue.text = it[0].title

                        binding.tvOdd.visibility = View.VISIBLE
                        binding.tvOdd.text = it[0].odd
                    }
                }

                // Listeners are attached only inside this check, so taps report the first market
                // only when its outcome was shown.
                binding.tvOutcomeKey.setOnClickListener({
                    matchPredictionListener?.onPredictionClicked(item.predictionContent.market,item.predictionContent.bookmakerId)
                })
                binding.tvOutcomeValue.setOnClickListener({
                    matchPredictionListener?.onPredictionClicked(item.predictionContent.market,item.predictionContent.bookmakerId)
                })
                binding.tvToBet.setOnClickListener({
                    matchPredictionListener?.onPredictionClicked(item.predictionContent.market,item.predictionContent.bookmakerId)
                })
                binding.tvOdd.setOnClickListener({
                    matchPredictionListener?.onPredictionClicked(item.predictionContent.market,item.predictionContent.bookmakerId)
                })
            }

            // Returns in every case of the first path, so the second-market code below never
            // overwrites these views.
            return
        }

        // tvOdd shows the first odd of market_2. If market_2 or its odds are null or empty, it is made
        // invisible rather than gone, so it keeps its space in the layout.
        item.predictionContent.market_2?.let { market ->
            market.odds?.let { odd ->
                if (odd.size > 0) {
                    binding.tvOdd.visible()
                    binding.tvOdd.text = item.predictionContent.market_2!!.odds[0].value
                } else {
                    binding.tvOdd.invisible()
                }
            } ?: run {
                binding.tvOdd.invisible()
            }
        } ?: run {
            binding.tvOdd.invisible()
        }

        // The early return only ensures that market_2 is set or outcomeKey_2 is non-empty. When
        // outcomeKey_2 is null, both texts are cleared.
        binding.tvOutcomeKey.visible()
        binding.tvOutcomeValue.visible()
        binding.clPredictionOdd.visible()
        // Both labels come from OddCategoryUtil, keyed by the market id string and outcomeKey_2
        // rather than by market_2 itself. They therefore appear even when market_2 is null.
        binding.tvOutcomeKey.text = item.predictionContent.outcomeKey_2?.let { oddCategoryUtil.getMarketName(item.predictionContent.marketId.toString(), it) }
        binding.tvOutcomeValue.text = item.predictionContent.outcomeKey_2?.let { oddCategoryUtil.getOddCategory(item.predictionContent.marketId.toString(), it) }



        // Taps report market_2, which is null on this path when only outcomeKey_2 is set.
        binding.tvOutcomeKey.setOnClickListener({
            matchPredictionListener?.onPredictionClicked(item.predictionContent.market_2,item.predictionContent.bookmakerId)
        })
        binding.tvOutcomeValue.setOnClickListener({
            matchPredictionListener?.onPredictionClicked(item.predictionContent.market_2,item.predictionContent.bookmakerId)
        })
        binding.tvToBet.setOnClickListener({
            matchPredictionListener?.onPredictionClicked(item.predictionContent.market_2,item.predictionContent.bookmakerId)
        })
        binding.tvOdd.setOnClickListener({
            matchPredictionListener?.onPredictionClicked(item.predictionContent.market_2,item.predictionContent.bookmakerId)
        })
    }

    /**
     * Fit-center options, used only for the config logo image.
     */
    private fun createOptions(): RequestOptions {
        val requestOptions = RequestOptions()
        requestOptions.fitCenter()
        return requestOptions
    }

    /**
     * Without a photo URL, the image view is gone and the name gets 8dp of start padding converted
     * to pixels, keeping its other paddings. With a URL, Glide loads the photo circle-cropped and
     * shows a placeholder until it arrives.
     */
    private fun loadPredictorImage(item: MatchPredictionRow, context: Context, binding: MatchPredictionRowBinding) {
        if (item.predictionContent.predictorImage.isNullOrEmpty()) {
            binding.tvPredictorImage.gone()
            binding.tvPredictor.setPaddingRelative(Utils.convertDpToPixel(8F),
                binding.tvPredictor.paddingTop,
                binding.tvPredictor.paddingEnd,
                binding.tvPredictor.paddingBottom
            )
        } else {
            binding.tvPredictorImage.visible()
            Glide.with(context)
                .load(item.predictionContent.predictorImage)
                .placeholder(R.drawable.profile_illustration)
                .apply(RequestOptions.circleCropTransform())
                .into(binding.tvPredictorImage)
        }
    }

    private fun setupForm(binding: MatchPredictionRowBinding, row: MatchPredictionRow, context: Context) {
        // Creates a new horizontal layout manager and HeaderAdapter on every bind, so the form
        // strip never shares adapter state with a row bound earlier. The safe calls skip this when
        // the binding has no form list.
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        val scoreAdapter = HeaderAdapter(languageHelper)
        binding.rvMatchPredictorForm?.layoutManager = layoutManager
        binding.rvMatchPredictorForm?.adapter = scoreAdapter

        val data: ArrayList<DisplayableItem>? = getPredictorForms(row.predictionContent)

        data?.let { scoreAdapter.setData(it) }

        scoreAdapter.notifyDataSetChanged()
    }

    /**
     * Always returns exactly one HeaderFormRow, holding the predictor's form series with
     * isPredictorForm set to true.
     */
    private fun getPredictorForms(predictionContent: PredictionContent): ArrayList<DisplayableItem> {
        val rows = ArrayList<DisplayableItem>()
        rows.add(
            HeaderFormRow(
                serie = predictionContent.predictorForm,
                isPredictorForm = true
            )
        )
        return rows
    }

}
