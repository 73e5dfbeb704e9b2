/*
 * Renders a predictor poll market row as a card in a list adapter, claiming list items by their
 * PredictorMatchMarketCardRow type and binding them through a view holder. Each bind first stores
 * the row in the holder. It then switches between a voting widget and a result widget using the
 * voted and closed flags, and fills in the title, the vote count and either team crests or tennis
 * player photos. Last, it hands each widget the market fields, the outcomes and the listeners
 * given to the delegate's constructor, which every holder shares. A second holder shows the same
 * data on a partner-themed card that has no odds widget.
 */
package com.evtedor.livescores.adapter.delegate.predictorV3

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorMarketRowOtherV3Binding
import com.evtedor.livescores.databinding.CardviewPredictorMarketRowV3Binding
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.PredictorEventListener
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import java.util.Locale

/**
 * The listeners and callbacks are passed to the widgets of every bound card. updateMarketCallback
 * is called with the holder's current row, and onBottomMarketListButtonCallback is forwarded as
 * is, so the widgets choose the row and flag they report.
 */
class PredictorMatchMarketDelegateV3(
    private val languageHelper: LanguageHelper,
    private val predictorEventListener: PredictorEventListener,
    private val predictorMarketAnswerListener: PredictorListener,
    private val predictorMarketOutcomeEventListener: PredictorMarketOutcomeEventListener,
    private val updateMarketCallback: (PredictorMatchMarketCardRow) -> Unit,
    private val onBottomMarketListButtonCallback: (PredictorMatchMarketCardRow, Boolean) -> Unit,
) : AdapterDelegate<MutableList<DisplayableItem>>() {

    /**
     * A position is claimed only by the runtime class of its item, so every
     * PredictorMatchMarketCardRow in the list is routed to this delegate.
     */
    override fun isForViewType(items: MutableList<DisplayableItem>, position: Int): Boolean {
        return items[position] is PredictorMatchMarketCardRow
    }

    /**
     * The cast holds as long as the adapter calls this only for positions that isForViewType
     * accepted. A holder of any other type is left unbound, because the when has no else branch.
     */
    override fun onBindViewHolder(items: MutableList<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val row = items[position] as PredictorMatchMarketCardRow
        when (holder) {
            is PredictorMatchMarketItemViewHolder -> holder.bind(row)
            is PredictorMatchOtherMarketItemViewHolder -> holder.bind(row)
        }
    }

    /**
     * Only the standard market card holder is created here. The partner card holder also needs a
     * LocaleHelper, which this method does not have.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PredictorMatchMarketItemViewHolder(parent)
    }

    /**
     * Declared inner so it can read the delegate's languageHelper and listeners directly. Its
     * layout holds the crest images, the tennis player images and the voting, odds and result
     * widgets.
     */
    inner class PredictorMatchMarketItemViewHolder constructor(parent: ViewGroup) :
        BaseViewHolder<PredictorMatchMarketCardRow>(parent, R.layout.cardview_predictor_market_row_v3) {

        /**
         * Wraps the existing itemView rather than inflating a new layout, so every view reference
         * below points into this holder's card.
         */
        private val binding: CardviewPredictorMarketRowV3Binding = CardviewPredictorMarketRowV3Binding.bind(itemView)
        /**
         * The last row bound to this holder. The private helpers and the refresh lambdas given to
         * the widgets read this field instead of taking the row as a parameter.
         */
        private var item: PredictorMatchMarketCardRow? = null

        override fun bind(item: PredictorMatchMarketCardRow) {
            // Must run before the helpers below. buildUi does nothing while item is null, and the
            // widget setters read item for the sport type, the parent poll and the current market.
            this.item = item
            binding.textSondageName.text = languageHelper.getStrKey("survey")
            // A missing parentItem counts as a closed poll here and in every later call, so such a
            // row shows the result widget and the vote count.
            selectCardType(
                isVoted = item.isMatchPollMarketVoted,
                isClosed = item.parentItem?.isClosed ?: true,
                answer = item.matchPollMarketAnswer
            )
            setMarketName(item.title)
            // A null vote count is shown as empty text; the view is not hidden.
            setVoteCount(item.isMatchPollMarketVoted, item.voteCount ?: "", item.parentItem?.isClosed ?: true)
            // Picks the header layout from the row's sport and then loads the images for it.
            buildUi(item.sportType)
            // The title falls back to an empty string for the widgets, while setMarketName skips a
            // null or empty title altogether.
            setupBettingItemsWidget(
                market = item.title ?: "",
                isVoted = item.isMatchPollMarketVoted,
                answer = item.matchPollMarketAnswer,
                marketId = item.marketId,
                eventId = item.eventId,
                isClosed = item.parentItem?.isClosed ?: true,
            )
            // Runs after the widget's market state has been set; a null outcome list skips the
            // call.
            bindBettingOutcomeItems(item.outcomes)

            // Gets the same market fields as the voting widget, with the parent poll passed as an
            // explicit argument. selectCardType never changes this widget's visibility.
            setupBettingOutcomeOddsWidget(
                market = item.title ?: "",
                isVoted = item.isMatchPollMarketVoted,
                answer = item.matchPollMarketAnswer,
                marketId = item.marketId,
                eventId = item.eventId,
                isClosed = item.parentItem?.isClosed ?: true,
                polls = item.parentItem,
            )
            // Skipped when the row has no outcomes, as with the voting widget.
            bindBettingOutcomeOdds(item.outcomes)
            // Configured on every bind, whether or not selectCardType has hidden the result
            // widget.
            setupBettingResultWidget(
                outcomes = item.outcomes,
                market = item.title ?: "",
                isVoted = item.isMatchPollMarketVoted,
                answer = item.matchPollMarketAnswer,
                marketId = item.marketId,
                eventId = item.eventId,
                isClosed = item.parentItem?.isClosed ?: true,
            )
        }

        /**
         * A null or empty title leaves the text view untouched, so it keeps whatever text it
         * already shows.
         */
        private fun setMarketName(title: String?) {
            title?.let {
                if (title.isNotEmpty()) binding.textMarketPromo.text = title
            }
        }

        /**
         * The count shows once the user has voted or the poll has closed. An open poll the user
         * has not voted on hides it with gone, so it takes no space.
         */
        private fun setVoteCount(isVoted: Boolean, count: String, isClosed: Boolean) {
            if (isVoted || isClosed) {
                binding.textMarketVoteCount.visible()
                binding.textMarketVoteCount.text = count
            } else {
                binding.textMarketVoteCount.gone()
            }
        }

        /**
         * Pushes the market identity, vote state, closed flag and event id into the voting widget,
         * then the current row, its parent poll and sport, and attaches the listeners last.
         */
        private fun setupBettingItemsWidget(
            market: String,
            isVoted: Boolean,
            answer: String?,
            marketId: String?,
            eventId: String?,
            isClosed: Boolean,
        ){
            binding.predictorBettingWidget.setPredictorMarket(market)
            binding.predictorBettingWidget.setPredictorBettingMarket(marketId)
            binding.predictorBettingWidget.setPredictorMarketVoted(isVoted, answer)
            binding.predictorBettingWidget.setPredictorIsClosed(isClosed)
            binding.predictorBettingWidget.setEventId(eventId)
            // Passes the holder's row itself; it can be null only before bind has ever run.
            binding.predictorBettingWidget.setCurrentMarketInfo(item)
            binding.predictorBettingWidget.setParentPollItem(item?.parentItem)
            binding.predictorBettingWidget.setSportType(item?.sportType)
            // The refresh lambda reads the item field when it runs, not when it is built, so a
            // recycled holder reports the row it shows now. With no row bound it does nothing.
            binding.predictorBettingWidget.setBettingWidgetListener(
                predictorEventListener = predictorEventListener,
                predictorMarketAnswerListener = predictorMarketAnswerListener,
                updateMarketCallback = { item?.let(updateMarketCallback) },
                onBottomMarketListButtonCallback = onBottomMarketListButtonCallback
            )
        }

        /**
         * Fills the voting widget with the outcome entries only when the list is present.
         */
        private fun bindBettingOutcomeItems(outcomes: List<PredictorMarketOutcomeItem>?) {
            outcomes?.let {
                binding.predictorBettingWidget.bindBettingWidgets(it)
            }
        }


        /**
         * Same setup as setupBettingItemsWidget with two additions: the collapsed state of the
         * market list and the outcome event listener, which only this widget receives.
         */
        private fun setupBettingOutcomeOddsWidget(
            market: String,
            isVoted: Boolean,
            answer: String?,
            marketId: String?,
            eventId: String?,
            isClosed: Boolean,
            polls: PollContent?,
        ){
            binding.predictorBettingWidgetOdds.setPredictorMarket(market)
            binding.predictorBettingWidgetOdds.setPredictorBettingMarket(marketId)
            binding.predictorBettingWidgetOdds.setPredictorMarketVoted(isVoted, answer)
            binding.predictorBettingWidgetOdds.setPredictorIsClosed(isClosed)
            binding.predictorBettingWidgetOdds.setEventId(eventId)
            binding.predictorBettingWidgetOdds.setCurrentMarketInfo(item)
            binding.predictorBettingWidgetOdds.setParentPollItem(polls)
            // A row whose item is missing is treated as collapsed.
            binding.predictorBettingWidgetOdds.setMarketListVisibility(item?.isMarketListCollapsed ?: true)
            binding.predictorBettingWidgetOdds.setBettingWidgetListener(
                predictorMarketOutcomeEventListener = predictorMarketOutcomeEventListener,
                predictorEventListener = predictorEventListener,
                predictorMarketAnswerListener = predictorMarketAnswerListener,
                updateMarketCallback = { item?.let(updateMarketCallback) },
                onBottomMarketListButtonCallback = onBottomMarketListButtonCallback
            )
        }

        /**
         * Gives the odds widget the same outcome list as the voting widget; a null list skips it.
         */
        private fun bindBettingOutcomeOdds(outcomes: List<PredictorMarketOutcomeItem>?) {
            outcomes?.let {
                binding.predictorBettingWidgetOdds.bindBettingWidgets(it)
            }
        }

        /**
         * Chooses which of the two mutually exclusive widgets is visible: voting or result.
         */
        private fun selectCardType(isVoted: Boolean, isClosed: Boolean, answer: String?){
            // && binds tighter than ||, so this reads (isVoted && answer != null) || isClosed.
            // Example: an open poll marked voted but with a null answer gives false, so the voting
            // widget stays. Any closed poll shows the result widget.
            if (isVoted && answer != null || isClosed) {
                binding.predictorBettingWidget.gone()
                binding.predictorBettingResultWidget.visible()
            } else {
                binding.predictorBettingResultWidget.gone()
                binding.predictorBettingWidget.visible()
            }
        }

        /**
         * Unlike the voting and odds widgets, the result widget gets no bottom market list
         * callback. Its result entries are set up only for a non-null outcome list.
         */
        private fun setupBettingResultWidget(
            outcomes: List<PredictorMarketOutcomeItem>?,
            market: String,
            isVoted: Boolean,
            answer: String?,
            marketId: String?,
            eventId: String?,
            isClosed: Boolean,
        ){
            binding.predictorBettingResultWidget.setPredictorMarket(market)
            binding.predictorBettingResultWidget.setPredictorBettingMarket(marketId)
            binding.predictorBettingResultWidget.setPredictorMarketVoted(isVoted, answer)
            binding.predictorBettingResultWidget.setPredictorIsClosed(isClosed)
            binding.predictorBettingResultWidget.setEventId(eventId)
            binding.predictorBettingResultWidget.setSportType(item?.sportType)
            binding.predictorBettingResultWidget.setParentPollItem(item?.parentItem)
            binding.predictorBettingResultWidget.setBettingWidgetListener(
                predictorEventListener = predictorEventListener,
                predictorMarketAnswerListener = predictorMarketAnswerListener,
                updateMarketCallback = { item?.let(updateMarketCallback) }
            )
            outcomes?.let {
                binding.predictorBettingResultWidget.setupResultWidget(it)
            }
        }

        /**
         * Switches the header between tennis player slots and the two team crests, and swaps sides
         * for right-to-left locales. Does nothing while no row is bound.
         */
        private fun buildUi(sportType: SportFilter) {
            item?.let {
                // The tennis check uses the parameter, while the crest helpers below get
                // it.sportType. bind passes item.sportType, so the two agree.
                if (sportType == SportFilter.TENNIS) {
                    binding.imageTeamAway.gone()
                    binding.imageTeamHome.gone()
                    binding.layoutTennisFirstPlayers.visible()
                    binding.layoutTennisSecondPlayers.visible()
                    // getOrNull returns null instead of throwing when a side has no player ids,
                    // and that null id goes on to the URL helper unchanged.
                    val firstPlayerFirstId = item?.parentItem?.firstContestantPlayerIds?.getOrNull(0)
                    val secondPlayerFirstId = item?.parentItem?.secondContestantPlayerIds?.getOrNull(0)
                    // With a right-to-left default locale, each contestant's photo goes into the
                    // other contestant's slot. The same swap applies to the second players below.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setTennisPlayerInfo(firstPlayerFirstId, binding.imageSecondContestantPlayerFirst)
                        setTennisPlayerInfo(secondPlayerFirstId, binding.imageFirstContestantPlayerFirst)
                    } else {
                        setTennisPlayerInfo(firstPlayerFirstId, binding.imageFirstContestantPlayerFirst)
                        setTennisPlayerInfo(secondPlayerFirstId, binding.imageSecondContestantPlayerFirst)
                    }
                    // Second player slots are hidden first, so a card recycled from a doubles
                    // match does not keep them when showing a singles match.
                    binding.imageFirstContestantPlayerSecond.gone()
                    binding.imageSecondContestantPlayerSecond.gone()
                    // The elvis operator binds tighter than >, so a missing list counts as 0.
                    // Example: first contestant ids of size 2 mark doubles and show both second
                    // slots. A size of 1 or a null list keeps them hidden. Only the first
                    // contestant's list is measured; a shorter second list yields null through
                    // getOrNull.
                    if (item?.parentItem?.firstContestantPlayerIds?.size ?: 0 > 1) {
                        val firstPlayerSecondId = item?.parentItem?.firstContestantPlayerIds?.getOrNull(1)
                        val secondPlayerSecondId = item?.parentItem?.secondContestantPlayerIds?.getOrNull(1)
                        binding.imageFirstContestantPlayerSecond.visible()
                        binding.imageSecondContestantPlayerSecond.visible()
                        if (RTLUtils.isRTL(Locale.getDefault())) {
                            setTennisPlayerInfo(firstPlayerSecondId, binding.imageSecondContestantPlayerSecond)
                            setTennisPlayerInfo(secondPlayerSecondId, binding.imageFirstContestantPlayerSecond)
                        } else {
                            setTennisPlayerInfo(firstPlayerSecondId, binding.imageFirstContestantPlayerSecond)
                            setTennisPlayerInfo(secondPlayerSecondId, binding.imageSecondContestantPlayerSecond)
                        }
                    }
                } else {
                    // For any other sport, the tennis layouts are hidden and both crest images are
                    // shown.
                    binding.layoutTennisFirstPlayers.gone()
                    binding.layoutTennisSecondPlayers.gone()
                    binding.imageTeamAway.visible()
                    binding.imageTeamHome.visible()
                    // Team A normally fills the home image and team B the away image; a
                    // right-to-left locale swaps them. A null team id becomes an empty string.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setHomeTeamInfo(
                            item?.parentItem?.teamBId ?: "",
                            it.sportType,
                        )
                        setAwayTeamInfo(item?.parentItem?.teamAId ?: "", it.sportType)
                    } else {
                        setHomeTeamInfo(
                            item?.parentItem?.teamAId ?: "",
                            it.sportType,
                        )
                        setAwayTeamInfo(item?.parentItem?.teamBId ?: "", it.sportType)
                    }
                }
            }
        }

        /**
         * Loads a circle-cropped player photo, using ic_player_empty as both the placeholder and
         * the error image.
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
         * Builds the crest URL for the sport and loads it without cropping into the home image,
         * with crest_semi as both placeholder and error image.
         */
        private fun setHomeTeamInfo(
            teamId: String,
            sportType: SportFilter
        ) {
            // Sports other than the five listed get an empty URL.
            val crestUrl: String = when (sportType) {
                SportFilter.FOOTBALL -> Utils.getCrestUrl(teamId, context)
                SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                SportFilter.RUGBY -> Utils.getCrestLogoUrl(teamId, context)
                else -> ""
            }
            // Requests go through the holder's context, so Glide ties the load to that context's
            // lifecycle.
            GlideApp.with(context)
                .load(crestUrl)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .into(binding.imageTeamHome)
        }

        /**
         * Mirror of setHomeTeamInfo that loads into imageTeamAway; the two sport mappings need to
         * change together.
         */
        private fun setAwayTeamInfo(
            teamId: String,
            sportType: SportFilter
        ) {
            // Same sport-to-URL mapping as the home crest, with an empty URL for unlisted sports.
            val crestUrl: String = when (sportType) {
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
     * Partner-themed form of the market card. It follows the same bind flow as the standard holder
     * but has no odds widget, and it first loads a predictor logo banner.
     */
    inner class PredictorMatchOtherMarketItemViewHolder constructor(
        parent: ViewGroup,
        private val localeHelper: LocaleHelper
    ) :
        BaseViewHolder<PredictorMatchMarketCardRow>(
            parent,
            R.layout.cardview_predictor_market_row_other_v3
        ) {

        /**
         * Wraps itemView with the partner card layout's binding.
         */
        private val binding: CardviewPredictorMarketRowOtherV3Binding =
            CardviewPredictorMarketRowOtherV3Binding.bind(itemView)
        /**
         * Same role as in the standard holder: the helpers and the refresh lambdas read the
         * current row from here.
         */
        private var item: PredictorMatchMarketCardRow? = null

        /**
         * The steps run in the standard holder's order; the banner is applied before the card type
         * on every bind.
         */
        override fun bind(item: PredictorMatchMarketCardRow) {
            this.item = item
            binding.textSondageName.text = languageHelper.getStrKey("survey")
            // Loads the partner banner from the row's logo fields.
            setPredictionPartnerTheme(item)
            // Same rule as the standard holder: a missing parent poll counts as closed.
            selectCardType(
                isVoted = item.isMatchPollMarketVoted,
                isClosed = item.parentItem?.isClosed ?: true,
                answer = item.matchPollMarketAnswer
            )
            setMarketName(item.title)
            setVoteCount(item.isMatchPollMarketVoted, item.voteCount ?: "", item.parentItem?.isClosed ?: true)
            buildUi(item.sportType)
            // Unlike the standard card, this voting widget receives the sport type but no current
            // market info.
            setupBettingItemsWidget(
                market = item.title ?: "",
                isVoted = item.isMatchPollMarketVoted,
                answer = item.matchPollMarketAnswer,
                marketId = item.marketId,
                eventId = item.eventId,
                isClosed = item.parentItem?.isClosed ?: true,
            )
            bindBettingOutcomeItems(item.outcomes)
            // The result widget here is configured exactly as in the standard holder.
            setupBettingResultWidget(
                outcomes = item.outcomes,
                market = item.title ?: "",
                isVoted = item.isMatchPollMarketVoted,
                answer = item.matchPollMarketAnswer,
                marketId = item.marketId,
                eventId = item.eventId,
                isClosed = item.parentItem?.isClosed ?: true,
            )
        }

        /**
         * Picks which of the row's logo fields to show, based on the app name returned by
         * languageHelper.
         */
        private fun setPredictionPartnerTheme(row: PredictorMatchMarketCardRow) {
            var predictorLogoUrl = ""

            // Exact string match: any other app name, even one differing only in case, uses
            // predictorNoTrLogo.
            if (languageHelper.getAppNameAndSplash() == "mackolik") {
                predictorLogoUrl = row.predictorLogo ?: ""
            } else {
                predictorLogoUrl = row.predictorNoTrLogo ?: ""
            }

            // An empty URL skips Glide entirely, so the banner keeps its current image. This load
            // sets no placeholder or error drawable.
            if (predictorLogoUrl.isNotEmpty()) {
                GlideApp.with(context)
                    .load(predictorLogoUrl)
                    .into(binding.ivBettingBannerPredictorMarket)
            }
        }

        /**
         * A null or empty title leaves the current text in place.
         */
        private fun setMarketName(title: String?) {
            title?.let {
                if (title.isNotEmpty()) binding.textMarketPromo.text = title
            }
        }

        /**
         * Shown only when the user has voted or the poll is closed; otherwise gone.
         */
        private fun setVoteCount(isVoted: Boolean, count: String, isClosed: Boolean) {
            if (isVoted || isClosed) {
                binding.textMarketVoteCount.visible()
                binding.textMarketVoteCount.text = count
            } else {
                binding.textMarketVoteCount.gone()
            }
        }

        /**
         * Sets the market state on the voting widget, then attaches the listeners, including the
         * bottom market list callback.
         */
        private fun setupBettingItemsWidget(
            market: String,
            isVoted: Boolean,
            answer: String?,
            marketId: String?,
            eventId: String?,
            isClosed: Boolean,
        ){
            binding.predictorBettingWidget.setPredictorMarket(market)
            binding.predictorBettingWidget.setPredictorBettingMarket(marketId)
            binding.predictorBettingWidget.setPredictorMarketVoted(isVoted, answer)
            binding.predictorBettingWidget.setPredictorIsClosed(isClosed)
            binding.predictorBettingWidget.setEventId(eventId)
            binding.predictorBettingWidget.setSportType(item?.sportType)
            binding.predictorBettingWidget.setParentPollItem(item?.parentItem)
            // As in the standard holder, the refresh lambda reads item only when it is invoked.
            binding.predictorBettingWidget.setBettingWidgetListener(
                predictorEventListener = predictorEventListener,
                predictorMarketAnswerListener = predictorMarketAnswerListener,
                updateMarketCallback = { item?.let(updateMarketCallback) },
                onBottomMarketListButtonCallback = onBottomMarketListButtonCallback
            )
        }

        /**
         * Binds the outcome entries only when the list is non-null.
         */
        private fun bindBettingOutcomeItems(outcomes: List<PredictorMarketOutcomeItem>?) {
            outcomes?.let {
                binding.predictorBettingWidget.bindBettingWidgets(it)
            }
        }

        /**
         * Same precedence as in the standard holder: voted with an answer, or closed.
         */
        private fun selectCardType(isVoted: Boolean, isClosed: Boolean, answer: String?){
            if (isVoted && answer != null || isClosed) {
                binding.predictorBettingWidget.gone()
                binding.predictorBettingResultWidget.visible()
            } else {
                binding.predictorBettingResultWidget.gone()
                binding.predictorBettingWidget.visible()
            }
        }

        /**
         * Result widget setup, identical to the standard holder's, including the missing bottom
         * list callback.
         */
        private fun setupBettingResultWidget(
            outcomes: List<PredictorMarketOutcomeItem>?,
            market: String,
            isVoted: Boolean,
            answer: String?,
            marketId: String?,
            eventId: String?,
            isClosed: Boolean,
        ){
            binding.predictorBettingResultWidget.setPredictorMarket(market)
            binding.predictorBettingResultWidget.setPredictorBettingMarket(marketId)
            binding.predictorBettingResultWidget.setPredictorMarketVoted(isVoted, answer)
            binding.predictorBettingResultWidget.setPredictorIsClosed(isClosed)
            binding.predictorBettingResultWidget.setEventId(eventId)
            binding.predictorBettingResultWidget.setSportType(item?.sportType)
            binding.predictorBettingResultWidget.setParentPollItem(item?.parentItem)
            binding.predictorBettingResultWidget.setBettingWidgetListener(
                predictorEventListener = predictorEventListener,
                predictorMarketAnswerListener = predictorMarketAnswerListener,
                updateMarketCallback = { item?.let(updateMarketCallback) }
            )
            outcomes?.let {
                binding.predictorBettingResultWidget.setupResultWidget(it)
            }
        }

        /**
         * Uses the same side swapping as the standard holder's buildUi. In this version,
         * visibility changes only for the second player slots of a doubles match.
         */
        private fun buildUi(sportType: SportFilter) {
            item?.let {
                if (sportType == SportFilter.TENNIS) {
                    binding.imageTeamAway.gone()
                    binding.imageTeamHome.gone()
                    binding.layoutTennisFirstPlayers.visible()
                    binding.layoutTennisSecondPlayers.visible()
                    // getOrNull gives null rather than throwing for a side without player ids.
                    val firstPlayerFirstId = item?.parentItem?.firstContestantPlayerIds?.getOrNull(0)
                    val secondPlayerFirstId = item?.parentItem?.secondContestantPlayerIds?.getOrNull(0)
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setTennisPlayerInfo(firstPlayerFirstId, binding.imageSecondContestantPlayerFirst)
                        setTennisPlayerInfo(secondPlayerFirstId, binding.imageFirstContestantPlayerFirst)
                    } else {
                        setTennisPlayerInfo(firstPlayerFirstId, binding.imageFirstContestantPlayerFirst)
                        setTennisPlayerInfo(secondPlayerFirstId, binding.imageSecondContestantPlayerFirst)
                    }
                    // Example: first contestant ids of size 2 show both second slots. A null list
                    // counts as 0 and skips this block.
                    if (item?.parentItem?.firstContestantPlayerIds?.size ?: 0 > 1) {
                        val firstPlayerSecondId = item?.parentItem?.firstContestantPlayerIds?.getOrNull(1)
                        val secondPlayerSecondId = item?.parentItem?.secondContestantPlayerIds?.getOrNull(1)
                        binding.imageFirstContestantPlayerSecond.visible()
                        binding.imageSecondContestantPlayerSecond.visible()
                        if (RTLUtils.isRTL(Locale.getDefault())) {
                            setTennisPlayerInfo(firstPlayerSecondId, binding.imageSecondContestantPlayerSecond)
                            setTennisPlayerInfo(secondPlayerSecondId, binding.imageFirstContestantPlayerSecond)
                        } else {
                            setTennisPlayerInfo(firstPlayerSecondId, binding.imageFirstContestantPlayerSecond)
                            setTennisPlayerInfo(secondPlayerSecondId, binding.imageSecondContestantPlayerSecond)
                        }
                    }
                } else {
                    // Team B goes into the home image under a right-to-left default locale, and
                    // team A otherwise.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setHomeTeamInfo(
                            item?.parentItem?.teamBId ?: "",
                            it.sportType,
                        )
                        setAwayTeamInfo(item?.parentItem?.teamAId ?: "", it.sportType)
                    } else {
                        setHomeTeamInfo(
                            item?.parentItem?.teamAId ?: "",
                            it.sportType,
                        )
                        setAwayTeamInfo(item?.parentItem?.teamBId ?: "", it.sportType)
                    }
                }
            }
        }

        /**
         * Circle-cropped player photo, with ic_player_empty while loading and on failure.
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
         * Picks the crest URL by sport and loads it into the home image with the crest_semi
         * fallback.
         */
        private fun setHomeTeamInfo(
            teamId: String,
            sportType: SportFilter
        ) {
            // Unlisted sports map to an empty URL.
            val crestUrl: String = when (sportType) {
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
         * Away image counterpart of setHomeTeamInfo, using the same sport mapping.
         */
        private fun setAwayTeamInfo(
            teamId: String,
            sportType: SportFilter
        ) {
            val crestUrl: String = when (sportType) {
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
