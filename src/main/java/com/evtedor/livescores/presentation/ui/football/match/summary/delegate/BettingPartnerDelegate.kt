/*
 * Renders one betting partner's row of three odds in a list built from adapter delegates, and
 * sends odd taps to a listener along with a destination link. The delegate claims positions that
 * hold a BettingPartnerRow, creates the inner view holder with the listeners it holds, and on bind
 * hands the row to that holder. The holder stores the row, clears and refills the three odd slots,
 * paints the partner logo and an alternating background, and labels the slots by market type. Link
 * resolution happens only at tap time: getBettingLink chooses a URL from adapterOwner and the
 * partner data, and sends an analytics event before the listener is called.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.delegate

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.framework.analytics.adjust.AdjustSender
import com.evtedor.framework.analytics.adjust.event.CotesOddClickAdjustEvent
import com.evtedor.framework.analytics.adjust.event.MatchCotesOddClickAdjustEvent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingContent
import com.evtedor.livescores.domain.capabilities.shared.betting.BettingOdd
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.betting.BettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.football.match.summary.row.BettingPartnerRow
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import perform.goal.android.ui.main.GoalTextView

/**
 * The primary constructor leaves every listener null. Each secondary constructor runs it first and
 * then stores exactly one listener. adapterOwner later chooses both the redirect URL and the
 * analytics event in getBettingLink.
 */
