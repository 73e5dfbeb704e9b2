/*
 * Shows a list row for each BulletinBettingOddRowV2 item in a List<DisplayableItem>, with team
 * names, a sport-specific live period or clock label, scores, a favourite star and up to four odds
 * widgets for the chosen markets. The adapter asks isForViewType which rows to claim,
 * onCreateViewHolder builds a BettingOddVH around the LanguageHelper passed to the three-argument
 * constructor, and onBindViewHolder hands the item to bind. bind first clears the odds container,
 * then walks every bookie's markets and appends one freshly inflated odds view per matching
 * market. After that it sets the time label, scores, background and favourite icon. Because
 * holders are recycled, bind resets each text, colour and visibility it may have changed on an
 * earlier item.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.newbulletin

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.betting.bulletin.Market
import com.evtedor.livescores.data.entities.football.betting.bulletin.Matches
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinLiveTabMarkets
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.databinding.BulletinBettingOddsRowBinding
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.BulletinBettingWidgetV2
import com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.rowV2.BulletinBettingOddRowV2
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener
import com.evtedor.livescores.utils.BulletinBasketballPeriod
import com.evtedor.livescores.utils.BulletinMatch
import com.evtedor.livescores.utils.BulletinMatchPeriodStr
import com.evtedor.livescores.utils.BulletinVolleyballPeriod
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.textExt
import com.evtedor.livescores.utils.visible
import java.util.Locale

/**
 * Holds the listener, the market filter and the localisation helper, and passes them to every
 * holder it creates; the inner holder class reads them directly.
 */
class BulletinBettingOddDelegateV2 : AdapterDelegate<List<DisplayableItem>> {
    /**
     * Given to every odds widget built in buildOdds and called by the row's click handlers; the
     * private setter limits assignment to this class, in practice the three-argument constructor.
     */
    var bulletinBettingListener: BulletinBettingListener? = null
        private set
    /**
     * Either a concrete market id that bind matches exactly, or one of the BulletinLiveTabMarkets
     * values that bind treats as a sport tab filter; with the default -1 only markets whose id is
     * -1 would match exactly.
     */
    var selectedMarketId = -1
        private set
    /**
     * Stays null after the no-argument constructor, and onCreateViewHolder asserts it is non-null,
     * so holders can only be created from an instance built with the three-argument constructor.
     */
    private var languageHelper: LanguageHelper? = null

    /**
     * Leaves the listener null, the market id at -1 and the language helper null.
     */
    constructor()
    /**
     * Chains to the empty constructor and then stores the three values that every holder created
     * later will use.
     */
    constructor(
        bulletinBettingListener: BulletinBettingListener,
        selectedMarketId: Int,
        helper: LanguageHelper
    ) : this() {
        this.bulletinBettingListener = bulletinBettingListener
        this.selectedMarketId = selectedMarketId
        languageHelper = helper
    }

    /**
     * Claims a row purely by its runtime type, so every BulletinBettingOddRowV2 in the list is
     * drawn by this delegate whatever its content.
     */
    override fun isForViewType(
        items: List<DisplayableItem>,
        position: Int
    ): Boolean {
        return items[position] is BulletinBettingOddRowV2
    }

