/*
 * Renders one betting outcome cell, showing its name and odd value, as an AdapterDelegate inside a
 * RecyclerView list: isForViewType claims BettingMarketOddRow items, onCreateViewHolder builds
 * BettingMarketOddVH, and onBindViewHolder hands the row to its bind. Binding sets the favored
 * background, applies the listener's color theme, wires the click, adds any highlight and a grid
 * top margin. When the outcome carries a nonzero blinkType, bind then runs a one-off fade tinted
 * for an up or down move before restoring theme and highlight. Colors and market navigation come
 * from mMatchBettingListener, which only the MatchBettingListener constructor sets.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting.delegateV3

import android.graphics.Color
import android.os.Handler
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.audio.player_manager.orFalse
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.betting.BasketMatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingMarketOddRow
import com.evtedor.livescores.presentation.ui.tennis.match.betting.TennisMatchBettingListener
import com.evtedor.livescores.presentation.ui.volleyball.match.betting.VolleyballMatchBettingListener
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.ViewExtension
import perform.goal.android.ui.main.GoalTextView

class BettingMarketOddDelegate : AdapterDelegate<List<DisplayableItem>> {

    private val configHelper: ConfigHelper
    var mMatchBettingListener: MatchBettingListener? = null
        private set
    /**
     * Called with true when a top-group odd is clicked; it defaults to a no-op, so with the
     * configHelper-only constructor such clicks have no effect.
     */
    var groupExpandOrCollapseCallback: ((Boolean) -> Unit) = { }
        private set

    /**
     * Leaves mMatchBettingListener null, so holders apply no theme or highlight and do not
     * navigate on click.
     */
    constructor(configHelper: ConfigHelper) {
        this.configHelper = configHelper
    }

    constructor(
            mMatchBettingListener: MatchBettingListener?,
            configHelper: ConfigHelper,
            groupCollapseOrExpandCallback: ((Boolean) -> Unit),
            isAccordionExpanded: (()->Boolean)) {
        this.configHelper = configHelper
        this.mMatchBettingListener = mMatchBettingListener
        this.groupExpandOrCollapseCallback = groupCollapseOrExpandCallback
        this.isAccordionExpanded = isAccordionExpanded
    }

    /**
     * As in the tennis and volleyball constructors below, the sport listener argument is not
     * stored and mMatchBettingListener stays null, so only the two callbacks take effect.
     */
    constructor(basketMatchBettingListener: BasketMatchBettingListener?,
                configHelper: ConfigHelper,
                groupCollapseOrExpandCallback: ((Boolean) -> Unit),
                isAccordionExpanded: (() -> Boolean)) {
        this.configHelper = configHelper

        this.groupExpandOrCollapseCallback = groupCollapseOrExpandCallback
        this.isAccordionExpanded = isAccordionExpanded
    }

    constructor(tennisMatchBettingListener: TennisMatchBettingListener?,
                configHelper: ConfigHelper,
                groupCollapseOrExpandCallback: ((Boolean) -> Unit),
                isAccordionExpanded: (()->Boolean)) {
        this.configHelper = configHelper

        this.groupExpandOrCollapseCallback = groupCollapseOrExpandCallback
        this.isAccordionExpanded = isAccordionExpanded
    }

    constructor(volleyballMatchBettingListener: VolleyballMatchBettingListener?, configHelper: ConfigHelper,
                groupCollapseOrExpandCallback: ((Boolean) -> Unit),
                isAccordionExpanded: (()->Boolean)) {
        this.configHelper = configHelper

        this.groupExpandOrCollapseCallback = groupCollapseOrExpandCallback
        this.isAccordionExpanded = isAccordionExpanded
    }

    private var isAccordionExpanded: (()->Boolean) = {false}

    val basketMatchBettingListener: BasketMatchBettingListener?
        get() = null

    val tennisMatchBettingListener: TennisMatchBettingListener?
        get() = null

    val volleyballMatchBettingListener: VolleyballMatchBettingListener?
        get() = null

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BettingMarketOddRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return BettingMarketOddVH(parent)
    }

    /**
     * Relies on isForViewType having matched this position; otherwise the casts to
     * BettingMarketOddRow and BettingMarketOddVH throw ClassCastException.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        val item = items[position] as BettingMarketOddRow
        (holder as BettingMarketOddVH).bind(item)
    }

    inner class BettingMarketOddVH(parent: ViewGroup)
        : BaseViewHolder<BettingMarketOddRow>(parent, R.layout.match_betting_market_odds_row) {
        private val title: GoalTextView = itemView.findViewById(R.id.betting_odd_title)
        private val container: LinearLayout = itemView.findViewById(R.id.betting_widget_container_v2)
        /**
         * Captured once when the holder is created, so setFavoredOddStyle can restore the layout's
         * own background after a reused holder showed a favored row.
         */
        private val defaultContainerBackground = container.background
        val value: GoalTextView = itemView.findViewById(R.id.betting_odd_value)

        override fun bind(item: BettingMarketOddRow) {
            currentOddRow = item

            title.text = item.outcome?.name
            value.text = item.outcome?.value

            // The favored style is set or cleared on every bind because the same holder is reused
            // for different rows.
            setFavoredOddStyle(item.outcome?.isFavoredOdd.orFalse())
            setupOddTheme()
            setupClickListener(item.isTopGroupOdd, item.outcome?.link ?: "")

            shouldHighlightOdds(item.isHighlightEnable, item.outcome?.highlight ?: false)

            // Positions from itemPerRow onward lie below the first grid row and get a 15 dp top
            // gap. For example, with itemPerRow 3, positions 0 to 2 get 0 and position 3 gets 15
            // dp.
            if (item.position > item.itemPerRow - 1) {
                setMargins(0, Utils.convertDpToPixel(15F),0 ,0)
            } else {
                setMargins(0, 0, 0, 0)
            }

            // A blinkType of 0 means the odd has no pending change, so no animation runs.
            if (item.outcome?.blinkType == 0) {
                return
            }

            setBlinkingAnimation(item.outcome?.blinkType!!, item.outcome?.highlight == true)
            // Cleared once the animation starts, so a later rebind of the same row does not blink
            // again.
            item.outcome?.blinkType = 0
        }


        /**
         * Tints the title and value backgrounds and text colors from the listener's BettingColors
         * hex strings. Color.parseColor throws on a malformed string; the catch swallows it, which
         * can leave some of the four colors unchanged.
         */
        fun setupOddTheme() {
            try {
                val captions: BettingColors?
                if (mMatchBettingListener != null) {
                    captions = mMatchBettingListener?.getBettingTheme()
                } else  {
                    captions = null
                }

                if (captions != null) {
                    ViewExtension.overrideColor(title.background, Color.parseColor(captions.titleBgc))
                    title.setTextColor(Color.parseColor(captions.titleTc))
                    ViewExtension.overrideColor(value.background, Color.parseColor(captions.bodyBgc))
                    value.setTextColor(Color.parseColor(captions.bodyTc))

                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private fun setupClickListener(isTopGroupOdd: Boolean, navigateUrl: String) {
            // A top-group odd toggles its group through the callback with true instead of
            // navigating. Any other odd passes the outcome link to the listener, or an empty
            // string when the outcome is null.
            container.setOnClickListener {
                if (isTopGroupOdd) {
                    groupExpandOrCollapseCallback.invoke(true)
                } else {
                    mMatchBettingListener?.onBettingMarketClicked(navigateUrl)

                }
            }
        }


        /**
         * Only turns the highlight on; when either flag is false, the value background stays as it
         * was.
         */
        private fun shouldHighlightOdds(isHighlightEnable: Boolean, isHighlighted: Boolean) {
            if (isHighlightEnable && isHighlighted) {
                setHighlight()
            }
        }

        private fun setFavoredOddStyle(isFavored: Boolean) {
            if (isFavored) {
                container.background = ContextCompat.getDrawable(context, R.drawable.background_betting_tab_market_outcome_selected)
            } else {
                container.background = defaultContainerBackground
            }
        }


         /**
          * Replaces the value background with the selected-bottom drawable and tints it with
          * highlightC. This only happens when the listener supplies a theme; otherwise nothing
          * changes.
          */
         fun setHighlight() {
            try {
                val captions: BettingColors?

                if (mMatchBettingListener != null) {
                    captions = mMatchBettingListener?.bettingTheme
                } else {
                    captions = null
                }

                if (captions != null) {
                    value.background = ContextCompat.getDrawable(context, R.drawable.bg_betting_market_odd_bottom_selected)
                    ViewExtension.overrideColor(value.background, Color.parseColor(captions.highlightC))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private var alphaAnimation: Animation? = null
        private var currentOddRow: BettingMarketOddRow? = null

        /**
         * Fades the value from 0.3 to 1.0 alpha over 500 ms and reverses for 5 repeats, six passes
         * in all. Meanwhile the value background is tinted odd_up for blinkType 1 and odd_down for
         * any other nonzero type.
         */
        private fun setBlinkingAnimation(blinkType: Int, shouldSelectAfter: Boolean) {
            var didAnimationFinished = false

            alphaAnimation = AlphaAnimation(0.3f, 1.0f)
            alphaAnimation!!.duration = 500
            alphaAnimation!!.startOffset = 20
            alphaAnimation!!.repeatMode = Animation.REVERSE
            alphaAnimation!!.repeatCount = 5
            alphaAnimation!!.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Fallback: if onAnimationEnd has not run 4000 ms after the start, the theme
                    // and highlight are restored anyway. The didAnimationFinished flag skips this
                    // restore when the animation already ended normally.
                    val handler = Handler()
                    handler.postDelayed({
                        if (!didAnimationFinished) {
                            setupOddTheme()
                            if (shouldSelectAfter) {
                                setHighlight()
                            }
                        }
                    }, 4000)
                    ViewExtension.overrideColor(value.background, if (blinkType == 1) ContextCompat.getColor(context, R.color.odd_up) else ContextCompat.getColor(context, R.color.odd_down))
                }

                // Restores the theme colors, which overwrites the odd_up or odd_down tint, then
                // reapplies the highlight when the outcome was highlighted.
                override fun onAnimationEnd(animation: Animation) {
                    setupOddTheme()
                    if (shouldSelectAfter) {
                        setHighlight()
                    }
                    didAnimationFinished = true
                }

                override fun onAnimationRepeat(animation: Animation) {
                }

            })
            value.startAnimation(alphaAnimation)
        }

        /**
         * Null params are skipped, and params of any type other than
         * GridLayoutManager.LayoutParams make the cast throw. The params are assigned back so the
         * view lays out again with the new margins.
         */
        private fun setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
            val params: GridLayoutManager.LayoutParams? = itemView.layoutParams as GridLayoutManager.LayoutParams?
            if (params != null) {
                params.setMargins(left, top, right, bottom)
                itemView.layoutParams = params
            }
        }
    }
}
