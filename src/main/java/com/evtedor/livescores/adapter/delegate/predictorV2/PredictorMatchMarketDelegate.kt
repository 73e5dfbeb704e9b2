/*
 * Renders predictor market card rows inside a list of displayable items. It claims positions
 * holding a PredictorMatchMarketCardRow, creates a holder from the market row layout, and binds
 * each row into a header, a promo line, a betting widget and a vote count. The header shows team
 * crests or tennis player pictures. bind stores the row before anything else, because buildUi
 * reads that stored field rather than its argument. The constructor's listeners, callback and
 * country are shared by every holder, since the holder is an inner class; pictures load through
 * Glide with fallback drawables.
 */
package com.evtedor.livescores.adapter.delegate.predictorV2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.bumptech.glide.request.RequestOptions
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.android.adapter.predictor.PredictorListener
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.databinding.CardviewPredictorMarketRowBinding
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
 * The two listeners and the callback are handed unchanged to each row's betting widget. country
 * also goes to that widget and decides whether the promo text is shown.
 */
class PredictorMatchMarketDelegate(
    private val predictorEventListener: PredictorEventListener,
    private val predictorMarketAnswerListener: PredictorListener,
    private val updateMarketCallback: (String?) -> Unit,
    private val country: String?
)

    : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Matches by runtime type only, so every PredictorMatchMarketCardRow in the list gets this
     * delegate's holder.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is PredictorMatchMarketCardRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return PredictorMatchMarketItemViewHolder(parent)
    }

    /**
     * Both casts rely on isForViewType having matched this position and on the holder coming from
     * onCreateViewHolder; any other pairing throws ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        (holder as PredictorMatchMarketItemViewHolder).bind(items[position] as PredictorMatchMarketCardRow)

    }

    /**
     * Inner so that its methods can read the delegate's listeners, callback and country without
     * passing them down.
     */
    inner class PredictorMatchMarketItemViewHolder(parent: ViewGroup) :
        BaseViewHolder<PredictorMatchMarketCardRow>(parent, R.layout.cardview_predictor_market_row) {

        /**
         * Set at the start of bind and read by buildUi, which returns early while it is still
         * null.
         */
        private var item: PredictorMatchMarketCardRow? = null

        private val binding: CardviewPredictorMarketRowBinding =
            CardviewPredictorMarketRowBinding.bind(itemView)

        /**
         * Missing values are given defaults here. A null title reaches the widget as an empty
         * string, a null vote count becomes empty text, and a row with no parentItem is treated as
         * closed (true). With no parentItem the vote count is therefore shown and the widget is
         * told the poll is closed.
         */
        override fun bind(item: PredictorMatchMarketCardRow) {
            this.item = item


            // A recycled holder is rebound without any reset, so each setter below must either
            // overwrite its views or leave them as they were. An empty name or promo text keeps
            // the text from the previous row.
            setMarketName(item.title)
            setPartnerPromoText(item.parentItem?.catchphrase)
            buildUi(item.sportType)
            setupBettingOutcomesWidget(
                item.title ?: "",
                item.isMatchPollMarketVoted,
                item.matchPollMarketAnswer,
                item.marketId,
                item.eventId,
                item.parentItem?.isClosed ?: true
            )
            setVoteCount(
                item.isMatchPollMarketVoted,
                item.voteCount ?: "",
                item.parentItem?.isClosed ?: true
            )
            bindBettingWidgets(item.outcomes)
        }


        /**
         * Pushes the country, market text, market id, voted state with its answer, event id and
         * closed flag into the widget, then registers the listeners. The third listener forwards
         * the id of the value the widget hands back to updateMarketCallback.
         */
        private fun setupBettingOutcomesWidget(
            matchPollMarket: String,
            isMatchPollMarketVoted: Boolean,
            matchPollMarketAnswer: String?,
            bettingMarketId: String?,
            eventId: String?,
            predictorIsClosed: Boolean
        ) {
            binding.predictorBettingWidget.setRealCountry(country)
            binding.predictorBettingWidget.setPredictorMarket(matchPollMarket)
            binding.predictorBettingWidget.setPredictorBettingMarket(bettingMarketId)
            binding.predictorBettingWidget.setPredictorMarketVoted(
                isMatchPollMarketVoted,
                matchPollMarketAnswer
            )
            binding.predictorBettingWidget.setEventId(eventId)
            binding.predictorBettingWidget.setPredictorIsClosed(predictorIsClosed)
            binding.predictorBettingWidget.setBettingWidgetListener(
                predictorEventListener,
                predictorMarketAnswerListener,
                { updateMarketCallback(it.id) }
            )
        }

        private fun setVoteCount(
            isMatchPollMarketVoted: Boolean,
            voteCount: String,
            predictorIsClosed: Boolean
        ) {
            // The vote count is only shown once the user has voted or the poll is closed.
            if (isMatchPollMarketVoted || predictorIsClosed) {
                binding.textMarketVoteCount.visible()
                // voteCount is never null here because bind replaced a null count with an empty
                // string. A voted or closed market with no count therefore shows a visible but
                // blank view.
                binding.textMarketVoteCount.text = voteCount
            } else {
                binding.textMarketVoteCount.gone()
            }
        }

        private fun bindBettingWidgets(outcomes: List<PredictorMarketOutcomeItem>?) {
            // A null list leaves the widget with whatever outcomes it was last given. An empty
            // list is still passed through.
            if (outcomes == null) return

            binding.predictorBettingWidget.bindBettingWidgets(outcomes)
        }

        /**
         * Only a non-empty name is written, so null or "" keeps the current text.
         */
        private fun setMarketName(name: String?) {
            if (name != null && name.isNotEmpty()) {
                binding.textMarketName.text = name
            }
        }

        /**
         * Chooses the header by sport. Tennis shows player slots, one per contestant or two for
         * doubles. Every other value, null included, shows the home and away team views. Each
         * branch sets the visibility of both sets of views, so a recycled holder that switches
         * sport shows the right ones.
         */
        private fun buildUi(sportType: SportFilter?) {
            if (item == null) {
                return
            }
            when (sportType) {
                SportFilter.TENNIS -> {
                    binding.imageTeamAway.gone()
                    binding.textTeamAwayShortName.gone()
                    binding.imageTeamHome.gone()
                    binding.textTeamHomeShortName.gone()
                    binding.layoutTennisFirstPlayers.visible()
                    binding.layoutTennisSecondPlayers.visible()

                    // getOrNull returns null when a list is missing or too short.
                    // setTennisPlayerInfo then keeps the existing text and builds the picture URL
                    // from a null id.
                    var firstContestantPlayerFirstId =
                        item?.parentItem?.firstContestantPlayerIds?.getOrNull(0)
                    var firstContestantPlayerFirstName =
                        item?.parentItem?.firstContestantPlayerNames?.getOrNull(0)
                    var secondContestantPlayerFirstId =
                        item?.parentItem?.secondContestantPlayerIds?.getOrNull(0)
                    var secondContestantPlayerFirstName =
                        item?.parentItem?.secondContestantNames?.getOrNull(0)


                    val locale = Locale.getDefault()
                    // In a right-to-left locale the contestants trade places. The first
                    // contestant's player goes into the second slot and the second contestant's
                    // player into the first, so each appears on the side that matches the reading
                    // direction.
                    if (RTLUtils.isRTL(locale)) {
                        setTennisPlayerInfo(
                            firstContestantPlayerFirstName,
                            firstContestantPlayerFirstId,
                            binding.textSecondContestantPlayerFirst,
                            binding.imageSecondContestantPlayerFirst
                        )

                        setTennisPlayerInfo(
                            secondContestantPlayerFirstName,
                            secondContestantPlayerFirstId,
                            binding.textFirstContestantPlayerFirst,
                            binding.imageFirstContestantPlayerFirst
                        )
                    } else {
                        setTennisPlayerInfo(
                            firstContestantPlayerFirstName,
                            firstContestantPlayerFirstId,
                            binding.textFirstContestantPlayerFirst,
                            binding.imageFirstContestantPlayerFirst
                        )

                        setTennisPlayerInfo(
                            secondContestantPlayerFirstName,
                            secondContestantPlayerFirstId,
                            binding.textSecondContestantPlayerFirst,
                            binding.imageSecondContestantPlayerFirst
                        )
                    }

                    // Doubles: a second player per contestant
                    if ((item?.parentItem?.firstContestantPlayerIds?.size ?: 0) > 1) {
                        // Doubles are detected from the size of the first contestant's id list
                        // alone. If the second contestant's lists are shorter, its second player
                        // comes through as null.
                        var firstContestantPlayerSecondId =
                            item?.parentItem?.firstContestantPlayerIds?.getOrNull(1)
                        var firstContestantPlayerSecondName =
                            item?.parentItem?.firstContestantPlayerNames?.getOrNull(1)
                        var secondContestantPlayerSecondId =
                            item?.parentItem?.secondContestantPlayerIds?.getOrNull(1)
                        var secondContestantPlayerSecondName =
                            item?.parentItem?.secondContestantNames?.getOrNull(1)


                        // These views are made visible explicitly because the singles branch hides
                        // them, and the holder may have been used for a singles row before.
                        binding.textFirstContestantPlayerSecond.visible()
                        binding.imageFirstContestantPlayerSecond.visible()
                        binding.textSecondContestantPlayerSecond.visible()
                        binding.imageSecondContestantPlayerSecond.visible()
                        if (RTLUtils.isRTL(locale)) {
                            setTennisPlayerInfo(
                                firstContestantPlayerSecondName,
                                firstContestantPlayerSecondId,
                                binding.textSecondContestantPlayerSecond,
                                binding.imageSecondContestantPlayerSecond
                            )

                            setTennisPlayerInfo(
                                secondContestantPlayerSecondName,
                                secondContestantPlayerSecondId,
                                binding.textFirstContestantPlayerSecond,
                                binding.imageFirstContestantPlayerSecond
                            )
                        } else {
                            setTennisPlayerInfo(
                                firstContestantPlayerSecondName,
                                firstContestantPlayerSecondId,
                                binding.textFirstContestantPlayerSecond,
                                binding.imageFirstContestantPlayerSecond
                            )

                            setTennisPlayerInfo(
                                secondContestantPlayerSecondName,
                                secondContestantPlayerSecondId,
                                binding.textSecondContestantPlayerSecond,
                                binding.imageSecondContestantPlayerSecond
                            )
                        }

                    } else {
                        // Singles: the second-player views are hidden so a holder recycled from a
                        // doubles row shows no extra players.
                        binding.textFirstContestantPlayerSecond.gone()
                        binding.imageFirstContestantPlayerSecond.gone()
                        binding.textSecondContestantPlayerSecond.gone()
                        binding.imageSecondContestantPlayerSecond.gone()
                    }
                }
                else -> {
                    binding.imageTeamAway.visible()
                    binding.textTeamAwayShortName.visible()
                    binding.imageTeamHome.visible()
                    binding.textTeamHomeShortName.visible()
                    binding.layoutTennisFirstPlayers.gone()
                    binding.layoutTennisSecondPlayers.gone()
                    val locale = Locale.getDefault()

                    // Same right-to-left swap for teams. Team B fills the home views and team A
                    // the away views, whereas left-to-right puts A in home. A null name or id
                    // becomes "", so the name text is not overwritten.
                    if (RTLUtils.isRTL(locale)) {
                        setHomeTeamInfo(
                            item?.parentItem?.teamBName ?: "",
                            item?.parentItem?.teamBId ?: "",
                            item?.sportType
                        )
                        setAwayTeamInfo(
                            item?.parentItem?.teamAName ?: "",
                            item?.parentItem?.teamAId ?: "",
                            item?.sportType
                        )
                    } else {
                        setHomeTeamInfo(
                            item?.parentItem?.teamAName ?: "",
                            item?.parentItem?.teamAId ?: "",
                            item?.sportType
                        )
                        setAwayTeamInfo(
                            item?.parentItem?.teamBName ?: "",
                            item?.parentItem?.teamBId ?: "",
                            item?.sportType
                        )
                    }
                }
            }
        }

        /**
         * Writes the name only when it is non-empty, but always starts a picture load. The URL
         * comes from Utils.getTennisPlayerPicUrl with the possibly null id. The empty-player
         * drawable serves as both placeholder and error image, and the result is cropped to a
         * circle.
         */
        private fun setTennisPlayerInfo(
            teamName: String?,
            teamId: String?,
            imageTeamTextView: TextView,
            imageTeamImageView: ImageView
        ) {
            if (teamName != null && teamName.isNotEmpty()) {
                imageTeamTextView.text = teamName
            }
            val url: String = Utils.getTennisPlayerPicUrl(teamId, context)
            GlideApp.with(context).load(url)
                .placeholder(
                    ContextCompat.getDrawable(
                        context,
                        com.evtedor.livescores.ads.R.drawable.ic_player_empty
                    )
                )
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.ic_player_empty))
                .apply(RequestOptions.circleCropTransform()).into(imageTeamImageView)
        }

        /**
         * Picks the crest URL builder by sport: football, basketball, tennis or volleyball. Any
         * other sport gets an empty URL. The crest_semi drawable is both placeholder and error
         * image, and no circle crop is applied, unlike the player pictures.
         */
        private fun setHomeTeamInfo(teamName: String, teamId: String, sportType: SportFilter?) {
            if (teamName.isNotEmpty()) {
                binding.textTeamHomeShortName.text = teamName
            }
            var url = ""
            when (sportType) {
                SportFilter.FOOTBALL -> url = Utils.getCrestUrl(teamId, context)
                SportFilter.BASKETBALL -> url = Utils.getBasketCrestUrl(teamId, context)
                SportFilter.TENNIS -> url = Utils.getTennisPlayerPicUrl(teamId, context)
                SportFilter.VOLLEYBALL -> url = Utils.getVolleyCrestUrl(teamId, context)
                else -> url = ""
            }

            GlideApp.with(context).load(url)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))

                .into(binding.imageTeamHome)
        }

        /**
         * Mirrors setHomeTeamInfo exactly but targets the away name and crest views. A change to
         * one of them usually has to be made in both.
         */
        private fun setAwayTeamInfo(teamName: String, teamId: String, sportType: SportFilter?) {
            if (teamName.isNotEmpty()) {
                binding.textTeamAwayShortName.text = teamName
            }
            var url = ""
            when (sportType) {
                SportFilter.FOOTBALL -> url = Utils.getCrestUrl(teamId, context)
                SportFilter.BASKETBALL -> url = Utils.getBasketCrestUrl(teamId, context)
                SportFilter.TENNIS -> url = Utils.getTennisPlayerPicUrl(teamId, context)
                SportFilter.VOLLEYBALL -> url = Utils.getVolleyCrestUrl(teamId, context)
                else -> url = ""
            }

            GlideApp.with(context).load(url)
                .placeholder(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))
                .error(ContextCompat.getDrawable(context, com.evtedor.livescores.ads.R.drawable.crest_semi))

                .into(binding.imageTeamAway)
        }

        private fun setPartnerPromoText(text: String?) {

            // Kotlin's nullable String.equals is case-sensitive and returns false for a null
            // country. The promo line is therefore hidden unless country is exactly "tr".
            if (!country.equals("tr")) {
                binding.textMarketPromo.gone()
            } else {
                binding.textMarketPromo.visible()
            }



            // The text is set whether or not the view is visible. A null or empty text keeps
            // whatever the view showed for the previous row.
            if (text != null && !text.isEmpty()) {
                binding.textMarketPromo.text = text
            }
        }
    }
}