class BettingPartnerDelegate(
        val adapterOwner: String?,
        val adjustSender: AdjustSender
) : AdapterDelegate<List<DisplayableItem>>() {

    private var summaryListener: MatchSummaryListener? = null
    private var bettingListener: BettingListener? = null
    private var matchBettingListener: MatchBettingListener? = null

    constructor(bettingListener: BettingListener?, adapterOwner: String?, adjustSender: AdjustSender) : this(adapterOwner,adjustSender) {
        this.bettingListener = bettingListener
    }

    constructor(matchBettingListener: MatchBettingListener?, adapterOwner: String?, adjustSender: AdjustSender) : this(adapterOwner, adjustSender) {
        this.matchBettingListener = matchBettingListener
    }

    /**
     * Matches only on the runtime type of the item at i. An index outside items throws.
     */
    override fun isForViewType(items: List<DisplayableItem>, i: Int): Boolean {
        return items[i] is BettingPartnerRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<BettingPartnerRow> {
        // The listeners are passed by value when the holder is created, so each holder keeps the
        // listeners the delegate had at that moment.
        return BettingPartnerViewHolder(parent, summaryListener, bettingListener, matchBettingListener)
    }

    override fun onBindViewHolder(items: List<DisplayableItem>, i: Int, baseViewHolder: BaseViewHolder<*>) {
        // Both casts depend on isForViewType having matched this position. A holder or row of
        // another type throws ClassCastException.
        val bettingPartnerViewHolder = baseViewHolder as BettingPartnerViewHolder
        val item = items[i] as BettingPartnerRow
        bettingPartnerViewHolder.bind(item)
    }

    private inner class BettingPartnerViewHolder(
        parent: ViewGroup,
        private val summaryListener: MatchSummaryListener?,
        private val bettingListener: BettingListener?,
        private val matchBettingListener: MatchBettingListener?
    ) : BaseViewHolder<BettingPartnerRow>(parent, R.layout.betting_partner_paper_row), View.OnClickListener {

        /**
         * The click handlers read this at tap time, so a recycled holder always acts on the row
         * bound to it most recently.
         */
        private var bettingPartnerRow: BettingPartnerRow? = null

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        private val firstOdds: GoalTextView = itemView.findViewById<GoalTextView>(R.id.gtv_widget_betting_value)
        private val secondOdds: GoalTextView = itemView.findViewById<GoalTextView>(R.id.gtv_widget_betting_value_2)
        private val thirdOdds: GoalTextView = itemView.findViewById<GoalTextView>(R.id.gtv_widget_betting_value_3)
        private val bettingPartnerLogo: ImageView = itemView.findViewById<ImageView>(R.id.betting_partner_picture)
        private val firstType: GoalTextView = itemView.findViewById<GoalTextView>(R.id.gtv_widget_betting_name)
        private val secondType: GoalTextView = itemView.findViewById<GoalTextView>(R.id.gtv_widget_betting_name_2)
        private val thirdType: GoalTextView = itemView.findViewById<GoalTextView>(R.id.gtv_widget_betting_name_3)
        private val background: ConstraintLayout = itemView.findViewById<ConstraintLayout>(R.id.betting_partner_paper_row_layout)

        override fun bind(item: BettingPartnerRow) {
            bettingPartnerRow = item
            item?.let {
                //odds
                listOf(firstOdds, secondOdds, thirdOdds).forEach { odds ->
                    odds.text = ""
                    // Clearing text and click handlers first means a recycled holder neither shows
                    // nor acts on a previous row's odds when the new row has fewer odds or no
                    // matchContent.
                    odds.setOnClickListener(null)
                }
                it.matchContent?.let { matchContent ->
                    displayFirstOdd(it.bettingOdds)
                    // Odds are filled only when matchContent is non-null. Slots past the end of
                    // the list stay cleared, so two odds fill only the first two slots.
                    displaySecondOdd(it.bettingOdds)
                    displayThirdOdd(it.bettingOdds)
                }

                //background logo color
                it.bettingPartner?.let { bettingPartner ->
                    setBettingPartnerBackgroundColor(bettingPartner.backgroundColor)
                    // The partner id, not a URL, is passed on. Utils.getRectangularBettingPicUrl
                    // turns it into whatever Glide then loads into the logo view.
                    loadBettingPartnerLogo(bettingPartner.id.toString())
                }

                // Runs for every bound row, whether or not it has a partner or match content.
                setZebraColor(position)
            }
            // Set Dynamic TypeWinMarket
            if(item.winMarketEnum == BettingContent.MarketEnum.WIN_MARKET
                || item.winMarketEnum == BettingContent.MarketEnum.HALF_TIME) {
                // WIN_MARKET and HALF_TIME get the odds_one, odds_x and odds_two labels. Any other
                // market value, null included, falls through to the odds_one_x, odds_one_two and
                // odds_x_two labels.
                firstType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_one)
                secondType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_x)
                thirdType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_two)
            } else {
                firstType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_one_x)
                secondType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_one_two)
                thirdType.text = context.getText(com.evtedor.livescores.ads.R.string.odds_x_two)
            }
        }


        /**
         * Fills slot 0 only when the list has at least one odd. The click passes slot index 0, so
         * the listener knows which odd was chosen.
         */
        private fun displayFirstOdd(bettingOdds: List<BettingOdd>?) {
            bettingOdds?.let {
                if (it.isNotEmpty()) {
                    firstOdds.text = it[0].value
                    firstOdds.setOnClickListener {
                        bettingListener?.let {
                            // getBettingLink is called inside the click lambda, not at bind time.
                            // Each tap therefore sends its own analytics event and resolves the
                            // link from the row bound at that moment.
                            it.onBettingClicked(getBettingLink(), bettingPartnerRow, bettingPartnerRow?.matchContent, 0)
                        }
                    }
                }
            }
        }

        private fun displaySecondOdd(bettingOdds: List<BettingOdd>?) {
            bettingOdds?.let {
                // size > 1 guards index 1. For example, a list of two odds fills this slot and the
                // third slot stays empty.
                if (it.size > 1) {
                    secondOdds.text = it[1].value
                    secondOdds.setOnClickListener {
                        bettingListener?.let {
                            it.onBettingClicked(getBettingLink(), bettingPartnerRow, bettingPartnerRow?.matchContent, 1)
                        }
                    }
                }
            }
        }

        private fun displayThirdOdd(bettingOdds: List<BettingOdd>?) {
            bettingOdds?.let {
                // size > 2 guards index 2. Any odds past the third are never shown.
                if (it.size > 2) {
                    thirdOdds.text = it[2].value
                    thirdOdds.setOnClickListener {
                        bettingListener?.let {
                            it.onBettingClicked(getBettingLink(), bettingPartnerRow, bettingPartnerRow?.matchContent, 2)
                        }
                    }
                }
            }
        }

        /**
         * Only null or empty strings are skipped. Color.parseColor throws IllegalArgumentException
         * for any other string it cannot parse.
         */
        private fun setBettingPartnerBackgroundColor(backgroundColor: String) {
            if (StringUtils.isNotNullOrEmpty(backgroundColor)) {
                bettingPartnerLogo.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }

        private fun loadBettingPartnerLogo(bettingPartnerLogoUrl: String?) {
            GlideApp.with(context).load(Utils.getRectangularBettingPicUrl(bettingPartnerLogoUrl)).into(bettingPartnerLogo)
        }

        /**
         * Starts from the partner's default link, then replaces it with a redirect URL chosen by
         * adapterOwner; if that URL is null, the default is kept. For example, with owner
         * "CotesAdapter" and a null cotesPartnerRedirectionUrl, the default link is returned but
         * CotesOddClickAdjustEvent is still sent. A null or unmatched owner sends no event and
         * returns the default link.
         */
        private fun getBettingLink() : String? {
            var bettingLink : String? = bettingPartnerRow?.bettingPartner?.link
            //in case of sources from 'Cotes' part we redirect to a different URL defined in this
            // 'cotesPartnerRedirectionUrl' field... if not we keep the default one
            adapterOwner?.let {
                // Matching is exact string equality on the owner name.
                when(it) {
                    "MatchSummaryAdapter" -> {
                        adjustSender.sent(MatchCotesOddClickAdjustEvent)
                        bettingLink = bettingPartnerRow?.bettingPartner?.matchWidgetPartnerRedirectionUrl ?: bettingLink
                    }
                    "CotesAdapter" -> {
                        adjustSender.sent(CotesOddClickAdjustEvent)
                        bettingLink = bettingPartnerRow?.bettingPartner?.cotesPartnerRedirectionUrl ?: bettingLink
                    }
                    "MatchCotesAdapter" -> {
                        adjustSender.sent(MatchCotesOddClickAdjustEvent)
                        // With no match content or status, the default link is kept. A live match
                        // uses the playing URL, and any other status uses the fixture URL, each
                        // falling back to the default when null.
                        bettingPartnerRow?.matchContent?.matchStatus?.let { matchStatus ->
                            bettingLink = when (matchStatus.isLive()) {
                                true -> bettingPartnerRow?.bettingPartner?.matchPlayingPartnerRedirectionUrl ?: bettingLink
                                else -> bettingPartnerRow?.bettingPartner?.matchFixturePartnerRedirectionUrl ?: bettingLink
                            }
                        }
                    }
                }
            }
            return bettingLink
        }

        private fun setZebraColor(position: Int) {
            // Odd positions get the zebra color and even positions white. For example, position 3
            // gives 3 % 2 = 1, so it is zebra-colored.
            if (position % 2 != 0) {
                itemView?.let {
                    it.setBackgroundExt( com.evtedor.livescores.ads.R.color.c_zebra_active)
                }
            } else {
                itemView?.let {
                    it.setBackgroundExt( perform.goal.ads.base.R.color.white)
                }
            }
        }

        override fun onClick(view: View) {
            // Writes the row's eventId, or an empty string when it is null, into matchContent
            // before notifying. Nothing is written when matchContent is null.
            bettingPartnerRow?.matchContent?.eventId = bettingPartnerRow?.eventId ?: ""
            bettingListener?.let {
                // Each listener that is set gets notified, and getBettingLink runs once per
                // notification, so with both listeners set the analytics event is sent twice.
                it.onBettingClicked(getBettingLink(), bettingPartnerRow, bettingPartnerRow?.matchContent, 0)
            }
            matchBettingListener?.let {
                it.onBettingMarketClicked(getBettingLink())
            }
        }
    }
}
