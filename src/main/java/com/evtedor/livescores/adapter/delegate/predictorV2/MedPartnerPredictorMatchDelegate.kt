/*
 * Renders a match predictor card in a list through one of two view holders, chosen by whether the
 * betting-odds variant applies. Each holder hosts a ViewPager2 carousel of market cards whose
 * adapter comes from PredictorMarketsAdapterFactory. The holder hands that adapter two callbacks,
 * one for a vote and one for the collapse button. Each callback edits the market rows in place,
 * builds a new adapter and moves the pager back to the market concerned. The odds holder also
 * shows a pre-match or post-match banner for the selected market and, after a vote, the payout for
 * a 10 € stake. pollItem, the current adapter and the collapse flag live on the delegate, so every
 * holder it creates reads and writes the same values.
 */
package com.evtedor.livescores.adapter.delegate.predictorV2

import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.viewpager2.widget.ViewPager2
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorMatchMedOtherV2Binding
import com.evtedor.livescores.databinding.CardviewPredictorMatchMedV2Binding
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.football.match.summary.adapter.PredictorMatchMarketsAdapter
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor.PredictorMarketsAdapterFactory
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCardRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.decorator.HorizontalMarginItemDecoration
import java.util.Locale

/**
 * Delegate for rows that are PredictorMatchCardRow. isParions, bettingEnable and hasOddUrl are
 * fixed at construction, while hasCotesGetAction is called anew each time, so the variant choice
 * can change over time. isPostMatch only decides the initial collapse state in the other-variant
 * holder.
 */