    /**
     * The !! makes creation throw if no LanguageHelper was supplied, which is why the
     * three-argument constructor has to be used.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingOddVH(parent, languageHelper!!)
    }
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // Both casts rely on the adapter sending only the positions and holders that isForViewType
        // and onCreateViewHolder produced for this delegate.
        val vh = holder as BettingOddVH
        vh.bind(items[position] as BulletinBettingOddRowV2)
    }

    /**
     * Declared inner so bind and buildOdds can read the outer selectedMarketId and
     * bulletinBettingListener without copying them into each holder.
     */
    inner class BettingOddVH(
        parent: ViewGroup,
        private val languageHelper: LanguageHelper
    ) :
        BaseViewHolder<BulletinBettingOddRowV2>(parent, R.layout.bulletin_betting_odds_row) {
        /**
         * These widget references are assigned in buildOdds every time an odds view is inflated,
         * so after a bind they point into the last view added to the container.
         */
        private lateinit var firstRow: BulletinBettingWidgetV2
        private lateinit var secondRow: BulletinBettingWidgetV2
        private lateinit var thirdRow: BulletinBettingWidgetV2
        private lateinit var fourthRow: BulletinBettingWidgetV2
        private var fifthRow: BulletinBettingWidgetV2? = null
        private var sixthRow: BulletinBettingWidgetV2? = null
        /**
         * Binding is made once per holder from the inflated row layout and reused on every bind.
         */
        private var binding: BulletinBettingOddsRowBinding =
            BulletinBettingOddsRowBinding.bind(itemView)
        /**
         * Captured once from the layout as inflated, before any bind changes it, so bind can
         * restore the original colour after a postponed football match has recoloured the label.
         */
        private val defaultTimeColors = binding.matchBettingTime.textColors

        /**
         * The match of the item currently bound; helper methods such as bindBuildOdds read it, so
         * it must be assigned before the market loop runs.
         */
        private var matches: Matches? = null
        private var bettingContent: BettingContent? = null
        private var bettingV2Response: BettingV2Response? = null

        @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
        override fun bind(item: BulletinBettingOddRowV2) {
            matches = item.bulletinBettingItem
            // Recycled holders still carry the odds views of their previous item; without
            // clearing, each bind would stack more odds views under the old ones.
            binding.matchBettingOddContainer.removeAllViews()
            binding.matchMkBettingRowHomeTeam.text = matches?.teamA ?: ""
            binding.matchMkBettingRowAwayTeam.text = matches?.teamB ?: ""
            // Every bookie's markets are scanned, so a market id carried by several bookies adds
            // one odds view per bookie, in bookie order.
            matches?.bookies?.forEach { bookies_ ->
                bookies_.markets?.forEach { markets_ ->
                    if (markets_.id == selectedMarketId) {
                        // A market needs at least one odd and a non-null mbc value to be drawn;
                        // buildOdds reads odds[0] unconditionally, so the empty check must come
                        // first.
                        if (markets_.odds.isNotEmpty() && markets_.mbc != null) {
                            displayMBS(markets_.mbc ?: 0)
                            binding.matchBettingOddMarketId.text =
                                markets_.odds[0].iddaaMarketId
                            buildOdds(item, markets_)
                        }
                    } else {
                        // When the id does not match exactly, selectedMarketId is read as a sport
                        // tab; for example the BASKETBALL tab accepts market 64 only. A value
                        // equal to none of the tab constants draws nothing for that market.
                        when (selectedMarketId) {
                            BulletinLiveTabMarkets.ALL.value -> {
                                // The ALL tab accepts any of the four ids the single-sport tabs
                                // use, so one match may show several markets.
                                if (markets_.id == 1 || markets_.id == 64 || markets_.id == 83 || markets_.id == 159)
                                    bindBuildOdds(markets_, item)
                            }

                            BulletinLiveTabMarkets.FOOTBALL.value -> {
                                if (markets_.id == 1)
                                    bindBuildOdds(markets_, item)
                            }

                            BulletinLiveTabMarkets.BASKETBALL.value -> {
                                if (markets_.id == 64)
                                    bindBuildOdds(markets_, item)
                            }

                            BulletinLiveTabMarkets.TENNIS.value -> {
                                if (markets_.id == 83)
                                    bindBuildOdds(markets_, item)
                            }

                            BulletinLiveTabMarkets.VOLLEYBALL.value -> {
                                if (markets_.id == 159)
                                    bindBuildOdds(markets_, item)
                            }
                        }
                    }
                }
            }
            // Reset before the sport checks because only some branches below write the label;
            // otherwise a recycled row would keep the previous match's time or postponed colour.
            binding.matchBettingTime.text = ""
            binding.matchBettingTime.setTextColor(defaultTimeColors)
            // A null nowLive counts as not live, as does a missing match.
            val isLive = matches != null && matches!!.nowLive == true
            if (isLive) {
                if (matches?.type != null) {
                    when (matches?.type) {
                        "Football" -> {
                            // A missing period becomes an empty string, which getMatchLiveStatus
                            // maps to a blank label.
                            val period = matches?.period ?: ""
                            getMatchLiveStatus(period, matches)
                        }

                        "Tennis" -> {
                            // Periods "1" to "5" map to the five set labels; any other value,
                            // including null, blanks the label.
                            when (matches?.period) {
                                "1" -> {
                                    binding.matchBettingTime.textExt(languageHelper.getStrKey("first_set"))
                                }

                                "2" -> {
                                    binding.matchBettingTime.textExt(languageHelper.getStrKey("second_set"))
                                }

                                "3" -> {
                                    binding.matchBettingTime.textExt(languageHelper.getStrKey("third_set"))
                                }

                                "4" -> {
                                    binding.matchBettingTime.textExt(languageHelper.getStrKey("fourth_set"))
                                }

                                "5" -> {
                                    binding.matchBettingTime.textExt(languageHelper.getStrKey("fifth_set"))
                                }

                                else -> binding.matchBettingTime.text = ""
                            }
                        }

                        "Basketball" -> {
                            val period = matches?.period ?: ""
                            // Only running quarters get a clock appended. Example: second = 125
                            // gives " 02:05"; second = 45 gives minute "00", so the text is "
                            // 0:45"; a null or 0 second gives both "00" and no clock at all.
                            if (isQuarter(period)) {
                                val minute: String = String.format(
                                    Locale.ENGLISH,
                                    "%02d",
                                    matches?.second?.div(60) ?: 0
                                )
                                val second: String = String.format(
                                    Locale.ENGLISH,
                                    "%02d",
                                    matches?.second?.rem(60) ?: 0
                                )
                                val minute_ = if (minute == "00") "" else minute
                                val second_ = if (second == "00") "" else second
                                val time = if (minute_.isNotEmpty()) {
                                    " $minute_:$second"
                                } else if (second_.isNotEmpty()) {
                                    " 0:$second_"
                                } else ""
                                binding.matchBettingTime.text =
                                    getBasketballLiveStatus(period, languageHelper) + time
                            } else {
                                binding.matchBettingTime.text =
                                    getBasketballLiveStatus(period, languageHelper)
                            }
                        }

                        "Volleyball" -> {
                            // A null period becomes 0, which matches no volleyball period and
                            // yields an empty label.
                            val period = matches?.period?.toInt() ?: 0
                            binding.matchBettingTime.text = getVolleyballLiveStatus(period)
                        }
                    }
                }
                // The score's string form decides what is shown: a null ftsA, or a value whose
                // text is "null" or empty, shows as blank, while 2 shows "2". The same rule
                // applies to the away score.
                val homeScore = if (matches?.ftsA?.toString() == "null") "" else
                    if (!matches?.ftsA?.toString().isNullOrEmpty()) {
                        matches?.ftsA?.toString()
                    } else
                        ""
                val awayScore = if (matches?.ftsB?.toString() == "null") "" else
                    if (!matches?.ftsB?.toString().isNullOrEmpty()) {
                        matches?.ftsB?.toString()
                    } else
                        ""
                binding.matchHomeTeamScore.text = homeScore
                binding.matchAwayTeamScore.text = awayScore
                // Live matches get the live background; the else branch sets white, so every bind
                // writes the background explicitly.
                binding.clBettingItem.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        perform.goal.ads.base.R.color.bulletin_live_bg
                    )
                )
            } else {
                // For matches that are not live, only postponed football shows text, in the
                // DesignColorText colour; other sports and statuses keep the blank label set
                // above.
                if (matches?.type != null) {
                    when (matches?.type) {
                        "Football" -> {
                            if (matches != null) {
                                if (matches!!.status == BulletinMatch.Status.POSTPONED.value) {
                                    binding.matchBettingTime.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            com.evtedor.livescores.ads.R.color.DesignColorText
                                        )
                                    )
                                    binding.matchBettingTime.text =
                                        languageHelper.getStrKey("postponed")
                                }
                            }
                        }

                        "Tennis" -> {}
                        "Basketball" -> {}
                        "Volleyball" -> {}
                    }
                }
                // Scores of matches that are not live are drawn in DesignColorText with the same
                // null and "null" handling as the live branch.
                binding.matchHomeTeamScore.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorText
                    )
                )
                binding.matchAwayTeamScore.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.evtedor.livescores.ads.R.color.DesignColorText
                    )
                )
                val homeScore = if (matches?.ftsA?.toString() == "null") "" else
                    if (!matches?.ftsA?.toString().isNullOrEmpty()) {
                        matches?.ftsA?.toString()
                    } else
                        ""
                val awayScore = if (matches?.ftsB?.toString() == "null") "" else
                    if (!matches?.ftsB?.toString().isNullOrEmpty()) {
                        matches?.ftsB?.toString()
                    } else
                        ""
                binding.matchHomeTeamScore.text = homeScore
                binding.matchAwayTeamScore.text = awayScore
                binding.clBettingItem.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        perform.goal.ads.base.R.color.white
                    )
                )

            }
            // Made visible first because the team-favourite case below hides it, and a recycled
            // holder may still be hidden from a previous item.
            binding.ivFavIcon.visibility = View.VISIBLE
            // A favourite match shows the selected star; if the team is also a favourite the icon
            // is hidden altogether. Anything else, including a null flag, shows the plain star.
            if (matches != null && matches!!.isFavorite == true) {
                binding.ivFavIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.icn_fav_star_selected
                    )
                )

                if (matches != null && matches!!.isTeamFavorite == true) {
                    binding.ivFavIcon.visibility = View.GONE
                }
            } else {
                binding.ivFavIcon.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_star_new_big
                    )
                )
            }

            // Listeners are set again on every bind; both handlers pass null to the listener, and
            // nothing happens if no listener was supplied.
            binding.viewCompetition.setOnClickListener {
                bulletinBettingListener?.onMatchClick(null)
            }
            binding.viewFav.setOnClickListener {
                bulletinBettingListener?.onMatchFavoriteChanged(null)
            }
        }

        /**
         * Used by the tab filters: a market is drawn only when the bound match has hasLive true,
         * then with the same odds and mbc requirements as an exact match.
         */
        private fun bindBuildOdds(markets_: Market, item: BulletinBettingOddRowV2) {
            if (matches != null && matches!!.hasLive == true) {
                if (markets_.odds.isNotEmpty() && markets_.mbc != null) {
                    displayMBS(markets_.mbc ?: 0)
                    binding.matchBettingOddMarketId.text =
                        markets_.odds[0].iddaaMarketId
                    buildOdds(item, markets_)
                }
            }
        }

        /**
         * True only for the four running-quarter values, which tells bind whether to append the
         * minute and second clock.
         */
        private fun isQuarter(period: String): Boolean {
            return (period == BulletinBasketballPeriod.Period.FIRST_QUART.value ||
                    period == BulletinBasketballPeriod.Period.SECOND_QUART.value ||
                    period == BulletinBasketballPeriod.Period.THIRD_QUART.value ||
                    period == BulletinBasketballPeriod.Period.FOURTH_QUART.value)
        }

        /**
         * Maps a basketball period string to its localised label; overtime and pending overtime
         * share one key, and unknown periods give an empty string.
         */
        private fun getBasketballLiveStatus(period: String, helper: LanguageHelper): String =
            when (period) {
                BulletinBasketballPeriod.Period.FIRST_HALF.value -> helper.getStrKey("first_half")

                BulletinBasketballPeriod.Period.SECOND_HALF.value -> helper.getStrKey("second_half")

                BulletinBasketballPeriod.Period.FIRST_QUART.value -> helper.getStrKey("q1")

                BulletinBasketballPeriod.Period.SECOND_QUART.value -> helper.getStrKey("q2")

                BulletinBasketballPeriod.Period.THIRD_QUART.value -> helper.getStrKey("q3")

                BulletinBasketballPeriod.Period.FOURTH_QUART.value -> helper.getStrKey("q4")

                BulletinBasketballPeriod.Period.HALFTIME_BREAK.value -> helper.getStrKey("ht")

                BulletinBasketballPeriod.Period.QUARTER_1_BREAK.value -> helper.getStrKey("q1b")

                BulletinBasketballPeriod.Period.QUARTER_2_BREAK.value -> helper.getStrKey("ht")

                BulletinBasketballPeriod.Period.QUARTER_3_BREAK.value -> helper.getStrKey("q3b")

                BulletinBasketballPeriod.Period.OVERTIME.value -> helper.getStrKey("overtime")

                BulletinBasketballPeriod.Period.OVERTIME_PENDING.value -> helper.getStrKey("overtime")

                else -> ""
            }

        /**
         * Maps the numeric volleyball period, including the pending states between sets, to its
         * own localised key; unknown numbers give an empty string.
         */
        private fun getVolleyballLiveStatus(period: Int): String =
            when (period) {
                BulletinVolleyballPeriod.Period.FIRST_SET.value -> languageHelper.getStrKey("volleyball_period_one")

                BulletinVolleyballPeriod.Period.SECOND_SET_PENDING.value -> languageHelper.getStrKey("volleyball_period_two")

                BulletinVolleyballPeriod.Period.SECOND_SET.value -> languageHelper.getStrKey("volleyball_period_three")

                BulletinVolleyballPeriod.Period.THIRD_SET_PENDING.value -> languageHelper.getStrKey("volleyball_period_four")

                BulletinVolleyballPeriod.Period.THIRD_SET.value -> languageHelper.getStrKey("volleyball_period_five")

                BulletinVolleyballPeriod.Period.FOURTH_SET_PENDING.value -> languageHelper.getStrKey("volleyball_period_six")

                BulletinVolleyballPeriod.Period.FOURTH_SET.value -> languageHelper.getStrKey("volleyball_period_seven")

                BulletinVolleyballPeriod.Period.TIE_BREAK_PENDING.value -> languageHelper.getStrKey("volleyball_period_eight")

                BulletinVolleyballPeriod.Period.TIE_BREAK.value -> languageHelper.getStrKey("volleyball_period_nine")

                else -> ""
            }


        /**
         * Football status: running halves of normal or extra time show the minute with an
         * apostrophe, for example minute 37 gives "37'". Breaks show a localised label, and both
         * penalty states share one key.
         */
        @SuppressLint("SetTextI18n")
        private fun getMatchLiveStatus(
            period: String,
            matches: Matches?,
        ) {
            when (period) {
                BulletinMatchPeriodStr.Period.FIRST_HALF.value,
                BulletinMatchPeriodStr.Period.SECOND_HALF.value,
                BulletinMatchPeriodStr.Period.ET_FIRST_HALF.value,
                BulletinMatchPeriodStr.Period.ET_SECOND_HALF.value,
                -> {
                    binding.matchBettingTime.text = String.format("%s'", matches?.minute.toString())
                }

                BulletinMatchPeriodStr.Period.HALF_TIME.value -> {
                    binding.matchBettingTime.textExt(languageHelper.getStrKey("ht"))
                }

                BulletinMatchPeriodStr.Period.ET_PENDING.value -> {
                    binding.matchBettingTime.textExt(languageHelper.getStrKey("extended_time"))
                }

                BulletinMatchPeriodStr.Period.ET_HALF_TIME.value -> {
                    binding.matchBettingTime.textExt(languageHelper.getStrKey("et_half_time"))
                }

                BulletinMatchPeriodStr.Period.PS_PENDING.value,
                BulletinMatchPeriodStr.Period.PS_PENALTY_SHOOTOUT.value,
                -> {
                    binding.matchBettingTime.textExt(languageHelper.getStrKey("penalty_short"))
                }

                else -> binding.matchBettingTime.text = ""
            }
        }

        /**
         * Values 1 to 5 show the badge, with 4 and 5 sharing one background; any other value,
         * including the 0 that callers substitute for a null mbc, hides it as INVISIBLE so its
         * layout space is kept.
         */
        private fun displayMBS(mbc: Int) {
            when (mbc) {
                1 -> setMbsProperties(mbc, R.drawable.rounded_mbs_one)

                2 -> setMbsProperties(mbc, R.drawable.rounded_mbs_two)

                3 -> setMbsProperties(mbc, R.drawable.rounded_mbs_three)

                4 -> setMbsProperties(mbc, R.drawable.rounded_mbs_four)

                5 -> setMbsProperties(mbc, R.drawable.rounded_mbs_four)

                else -> binding.matchBettingOddMbs.visibility = View.INVISIBLE
            }
        }

        /**
         * Made visible each time because an earlier bind may have left the badge invisible; the
         * number itself becomes the badge text.
         */
        private fun setMbsProperties(mbc: Int, @DrawableRes color: Int) {
            binding.matchBettingOddMbs.visible()
            binding.matchBettingOddMbs.setBackgroundResource(color)
            binding.matchBettingOddMbs.text = mbc.toString()
        }

        /**
         * Inflates a new odds view without attaching it (attachToRoot false) so it can be filled
         * before being added to the container. The first odd is always set, slots two to four only
         * when the list is long enough, and any odds beyond four are not shown. Example: three
         * odds fill three slots and hide the fourth.
         */
        private fun buildOdds(
            item: BulletinBettingOddRowV2,
            markets_: Market
        ) {
            val conainer = LayoutInflater.from(context)
                .inflate(
                    R.layout.bulletin_betting_odd_view,
                    binding.matchBettingOddContainer,
                    false
                )

            // The row fields are repointed to this view's widgets, replacing whatever an earlier
            // market in the same bind had set.
            firstRow = conainer.findViewById(R.id.match_betting_row_first_odd)
            secondRow = conainer.findViewById(R.id.match_betting_row_second_odd)
            thirdRow = conainer.findViewById(R.id.match_betting_row_third_odd)
            fourthRow = conainer.findViewById(R.id.match_betting_row_four_odd)

            firstRow.setWidget(
                item.title,
                markets_.code,
                item.bulletinBettingItem,
                markets_.odds[0].name ?: "",
                bulletinBettingListener,
                markets_.odds[0]
            )
            // The size checks guard the index reads: with odds.size == 1 the second, third and
            // fourth slots are all hidden.
            if (1 < markets_.odds.size) {
                secondRow.setWidget(
                    item.title,
                    markets_.code,
                    item.bulletinBettingItem,
                    markets_.odds[1].name ?: "",
                    bulletinBettingListener,
                    markets_.odds[1]
                )
            } else secondRow.gone()
            if (2 < markets_.odds.size) {
                thirdRow.setWidget(
                    item.title,
                    markets_.code,
                    item.bulletinBettingItem,
                    markets_.odds[2].name ?: "",
                    bulletinBettingListener,
                    markets_.odds[2]
                )
            } else thirdRow.gone()
            if (3 < markets_.odds.size) {
                fourthRow.setWidget(
                    item.title,
                    markets_.code,
                    item.bulletinBettingItem,
                    markets_.odds[3].name ?: "",
                    bulletinBettingListener,
                    markets_.odds[3]
                )
            } else fourthRow.gone()

            // Added last, so each market's odds view is appended below any views added earlier in
            // the same bind.
            binding.matchBettingOddContainer.addView(conainer)
        }
    }
}
