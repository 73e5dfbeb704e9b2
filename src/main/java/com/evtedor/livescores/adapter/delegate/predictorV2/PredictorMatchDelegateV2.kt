/*
 * Renders predictor match cards in a list adapter: the delegate claims PredictorMatchCardRow items
 * and binds each one through an inner view holder. On every bind the holder themes the card by the
 * row's country, loads its background and header images, styles a peeking ViewPager2 carousel and
 * attaches a freshly built markets adapter filled with the row's markets. Listeners, the adapter
 * factory, the helpers and the betting flags come from the delegate's constructor and are shared
 * by every holder. hasCotesGetAction is invoked again on each bind, so its result can differ from
 * one bind to the next.
 */
package com.evtedor.livescores.adapter.delegate.predictorV2

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorMatchBinding
import com.evtedor.livescores.databinding.CardviewPredictorMatchMedOtherBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCardRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.GlideApp

import kotlin.math.abs

import perform.goal.android.ui.shared.decorator.HorizontalMarginItemDecoration

/**
 * Both holders are inner classes, so they read the constructor's listeners, factory, helpers and
 * flags directly rather than keeping copies.
 */
class PredictorMatchDelegateV2(
    private val predictorEventListener: PredictorEventListener,
    private val predictorMarketAnswerListener: PredictorListener,
    private val predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
    private val predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
    private val languageHelper: LanguageHelper,
    private val localeHelper: LocaleHelper,
    private val bettingEnable: Boolean,
    private val hasOddUrl: Boolean,
    private val hasCotesGetAction: () -> Boolean
) : AdapterDelegate<MutableList<DisplayableItem>>() {

    /**
     * Returns false for any row that is not a PredictorMatchCardRow, leaving that position
     * unclaimed by this delegate.
     */
    override fun isForViewType(items: MutableList<DisplayableItem>, position: Int): Boolean =
        items[position] is PredictorMatchCardRow

    /**
     * Every holder created here is a PredictorMatchItemViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> =
        PredictorMatchItemViewHolder(parent, languageHelper)

    /**
     * Both casts depend on isForViewType having matched this position; a row of any other type
     * would throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(
        items: MutableList<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        (holder as BaseViewHolder<PredictorMatchCardRow>).bind(items[position] as PredictorMatchCardRow)
    }

    /**
     * The languageHelper parameter shadows the delegate's own inside this holder, and
     * onCreateViewHolder passes in that same instance.
     */
    inner class PredictorMatchItemViewHolder(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<PredictorMatchCardRow>(parent, R.layout.cardview_predictor_match) {

        private val binding = CardviewPredictorMatchBinding.bind(itemView)

        /**
         * Captured at construction, before any bind replaces it, so a recycled holder that was
         * themed for a non-"tr" row can restore the original params when it later shows a "tr"
         * row.
         */
        private val defaultBackgroundLayoutParams = binding.imagePredictorBackground.layoutParams

        /**
         * Built once per holder and passed to every adapter the factory creates for this holder.
         */
        private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit =
            createUpdateMarketCallback(this@PredictorMatchDelegateV2.predictorEventListener, (this))

        /**
         * No-op, so bottom market list button events reported by the adapter have no effect here.
         */
        private var onBottomMarketListButtonCallback: (PredictorMatchMarketCardRow, Boolean) -> Unit =
            { _, _ -> }

        override fun bind(item: PredictorMatchCardRow) {
            with(binding) {

                setPredictionPartnerTheme(item)
                setBettingPlayedCount(item.predictionBettingPlayedCount)
                setupPredictorMarketsCarousel()
                // For "tr" rows the row's own viewTypeVariant is used; for any other country,
                // predictorWidgetVariant derives the value from hasOddUrl and the current
                // hasCotesGetAction result.
                bindPredictorMarketsCarousel(
                    item.markets,
                    if (item.country.equals("tr"))
                        item.viewTypeVariant
                    else
                        predictorWidgetVariant(
                            this@PredictorMatchDelegateV2.hasOddUrl,
                            this@PredictorMatchDelegateV2.hasCotesGetAction.invoke()
                        )
                )
                setupClickListeners()
            }
        }

        /**
         * Listeners and the button label are set again on every bind, replacing those from the
         * previous row; the label is looked up through languageHelper.
         */
        private fun setupClickListeners() =
            with(binding) {
                buttonBettingPartner.setOnClickListener {
                    predictorEventListener.onBettingLogoClicked()
                }
                buttonBettingPartnerPlay.text =
                    languageHelper.getStrKey("betting_patner_card_button")
                buttonBettingPartnerPlay.setOnClickListener {
                    predictorEventListener.onBettingButtonClicked()
                }
            }

        private fun setPredictionPartnerTheme(item: PredictorMatchCardRow) {
            with(binding) {
                // Hides the vote count when the match is over or the country is not "tr"; the "tr"
                // branch below shows it again for pre-match rows.
                if (item.isPostMatch) {
                    predictorVotesNumber.gone()
                } else if (!item.country.equals("tr")) {
                    predictorVotesNumber.gone()
                }
                /** For a different country, we have to take the possibility to change the specification
                 * of the graphic layout in relation of the default graphics */
                if (item.country.equals("tr")) {
                    // Each view set in this branch is also set in the else branch, so a recycled
                    // holder never keeps visibility, colour or layout params from its previous
                    // row.
                    buttonBettingPartner.visibility = View.VISIBLE
                    buttonBettingPartnerPlay.visibility = View.VISIBLE
                    if (!item.isPostMatch) predictorVotesNumber.visibility = View.VISIBLE
                    imagePredictorBackground.layoutParams = defaultBackgroundLayoutParams
                    predictorHeader.setBackgroundColor(Color.parseColor("#f9c623"))
                } else {
                    buttonBettingPartner.gone()
                    buttonBettingPartnerPlay.gone()
                    predictorVotesNumber.gone()
                    predictorHeader.setBackgroundColor(Color.parseColor("#3F3F3F"))
                    // LayoutParams sizes are in pixels, so this full-width, fixed height does not
                    // scale with screen density.
                    val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        900
                    )

                    imagePredictorBackground.layoutParams = layoutParams
                }

                // Both images are loaded again on every bind, so whatever the recycled views
                // showed before is replaced.
                GlideApp.with(context).load(item.predictorBg).into(imagePredictorBackground)
                GlideApp.with(context).load(item.predictorHeader).into(imagePredictionHeader)
            }
        }

        /**
         * A null count clears the text.
         */
        private fun setBettingPlayedCount(playedCount: String?) = with(binding) {
            textPrePlayedCount.text = playedCount ?: ""
        }

        private fun setupPredictorMarketsCarousel() = with(binding) {
            // Keeping one page laid out on each side lets the neighbouring market cards appear at
            // the edges, where the transformer moves them.
            viewPagerPredictorMarkets.offscreenPageLimit = 1
            // getDimension returns pixels, so offsetPx is the visible peek plus the current item's
            // horizontal margin, both in px.
            val offsetPx = context.resources.getDimension(
                perform.goal.ads.base.R.dimen.match_predictor_next_market_item_visible
            ) + context.resources.getDimension(
                perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin
            )
            // position is 0 for the centred page and -1 or 1 for its neighbours; with offsetPx 40,
            // the page at position 1 moves 40 px left and shrinks to 0.7 height, while at position
            // 0.5 it moves 20 px and scales to 0.85.
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                page.translationX = -offsetPx * position
                page.scaleY = 1 - (0.3f * abs(position))
                // the centred page gets a clean translation
                if (page.translationX == -0f) {
                    // For the centred page, -offsetPx * 0 gives -0f; float == treats -0f and 0f as
                    // equal, so this branch sets either one to plain 0f.
                    page.translationX = 0f
                }
            }
            // setPageTransformer replaces any transformer set by an earlier bind, so repeated
            // binds do not stack them.
            binding.viewPagerPredictorMarkets.setPageTransformer(pageTransformer)

            val itemDecoration = HorizontalMarginItemDecoration(
                context,
                perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin
            )

            // Adds the margin decoration only once, because each added decoration contributes its
            // own item offsets on every rebind.
            if (viewPagerPredictorMarkets.itemDecorationCount == 0) {
                viewPagerPredictorMarkets.addItemDecoration(itemDecoration)
            }
        }

        private fun bindPredictorMarketsCarousel(
            items: List<DisplayableItem>,
            hasCotesGet: String?
        ) {
            // The betting flags come from the delegate's constructor, with hasCotesGetAction
            // invoked on each bind; hasCotesGetCode varies per row. A new adapter is created and
            // attached on every bind.
            predictorMatchMarketsAdapterFactory.create(
                predictorEventListener,
                predictorMarketAnswerListener,
                false,
                bettingEnable,
                hasOddUrl,
                hasCotesGetAction.invoke(),
                hasCotesGet ?: "",
                updateMarketCallback,
                onBottomMarketListButtonCallback,
                languageHelper,
                localeHelper,
                predictorMarketOutcomeEventListener
            ).run {
                // The new adapter is attached to the pager first and only then given the row's
                // markets.
                binding.viewPagerPredictorMarkets.adapter = this
                submitItems(items)
            }
        }
    }

    /**
     * Binds the same PredictorMatchCardRow into the cardview_predictor_match_med_other layout,
     * doing only the image loading and carousel setup, with no country theme, vote count or click
     * listeners.
     */
    inner class OtherPredictorMatchItemViewHolder(
        parent: ViewGroup,
    ) : BaseViewHolder<PredictorMatchCardRow>(parent, R.layout.cardview_predictor_match_med_other) {

        private val binding = CardviewPredictorMatchMedOtherBinding.bind(itemView)

        /**
         * Set up the same way as in the main holder, with one callback instance per holder.
         */
        private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit =
            createUpdateMarketCallback(this@PredictorMatchDelegateV2.predictorEventListener, (this))

        private var onBottomMarketListButtonCallback: (PredictorMatchMarketCardRow, Boolean) -> Unit =
            { _, _ -> }

        override fun bind(item: PredictorMatchCardRow) {
            with(binding) {

                setPredictionPartnerTheme(item)
                setupPredictorMarketsCarousel()
                // Picks the variant by country in the same way as the main holder's bind.
                bindPredictorMarketsCarousel(
                    item.markets,
                    if (item.country.equals("tr"))
                        item.viewTypeVariant
                    else
                        predictorWidgetVariant(
                            this@PredictorMatchDelegateV2.hasOddUrl,
                            this@PredictorMatchDelegateV2.hasCotesGetAction.invoke()
                        )
                )
            }
        }

        private fun setPredictionPartnerTheme(item: PredictorMatchCardRow) {
            with(binding) {

                // Only the two images change per row here; no visibility, colour or layout params
                // are reset on rebind.
                GlideApp.with(context).load(item.predictorBg).into(imagePredictorBackground)
                GlideApp.with(context).load(item.predictorHeader).into(imagePredictionHeader)
            }
        }

        private fun setupPredictorMarketsCarousel() = with(binding) {
            viewPagerPredictorMarkets.offscreenPageLimit = 1
            val offsetPx = context.resources.getDimension(
                perform.goal.ads.base.R.dimen.match_predictor_next_market_item_visible
            ) + context.resources.getDimension(
                perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin
            )
            val pageTransformer = ViewPager2.PageTransformer { page, position ->
                page.translationX = -offsetPx * position
                // Gives the same offset and scale as the main holder's transformer, without the
                // -0f handling.
                page.scaleY = 1 - (0.3f * abs(position))
            }
            binding.viewPagerPredictorMarkets.setPageTransformer(pageTransformer)

            val itemDecoration = HorizontalMarginItemDecoration(
                context,
                perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin
            )

            viewPagerPredictorMarkets.addItemDecoration(itemDecoration)
        }

        private fun bindPredictorMarketsCarousel(
            items: List<DisplayableItem>,
            hasCotesGet: String?
        ) {
            // As in the main holder, the betting flags here come from the delegate's constructor,
            // and hasCotesGetAction is invoked again at bind time.
            predictorMatchMarketsAdapterFactory.create(
                predictorEventListener,
                predictorMarketAnswerListener,
                false,
                bettingEnable,
                hasOddUrl,
                hasCotesGetAction.invoke(),
                hasCotesGet ?: "",
                updateMarketCallback,
                onBottomMarketListButtonCallback,
                languageHelper,
                localeHelper,
                predictorMarketOutcomeEventListener
            ).run {
                // Each bind replaces the pager's adapter with a new one from the factory, then
                // submits the row's markets to it.
                binding.viewPagerPredictorMarkets.adapter = this
                submitItems(items)
            }
        }
    }
}
