/*
 * Supplies list rows for match prediction poll markets. The delegate claims every
 * PredictorMatchMarketCardRow in a DisplayableItem list and picks one of two view holders from
 * four constructor flags. Both holders fill a card the same way: the poll caption and market name,
 * a vote count shown after voting or closing, either the betting widget or the result widget, and
 * team crests or tennis player pictures ordered by text direction.
 * PredictorMatchMarketItemViewHolder also drives a second odds widget, while
 * PredictorMatchOtherMarketItemViewHolder loads a partner logo instead. Every widget receives the
 * same three callbacks from the delegate, so votes and market updates flow back to the list owner
 * through them.
 */
package com.evtedor.livescores.adapter.delegate.predictorV2

import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorMarketRowMedV2Binding
import com.evtedor.livescores.databinding.CardviewPredictorMarketRowOtherV2Binding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import java.util.Locale

/**
 * The four Boolean flags are vals fixed at construction, so the holder type chosen in
 * onCreateViewHolder always matches the cast made in onBindViewHolder on the same delegate. The
 * three listeners are not called here; they are handed unchanged to every betting and result
 * widget the holders set up.
 */
class MedPartnerPredictorMatchMarketDelegate(
    private val predictorEventListener: PredictorEventListener,
    private val predictorMarketAnswerListener: PredictorListener,
    private val updateMarketCallback: (markatItem: PredictorMarketOutcomeItem) -> Unit,
    private val isParions: Boolean,
    private val bettingEnable: Boolean,
    private val hasOddUrl: Boolean,
    private val hasCotes: Boolean,
    private val country: String?,
    private val languageHelper: LanguageHelper,
    private val localeHelper: LocaleHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position purely by the runtime type of the item at index i. No flag is consulted
     * here, so both holder kinds serve the same row type.
     */
    protected override fun isForViewType(items: List<DisplayableItem>, i: Int): Boolean {
        return items.get(i) is PredictorMatchMarketCardRow
    }

    /**
     * Picks the layout from the flags alone, never from the item. With all four flags true the
     * cardview_predictor_market_row_med_v2 holder is built; otherwise the other_v2 holder is built
     * and is also given the LocaleHelper.
     */
    protected override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<out DisplayableItem> {
        return if (shouldDisplayCotesPredictor()) {
            PredictorMatchMarketItemViewHolder(parent)
        } else {
            PredictorMatchOtherMarketItemViewHolder(parent, localeHelper)
        }
    }

    /**
     * Repeats the flag check to know which holder class was created. Because the flags cannot
     * change, the unchecked holder cast holds, and the item cast holds as long as isForViewType
     * routed only PredictorMatchMarketCardRow items here.
     */
    protected override fun onBindViewHolder(
        items: List<DisplayableItem>,
        i: Int,
        holder: BaseViewHolder<*>
    ) {
        if (shouldDisplayCotesPredictor()) {
            (holder as PredictorMatchMarketItemViewHolder).bind(items.get(i) as PredictorMatchMarketCardRow)
        } else {
            (holder as PredictorMatchOtherMarketItemViewHolder).bind(items.get(i) as PredictorMatchMarketCardRow)
        }
    }

    /**
     * Example: isParions, bettingEnable and hasOddUrl true but hasCotes false gives false, so the
     * card without odds is used. A single false flag is enough to drop the odds card.
     */
    private fun shouldDisplayCotesPredictor(): Boolean {
        return isParions && bettingEnable && hasOddUrl && hasCotes
    }

    /**
     * ViewHolder class for Match item cell.
     */
    inner class PredictorMatchMarketItemViewHolder(parent: ViewGroup) : BaseViewHolder<PredictorMatchMarketCardRow>(parent, R.layout.cardview_predictor_market_row_med_v2) {

        /**
         * Row currently bound. It is set at the start of bind so that the helpers reading item,
         * such as sport type and parent poll item, see the new row rather than one from an earlier
         * bind.
         */
        private var item: PredictorMatchMarketCardRow? = null
        /**
         * The binding is created on first access from the already inflated itemView. It is then
         * reused for every later bind of this holder.
         */
        private val binding by lazy {
            CardviewPredictorMarketRowMedV2Binding.bind(itemView)
        }

        /**
         * Bind method.
         *
         * @param item {MarketCardRow} market card view object.
         */
        override fun bind(item: PredictorMatchMarketCardRow) {
            this.item = item

            // The poll caption comes from the language helper's "survey" key and is set again on
            // every bind.
            binding.textSondageName.setText(languageHelper.getStrKey("survey"))

            val voted = item.isMatchPollMarketVoted
            // A row without a parent poll item counts as closed. For example, parentItem null with
            // isMatchPollMarketVoted false still shows the result widget and the vote count.
            val isClosed = item.parentItem?.isClosed ?: true
            // Visibility is decided before the widgets are configured. All widgets are still
            // configured below, even the one that ends up hidden.
            selectCardType(voted, isClosed, item.matchPollMarketAnswer)
            setMarketName(item.title)
            // A null vote count becomes an empty string, so the count view can be visible but
            // blank.
            val voteCount = item.voteCount ?: ""
            setVoteCount(voted, voteCount,isClosed)

            // Draws crests or player pictures for item.sportType. buildUi reads the item field, so
            // this call must stay after the assignment at the top of bind.
            buildUi(item.sportType)
            // Missing titles become empty strings here and in the two setup calls below, so every
            // widget receives a non-null market name.
            setupBettingItemsWidget(
                item.title ?: "",
                voted,
                item.matchPollMarketAnswer,
                item.marketId,
                item.eventId,
                isClosed
            )

            // Outcomes are bound only after the widget has been given its market, vote and closed
            // state. A null outcome list skips the call entirely.
            bindBettingOutcomeItems(
                item.outcomes
            )
            // The odds widget gets the same market, vote and closed state as the betting widget,
            // but no sport type or parent poll item. selectCardType never toggles its visibility.
            setupBettingOutcomeOddsWidget(
                item.title ?: "",
                voted,
                item.matchPollMarketAnswer,
                item.marketId,
                item.eventId,
                isClosed
            )

            // The odds widget is fed the same outcome list as the betting widget.
            bindBettingOutcomeOdds(
                item.outcomes
            )
            // The result widget gets both the raw outcomes and the same state as the other
            // widgets. It builds its result view only when the outcomes are non-null.
            setupBettingResultWidget(
                item.outcomes,
                item.title ?: "",
                voted,
                item.matchPollMarketAnswer,
                item.marketId,
                item.eventId,
                isClosed
            )
        }

        /**
         * A null or empty title leaves whatever text the view already holds.
         */
        private fun setMarketName(marketTitle: String?) {
            if (!marketTitle.isNullOrEmpty())
                binding.textMarketPromo.setText(marketTitle)
        }

        /**
         * The count is visible once the user has voted or the poll is closed. Otherwise the view
         * is gone and takes no space.
         */
        private fun setVoteCount(isVoted: Boolean, voteCount: String, isClosed: Boolean) {
            if (isVoted || isClosed) {
                binding.textMarketVoteCount.visible()
                binding.textMarketVoteCount.setText(voteCount)
            } else binding.textMarketVoteCount.gone()
        }

        /**
         * Pushes the market title, market id, vote state with its chosen answer, closed flag and
         * event id into the betting widget, then its listeners. Sport type and parent poll item
         * come from the item field, not from parameters, so bind must have assigned it first.
         */
        private fun setupBettingItemsWidget(
            predictorMarket: String,
            predictorMarketVoted: Boolean,
            predictorMarketAnswer: String?,
            predictorMarketId: String?,
            aupEventId: String?,
            predictorIsClosed: Boolean
        ) {
            binding.predictorBettingWidget.setPredictorMarket(predictorMarket)
            binding.predictorBettingWidget.setPredictorBettingMarket(predictorMarketId)
            binding.predictorBettingWidget.setPredictorMarketVoted(
                predictorMarketVoted,
                predictorMarketAnswer
            )
            binding.predictorBettingWidget.setPredictorIsClosed(predictorIsClosed)
            binding.predictorBettingWidget.setEventId(aupEventId)
            binding.predictorBettingWidget.setSportType(item?.sportType)
            binding.predictorBettingWidget.setParentPollItem(item?.parentItem)
            // The delegate's three callbacks are passed through unchanged. As a result, events
            // from this widget reach the list owner, and updateMarketCallback takes a
            // PredictorMarketOutcomeItem as its only argument.
            binding.predictorBettingWidget.setBettingWidgetListener(
                predictorEventListener,
                predictorMarketAnswerListener,
                updateMarketCallback
            )
        }

        /**
         * The let only guards against null; an empty list is still passed on to
         * bindBettingWidgets.
         */
        private fun bindBettingOutcomeItems(
            bettingOutcomeItem: List<PredictorMarketOutcomeItem>?
        ) {
            bettingOutcomeItem?.let {
                binding.predictorBettingWidget.bindBettingWidgets(bettingOutcomeItem)
            }
        }

        /**
         * Follows the same sequence as setupBettingItemsWidget, applied to
         * predictorBettingWidgetOdds, but without setSportType and setParentPollItem.
         */
        private fun setupBettingOutcomeOddsWidget(
            predictorMarket: String,
            predictorMarketVoted: Boolean,
            predictorMarketAnswer: String?,
            predictorMarketId: String?,
            aupEventId: String?,
            predictorIsClosed: Boolean
        ) {
            binding.predictorBettingWidgetOdds.setPredictorMarket(predictorMarket)
            binding.predictorBettingWidgetOdds.setPredictorBettingMarket(predictorMarketId)
            binding.predictorBettingWidgetOdds.setPredictorMarketVoted(
                predictorMarketVoted,
                predictorMarketAnswer
            )
            binding.predictorBettingWidgetOdds.setPredictorIsClosed(predictorIsClosed)
            binding.predictorBettingWidgetOdds.setEventId(aupEventId)
            binding.predictorBettingWidgetOdds.setBettingWidgetListener(
                predictorEventListener,
                predictorMarketAnswerListener,
                updateMarketCallback
            )
        }

        /**
         * Fills the odds widget from the row's outcomes; a null list skips the call.
         */
        private fun bindBettingOutcomeOdds(
            bettingOutcomeOdds: List<PredictorMarketOutcomeItem>?
        ) {
            bettingOutcomeOdds?.let {
                binding.predictorBettingWidgetOdds.bindBettingWidgets(bettingOutcomeOdds)
            }
        }

        /**
         * Shows exactly one of the betting and result widgets. Example: voted true with answer "1"
         * shows results; voted true with a null answer on an open poll shows the betting widget; a
         * closed poll always shows results.
         */
        private fun selectCardType(
            predictorMarketVoted: Boolean,
            predictorIsClosed: Boolean,
            matchPollMarketAnswer: String?
        ) {
            if ((predictorMarketVoted && matchPollMarketAnswer != null) || predictorIsClosed) {
                binding.predictorBettingWidget.gone()
                binding.predictorBettingResultWidget.visible()
            } else {
                binding.predictorBettingResultWidget.gone()
                binding.predictorBettingWidget.visible()
            }
        }

        /**
         * Gives the result widget the same state and listeners as the betting widget.
         * setupResultWidget is called last, after all the state setters.
         */
        private fun setupBettingResultWidget(
            bettingOutcomeItem: List<PredictorMarketOutcomeItem>?,
            predictorMarket: String,
            predictorMarketVoted: Boolean,
            predictorMarketAnswer: String?,
            predictorMarketId: String?,
            aupEventId: String?,
            predictorIsClosed: Boolean
        ) {
            binding.predictorBettingResultWidget.setPredictorMarket(predictorMarket)
            binding.predictorBettingResultWidget.setPredictorBettingMarket(predictorMarketId)
            binding.predictorBettingResultWidget.setPredictorMarketVoted(
                predictorMarketVoted,
                predictorMarketAnswer
            )
            binding.predictorBettingResultWidget.setPredictorIsClosed(predictorIsClosed)
            binding.predictorBettingResultWidget.setEventId(aupEventId)
            binding.predictorBettingResultWidget.setSportType(item?.sportType)
            binding.predictorBettingResultWidget.setParentPollItem(item?.parentItem)
            binding.predictorBettingResultWidget.setBettingWidgetListener(
                predictorEventListener,
                predictorMarketAnswerListener,
                updateMarketCallback
            )
            bettingOutcomeItem?.let {
                binding.predictorBettingResultWidget.setupResultWidget(bettingOutcomeItem)
            }
        }

        /**
         * Tennis rows hide both crest images, show the two player layouts and fill up to two
         * player pictures per contestant; every other sport loads a home and an away crest.
         * Nothing is drawn while item is null, which bind prevents by assigning it first.
         */
        private fun buildUi(filter: SportFilter) {
            item?.let { item ->
                if (filter == SportFilter.TENNIS) {
                    binding.imageTeamAway.gone()
                    binding.imageTeamHome.gone()
                    binding.layoutTennisFirstPlayers.visible()
                    binding.layoutTennisSecondPlayers.visible()

                    // getOrNull keeps a missing or short id list from throwing. A null id is
                    // passed as is to the picture URL helper.
                    val firstContestantPlayerFirstId =
                        item.parentItem?.firstContestantPlayerIds?.getOrNull(0)
                    val secondContestantPlayerFirstId =
                        item.parentItem?.secondContestantPlayerIds?.getOrNull(0)

                    // In a right-to-left locale each contestant's picture goes into the other
                    // contestant's image, so the on-screen order follows reading direction.
                    // Example: ids [a] and [b] put a in imageSecondContestantPlayerFirst and b in
                    // imageFirstContestantPlayerFirst.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setTennisPlayerInfo(
                            firstContestantPlayerFirstId,
                            binding.imageSecondContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            secondContestantPlayerFirstId,
                            binding.imageFirstContestantPlayerFirst
                        )
                    } else {
                        setTennisPlayerInfo(
                            firstContestantPlayerFirstId,
                            binding.imageFirstContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            secondContestantPlayerFirstId,
                            binding.imageSecondContestantPlayerFirst
                        )
                    }

                    item.parentItem?.let {
                        // Second pictures are loaded only when the first contestant lists more
                        // than one id, for example [a, c]. The second contestant's list is not
                        // checked, so its second id may be null. Both second images are made
                        // visible after their loads are requested.
                        if ((it.firstContestantPlayerIds?.size?:0) > 1) {
                            val firstContestantPlayerSecondId =
                                item.parentItem?.firstContestantPlayerIds?.getOrNull(1)
                            val secondContestantPlayerSecondId =
                                item.parentItem?.secondContestantPlayerIds?.getOrNull(1)
                            if (RTLUtils.isRTL(Locale.getDefault())) {
                                setTennisPlayerInfo(
                                    firstContestantPlayerSecondId,
                                    binding.imageSecondContestantPlayerSecond
                                )
                                setTennisPlayerInfo(
                                    secondContestantPlayerSecondId,
                                    binding.imageFirstContestantPlayerSecond
                                )
                            } else {
                                setTennisPlayerInfo(
                                    firstContestantPlayerSecondId,
                                    binding.imageFirstContestantPlayerSecond
                                )
                                setTennisPlayerInfo(
                                    secondContestantPlayerSecondId,
                                    binding.imageSecondContestantPlayerSecond
                                )
                            }
                            binding.imageFirstContestantPlayerSecond.visible()
                            binding.imageSecondContestantPlayerSecond.visible()
                        }
                    }
                } else {
                    // The same direction swap as the tennis branch applies here to team ids: under
                    // right-to-left, teamBId fills imageTeamHome and teamAId fills imageTeamAway.
                    // Missing ids become empty strings.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setHomeTeamInfo(item.parentItem?.teamBId ?: "", item.sportType)
                        setAwayTeamInfo(item.parentItem?.teamAId ?: "", item.sportType)
                    } else {
                        setHomeTeamInfo(item.parentItem?.teamAId ?: "", item.sportType)
                        setAwayTeamInfo(item.parentItem?.teamBId ?: "", item.sportType)
                    }
                }
            }
        }

        /**
         * Loads the player's picture cropped to a circle. ic_player_empty is shown while loading
         * and again if the load fails.
         */
        private fun setTennisPlayerInfo(playerId: String?, view: ImageView) {
            val tennisPlayerPicUrl = Utils.getTennisPlayerPicUrl(playerId, context)
            GlideApp.with(context)
                .load(tennisPlayerPicUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
                .apply(RequestOptions.circleCropTransform())
                .into(view)
        }

        private fun setHomeTeamInfo(teamId: String?, filter: SportFilter) {
            // Each sport has its own URL helper, and tennis uses the player picture helper. Any
            // sport not listed gets an empty string as its URL.
            val crestUrl = when (filter) {
                SportFilter.FOOTBALL -> Utils.getCrestUrl(teamId, context)
                SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                SportFilter.RUGBY -> Utils.getCrestLogoUrl(teamId, context)
                else -> ""
            }

            // crest_semi covers both the loading period and a failed load.
            GlideApp.with(context)
                .load(crestUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(binding.imageTeamHome)
        }

        /**
         * Uses the same sport-to-URL lookup as setHomeTeamInfo, drawn into imageTeamAway.
         */
        private fun setAwayTeamInfo(teamId: String?, filter: SportFilter) {
            val crestUrl = when (filter) {
                SportFilter.FOOTBALL -> Utils.getCrestUrl(teamId, context)
                SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                SportFilter.RUGBY -> Utils.getCrestLogoUrl(teamId, context)
                else -> ""
            }

            GlideApp.with(context)
                .load(crestUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(binding.imageTeamAway)
        }
    }

    /**
     * Card used when odds are not shown. It has no odds widget, shows a partner logo banner, and
     * passes an extra fourth argument to the betting widget's listener setter. It keeps its own
     * LocaleHelper reference, which shadows the delegate's field of the same name.
     */
    inner class PredictorMatchOtherMarketItemViewHolder(parent: ViewGroup, private val localeHelper: LocaleHelper) : BaseViewHolder<PredictorMatchMarketCardRow>(parent, R.layout.cardview_predictor_market_row_other_v2) {

        /**
         * Row currently bound, read by setupBettingItemsWidget, setupBettingResultWidget and
         * buildUi.
         */
        private var item: PredictorMatchMarketCardRow? = null
        /**
         * Bound lazily from itemView on first use and reused across binds, as in the odds card.
         */
        private val binding by lazy {
            CardviewPredictorMarketRowOtherV2Binding.bind(itemView)
        }

        /**
         * Bind method.
         *
         * @param item {MarketCardRow} market card view object.
         */
        override fun bind(item: PredictorMatchMarketCardRow) {
            this.item = item

            binding.textSondageName.setText(languageHelper.getStrKey("survey"))

            // The partner logo is loaded first, before visibility and widget state are set.
            setPredictionPartnerTheme(item)
            val voted = item.isMatchPollMarketVoted
            // Same rule as the odds card: a missing parent poll item means closed.
            val isClosed = item.parentItem?.isClosed ?: true
            selectCardType(voted, isClosed, item.matchPollMarketAnswer)
            setMarketName(item.title)
            val voteCount = item.voteCount ?: ""
            setVoteCount(voted, voteCount,isClosed)

            // Unlike the odds card, no odds widget is configured between the betting and result
            // widgets.
            buildUi(item.sportType)
            setupBettingItemsWidget(
                item.title ?: "",
                voted,
                item.matchPollMarketAnswer,
                item.marketId,
                item.eventId,
                isClosed
            )

            bindBettingOutcomeItems(
                item.outcomes
            )
            setupBettingResultWidget(
                item.outcomes,
                item.title ?: "",
                voted,
                item.matchPollMarketAnswer,
                item.marketId,
                item.eventId,
                isClosed
            )
        }

        /**
         * Chooses between the row's two logo URLs by comparing getAppNameAndSplash with one fixed
         * app name. On a match it uses predictorLogo, otherwise predictorNoTrLogo; a null logo
         * becomes an empty string.
         */
        private fun setPredictionPartnerTheme(row: PredictorMatchMarketCardRow){
            val predictorLogo = if (languageHelper.getAppNameAndSplash() == "mackolik"){ row.predictorLogo.orEmpty() }
            else{
                row.predictorNoTrLogo.orEmpty()
            }
            // An empty URL skips the load, so the banner keeps whatever image it already shows.
            if (predictorLogo.isNotEmpty()) {
                GlideApp.with(context).load(predictorLogo).into(binding.ivBettingBannerPredictorMarket)
            }
        }

        /**
         * A null or empty title leaves the current text unchanged.
         */
        private fun setMarketName(marketTitle: String?) {
            if (!marketTitle.isNullOrEmpty())
                binding.textMarketPromo.setText(marketTitle)
        }

        /**
         * Same rule as the odds card: the count is shown after a vote or once the poll is closed.
         */
        private fun setVoteCount(isVoted: Boolean, voteCount: String, isClosed: Boolean) {
            if (isVoted || isClosed) {
                binding.textMarketVoteCount.visible()
                binding.textMarketVoteCount.setText(voteCount)
            } else binding.textMarketVoteCount.gone()
        }

        /**
         * Same state as the odds card's betting widget setup; only the listener call differs.
         */
        private fun setupBettingItemsWidget(
            predictorMarket: String,
            predictorMarketVoted: Boolean,
            predictorMarketAnswer: String?,
            predictorMarketId: String?,
            aupEventId: String?,
            predictorIsClosed: Boolean
        ) {
            binding.predictorBettingWidget.setPredictorMarket(predictorMarket)
            binding.predictorBettingWidget.setPredictorBettingMarket(predictorMarketId)
            binding.predictorBettingWidget.setPredictorMarketVoted(
                predictorMarketVoted,
                predictorMarketAnswer
            )
            binding.predictorBettingWidget.setPredictorIsClosed(predictorIsClosed)
            binding.predictorBettingWidget.setEventId(aupEventId)
            binding.predictorBettingWidget.setSportType(item?.sportType)
            binding.predictorBettingWidget.setParentPollItem(item?.parentItem)
            // The fourth argument is a two-parameter lambda that does nothing, so anything the
            // widget reports through it is dropped on this card.
            binding.predictorBettingWidget.setBettingWidgetListener(
                predictorEventListener,
                predictorMarketAnswerListener,
                updateMarketCallback,
                { _, _ -> }
            )
        }

        /**
         * A null list skips the bind; an empty list is passed through.
         */
        private fun bindBettingOutcomeItems(
            bettingOutcomeItem: List<PredictorMarketOutcomeItem>?
        ) {
            bettingOutcomeItem?.let {
                binding.predictorBettingWidget.bindBettingWidgets(bettingOutcomeItem)
            }
        }

        /**
         * Same rule as the odds card: a recorded answer or a closed poll switches the card to the
         * result widget.
         */
        private fun selectCardType(
            predictorMarketVoted: Boolean,
            predictorIsClosed: Boolean,
            matchPollMarketAnswer: String?
        ) {
            if ((predictorMarketVoted && matchPollMarketAnswer != null) || predictorIsClosed) {
                binding.predictorBettingWidget.gone()
                binding.predictorBettingResultWidget.visible()
            } else {
                binding.predictorBettingResultWidget.gone()
                binding.predictorBettingWidget.visible()
            }
        }

        /**
         * Matches the odds card's result widget setup, including the null guard on outcomes.
         */
        private fun setupBettingResultWidget(
            bettingOutcomeItem: List<PredictorMarketOutcomeItem>?,
            predictorMarket: String,
            predictorMarketVoted: Boolean,
            predictorMarketAnswer: String?,
            predictorMarketId: String?,
            aupEventId: String?,
            predictorIsClosed: Boolean
        ) {
            binding.predictorBettingResultWidget.setPredictorMarket(predictorMarket)
            binding.predictorBettingResultWidget.setPredictorBettingMarket(predictorMarketId)
            binding.predictorBettingResultWidget.setPredictorMarketVoted(
                predictorMarketVoted,
                predictorMarketAnswer
            )
            binding.predictorBettingResultWidget.setPredictorIsClosed(predictorIsClosed)
            binding.predictorBettingResultWidget.setEventId(aupEventId)
            binding.predictorBettingResultWidget.setSportType(item?.sportType)
            binding.predictorBettingResultWidget.setParentPollItem(item?.parentItem)
            binding.predictorBettingResultWidget.setBettingWidgetListener(
                predictorEventListener,
                predictorMarketAnswerListener,
                updateMarketCallback
            )
            bettingOutcomeItem?.let {
                binding.predictorBettingResultWidget.setupResultWidget(bettingOutcomeItem)
            }
        }

        /**
         * Same tennis and team layout logic as the odds card's buildUi, including the
         * right-to-left swap.
         */
        private fun buildUi(filter: SportFilter) {
            item?.let { item ->
                if (filter == SportFilter.TENNIS) {
                    binding.imageTeamAway.gone()
                    binding.imageTeamHome.gone()
                    binding.layoutTennisFirstPlayers.visible()
                    binding.layoutTennisSecondPlayers.visible()

                    val firstContestantPlayerFirstId =
                        item.parentItem?.firstContestantPlayerIds?.getOrNull(0)
                    val secondContestantPlayerFirstId =
                        item.parentItem?.secondContestantPlayerIds?.getOrNull(0)

                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setTennisPlayerInfo(
                            firstContestantPlayerFirstId,
                            binding.imageSecondContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            secondContestantPlayerFirstId,
                            binding.imageFirstContestantPlayerFirst
                        )
                    } else {
                        setTennisPlayerInfo(
                            firstContestantPlayerFirstId,
                            binding.imageFirstContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            secondContestantPlayerFirstId,
                            binding.imageSecondContestantPlayerFirst
                        )
                    }

                    item.parentItem?.let {
                        if ((it.firstContestantPlayerIds?.size?:0) > 1) {
                            val firstContestantPlayerSecondId =
                                item.parentItem?.firstContestantPlayerIds?.getOrNull(1)
                            val secondContestantPlayerSecondId =
                                item.parentItem?.secondContestantPlayerIds?.getOrNull(1)

                            // Here the second images are made visible before their pictures are
                            // requested, the reverse of the odds card's order.
                            binding.imageFirstContestantPlayerSecond.visible()
                            binding.imageSecondContestantPlayerSecond.visible()

                            if (RTLUtils.isRTL(Locale.getDefault())) {
                                setTennisPlayerInfo(
                                    firstContestantPlayerSecondId,
                                    binding.imageSecondContestantPlayerSecond
                                )
                                setTennisPlayerInfo(
                                    secondContestantPlayerSecondId,
                                    binding.imageFirstContestantPlayerSecond
                                )
                            } else {
                                setTennisPlayerInfo(
                                    firstContestantPlayerSecondId,
                                    binding.imageFirstContestantPlayerSecond
                                )
                                setTennisPlayerInfo(
                                    secondContestantPlayerSecondId,
                                    binding.imageSecondContestantPlayerSecond
                                )
                            }
                        }
                    }
                } else {
                    // In a right-to-left locale team B goes into the home image and team A into
                    // the away image. Missing ids become empty strings.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setHomeTeamInfo(item.parentItem?.teamBId ?: "", item.sportType)
                        setAwayTeamInfo(item.parentItem?.teamAId ?: "", item.sportType)
                    } else {
                        setHomeTeamInfo(item.parentItem?.teamAId ?: "", item.sportType)
                        setAwayTeamInfo(item.parentItem?.teamBId ?: "", item.sportType)
                    }
                }
            }
        }

        /**
         * Circle-cropped player picture, with ic_player_empty as both placeholder and error image.
         */
        private fun setTennisPlayerInfo(playerId: String?, view: ImageView) {
            val tennisPlayerPicUrl = Utils.getTennisPlayerPicUrl(playerId, context)
            GlideApp.with(context)
                .load(tennisPlayerPicUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
                .apply(RequestOptions.circleCropTransform())
                .into(view)
        }

        /**
         * Sports outside the five listed get an empty URL; crest_semi is the placeholder and error
         * image.
         */
        private fun setHomeTeamInfo(teamId: String?, filter: SportFilter) {
            val crestUrl = when (filter) {
                SportFilter.FOOTBALL -> Utils.getCrestUrl(teamId, context)
                SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                SportFilter.RUGBY -> Utils.getCrestLogoUrl(teamId, context)
                else -> ""
            }

            GlideApp.with(context)
                .load(crestUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(binding.imageTeamHome)
        }

        /**
         * Same lookup as setHomeTeamInfo, drawn into imageTeamAway.
         */
        private fun setAwayTeamInfo(teamId: String?, filter: SportFilter) {
            val crestUrl = when (filter) {
                SportFilter.FOOTBALL -> Utils.getCrestUrl(teamId, context)
                SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                SportFilter.RUGBY -> Utils.getCrestLogoUrl(teamId, context)
                else -> ""
            }

            GlideApp.with(context)
                .load(crestUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(binding.imageTeamAway)
        }
    }
}
