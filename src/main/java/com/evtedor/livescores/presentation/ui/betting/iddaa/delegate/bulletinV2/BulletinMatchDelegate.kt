/*
 * Renders one match row of a betting bulletin list inside a RecyclerView built on AdapterDelegate,
 * binding team names, scores, the favourite star, live clock text, the MBS badge and two nested
 * odds lists. The delegate claims rows that are BulletinMatchRow and hands each one to the inner
 * view holder, whose bind sets currentItem and the first market before every later step reads
 * them. The market shown comes from the listener's selectedMarketId, or from the match's first
 * market when the row's filter is LIVE, and the preview odds, partner rows and expanded height all
 * use that same choice. Expand and collapse state lives on the row's isCollapsed flag, is toggled
 * by the arrow or by callbacks handed to the nested adapters, and is reported back through the
 * listener. Live status text is built per sport from period codes and clock values, with labels
 * looked up through LanguageHelper keys.
 */
package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatch
import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BulletinMatchMarket
import com.evtedor.livescores.databinding.BulletinMatchRowBinding
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.BulletinSportType
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinBettingPartnerRow
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinMatchRow
import com.evtedor.livescores.presentation.ui.betting.iddaa.row.bulletinV2.BulletinOutcomeRow
import com.evtedor.livescores.presentation.ui.betting.newbulletin.BulletinBettingListener
import com.evtedor.livescores.utils.BulletinBasketballPeriod
import com.evtedor.livescores.utils.BulletinMatchPeriodStr
import com.evtedor.livescores.utils.BulletinVolleyballPeriod
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.ViewHeightAnimator
import java.util.Locale

/**
 * Every view holder this delegate creates reads the delegate's constructor values through the
 * inner class. It must be built with the four-argument constructor, because the no-argument one
 * leaves langHelper null.
 */
class BulletinMatchDelegate() : AdapterDelegate<List<DisplayableItem>>() {
    var bulletinBettingListener: BulletinBettingListener? = null
        private set
    private var selectedMarketId: Int = -1
    var realCountry: String? = null
        private set
    private var langHelper: LanguageHelper? = null
    constructor(
        bulletinBettingListener: BulletinBettingListener?,
        selectedMarketId: Int,
        realCountry: String?,
        languageHelper: LanguageHelper
    ) : this() {
        this.bulletinBettingListener = bulletinBettingListener
        this.selectedMarketId = selectedMarketId
        this.langHelper = languageHelper
        // A null country becomes an empty string, so every later comparison with "tr" is false and
        // the row takes the non-scrolling, always-expanded layout.
        this.realCountry = realCountry ?: ""
    }

