/*
 * Shows predictor match-market rows in a list adapter and wires each row's betting widget to the
 * listeners passed in. The delegate claims every PredictorMatchMarketCardRow, creates a
 * PredictorMatchMarketItemViewHolder for it and casts the row on bind. Binding fills the market
 * title, the vote status, a promo text built from the voted outcome's odd, and a header showing
 * two teams or up to two tennis players per side, mirrored for right-to-left locales. It then
 * configures the betting widget and hands it the outcomes. PredictorMatchOtherMarketItemViewHolder
 * does the same on a second layout, formats the vote count through languageHelper and has no promo
 * text. Each holder stores the bound row in a field before the steps that read it.
 */
package com.evtedor.livescores.adapter.delegate.predictorV2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorMarketRowMedBinding
import com.evtedor.livescores.databinding.CardviewPredictorMarketRowOtherBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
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
import perform.goal.android.ui.main.GoalTextView

/**
 * The two listeners and updateMarketCallback are not used by the delegate itself; both holder
 * classes forward them into every betting widget they configure. languageHelper is read only by
 * the second holder, to format its vote count.
 */
class OtherPredictorMatchMarketDelegate(
    private val predictorEventListener: PredictorEventListener,
    private val predictorMarketAnswerListener: PredictorListener,
    private val updateMarketCallback: (String) -> Unit,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {


    /**
     * Each created holder inflates the cardview_predictor_market_row_med layout, whatever the row.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PredictorMatchMarketItemViewHolder(parent)
    }

    /**
     * Claims a position only when its item is a PredictorMatchMarketCardRow, which makes the
     * unchecked casts in onBindViewHolder hold for every position this delegate is asked to bind.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PredictorMatchMarketCardRow
    }

    /**
     * The holder cast holds because onCreateViewHolder only creates
     * PredictorMatchMarketItemViewHolder; the item cast rests on isForViewType having matched this
     * position.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as PredictorMatchMarketItemViewHolder).bind(items[position] as PredictorMatchMarketCardRow)
    }

    /**
     * Inner class, so it reaches the delegate's listeners, callback and languageHelper directly.
     * Holders are recycled, so any view a bind step does not reset keeps what an earlier row put
     * there.
     */
    inner class PredictorMatchMarketItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<PredictorMatchMarketCardRow>(
            parent,
            R.layout.cardview_predictor_market_row_med
        ) {

        /**
         * View binding over the inflated layout; a few of its views are used with safe calls, so
         * the layout can lack them.
         */
        private val binding = CardviewPredictorMarketRowMedBinding.bind(itemView)

        /**
         * The row currently bound; buildUi and generateBettingPredictionMarketText read it through
         * this field, not through their parameters.
         */
        private var item: PredictorMatchMarketCardRow? = null

        /**
         * Holds the HTML built by the most recent convertToBold call; only convertToBold writes
         * it.
         */
        private var sourceString: String = ""

        /**
         * Steps run in a fixed order: the row is stored first because later steps read it from the
         * field, and the widget is configured before its outcomes are handed over.
         */
        override fun bind(item: PredictorMatchMarketCardRow) {
            with(binding) {
                // Must stay the first step: buildUi and generateBettingPredictionMarketText do
                // nothing or check the previous row if this field is not yet set.
                this@PredictorMatchMarketItemViewHolder.item = item
                setMarketName(item.title)
                // A missing parentItem counts as closed, so such a row still reveals its vote
                // status; a null vote count shows as an empty string.
                setVoteCount(
                    item.isMatchPollMarketVoted,
                    item.voteCount ?: "",
                    item.parentItem?.isClosed ?: true
                )

                // A null poll answer becomes an empty string, so the outcome lookup then matches
                // only an outcome whose id is also empty.
                generateBettingPredictionMarketText(
                    item.isMatchPollMarketVoted,
                    item.matchPollMarketAnswer ?: "",
                    item.outcomes
                )

                // The sport picks between the tennis player header and the two-team header.
                buildUi(item.sportType)

                // As in setVoteCount, a missing parentItem makes the widget treat the market as
                // closed.
                setupBettingOutcomesWidget(
                    item.title ?: "",
                    item.isMatchPollMarketVoted,
                    item.matchPollMarketAnswer,
                    item.marketId,
                    item.eventId,
                    item.parentItem?.isClosed ?: true
                )

                // Runs after setupBettingOutcomesWidget, so the widget already holds the market
                // id, voted answer, closed flag and listeners when it gets the outcomes.
                bindBettingWidgets(item.outcomes)
            }
        }

        /**
         * Pushes the market's state and the three callbacks into the betting widget. This version
         * also passes the event id, which the second holder's version does not.
         */
        private fun setupBettingOutcomesWidget(
            marketTitle: String,
            isMarketVoted: Boolean,
            marketAnswer: String?,
            marketId: String?,
            eventId: String?,
            isBettingClosed: Boolean
        ) {
            with(binding) {

                predictorBettingWidget.setPredictorMarket(marketTitle)
                predictorBettingWidget.setPredictorBettingMarket(marketId)
                predictorBettingWidget.setPredictorMarketVoted(isMarketVoted, marketAnswer)
                predictorBettingWidget.setPredictorIsClosed(isBettingClosed)
                predictorBettingWidget.setEventId(eventId)
                // The third argument is a lambda that forwards the id of whatever the widget
                // passes in to updateMarketCallback, or an empty string when that id is null.
                predictorBettingWidget.setBettingWidgetListener(
                    predictorEventListener,
                    predictorMarketAnswerListener,
                    { updateMarketCallback(it.id ?: "") }
                )
            }
        }

        /**
         * A null outcome list skips the call, so the widget keeps whatever outcomes it was given
         * for an earlier row.
         */
        private fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
            with(binding) {
                outcomes?.let {
                    predictorBettingWidget.bindBettingWidgets(it)
                }
            }
        }

        /**
         * A null or empty title leaves the text the view already had, which on a recycled holder
         * is the previous row's title.
         */
        private fun setMarketName(marketName: String?) {
            with(binding) {
                if (marketName?.isNotEmpty() == true) {
                    textMarketName.text = marketName
                }
            }
        }

        /**
         * votesNumber is written as received, with no formatting; the banner view may be absent
         * from the layout, hence the safe calls.
         */
        private fun setVoteCount(isMarketVoted: Boolean, votesNumber: String, isClosed: Boolean) {
            with(binding) {
                // The vote status is only revealed when the user has voted or the match is closed.
                // Other states hide it and show the banner again.
                if (isMarketVoted || isClosed) {
                    ivBettingBannerPredictorMarket?.gone()
                    layoutVoteStatus.visible()
                    textMarketVoteCount.text = votesNumber
                } else {
                    ivBettingBannerPredictorMarket?.visible()
                    layoutVoteStatus.gone()
                }
            }
        }

        /**
         * The promo is shown only when the user has voted and the row has outcomes. The outcomes
         * are read from the stored item field, not from the outcomeList parameter.
         */
        private fun generateBettingPredictionMarketText(
            isMarketVoted: Boolean,
            choice: String,
            outcomeList: List<PredictorMarketOutcomeItem>?
        ) {
            // Makes the promo visible before the lookup; the elvis branch below hides it again
            // when no outcome matches.
            if (isMarketVoted && item?.outcomes != null) {
                binding.textMarketPromo.visible()

                // The voted outcome is found by matching an outcome id against the stored poll
                // answer. If nothing matches, the promo view is hidden again.
                val selectedOutcome =
                    item?.outcomes?.firstOrNull { it.id == choice }

                // The outcome's odd must be non-null and parse as a Double, or the bind throws.
                // The amount shown is odd times 10: an odd of "2.5" gives 25.0. The first
                // argument, 10, is the stake shown, and the outcome title picks the message.
                selectedOutcome?.let { outcome ->
                    val predictedOdd = outcome.odd!!.toDouble() * 10
                    convertToBold(
                        10, predictedOdd, outcome.title ?: "",
                        binding.textMarketPromo
                    )
                } ?: binding.textMarketPromo.gone()
            } else {
                binding.textMarketPromo.gone()
            }
        }

        /**
         * Generates the promo text with highlighted values
         *
         * @param amountToBet   amount to include into sourceString to add bold styling on them
         * @param winningAmount same as above but for winningAmount
         * @param choice        title of the outcome the user voted on, selecting which message to display
         * @param textView      actual textView where we will display a text which depends on userSelection
         */
        private fun convertToBold(
            amountToBet: Int,
            winningAmount: Double,
            choice: String,
            textView: GoalTextView
        ) {
            // The stake is an Int, so it prints with no decimals, for example <strong>10</strong>.
            val amountToBetBold = "<strong>$amountToBet</strong>"
            // String.format uses the default locale, so 25.0 prints as 25.00, or as 25,00 in
            // locales that use a comma as the decimal separator.
            val winningAmountBold = "<strong>${String.format("%.2f", winningAmount)}</strong>"
            // A title of exactly "1" or "2" picks the first sentence; any other title, including
            // an empty one, picks the second.
            if (choice == "1" || choice == "2") {
                sourceString = "Misez $amountToBetBold € pour ce choix et remportez $winningAmountBold € !"

            } else {

                sourceString =
                    "Misez $amountToBetBold € et remportez $winningAmountBold € en cas de match nul !"
            }
            // Legacy HTML mode turns the strong tags into bold spans, so only the two amounts
            // appear in bold.
            textView.text = HtmlCompat.fromHtml(sourceString, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        /**
         * The sportFilter argument picks the branch, but the team branch passes the item's own
         * sportType on; bind passes that same value. Nothing happens when no item is stored.
         */
        private fun buildUi(sportFilter: SportFilter) {
            item?.apply {
                // For tennis, the team crests and short names are hidden and the two player
                // layouts shown; rows of any other sport never change those views here.
                if (sportFilter == SportFilter.TENNIS) {
                    binding.imageTeamAway?.gone()
                    binding.textTeamAwayShortName?.gone()
                    binding.imageTeamHome?.gone()
                    binding.textTeamHomeShortName?.gone()
                    binding.layoutTennisFirstPlayers?.visible()
                    binding.layoutTennisSecondPlayers?.visible()

                    // Index 0 of each contestant's id and name lists is the first player.
                    // getOrNull yields null on short or missing lists instead of throwing.
                    val firstContestantPlayer =
                        parentItem?.firstContestantPlayerIds?.getOrNull(0)
                    val firstContestantPlayerName =
                        parentItem?.firstContestantPlayerNames?.getOrNull(0)
                    val awayFirstContestantPlayer =
                        parentItem?.secondContestantPlayerIds?.getOrNull(0)
                    val awayFirstContestantPlayerName =
                        parentItem?.secondContestantNames?.getOrNull(0)

                    // In a right-to-left default locale, the first contestant goes into the
                    // second-side views and the second contestant into the first-side views, which
                    // mirrors the order on screen.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setTennisPlayerInfo(
                            firstContestantPlayerName,
                            firstContestantPlayer,
                            binding.textSecondContestantPlayerFirst,
                            binding.imageSecondContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            awayFirstContestantPlayerName,
                            awayFirstContestantPlayer,
                            binding.textFirstContestantPlayerFirst,
                            binding.imageFirstContestantPlayerFirst
                        )
                    } else {
                        setTennisPlayerInfo(
                            firstContestantPlayerName,
                            firstContestantPlayer,
                            binding.textFirstContestantPlayerFirst,
                            binding.imageFirstContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            awayFirstContestantPlayerName,
                            awayFirstContestantPlayer,
                            binding.textSecondContestantPlayerFirst,
                            binding.imageSecondContestantPlayerFirst
                        )
                    }

                    // The second player row is filled only when the first contestant has more than
                    // one player id, as in doubles. For example, ids of size 2 fill the second
                    // views, and size 1 leaves them untouched. The second contestant's lists are
                    // read with getOrNull, so a shorter list gives null there.
                    if ((parentItem?.firstContestantPlayerIds?.size ?: 0) > 1) {
                        val firstContestantPlayerSecond =
                            parentItem?.firstContestantPlayerIds?.getOrNull(1)
                        val firstContestantPlayerSecondName =
                            parentItem?.firstContestantPlayerNames?.getOrNull(1)
                        val awayFirstContestantPlayerSecond =
                            parentItem?.secondContestantPlayerIds?.getOrNull(1)
                        val awayFirstContestantPlayerSecondName =
                            parentItem?.secondContestantNames?.getOrNull(1)

                        // These four views are made visible here but never hidden in this method,
                        // so on a recycled holder they keep their earlier visibility when the row
                        // has one player per side.
                        binding.textFirstContestantPlayerSecond.visible()
                        binding.imageFirstContestantPlayerSecond.visible()
                        binding.textSecondContestantPlayerSecond.visible()
                        binding.imageSecondContestantPlayerSecond.visible()

                        // Mirrors the second player row the same way as the first, so both rows
                        // swap sides together.
                        if (RTLUtils.isRTL(Locale.getDefault())) {
                            setTennisPlayerInfo(
                                firstContestantPlayerSecondName,
                                firstContestantPlayerSecond,
                                binding.textSecondContestantPlayerSecond,
                                binding.imageSecondContestantPlayerSecond
                            )
                            setTennisPlayerInfo(
                                awayFirstContestantPlayerSecondName,
                                awayFirstContestantPlayerSecond,
                                binding.textFirstContestantPlayerSecond,
                                binding.imageFirstContestantPlayerSecond
                            )
                        } else {
                            setTennisPlayerInfo(
                                firstContestantPlayerSecondName,
                                firstContestantPlayerSecond,
                                binding.textFirstContestantPlayerSecond,
                                binding.imageFirstContestantPlayerSecond
                            )
                            setTennisPlayerInfo(
                                awayFirstContestantPlayerSecondName,
                                awayFirstContestantPlayerSecond,
                                binding.textSecondContestantPlayerSecond,
                                binding.imageSecondContestantPlayerSecond
                            )
                        }

                    }
                } else {
                    // Team A goes into the home views and team B into the away views; in a
                    // right-to-left locale the two swap. Missing names or ids become empty
                    // strings.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setHomeTeamInfo(
                            parentItem?.teamBName ?: "",
                            parentItem?.teamBId ?: "",
                            sportType
                        )
                        setAwayTeamInfo(
                            parentItem?.teamAName ?: "",
                            parentItem?.teamAId ?: "",
                            sportType
                        )
                    } else {
                        setHomeTeamInfo(
                            parentItem?.teamAName ?: "",
                            parentItem?.teamAId ?: "",
                            sportType
                        )
                        setAwayTeamInfo(
                            parentItem?.teamBName ?: "",
                            parentItem?.teamBId ?: "",
                            sportType
                        )
                    }
                }
            }
        }


        /**
         * Sets the name only if it is non-empty, then always starts an image load, even for a null
         * id, so the placeholder or error drawable fills the image when no picture loads.
         */
        private fun setTennisPlayerInfo(
            playerName: String?,
            playerId: String?,
            textView: TextView,
            playerImage: ImageView
        ) {
            // A null or empty name leaves the text view as it was.
            if (playerName != null && playerName.isNotEmpty()) {
                textView.text = playerName
            }
            this.let {
                // Glide shows the empty-player drawable while loading and on failure, and crops
                // the result to a circle.
                val imagePlayerUrl = Utils.getTennisPlayerPicUrl(playerId, context)
                GlideApp.with(context)
                    .load(imagePlayerUrl)
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.ic_player_empty
                        )
                    )
                    .error(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.ic_player_empty
                        )
                    )
                    .apply(RequestOptions.circleCropTransform())
                    .into(playerImage)
            }
        }

        /**
         * The crest URL comes from the helper for the row's sport; every sport not listed in the
         * when gets an empty path. The same crest_semi drawable is used for loading and for
         * errors.
         */
        private fun setHomeTeamInfo(teamName: String, teamId: String, sportFilter: SportFilter) {
            with(binding) {

                // An empty team name keeps the previous text, like the other setters in this
                // holder.
                if (teamName.isNotEmpty()) textTeamHomeShortName.text = teamName

                this@PredictorMatchMarketItemViewHolder.let {

                    // The TENNIS case uses the player picture helper with the team id.
                    val imagePath = when (sportFilter) {
                        SportFilter.FOOTBALL -> {
                            Utils.getCrestUrl(teamId, context)
                        }
                        SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                        SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                        SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                        else -> ""
                    }

                    // The load result goes into imageTeamHome; setAwayTeamInfo is the same except
                    // that it targets the away views.
                    GlideApp.with(context)
                        .load(imagePath)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_semi
                            )
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_semi
                            )
                        ).into(imageTeamHome)
                }
            }
        }

        /**
         * Mirror of setHomeTeamInfo for the away name and crest, with the same sport-to-URL choice
         * and the same crest_semi fallback drawable.
         */
        private fun setAwayTeamInfo(teamName: String, teamId: String, sportFilter: SportFilter) {
            with(binding) {

                if (teamName.isNotEmpty()) textTeamAwayShortName.text = teamName

                this@PredictorMatchMarketItemViewHolder.let {

                    val imagePath = when (sportFilter) {
                        SportFilter.FOOTBALL -> {
                            Utils.getCrestUrl(teamId, context)
                        }
                        SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                        SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                        SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                        else -> ""
                    }

                    GlideApp.with(context)
                        .load(imagePath)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_semi
                            )
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_semi
                            )
                        ).into(imageTeamAway)
                }
            }
        }

    }

    /**
     * A holder for the cardview_predictor_market_row_other layout. It works like the holder above,
     * but shows a localized vote count instead of a promo text, uses separate home and away
     * fallback crests, and does not pass an event id to the widget.
     */
    inner class PredictorMatchOtherMarketItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<PredictorMatchMarketCardRow>(
            parent,
            R.layout.cardview_predictor_market_row_other
        ) {

        /**
         * Binding for the other layout; as above, some views are reached with safe calls.
         */
        private val binding = CardviewPredictorMarketRowOtherBinding.bind(itemView)

        /**
         * Stores the bound row so that buildUi can read its parentItem and sportType.
         */
        private var item: PredictorMatchMarketCardRow? = null

        /**
         * No method in this holder assigns it, so it keeps its initial value.
         */
        private var sourceString: String = ""

        /**
         * Here the header is built before the vote status, and the betting widget is still
         * configured before its outcomes are bound.
         */
        override fun bind(item: PredictorMatchMarketCardRow) {
            with(binding) {
                this@PredictorMatchOtherMarketItemViewHolder.item = item
                setMarketName(item.title)

                buildUi(item.sportType)

                // Uses the integer totalVote, treating null as 0, instead of the voteCount string
                // used by the other holder; a missing parentItem counts as closed.
                setVoteCount(
                    item.isMatchPollMarketVoted,
                    item.totalVote ?: 0,
                    item.parentItem?.isClosed ?: true
                )

                setupBettingOutcomesWidget(
                    item.title ?: "",
                    item.isMatchPollMarketVoted,
                    item.matchPollMarketAnswer,
                    item.marketId,
                    item.parentItem?.isClosed ?: true
                )

                bindBettingWidgets(item.outcomes)
            }
        }

        private fun setMarketName(marketName: String?) {
            with(binding) {
                if (marketName?.isNotEmpty() == true) {
                    textMarketName.text = marketName
                }
            }
        }

        /**
         * When the user has voted or the match is closed, the vote status is shown and the count
         * formatted; otherwise the method changes nothing, so the layout keeps the visibility from
         * the XML or from an earlier row.
         */
        private fun setVoteCount(isMarketVoted: Boolean, votesNumber: Int, isClosed: Boolean) {
            with(binding) {
                if (isMarketVoted || isClosed) {
                    layoutVoteStatus.visible()
                    // The localized pattern looked up under "mk_predictor_votes" gets the count as
                    // its only argument, so it needs a specifier that accepts an Int.
                    // String.format then uses the default locale.
                    textMarketVoteCount.text = String.format(
                        languageHelper.getStrKey("mk_predictor_votes"),
                        votesNumber
                    )
                }
            }
        }

        /**
         * Same header logic as the first holder: a tennis layout with players mirrored for
         * right-to-left locales, or two teams with team A on the home side unless the locale is
         * right-to-left.
         */
        private fun buildUi(sportFilter: SportFilter) {
            item?.apply {

                if (sportFilter == SportFilter.TENNIS) {
                    binding.imageTeamAway?.gone()
                    binding.textTeamAwayShortName?.gone()
                    binding.imageTeamHome?.gone()
                    binding.textTeamHomeShortName?.gone()
                    binding.layoutTennisFirstPlayers?.visible()
                    binding.layoutTennisSecondPlayers?.visible()

                    val firstContestantPlayer =
                        parentItem?.firstContestantPlayerIds?.getOrNull(0)
                    val firstContestantPlayerName =
                        parentItem?.firstContestantPlayerNames?.getOrNull(0)
                    val awayFirstContestantPlayer =
                        parentItem?.secondContestantPlayerIds?.getOrNull(0)
                    val awayFirstContestantPlayerName =
                        parentItem?.secondContestantNames?.getOrNull(0)

                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setTennisPlayerInfo(
                            firstContestantPlayerName,
                            firstContestantPlayer,
                            binding.textSecondContestantPlayerFirst,
                            binding.imageSecondContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            awayFirstContestantPlayerName,
                            awayFirstContestantPlayer,
                            binding.textFirstContestantPlayerFirst,
                            binding.imageFirstContestantPlayerFirst
                        )
                    } else {
                        setTennisPlayerInfo(
                            firstContestantPlayerName,
                            firstContestantPlayer,
                            binding.textFirstContestantPlayerFirst,
                            binding.imageFirstContestantPlayerFirst
                        )
                        setTennisPlayerInfo(
                            awayFirstContestantPlayerName,
                            awayFirstContestantPlayer,
                            binding.textSecondContestantPlayerFirst,
                            binding.imageSecondContestantPlayerFirst
                        )
                    }

                    // The second player row is filled only when the first contestant lists more
                    // than one player id; the second contestant's entries may be null.
                    if ((parentItem?.firstContestantPlayerIds?.size ?: 0) > 1) {
                        val firstContestantPlayerSecond =
                            parentItem?.firstContestantPlayerIds?.getOrNull(1)
                        val firstContestantPlayerSecondName =
                            parentItem?.firstContestantPlayerNames?.getOrNull(1)
                        val awayFirstContestantPlayerSecond =
                            parentItem?.secondContestantPlayerIds?.getOrNull(1)
                        val awayFirstContestantPlayerSecondName =
                            parentItem?.secondContestantNames?.getOrNull(1)

                        binding.textFirstContestantPlayerSecond.visible()
                        binding.imageFirstContestantPlayerSecond.visible()
                        binding.textSecondContestantPlayerSecond.visible()
                        binding.imageSecondContestantPlayerSecond.visible()

                        if (RTLUtils.isRTL(Locale.getDefault())) {
                            setTennisPlayerInfo(
                                firstContestantPlayerSecondName,
                                firstContestantPlayerSecond,
                                binding.textSecondContestantPlayerSecond,
                                binding.imageSecondContestantPlayerSecond
                            )
                            setTennisPlayerInfo(
                                awayFirstContestantPlayerSecondName,
                                awayFirstContestantPlayerSecond,
                                binding.textFirstContestantPlayerSecond,
                                binding.imageFirstContestantPlayerSecond
                            )
                        } else {
                            setTennisPlayerInfo(
                                firstContestantPlayerSecondName,
                                firstContestantPlayerSecond,
                                binding.textFirstContestantPlayerSecond,
                                binding.imageFirstContestantPlayerSecond
                            )
                            setTennisPlayerInfo(
                                awayFirstContestantPlayerSecondName,
                                awayFirstContestantPlayerSecond,
                                binding.textSecondContestantPlayerSecond,
                                binding.imageSecondContestantPlayerSecond
                            )
                        }

                    }
                } else {
                    // Team A fills the home side and team B the away side, swapped under a
                    // right-to-left default locale.
                    if (RTLUtils.isRTL(Locale.getDefault())) {
                        setHomeTeamInfo(
                            parentItem?.teamBName ?: "",
                            parentItem?.teamBId ?: "",
                            sportType
                        )
                        setAwayTeamInfo(
                            parentItem?.teamAName ?: "",
                            parentItem?.teamAId ?: "",
                            sportType
                        )
                    } else {
                        setHomeTeamInfo(
                            parentItem?.teamAName ?: "",
                            parentItem?.teamAId ?: "",
                            sportType
                        )
                        setAwayTeamInfo(
                            parentItem?.teamBName ?: "",
                            parentItem?.teamBId ?: "",
                            sportType
                        )
                    }
                }
            }
        }


        /**
         * Picks the crest URL by sport, as in the first holder, but falls back to the crest_home
         * drawable while loading and on error.
         */
        private fun setHomeTeamInfo(teamName: String, teamId: String, sportFilter: SportFilter) {
            with(binding) {

                if (teamName.isNotEmpty()) textTeamHomeShortName.text = teamName

                this@PredictorMatchOtherMarketItemViewHolder.let {

                    val imagePath = when (sportFilter) {
                        SportFilter.FOOTBALL -> {
                            Utils.getCrestUrl(teamId, context)
                        }
                        SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                        SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                        SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                        else -> ""
                    }

                    // The placeholder and error drawables are the same here, so a failed load
                    // looks the same as a load that never finished.
                    GlideApp.with(context)
                        .load(imagePath)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_home
                            )
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_home
                            )
                        ).into(imageTeamHome)
                }
            }
        }

        /**
         * The away counterpart of setHomeTeamInfo, using the crest_away fallback drawable and
         * targeting imageTeamAway.
         */
        private fun setAwayTeamInfo(teamName: String, teamId: String, sportFilter: SportFilter) {
            with(binding) {

                if (teamName.isNotEmpty()) textTeamAwayShortName.text = teamName

                this@PredictorMatchOtherMarketItemViewHolder.let {

                    val imagePath = when (sportFilter) {
                        SportFilter.FOOTBALL -> {
                            Utils.getCrestUrl(teamId, context)
                        }
                        SportFilter.BASKETBALL -> Utils.getBasketCrestUrl(teamId, context)
                        SportFilter.TENNIS -> Utils.getTennisPlayerPicUrl(teamId, context)
                        SportFilter.VOLLEYBALL -> Utils.getVolleyCrestUrl(teamId, context)
                        else -> ""
                    }

                    // As with the home crest, the request goes into the away image view with no
                    // circle crop, unlike the tennis player pictures.
                    GlideApp.with(context)
                        .load(imagePath)
                        .placeholder(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_away
                            )
                        )
                        .error(
                            ContextCompat.getDrawable(
                                context,
                                com.evtedor.livescores.ads.R.drawable.crest_away
                            )
                        ).into(imageTeamAway)
                }
            }
        }

        /**
         * Same as the first holder's version: an empty or null name keeps the old text, and the
         * picture is always requested, falling back to the empty-player drawable and cropped to a
         * circle.
         */
        private fun setTennisPlayerInfo(
            playerName: String?,
            playerId: String?,
            textView: TextView,
            playerImage: ImageView
        ) {
            if (playerName != null && playerName.isNotEmpty()) {
                textView.text = playerName
            }
            this.let {
                val imagePlayerUrl = Utils.getTennisPlayerPicUrl(playerId, context)
                GlideApp.with(context)
                    .load(imagePlayerUrl)
                    .placeholder(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.ic_player_empty
                        )
                    )
                    .error(
                        ContextCompat.getDrawable(
                            context,
                            com.evtedor.livescores.ads.R.drawable.ic_player_empty
                        )
                    )
                    .apply(RequestOptions.circleCropTransform())
                    .into(playerImage)
            }
        }



        /**
         * Configures the betting widget like the first holder's version, but takes no event id and
         * so never calls setEventId on the widget.
         */
        private fun setupBettingOutcomesWidget(
            marketTitle: String,
            isMarketVoted: Boolean,
            marketAnswer: String?,
            marketId: String?,
            isBettingClosed: Boolean
        ) {
            with(binding) {

                predictorBettingWidget.setPredictorMarket(marketTitle)
                predictorBettingWidget.setPredictorBettingMarket(marketId)
                predictorBettingWidget.setPredictorMarketVoted(isMarketVoted, marketAnswer)
                predictorBettingWidget.setPredictorIsClosed(isBettingClosed)
                // The third listener forwards the passed item's id, or an empty string when it is
                // null, to updateMarketCallback.
                predictorBettingWidget.setBettingWidgetListener(
                    predictorEventListener,
                    predictorMarketAnswerListener,
                    { updateMarketCallback(it.id ?: "") }
                )
            }
        }


        /**
         * Hands the outcomes to the widget only when the list is non-null; a null list leaves the
         * widget's earlier outcomes in place.
         */
        private fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
            with(binding) {
                outcomes?.let {
                    predictorBettingWidget.bindBettingWidgets(it)
                }
            }
        }
    }
}