class MedPartnerPredictorMatchDelegate(private val predictorEventListener: PredictorEventListener,
                                       private val predictorMarketAnswerListener: PredictorListener,
                                       private val predictorMatchMarketsAdapterFactory: PredictorMarketsAdapterFactory,
                                       private val isParions: Boolean,
                                       private val bettingEnable: Boolean,
                                       private val hasOddUrl: Boolean,
                                       private val hasCotesGetAction: () -> Boolean,
                                       private val country: String,
                                       private val configHelper: ConfigHelper,
                                       private val languageHelper: LanguageHelper,
                                       private val localeHelper: LocaleHelper,
                                       private val predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
                                       private val isPostMatch: Boolean = false) : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * Row most recently bound by any holder of this delegate. The vote and collapse callbacks and
     * the banner logic read markets from here at the moment they run, not from the row passed to
     * bind.
     */
    var pollItem: PredictorMatchCardRow? = null
    /**
     * Replaced by a new adapter on every carousel bind, so it holds the last adapter created by
     * any holder.
     */
    var predictorMatchMarketsAdapter: PredictorMatchMarketsAdapter? = null
    /**
     * Shared collapse state that updateMarketCallback-independent code copies onto every market
     * row through updateMarketValues; true means market lists are collapsed.
     */
    var isAllMarketsCollapsed = true
    /**
     * Becomes true after the first bind of any holder. The other-variant holder seeds
     * isAllMarketsCollapsed from isPostMatch only while this is false, so later binds keep the
     * state the user toggled.
     */
    var isBoundedView = false

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean = items[position] is PredictorMatchCardRow

    /**
     * The holder type is chosen from the current answer of shouldDisplayCotesPredictor, so it must
     * agree with the answer at bind time.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<PredictorMatchCardRow> {
        return if (shouldDisplayCotesPredictor()) PredictorMatchItemViewHolder(parent) else OtherPredictorMatchItemViewHolder(parent)
    }

    /**
     * Casts the holder to the type matching the current variant. If hasCotesGetAction has changed
     * since the holder was created, the cast throws and the exception is caught, so the row keeps
     * whatever it showed before. Any other exception from bind is dropped the same way.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        try {
            if (shouldDisplayCotesPredictor()) {
                val viewHolder = (holder as PredictorMatchItemViewHolder)
                viewHolder.bind(items[position] as PredictorMatchCardRow)
            } else {
                (holder as OtherPredictorMatchItemViewHolder).bind(items[position] as PredictorMatchCardRow)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * All three flags and the lambda must be true; the lambda is evaluated last, and only when the
     * flags pass.
     */
    private fun shouldDisplayCotesPredictor(): Boolean = isParions && bettingEnable && hasOddUrl && hasCotesGetAction()

    /**
     * Odds variant: carousel plus partner logos, a pre-match and a post-match banner, and a payout
     * text for the voted outcome.
     */
    inner class PredictorMatchItemViewHolder(parent: ViewGroup) : BaseViewHolder<PredictorMatchCardRow>(parent, R.layout.cardview_predictor_match_med_v2) {
        val binding = CardviewPredictorMatchMedV2Binding.bind(itemView)
        // Set on the first collapse-button press for an already voted market, so that case toggles
        // the shared collapse flag only once per holder.
        private var isVoteClicked: Boolean = false
        // Index of the page last selected in the carousel, kept by the page-change callback and
        // used to pick which market drives the banners. Starts at 0.
        private var lastMarketPosition: Int = 0
        // Last HTML source given to the result text view.
        private var sourceString: String = ""
        private var isCarouselSetUp: Boolean = false
        // Kept so the previous callback can be removed before a new one is added; without it each
        // rebind would stack another listener.
        private var marketPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

        // pollItem is set first because the banner logic and the callbacks read it. Market flags
        // are updated before the carousel is rebuilt so the new adapter sees the current collapse
        // state, and banners are adjusted last, once the markets are in place.
        override fun bind(item: PredictorMatchCardRow) {
            pollItem = item

            // Carousel setup runs only on the first bind of this holder. Theme, markets and
            // banners are refreshed on every bind.
            if (!isCarouselSetUp) {
                setupPredictorMarketsCarousel()
                setupClickListeners()
                isCarouselSetUp = true
            }
            setPredictionPartnerTheme(item)
            updateMarketValues(item.markets)
            bindPredictorMarketsCarousel(item.markets)
            adjustPredictorBottomVisibility()

            isBoundedView = true
        }

        // Each image loads only when its URL is non-empty; otherwise the view keeps the image it
        // already had, which on a recycled holder may come from an earlier row.
        private fun setPredictionPartnerTheme(row: PredictorMatchCardRow) {
            if (!row.predictionBottomLogo.isNullOrEmpty()) {
                GlideApp.with(context)
                    .load(row.predictionBottomLogo)
                    .into(binding.ivBettingBannerPredictorMarket)
            }

            if (!row.predictionBottomButton.isNullOrEmpty()) {
                GlideApp.with(context)
                    .load(row.predictionBottomButton)
                    .into(binding.ivBettingBannerPredictorButton)
            }
        }

        // Called once per holder. An offscreenPageLimit of 1 keeps a page on each side laid out,
        // so the neighbours can be drawn peeking in.
        private fun setupPredictorMarketsCarousel() {
            binding.viewPagerPredictorMarkets.apply {
                offscreenPageLimit = 1

                val offsetPx = context.resources.getDimension(perform.goal.ads.base.R.dimen.match_predictor_next_market_item_visible) +
                        context.resources.getDimension(perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin)

                // Each page is shifted back toward the centre by offsetPx per page of distance and
                // shrunk vertically by 30% per page. Example: at position 1 the next page is moved
                // left by offsetPx and drawn at scaleY 0.7; at position 0.5, mid-swipe, it is
                // moved by half of offsetPx and scaled to 0.85.
                val pageTransformer = ViewPager2.PageTransformer { page, position ->
                    page.translationX = -offsetPx * position
                    page.scaleY = (1 - Math.abs(position) * 0.3f)
                }
                setPageTransformer(pageTransformer)

                addItemDecoration(
                    HorizontalMarginItemDecoration(
                        context,
                        perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin
                    )
                )


                // For right-to-left locales the pager is laid out left-to-right and mirrored by
                // rotating it 180° about Y. Each page is rotated 180° again so its content reads
                // normally, and this transformer replaces the one set above.
                if (RTLUtils.isRTL(Locale.getDefault())) {
                    rotationY = 180f
                    layoutDirection = View.LAYOUT_DIRECTION_LTR

                    val rtlPageTransformer = ViewPager2.PageTransformer { page, position ->
                        page.translationX = -offsetPx * position
                        page.rotationY = 180f
                        page.scaleY = (1 - Math.abs(position) * 0.3f)
                    }

                    setPageTransformer(rtlPageTransformer)
                }
            }
        }

        // A new adapter is built from the factory on every call, with this holder's two callbacks,
        // and installed on the pager. Callers that need a given page call setCurrentItem
        // afterwards.
        fun bindPredictorMarketsCarousel(markets: List<DisplayableItem>) {
            predictorMatchMarketsAdapter = predictorMatchMarketsAdapterFactory.create(
                predictorEventListener,
                predictorMarketAnswerListener,
                isParions,
                bettingEnable,
                hasOddUrl,
                hasCotesGetAction(),
                country,
                updateMarketCallback,
                onBottomMarketListButtonCallback,
                languageHelper,
                localeHelper,
                predictorMarketOutcomeEventListener
            )

            predictorMatchMarketsAdapter?.apply {
                setItems(markets)
                binding.viewPagerPredictorMarkets.adapter = this
            }

            // Track the selected market to refresh the bottom banner
            marketPageChangeCallback?.let { binding.viewPagerPredictorMarkets.unregisterOnPageChangeCallback(it) }
            // Each selection stores the index and recomputes the banners, so swiping between voted
            // and unvoted markets switches between the result banner and the pre-match banner.
            marketPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    lastMarketPosition = position
                    adjustPredictorBottomVisibility()
                }
            }.also { binding.viewPagerPredictorMarkets.registerOnPageChangeCallback(it) }
        }

        // Writes the shared collapse flag onto each market row; items of other types are skipped.
        fun updateMarketValues(markets: List<DisplayableItem>) {
            markets.forEachIndexed { _, marketItem ->
                if (marketItem is PredictorMatchMarketCardRow) {
                    marketItem.isMarketListCollapsed = isAllMarketsCollapsed
                }
            }
        }

        // A closed or post-match poll shows the post-match banner. Otherwise the market at
        // lastMarketPosition decides: a voted market shows the post-match banner and the payout
        // text, and an unvoted one shows the pre-match banner. If there is no market at that
        // index, both banners keep their current visibility.
        fun adjustPredictorBottomVisibility() {
            if (pollItem?.isClosed == true || pollItem?.isPostMatch == true) {
                binding.layoutPreMatchBanner.gone()
                binding.layoutPostMatchBanner.visible()
            } else {
                // Check if there's a market at the current position
                val market: PredictorMatchMarketCardRow? = pollItem?.markets?.getOrNull(lastMarketPosition)

                if (market != null) {
                    if (market.isMatchPollMarketVoted) {
                        binding.layoutPreMatchBanner.gone()
                        binding.layoutPostMatchBanner.visible()
                        marketCardChanged(lastMarketPosition)
                    } else {
                        binding.layoutPreMatchBanner.visible()
                        binding.layoutPostMatchBanner.gone()
                    }
                }
            }
        }


        // Reads the market again by position and fills the payout text only when it is voted; a
        // missing answer is passed on as an empty string.
        private fun marketCardChanged(position: Int) {
            val market = pollItem?.markets?.get(position)
            if (market != null && market.isMatchPollMarketVoted) {
                val marketAnswer = market.matchPollMarketAnswer

                generateBettingPredictionMarketText(market, marketAnswer ?: "")
            }
        }

        // Shows the result layout whenever outcomes are non-null, then looks up the outcome whose
        // id equals the stored answer. If none matches, the text is left as it was.
        private fun generateBettingPredictionMarketText(market: PredictorMatchMarketCardRow?, matchPollMarketAnswer: String) {
            market?.let { pollMarketItem ->
                pollMarketItem.outcomes?.let { marketOutcomes ->
                    binding.layoutPredictorMarketResult.visible()

                    marketOutcomes.firstOrNull {  it.id == matchPollMarketAnswer }?.let { theChosenAnswer ->
                        val odd = theChosenAnswer.odd.let {
                            if (it.isNullOrEmpty() || it.equals("-"))
                                1.0
                            else
                                it.toDouble()
                        }
                        val betAmount = 10
                        val calcOdd = betAmount * odd
                        val finalMarketPollItemTitle = theChosenAnswer.title.orEmpty()
                        convertToBold(betAmount, calcOdd, finalMarketPollItemTitle, binding.textPredictorResult)
                    }
                }
            }
        }

        // With stake 10 and calcOdd 25.0 the amounts become <strong>10</strong> and
        // <strong>25.00</strong>, which are parsed as HTML so they render bold. "%.2f" uses the
        // default locale, so the decimal separator follows it.
        private fun convertToBold(betAmount: Int, calcOdd: Double, finalMarketPollItemTitle: String, textToBeUpdated: GoalTextView) {
            val strOne = "<strong>$betAmount</strong>"
            val calcOddStr = "<strong>" + "%.2f".format(calcOdd) + "</strong>"
            // Outcome titles "1" and "2" use the per-choice sentence; any other title, including
            // an empty one, uses the draw sentence.
            sourceString = if (finalMarketPollItemTitle == "1" || finalMarketPollItemTitle == "2") {
                "Misez $strOne € pour ce choix et remportez $calcOddStr € !"
            } else {
                "Misez $strOne € et remportez $calcOddStr € en cas de match nul !"
            }
            textToBeUpdated.text = HtmlCompat.fromHtml(sourceString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // Registered once per holder: both logo views report a logo click and both button views
        // report a button click.
        private fun setupClickListeners() {
            binding.ivBettingBannerPredictorMarket.setOnClickListener {
                predictorEventListener.onBettingLogoClicked()
            }

            binding.ivBettingBannerPredictorButton.setOnClickListener {
                predictorEventListener.onBettingButtonClicked()
            }

            binding.ivBettingBannerPredictorMarketLarge.setOnClickListener {
                predictorEventListener.onBettingLogoClicked()
            }

            binding.buttonPredictorResult.setOnClickListener {
                predictorEventListener.onBettingButtonClicked()
            }
        }

        // Vote callback given to the market adapter. For each market row that has an outcome with
        // the voted id, it recounts totals, adds one vote, recomputes every percentage, marks the
        // row voted with that answer and records its index. It then rebuilds the carousel and
        // jumps to that index without animation. If several markets share the outcome id, the last
        // one is shown.
        private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit = {
            var currentPosition: Int = 0

            pollItem?.markets?.forEachIndexed { index, displayableItem ->
                (displayableItem as? PredictorMatchMarketCardRow)?.let { marketItem ->
                    val totalVotes = marketItem.outcomes.sumOf { it.count ?: 0 }
                    marketItem.totalVote = totalVotes
                    it.let { newStat ->
                        marketItem.outcomes.find { stat -> stat.id == newStat.id }?.let { targetStat ->
                            // 1. Update total votes with +1
                            var newVotes = marketItem.totalVote
                            // Example: stored counts 3, 1 and 0 give a total of 4, so newVotes is
                            // 5. An empty or zero total gives 1.
                            newVotes =  if (newVotes == null || newVotes == 0) 1 else newVotes.plus(1)

                            // 2. Update percentages for all outcomes and the voted count
                            marketItem.outcomes.forEach { stat ->
                                if (stat.id == newStat.id) {
                                    // This is the voted item
                                    var newCount = newStat.count ?: 0
                                    // The voted count is taken from the incoming outcome, not the
                                    // stored one, and raised by one. Continuing the example,
                                    // voting for the outcome with count 1 gives 2, so its percent
                                    // is 200 / 5 = 40. The others get 300 / 5 = 60 and 0.
                                    newCount =  if (newCount == 0) 1 else newCount.plus(1)
                                    stat.percent = (newCount.times(100)) / newVotes?.toFloat()!!
                                    stat.count = newCount
                                }else{
                                    stat.percent = (stat.count ?: 0).times(100) / (newVotes?.toFloat()!!)
                                }
                                "${stat.odd} : ${stat.count} : ${stat.percent} - TotalVote: $newVotes"
                            }

                            currentPosition = index
                            // The total is recomputed from the updated counts, 3 + 2 + 0 = 5 in
                            // the example, then formatted into the localized votes label.
                            marketItem.totalVote = marketItem.outcomes.sumOf { it.count ?: 0 }
                            marketItem.voteCount = String.format(languageHelper.getStrKey("mk_predictor_votes"), marketItem.totalVote)
                            marketItem.isMatchPollMarketVoted = true
                            marketItem.matchPollMarketAnswer = newStat.id
                        }
                    }
                }
            }

            bindPredictorMarketsCarousel(pollItem?.markets ?: listOf())
            binding.viewPagerPredictorMarkets.setCurrentItem(currentPosition, false)
        }


        // Collapse-button callback. For an unvoted market it flips the shared collapse flag on
        // every press; for a voted market it flips only on the first press in this holder. It then
        // finds the market with the same title (the last match wins, and index 0 is used if none
        // match). Finally it copies the flag onto all markets, rebuilds the carousel and jumps
        // there.
        private var onBottomMarketListButtonCallback: (PredictorMatchMarketCardRow, Boolean) -> Unit = { it, isMarketVoted ->
            var currentPosition: Int = 0

            if (!isMarketVoted)
                isAllMarketsCollapsed = isAllMarketsCollapsed.not()
            else if(isMarketVoted && !isVoteClicked) {
                isVoteClicked = true
                isAllMarketsCollapsed = isAllMarketsCollapsed.not()
            }

            pollItem?.markets?.forEachIndexed { index, displayableItem ->
                (displayableItem as? PredictorMatchMarketCardRow)?.let { marketItem ->
                    if (marketItem.title == it.title) {
                        currentPosition = index
                    }
                }
            }

            updateMarketValues(pollItem?.markets ?: listOf())
            bindPredictorMarketsCarousel(pollItem?.markets ?: listOf())

            binding.viewPagerPredictorMarkets.setCurrentItem(currentPosition, false)
        }
    }

    /**
     * Variant without odds: the same carousel and callbacks, with no banners, logos or payout
     * text.
     */
    inner class OtherPredictorMatchItemViewHolder(parent: ViewGroup) : BaseViewHolder<PredictorMatchCardRow>(parent, R.layout.cardview_predictor_match_med_other_v2) {
        val binding = CardviewPredictorMatchMedOtherV2Binding.bind(itemView)
        private var isVoteClicked: Boolean = false
        private var isCarouselSetUp: Boolean = false

        override fun bind(item: PredictorMatchCardRow) {
            // Applies only before any holder has bound: markets start collapsed before the match
            // and expanded after it.
            if (!isBoundedView) {
                isAllMarketsCollapsed = !isPostMatch
            }
            if (!isCarouselSetUp) {
                setupPredictorMarketsCarousel()
                isCarouselSetUp = true
            }
            updateMarketValues(item.markets)
            bindPredictorMarketsCarousel(item.markets)

            // pollItem is set after the carousel is rebuilt. The callbacks read it only when a
            // vote or button press happens, so they still see this row.
            pollItem = item
            isBoundedView = true
        }

        /**
         * Same layout and transformers as the odds holder. It does not track the selected page,
         * since there are no banners to update.
         */
        private fun setupPredictorMarketsCarousel() {
            binding.viewPagerPredictorMarkets.apply {
                offscreenPageLimit = 1

                val offsetPx = context.resources.getDimension(perform.goal.ads.base.R.dimen.match_predictor_next_market_item_visible) +
                        context.resources.getDimension(perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin)

                val pageTransformer = ViewPager2.PageTransformer { page, position ->
                    page.translationX = -offsetPx * position
                    page.scaleY = (1 - Math.abs(position) * 0.3f)
                }
                setPageTransformer(pageTransformer)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})

                addItemDecoration(
                    HorizontalMarginItemDecoration(
                        context,
                        perform.goal.ads.base.R.dimen.match_predictor_current_market_item_horizontal_margin
                    )
                )

                if (RTLUtils.isRTL(Locale.getDefault())) {
                    rotationY = 180f
                    layoutDirection = View.LAYOUT_DIRECTION_LTR

                    val rtlPageTransformer = ViewPager2.PageTransformer { page, position ->
                        page.translationX = -offsetPx * position
                        page.rotationY = 180f
                        page.scaleY = (1 - Math.abs(position) * 0.3f)
                    }

                    setPageTransformer(rtlPageTransformer)
                }
            }
        }

        fun updateMarketValues(markets: List<DisplayableItem>) {
            markets.forEachIndexed { _, marketItem ->
                if (marketItem is PredictorMatchMarketCardRow) {
                    marketItem.isMarketListCollapsed = isAllMarketsCollapsed
                }
            }
        }

        /**
         * Same as the odds holder but with no page-change callback; each call installs a fresh
         * adapter.
         */
        fun bindPredictorMarketsCarousel(markets: List<DisplayableItem>) {
            predictorMatchMarketsAdapter = predictorMatchMarketsAdapterFactory.create(
                predictorEventListener,
                predictorMarketAnswerListener,
                isParions,
                bettingEnable,
                hasOddUrl,
                hasCotesGetAction(),
                country,
                updateMarketCallback,
                onBottomMarketListButtonCallback,
                languageHelper,
                localeHelper,
                predictorMarketOutcomeEventListener
            )

            predictorMatchMarketsAdapter?.apply {
                setItems(markets)
                binding.viewPagerPredictorMarkets.adapter = this
            }
        }

        /**
         * Same vote handling as in the odds holder: counts, percentages and voted flags are
         * updated in place on pollItem's markets before the carousel is rebuilt at the voted
         * market. If no market holds the voted id, the carousel is rebuilt and moved to the first
         * page.
         */
        private var updateMarketCallback: (PredictorMarketOutcomeItem) -> Unit = {
            var currentPosition: Int = 0

            pollItem?.markets?.forEachIndexed { index, displayableItem ->
                (displayableItem as? PredictorMatchMarketCardRow)?.let { marketItem ->
                    val totalVotes = marketItem.outcomes.sumOf { it.count ?: 0 }
                    marketItem.totalVote = totalVotes
                    it.let { newStat ->
                        marketItem.outcomes.find { stat -> stat.id == newStat.id }?.let { targetStat ->
                            // 1. Update total votes with +1
                            var newVotes = marketItem.totalVote
                            newVotes =  if (newVotes == null || newVotes == 0) 1 else newVotes.plus(1)

                            // 2. Update percentages for all outcomes and the voted count
                            marketItem.outcomes.forEach { stat ->
                                if (stat.id == newStat.id) {
                                    // This is the voted item
                                    var newCount = newStat.count ?: 0
                                    newCount =  if (newCount == 0) 1 else newCount.plus(1)
                                    stat.percent = (newCount.times(100)) / newVotes?.toFloat()!!
                                    stat.count = newCount
                                }else{
                                    stat.percent = (stat.count ?: 0).times(100) / (newVotes?.toFloat()!!)
                                }
                            }

                            currentPosition = index
                            marketItem.totalVote = marketItem.outcomes.sumOf { it.count ?: 0 }
                            marketItem.voteCount = String.format(languageHelper.getStrKey("mk_predictor_votes"), marketItem.totalVote)
                            marketItem.isMatchPollMarketVoted = true
                            marketItem.matchPollMarketAnswer = newStat.id

                        }
                    }
                }
            }

            bindPredictorMarketsCarousel(pollItem?.markets ?: listOf())
            binding.viewPagerPredictorMarkets.setCurrentItem(currentPosition, false)
        }

        /**
         * Same toggle rules as in the odds holder. isVoteClicked is kept per holder, while the
         * flag it toggles is shared by all holders of the delegate.
         */
        private var onBottomMarketListButtonCallback: (PredictorMatchMarketCardRow, Boolean) -> Unit = { it, isMarketVoted ->
            var currentPosition: Int = 0

            if (!isMarketVoted)
                isAllMarketsCollapsed = isAllMarketsCollapsed.not()
            else if(isMarketVoted && !isVoteClicked) {
                isVoteClicked = true
                isAllMarketsCollapsed = isAllMarketsCollapsed.not()
            }

            pollItem?.markets?.forEachIndexed { index, displayableItem ->
                (displayableItem as? PredictorMatchMarketCardRow)?.let { marketItem ->
                    if (marketItem.title == it.title) {
                        currentPosition = index
                    }
                }
            }

            updateMarketValues(pollItem?.markets ?: listOf())
            bindPredictorMarketsCarousel(pollItem?.markets ?: listOf())

            binding.viewPagerPredictorMarkets.setCurrentItem(currentPosition, false)
        }
    }
}