    /**
     * Claims a position only by the row's runtime type; the cast in onBindViewHolder relies on
     * this check having matched.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BulletinMatchRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        // The non-null assertion throws NullPointerException when the delegate came from the
        // no-argument constructor.
        return BulletinMatchVH(parent, langHelper!!)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val holder = holder as BulletinMatchVH
        val item = items[position] as BulletinMatchRow
        holder.bind(item)

    }

    /**
     * Being an inner class, the holder reads the delegate's bulletinBettingListener and
     * realCountry on each bind, so all holders from one delegate share the same listener and
     * country.
     */
    inner class BulletinMatchVH(parent: ViewGroup, private val languageHelper: LanguageHelper) : BaseViewHolder<BulletinMatchRow>(parent, R.layout.bulletin_match_row) {
        /**
         * Set at the start of each bind and read later by the click listeners, callbacks and
         * status helpers, so they act on whatever row the holder last bound.
         */
        var currentItem: BulletinMatchRow? = null

        private val binding: BulletinMatchRowBinding =
            BulletinMatchRowBinding.bind(itemView)
        /**
         * Number of odds in the preview outcome. preparePreviewOdds writes it and
         * preparePartnerOdds copies it into each partner row, so preparePreviewOdds must run first
         * within bind.
         */
        private var itemPerRow = 1
        private val previewOutcomesList = mutableListOf<DisplayableItem>()
        private var previewOddsAdapter: BulletinBettingOutcomesAdapter? = null

        private val bulletinBettingPartnerList = mutableListOf<DisplayableItem>()
        private var bulletinBettingPartnersAdapter: BulletinBettingPartnersAdapter? = null
        /**
         * The match's first market. It supplies the MBS badge and code, and it is the fallback
         * market when the row's filter is LIVE or no selected market id is available.
         */
        private var firstMarketOfMatch: BulletinMatchMarket? = null

        /**
         * Pixel sizes are converted once per holder. calculateRequiredHeight multiplies ROW_HEIGHT
         * by the outcome count and adds LAST_ITEM_MARGIN only when more than one outcome shows.
         */
        private val ROW_HEIGHT = Utils.convertDpToPixel(49f)
        private val LAST_ITEM_MARGIN = Utils.convertDpToPixel(7.5f)

        override fun bind(item: BulletinMatchRow) {
            // A row without a match returns before anything changes, so currentItem and every view
            // keep the values from the previous bind.
            val match = item.match ?: return
            currentItem = item

            setLastItemStyle(item.isLastItem)

            setDivider(item.isVisibleDivider)

            setTeamInfo(match)

            setTeamScores(match)

            setFavStatus(match.isFavored ?: false)

            setLiveStatus(item.nowLive)

            // Must be assigned before collapseOrExpandMarket and the two prepare steps, which fall
            // back to this market when computing heights and rows.
            firstMarketOfMatch = match.markets?.firstOrNull()
            displayMBS(firstMarketOfMatch?.mbs)
            binding.matchBettingOddMarketId.text = firstMarketOfMatch?.code.orEmpty()

            // Only the "tr" country honours the row's stored collapse state. Every other country
            // forces the partner list open, and because preparePreviewOdds hides the arrow there,
            // it cannot be collapsed.
            if (realCountry == "tr") {
                collapseOrExpandMarket(item.isCollapsed)
            } else {
                collapseOrExpandMarket(false)
            }

            setupUiClickListeners(item)

            // preparePreviewOdds sets itemPerRow, which preparePartnerOdds then stamps onto each
            // partner row, so these two calls must keep this order.
            preparePreviewOdds()

            preparePartnerOdds()

            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            // Reads the device default locale rather than LanguageHelper. When that locale is not
            // right-to-left, the team views are left as they were.
            val currentLanguage = Locale.getDefault()
            if (RTLUtils.isRTL(currentLanguage)) {
                binding.matchMkBettingRowHomeTeam.setTextDirection(View.TEXT_DIRECTION_RTL)
                binding.matchMkBettingRowHomeTeam.gravity = Gravity.CENTER_VERTICAL
                binding.matchMkBettingRowAwayTeam.setTextDirection(View.TEXT_DIRECTION_RTL)
                binding.matchMkBettingRowAwayTeam.gravity = Gravity.CENTER_VERTICAL
            }
        }

        /**
         * Animates from the list's current layout height, down to 0 when collapsing or up to the
         * computed outcome height when expanding. bind uses the non-animated
         * collapseOrExpandMarket instead, so a recycled row snaps straight to its state.
         */
        fun collapseOrExpandMarketWithAnimate(isCollapsed: Boolean) {
            if (isCollapsed) {
                binding.matchBettingOddArrow.setImageResource(R.drawable.ic_arrow_down)
                val startHeight = calculateRequiredHeight().first
                ViewHeightAnimator.animateV2(binding.rvBulletinBettingPartnerOutcomes, startHeight, 0)
            } else {
                binding.matchBettingOddArrow.setImageResource(R.drawable.ic_arrow_up)

                val calculatedHeight = calculateRequiredHeight()
                ViewHeightAnimator.animateV2(binding.rvBulletinBettingPartnerOutcomes, calculatedHeight.first, calculatedHeight.second)
            }
        }

        /**
         * Handed to both nested adapters. It returns the row's isCollapsed flag, and true when no
         * row is bound yet.
         */
        private var isAccordionExpanded: () -> Boolean = {
            currentItem?.isCollapsed ?: true
        }

        /**
         * Shared with both nested adapters, so a tap inside the odds lists toggles the same
         * isCollapsed flag as the arrow. Because the flag lives on the row, bind restores it after
         * recycling. The listener gets an empty string on collapse and the match id on expand,
         * which is also an empty string when the id is null.
         */
        private var expandOrCollapseCallback: (Boolean) -> Unit = { isExpand ->
            currentItem?.let { currentItem -> currentItem.isCollapsed = !(currentItem.isCollapsed)}
            collapseOrExpandMarketWithAnimate(currentItem?.isCollapsed ?: true)
            if(currentItem?.isCollapsed == true) bulletinBettingListener?.updateLastExpandPosition("") else {
                bulletinBettingListener?.updateLastExpandPosition(currentItem?.match?.id?.toString() ?: "")
            }
        }

        /**
         * Sets the height directly with no animation. The layout params must be
         * LinearLayout.LayoutParams, or the cast throws ClassCastException.
         */
        private fun collapseOrExpandMarket(isCollapsed: Boolean) {
            if (isCollapsed) {
                binding.matchBettingOddArrow.setImageResource(R.drawable.ic_arrow_down)

                val params = binding.rvBulletinBettingPartnerOutcomes.layoutParams as LinearLayout.LayoutParams
                params.height = 0
                binding.rvBulletinBettingPartnerOutcomes.layoutParams = params
            } else {
                binding.matchBettingOddArrow.setImageResource(R.drawable.ic_arrow_up)

                val params = binding.rvBulletinBettingPartnerOutcomes.layoutParams as LinearLayout.LayoutParams
                // Expanding uses only the target height from calculateRequiredHeight; the start
                // value matters only to the animated path.
                params.height = calculateRequiredHeight().second
                binding.rvBulletinBettingPartnerOutcomes.layoutParams = params
            }
        }

        /**
         * Returns the current height paired with the target height of the partner list. For
         * example, three outcomes give 3 × 49dp + 7.5dp = 154.5dp, while one outcome gives 49dp
         * with no margin. Null outcomes and an empty list give 0.
         */
        private fun calculateRequiredHeight(): Pair<Int, Int> {
            val params = binding.rvBulletinBettingPartnerOutcomes.layoutParams as LinearLayout.LayoutParams
            val startHeight = params.height
            val selectedMarketId = bulletinBettingListener?.selectedMarketId
            // The listener's market is used unless the filter is LIVE, where the first market is
            // used. If the selected id is not in this match, outcomes are null and the height
            // is 0. preparePreviewOdds and preparePartnerOdds use the same rule,
            // so the height stays in step with the rows actually shown.
            val outcomes = if (selectedMarketId != null && currentItem?.sportFilter != SportFilter.LIVE) {
                currentItem?.match?.markets?.find {
                    it.id == selectedMarketId
                }?.outcomes
            } else {
                firstMarketOfMatch?.outcomes
            }
            val outcomeSize = outcomes?.size ?: 0
            val calculatedHeight = ROW_HEIGHT * outcomeSize
            val takenOddsSpace = if (outcomeSize > 1) calculatedHeight + LAST_ITEM_MARGIN else calculatedHeight

            return Pair(startHeight, takenOddsSpace)
        }

        private fun setupUiClickListeners(item: BulletinMatchRow) {
            // The arrow toggles the flag itself instead of calling expandOrCollapseCallback. When
            // expanding, it reports the match id, falling back to uuid, then mid, then an empty
            // string.
            binding.lyMatchBettingOddArrow.setOnClickListener {
                currentItem?.let { currentItem -> currentItem.isCollapsed = !(currentItem.isCollapsed) }
                // item is the row captured at this bind and the same object as currentItem, so it
                // already holds the toggled flag here.
                collapseOrExpandMarketWithAnimate(item.isCollapsed)
                if(currentItem?.isCollapsed == true) bulletinBettingListener?.updateLastExpandPosition("") else {
                    bulletinBettingListener?.updateLastExpandPosition(currentItem?.match?.id?.toString() ?: currentItem?.match?.uuid ?: currentItem?.match?.mid ?: "")
                }
            }
            binding.viewMatchHelper.setOnClickListener{
                // The match object is mutated with the row's filter, sport type and match hour
                // before being passed on, so the listener receives that context on the match
                // itself.
                val match =  currentItem?.match?.apply {
                    sportFilter = currentItem?.sportFilter
                    sportType = currentItem?.sportType
                    matchTime = currentItem?.matchDateHour
                }
                bulletinBettingListener?.onMatchClick(match)
            }

            binding.ivFavIcon.setOnClickListener {
                val match =  currentItem?.match?.apply {
                    sportFilter = currentItem?.sportFilter
                    sportType = currentItem?.sportType
                    matchTime = currentItem?.matchDateHour
                }
                // The star flips at once from the match's current isFavored value. This code does
                // not change isFavored itself, so a second tap before anything else updates it
                // flips from the same old value.
                val currentStatus = match?.isFavored ?: false
                setFavStatus(!currentStatus)
                bulletinBettingListener?.onMatchFavoriteChanged(match)
            }
        }

        private fun setTeamInfo(match: BulletinMatch) {
            // Missing team names show as empty text rather than "null".
            binding.matchMkBettingRowHomeTeam.text = match.teamA ?: ""
            binding.matchMkBettingRowAwayTeam.text = match.teamB ?: ""
        }

        private fun setTeamScores(match: BulletinMatch) {
            // A null score gives an empty string, and a non-null one shows its string form; for
            // example, an ftA of 2 gives "2".
            val homeTeamScore = if (!match.ftA?.toString().equals("null") && match.ftA?.toString().isNullOrEmpty()) "" else match.ftA?.toString() ?: ""
            val awayTeamScore = if (!match.ftB?.toString().equals("null") && match.ftB?.toString().isNullOrEmpty()) "" else match.ftB?.toString() ?: ""

            binding.matchHomeTeamScore.text = homeTeamScore
            binding.matchAwayTeamScore.text = awayTeamScore

        }

        private fun setFavStatus(isFavored: Boolean) {
            val iconRes = if (isFavored) R.drawable.ic_star_fill_new else R.drawable.ic_star_new
            // Looks the drawable up through ContextCompat on every bind, choosing the filled star
            // only when the value is true.
            binding.ivFavIcon.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }

        private fun setLiveStatus(nowLive: Boolean) {
            // Live rows show the time view and pick the label by the row's sport filter. The LIVE
            // filter defers to the match's own liveTabSportType instead, through
            // checkLiveTabLiveStatus.
            if (nowLive) {
                binding.matchBettingTime.visible()
                currentItem?.let { currentItem ->
                    when (currentItem.sportFilter) {
                        SportFilter.FOOTBALL -> setSoccerMatchLiveStatus()
                        SportFilter.BASKETBALL -> {
                            if (isQuarter()) {
                                if (currentItem.match?.second != null) {
                                    // Here second holds elapsed clock seconds. For example, 125
                                    // gives " 02:05" and 45 gives " 0:45". A whole minute such
                                    // as 120 gives " 02:00". Only 0 appends no clock, so only
                                    // the period label shows.
                                    val minute = String.format(
                                        Locale.ENGLISH, "%02d",
                                        (currentItem.match?.second ?: 0) / 60
                                    )
                                        var zeroFormatMinute: String? = minute
                                        if(zeroFormatMinute == "00") zeroFormatMinute = ""

                                    val second = String.format(
                                        Locale.ENGLISH, "%02d",
                                        (currentItem.match?.second ?: 0) % 60
                                    )

                                    var zeroFormatSecond = second
                                    if(zeroFormatSecond == "00" && zeroFormatMinute.isNullOrEmpty()) zeroFormatSecond = ""

                                    val liveStatusStr = getBracketMatchLiveStatus()
                                    val time =
                                        if ((zeroFormatMinute?.length ?: 0) > 0 && zeroFormatSecond.length > 0) " $zeroFormatMinute:$zeroFormatSecond" else if (zeroFormatMinute?.length == 0 && zeroFormatSecond.length > 0) " 0:$zeroFormatSecond" else ""
                                    binding.matchBettingTime.text = liveStatusStr + time
                                } else {
                                    binding.matchBettingTime.text = getBracketMatchLiveStatus()
                                }
                            } else {
                                binding.matchBettingTime.text = getBracketMatchLiveStatus()
                            }
                        }

                        SportFilter.VOLLEYBALL -> binding.matchBettingTime.text =
                            getVolleyballLiveStatus()

                        SportFilter.TENNIS -> binding.matchBettingTime.text = getTennisLiveStatus()
                        SportFilter.LIVE -> checkLiveTabLiveStatus()

                        else -> {}
                    }
                }
            } else {
                // Non-live rows hide the time view and reset both scores to the design text
                // colour.
                binding.matchBettingTime.gone()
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
            }
        }

        private fun checkLiveTabLiveStatus() {
            // Mirrors the sport branches of setLiveStatus but switches on the match's
            // liveTabSportType. The basketball clock is formatted the same way as in the
            // basketball branch there, and unmatched sport types leave the text untouched.
            currentItem?.let { currentItem ->
                when (currentItem.match?.liveTabSportType) {
                    BulletinSportType.Soccer -> setSoccerMatchLiveStatus()
                    BulletinSportType.Basketball -> {
                        if (isQuarter()) {
                            if (currentItem.match?.second != null) {
                                val minute = String.format(
                                    Locale.ENGLISH, "%02d",
                                    (currentItem.match?.second ?: 0) / 60
                                )
                                var zeroFormatMinute: String? = minute
                                if(zeroFormatMinute == "00") zeroFormatMinute = ""

                                val second = String.format(
                                    Locale.ENGLISH, "%02d",
                                    (currentItem.match?.second ?: 0) % 60
                                )

                                var zeroFormatSecond = second
                                if(zeroFormatSecond == "00" && zeroFormatMinute.isNullOrEmpty()) zeroFormatSecond = ""

                                val liveStatusStr = getBracketMatchLiveStatus()
                                val time =
                                    if ((zeroFormatMinute?.length ?: 0) > 0 && zeroFormatSecond.length > 0) " $zeroFormatMinute:$zeroFormatSecond" else if (zeroFormatMinute?.length == 0 && zeroFormatSecond.length > 0) " 0:$zeroFormatSecond" else ""
                                binding.matchBettingTime.text = liveStatusStr + time
                            } else binding.matchBettingTime.text = getBracketMatchLiveStatus()
                        } else
                            binding.matchBettingTime.text = getBracketMatchLiveStatus()
                    }

                    BulletinSportType.Volleyball -> binding.matchBettingTime.text = getVolleyballLiveStatus()
                    BulletinSportType.Tennis -> binding.matchBettingTime.text = getTennisLiveStatus()

                    else -> {}
                }
            }
        }

        private fun setSoccerMatchLiveStatus() {
            // Cleared first, so a null period or one outside the listed cases leaves no time from
            // an earlier binding.
            binding.matchBettingTime.text = ""
            currentItem?.let { currentItem ->
                currentItem.match?.period?.let { period ->
                    when (period.toInt().toString()) {
                        BulletinMatchPeriodStr.Period.FIRST_HALF.value,
                        BulletinMatchPeriodStr.Period.SECOND_HALF.value,
                        BulletinMatchPeriodStr.Period.ET_FIRST_HALF.value,
                        BulletinMatchPeriodStr.Period.ET_SECOND_HALF.value -> {
                            val minute = currentItem.match?.minute ?: 0
                            val second = currentItem.match?.second ?: 0
                            // When extra time is above zero, the label joins minute and extra
                            // time: minute 45 with extra 2 gives "45'+2", while right-to-left
                            // locales give "2+'45". An extra value of 0 shows just "45'". With no
                            // extra value, minute 0 and 125 seconds gives "2'", while exactly 60
                            // seconds is not above the bound and shows "0'".
                            if (currentItem.match?.minuteExtraValue != null) {
                                val extraTime = currentItem.match?.minuteExtraValue ?: 0
                                if (extraTime > 0) {
                                    val locale = Locale.getDefault()
                                    val timeStr = if(RTLUtils.isRTL(locale)){
                                        "%s+'%s".format(extraTime, minute)
                                    } else {
                                        "%s'+%s".format(minute, extraTime)
                                    }
                                    binding.matchBettingTime.text = timeStr
                                } else {
                                    binding.matchBettingTime.text = "%s'".format(minute)
                                }
                            } else if (minute == 0 && second > 60) {
                                // Minute not provided: derive it from the elapsed seconds
                                binding.matchBettingTime.text = "%s'".format((currentItem.match?.second ?: 0) / 60)
                            } else {
                                binding.matchBettingTime.text = "%s'".format(minute)
                            }
                        }

                        // Break and shootout periods show localised labels instead of a clock, and
                        // both shootout codes share one key.
                        BulletinMatchPeriodStr.Period.HALF_TIME.value -> binding.matchBettingTime.text = languageHelper.getStrKey("ht")
                        BulletinMatchPeriodStr.Period.ET_PENDING.value -> binding.matchBettingTime.text = languageHelper.getStrKey("extended_time")
                        BulletinMatchPeriodStr.Period.ET_HALF_TIME.value -> binding.matchBettingTime.text = languageHelper.getStrKey("et_half_time")
                        BulletinMatchPeriodStr.Period.PS_PENDING.value, BulletinMatchPeriodStr.Period.PS_PENALTY_SHOOTOUT.value -> binding.matchBettingTime.text = languageHelper.getStrKey("penalty_short")

                        else -> binding.matchBettingTime.text = ""
                    }
                }
            }
        }

        private fun getVolleyballLiveStatus(): String {
            // Returns an empty string when there is no item, no match, no period, or a period
            // outside the listed values. Each set and each pending break maps to its own key.
            var status = ""
            currentItem?.let { currentItem ->
                currentItem.match?.period?.let { period ->
                    when (period.toInt()) {
                        BulletinVolleyballPeriod.Period.FIRST_SET.value -> status = languageHelper.getStrKey("volleyball_period_one")
                        BulletinVolleyballPeriod.Period.SECOND_SET_PENDING.value -> status = languageHelper.getStrKey("volleyball_period_two")
                        BulletinVolleyballPeriod.Period.SECOND_SET.value -> status = languageHelper.getStrKey("volleyball_period_three")
                        BulletinVolleyballPeriod.Period.THIRD_SET_PENDING.value -> status = languageHelper.getStrKey("volleyball_period_four")
                        BulletinVolleyballPeriod.Period.THIRD_SET.value -> status = languageHelper.getStrKey("volleyball_period_five")
                        BulletinVolleyballPeriod.Period.FOURTH_SET_PENDING.value -> status = languageHelper.getStrKey("volleyball_period_six")
                        BulletinVolleyballPeriod.Period.FOURTH_SET.value -> status = languageHelper.getStrKey("volleyball_period_seven")
                        BulletinVolleyballPeriod.Period.TIE_BREAK_PENDING.value -> status = languageHelper.getStrKey("volleyball_period_eight")
                        BulletinVolleyballPeriod.Period.TIE_BREAK.value -> status = languageHelper.getStrKey("volleyball_period_nine")
                    }
                }
            }
            return status
        }

        private fun getTennisLiveStatus(): String {
            // After the value is normalised to an integer string, tennis periods 1 to 5 map to set
            // labels. Any other value, or a null period, gives an empty string.
            var status = ""
            currentItem?.let { currentItem ->
                currentItem.match?.period?.let { period ->
                    when (period.toInt().toString()) {
                        "1" -> status = languageHelper.getStrKey("first_set")
                        "2" -> status = languageHelper.getStrKey("second_set")
                        "3" -> status = languageHelper.getStrKey("third_set")
                        "4" -> status = languageHelper.getStrKey("fourth_set")
                        "5" -> status = languageHelper.getStrKey("fifth_set")
                    }
                }
            }
            return status
        }

        private fun getBracketMatchLiveStatus(): String {
            // Maps bPeriod straight to a label key without conversion. Halftime and the
            // second-quarter break share "ht", overtime and its pending state share "overtime",
            // and an unlisted value gives an empty string.
            var bracketLiveStatus = ""
            currentItem?.let { currentItem ->
                currentItem.match?.bPeriod?.let { bPeriod ->
                    when (bPeriod) {
                        BulletinBasketballPeriod.Period.FIRST_HALF.value -> bracketLiveStatus =
                            languageHelper.getStrKey("first_half")

                        BulletinBasketballPeriod.Period.FIRST_QUART.value -> bracketLiveStatus =
                            languageHelper.getStrKey("q1")

                        BulletinBasketballPeriod.Period.HALFTIME_BREAK.value,
                        BulletinBasketballPeriod.Period.QUARTER_2_BREAK.value -> bracketLiveStatus =
                            languageHelper.getStrKey("ht")

                        BulletinBasketballPeriod.Period.QUARTER_1_BREAK.value -> bracketLiveStatus =
                            languageHelper.getStrKey("q1b")

                        BulletinBasketballPeriod.Period.OVERTIME.value,
                        BulletinBasketballPeriod.Period.OVERTIME_PENDING.value -> bracketLiveStatus =
                            languageHelper.getStrKey("overtime")

                        BulletinBasketballPeriod.Period.SECOND_QUART.value -> bracketLiveStatus =
                            languageHelper.getStrKey("q2")

                        BulletinBasketballPeriod.Period.QUARTER_3_BREAK.value -> bracketLiveStatus =
                            languageHelper.getStrKey("q3b")

                        BulletinBasketballPeriod.Period.THIRD_QUART.value -> bracketLiveStatus =
                            languageHelper.getStrKey("q3")

                        BulletinBasketballPeriod.Period.SECOND_HALF.value -> bracketLiveStatus =
                            languageHelper.getStrKey("second_half")

                        BulletinBasketballPeriod.Period.FOURTH_QUART.value -> bracketLiveStatus =
                            languageHelper.getStrKey("q4")
                    }
                }
            }

            return bracketLiveStatus
        }

        private fun isQuarter(): Boolean {
            // True only for the four running quarters, the periods where the basketball branches
            // append a clock. Breaks, halves, overtime and a missing bPeriod give false.
            currentItem?.let { currentItem ->
                currentItem.match?.bPeriod?.let { bPeriod ->
                    return (bPeriod == BulletinBasketballPeriod.Period.FIRST_QUART.value ||
                            bPeriod == BulletinBasketballPeriod.Period.SECOND_QUART.value ||
                            bPeriod == BulletinBasketballPeriod.Period.THIRD_QUART.value ||
                            bPeriod == BulletinBasketballPeriod.Period.FOURTH_QUART.value)
                }
            }
            return false
        }

        private fun displayMBS(mbs: Int?) {
            // Values 1 to 5 show the badge, with 4 and 5 sharing one background. Null or any other
            // value hides it with INVISIBLE, which keeps its space in the layout and leaves the
            // previous text in place.
            when (mbs) {
                1 -> setMbsProperties(mbs, R.drawable.rounded_mbs_one)
                2 -> setMbsProperties(mbs, R.drawable.rounded_mbs_two)
                3 -> setMbsProperties(mbs, R.drawable.rounded_mbs_three)
                4, 5 -> setMbsProperties(mbs, R.drawable.rounded_mbs_four)
                else -> binding.matchBettingOddMbs.visibility = View.INVISIBLE
            }
        }

        private fun setMbsProperties(mbs: Int?, @DrawableRes background: Int) {
            binding.matchBettingOddMbs.visible()
            binding.matchBettingOddMbs.setBackgroundResource(background)
            binding.matchBettingOddMbs.text = mbs.toString()
        }

        private fun preparePreviewOdds() {
            // Computed from the screen width on every bind and passed unchanged to each preview
            // row.
            val itemWidth = calculateItemWidth()

            val selectedMarketId = bulletinBettingListener?.selectedMarketId
            // Only the first outcome of the chosen market is previewed. Its bettingList size
            // becomes itemPerRow, defaulting to 1 when the market, the outcome or the list is
            // missing.
            val previewOutcome = if (selectedMarketId != null && currentItem?.sportFilter != SportFilter.LIVE) {
                currentItem?.match?.markets?.find {
                    it.id == selectedMarketId
                }?.outcomes?.firstOrNull()
            } else {
                firstMarketOfMatch?.outcomes?.firstOrNull()
            }

            itemPerRow = previewOutcome?.bettingList?.size ?: 1

            // A fresh adapter is built on every bind and given the shared callback and state
            // lambda, so taps in the preview odds toggle the same accordion as the arrow.
            previewOddsAdapter = BulletinBettingOutcomesAdapter(bulletinBettingListener , expandOrCollapseCallback, isAccordionExpanded)
            var shouldListScroll = realCountry == "tr"
            if (shouldListScroll) {
                // More than three odds scroll horizontally in one line. Three or fewer fill a grid
                // whose span count equals the odd count, so each odd takes an equal share of the
                // row width.
                if (itemPerRow > 3) {
                    binding.rvPreviewOdds.apply {
                        layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                        adapter = previewOddsAdapter
                    }
                } else{
                    binding.rvPreviewOdds.apply {
                        layoutManager = GridLayoutManager(binding.rvPreviewOdds.context, itemPerRow)
                        adapter = previewOddsAdapter
                    }

                }
            } else{
                // Outside "tr", the arrow and the preview list are hidden with INVISIBLE, which
                // keeps their space, and no layout manager or adapter is attached to the preview
                // list in this bind.
                binding.lyMatchBettingOddArrow.invisible()
                binding.rvPreviewOdds.invisible()
            }


            // The list is reused across binds, so it is cleared before refilling. Every preview
            // row uses position 0 and the width from calculateItemWidth.
            previewOutcomesList.clear()

            previewOutcome?.bettingList?.forEach { outcome->
                previewOutcomesList.add(
                    BulletinOutcomeRow(
                        outcome,
                        bettingColors = null,
                        itemPerRow = itemPerRow,
                        position = 0,
                        isTopGroupOdd = true,
                        isHighlightEnable = true,
                        itemWidth = itemWidth
                    )
                )
            }


            if (previewOutcomesList.isNotEmpty()) {
                previewOddsAdapter?.submitItems(previewOutcomesList)
                previewOddsAdapter?.notifyDataSetChanged()
            }
        }

        // Width of a single preview odd, sized for three odds per row
        private fun calculateItemWidth(): Float {
            // Worked example: if the screen is 1080 px and 30dp and 31dp convert to 90 and 93 px,
            // subtracting 41.9 percent (452.52) gives 627.48. Subtracting 93 and 90 leaves 444.48,
            // removing 20 percent leaves 355.584, and a third of that is about 118.53 px per odd.
            val screenWidth = context.resources.displayMetrics.widthPixels

            val screenPercent = 0.419
            val minusWidth = 0.2

            val horizontalPadding = Utils.convertDpToPixel(30f)
            val scrollHintWidth = Utils.convertDpToPixel(31f)
            var calculatedWidth = (screenWidth - (screenWidth * screenPercent) - scrollHintWidth - horizontalPadding)
            calculatedWidth -= (calculatedWidth * minusWidth)

            return (calculatedWidth / 3).toFloat()
        }

        private fun preparePartnerOdds() {
            // Unlike the preview list, this list always gets a vertical layout manager and a new
            // adapter, whatever the country.
            bulletinBettingPartnersAdapter = BulletinBettingPartnersAdapter(bulletinBettingListener, expandOrCollapseCallback, isAccordionExpanded)
            binding.rvBulletinBettingPartnerOutcomes.apply {
                layoutManager = LinearLayoutManager(context).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                adapter = bulletinBettingPartnersAdapter
            }

            bulletinBettingPartnerList.clear()

            val selectedMarketId = bulletinBettingListener?.selectedMarketId
            (if (selectedMarketId != null && currentItem?.sportFilter != SportFilter.LIVE) {
                currentItem?.match?.markets?.find {
                    it.id == selectedMarketId
                }?.outcomes
            } else {
                firstMarketOfMatch?.outcomes
            })?.let { outcomes ->
                outcomes.forEachIndexed { index, outcome ->
                    bulletinBettingPartnerList.add(
                        BulletinBettingPartnerRow(
                            outcome = outcome,
                            bettingPartner = outcome.bettingPartner?.toString(),
                            bettingPartnerUrl = null,
                            itemPerRow = itemPerRow,
                            position = index,
                            isLastItem = index == outcomes.size - 1
                        )
                    )
                }
            }


            // Items are submitted only when at least one outcome exists, and notifyDataSetChanged
            // follows so the whole list redraws.
            if (bulletinBettingPartnerList.isNotEmpty()) {
                bulletinBettingPartnersAdapter?.submitItems(bulletinBettingPartnerList)
                bulletinBettingPartnersAdapter?.notifyDataSetChanged()
            }
        }

        private fun setLastItemStyle(isLastItem: Boolean) {
            if (isLastItem) {
                // The last row of a group gets the last-item shadow drawable; every other row gets
                // a plain white background.
                binding.clBettingItem.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            } else {
                binding.clBettingItem.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        private fun setDivider(isVisible: Boolean) {
            // GONE removes the divider's space entirely, unlike the INVISIBLE used for the MBS
            // badge.
            if (isVisible) {
                binding.viewDivider.visible()
            } else {
                binding.viewDivider.gone()
            }
        }
    }
}
