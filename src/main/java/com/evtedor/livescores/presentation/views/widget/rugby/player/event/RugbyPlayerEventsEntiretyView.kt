/*
 * Shows a rugby player's match events as a row of small icon views, split by width into a top row
 * and a collapsible bottom row. buildView passes the list to createViews. createViews inflates one
 * view per event, gets its icon through getMatchEvent and displayEventLogo, sets its minute or
 * count label, then starts createPlayerViews. createPlayerViews places the views one at a time and
 * waits for each to be laid out. It then adds that view's width to eventsCollectedWidth and
 * compares the total with calculateRealWidth. A button shows or hides the bottom row and flips its
 * arrow, and isOpenBottomContainer tracks which state is showing.
 */
package com.evtedor.livescores.presentation.views.widget.rugby.player.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.entities.rugby.match.LineupEvent
import com.evtedor.livescores.databinding.RugbyPlayerEventViewBinding
import com.evtedor.livescores.databinding.RugbyPlayerEventsEntiretyViewBinding
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyEventContent
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.invisible
import com.evtedor.livescores.utils.visible

class RugbyPlayerEventsEntiretyView: ConstraintLayout {
    private val binding = RugbyPlayerEventsEntiretyViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Index of the next view to place. The posted callbacks of createPlayerViews share it, so
     * createViews resets it to 0 before each build.
     */
    private var viewIndex = 0
    /**
     * True while the bottom row is shown. The button's click listener flips it, and a rebuild that
     * collapses the row clears it.
     */
    private var isOpenBottomContainer = false
    /**
     * Running pixel width of the top row, seeded with the lineup_down_button dimension at each
     * build. buildView reads a nonzero value as a sign that views were built before.
     */
    private var eventsCollectedWidth = 0
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    fun buildView(eventsSet: List<LineupEvent>){
        // Once views exist and the bottom row is open, a repeat call collapses that row and
        // rebuilds the views.
        if(eventsCollectedWidth !=0 && isOpenBottomContainer){
            if(isOpenBottomContainer){
                binding.llPlayerEventViewEntiretyContainerBottom.visibility = View.GONE
                binding.llPlayerEventViewEntiretyButton.rotation = 0f
                isOpenBottomContainer = false
            }
            else{
                binding.llPlayerEventViewEntiretyContainerBottom.visibility = View.VISIBLE
                binding.llPlayerEventViewEntiretyButton.rotation = 180f
            }
            createViews(eventsSet)
        }else{
            createViews(eventsSet)
            // setOnClickListener replaces any earlier listener, so repeated builds with the row
            // closed still leave a single toggle.
            binding.llPlayerEventViewEntiretyButton.setOnClickListener {
                if(isOpenBottomContainer){
                    binding.llPlayerEventViewEntiretyContainerBottom.visibility = View.GONE
                    binding.llPlayerEventViewEntiretyButton.rotation = 0f
                }else{
                    binding.llPlayerEventViewEntiretyContainerBottom.visibility = View.VISIBLE
                    binding.llPlayerEventViewEntiretyButton.rotation = 180f
                }
                // The flag is flipped after the visibility change so it matches what is shown:
                // 180° rotation means open and 0° means closed.
                isOpenBottomContainer = !isOpenBottomContainer
            }
        }
    }

    private fun createViews(
        list: List<LineupEvent>) {
        // Both rows are emptied first so a rebuild never leaves old event views next to new ones.
        binding.llPlayerEventViewEntiretyContainerTop.removeAllViews()
        binding.llPlayerEventViewEntiretyContainerBottom.removeAllViews()
        val muiViews: MutableList<View> = ArrayList()
        for (event in list) {
            // Inflated without a parent; createPlayerViews later attaches each root to one of the
            // two rows.
            val binding = RugbyPlayerEventViewBinding.inflate(LayoutInflater.from(context))
            displayEventLogo(binding.ivPlayerEventView,getMatchEvent(event.event.type))
            // Card events show their minute, so minute 23 renders as 23'. Their count view is left
            // as the layout sets it.
            if(getMatchEvent(event.event.type)== RugbyEventContent.SecondYellowCard||getMatchEvent(event.event.type)==RugbyEventContent.YellowCard||getMatchEvent(event.event.type)==RugbyEventContent.RedCard) {
                binding.gtvPlayerEventMinuteView.visible()
                binding.gtvPlayerEventMinuteView.text ="${event.event.minute}'"
            }
            else{
                // Invisible rather than gone, so the minute view keeps its space in the layout.
                binding.gtvPlayerEventMinuteView.invisible()
                if(event.count !=null){
                    // The count label appears only for repeats: a count of 3 shows "3", while a
                    // count of 1 or null hides it with gone.
                    if(event.count!!>1){
                        binding.gtvPlayerEventCountView.visible()
                        binding.gtvPlayerEventCountView.text = event.count.toString()
                    }else{
                        binding.gtvPlayerEventCountView.gone()
                    }
                }
                else{
                    binding.gtvPlayerEventCountView.gone()
                }
            }
            muiViews.add(binding.root)
        }
        // The running width starts from this dimension instead of 0, so that space counts against
        // the width available to the top row.
        eventsCollectedWidth = context.resources.getDimensionPixelOffset(R.dimen.lineup_down_button)
        viewIndex = 0
        createPlayerViews(calculateRealWidth(),muiViews)
    }

    private fun displayEventLogo(soccerEventView: ImageView, event: RugbyEventContent?) {
        // Any content not listed here, such as PenaltyTry, Substitution, ConversionMissed or
        // KickingCompetitionMissed, falls to else and keeps whatever image the inflated layout
        // gives it.
        when (event) {
            RugbyEventContent.Conversion -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.ic_two_point)
            RugbyEventContent.Unknown -> soccerEventView.setImageResource(com.evtedor.livescores.ads.R.drawable.transparent_bg)
            RugbyEventContent.KickingCompetitionGoal -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.ic_greenball)
            RugbyEventContent.DropGoal -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.ic_three_point)
            RugbyEventContent.PenaltyGoal -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.ic_three_point)
            RugbyEventContent.PenaltyMissed ->soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.ic_missed_penalty)
            RugbyEventContent.Try -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.ic_greenball)
            RugbyEventContent.RedCard -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_card)
            RugbyEventContent.SecondYellowCard -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_yellow_card)
            RugbyEventContent.YellowCard -> soccerEventView.setImageResource(perform.goal.ads.base.R.drawable.icn_match_yellow_card)
            else -> {}
        }
    }

    private fun getMatchEvent(eventType: Int?): RugbyEventContent {
        // Maps the numeric event type to content. Code 11, null and any unlisted code all end as
        // Unknown, which displayEventLogo draws with a transparent drawable.
        when (eventType) {
            1 -> {
                return RugbyEventContent.Conversion
            }
            2 -> {
                return RugbyEventContent.PenaltyGoal
            }
            3 -> {
                return RugbyEventContent.DropGoal
            }
            4 -> {
                return RugbyEventContent.Try
            }
            5 -> {
                return RugbyEventContent.PenaltyTry
            }
            6 -> {
                return RugbyEventContent.YellowCard
            }
            7 -> {
                return RugbyEventContent.SecondYellowCard
            }
            8 -> {
                return RugbyEventContent.RedCard
            }
            9 -> {
                return RugbyEventContent.Substitution
            }
            10 -> {
                return RugbyEventContent.ConversionMissed
            }
            12 -> {
                return RugbyEventContent.PenaltyMissed
            }
            13 -> {
                return RugbyEventContent.KickingCompetitionGoal
            }
            14 -> {
                return RugbyEventContent.KickingCompetitionMissed
            }
            else -> {}
        }
        return RugbyEventContent.Unknown
    }

    // Places the event views one by one on the top row, measuring each after layout;
    // once the collected width exceeds the available width, the rest go to the bottom container.
    private fun createPlayerViews(
        real_width: Int,
        muiViews: List<View>,
    ) {
        // The recursion stops once viewIndex reaches the end of the list.
        if (muiViews.size > viewIndex) {
            val muiView = muiViews[viewIndex]
            // The view stays hidden while it is placed, so a view briefly attached to the top row
            // is never seen before it may move down.
            muiView.invisible()
            // Once the top row has overflowed, each remaining view goes straight to the bottom
            // without waiting for layout. This recursion is synchronous, so the button is shown as
            // the calls unwind.
            if (eventsCollectedWidth > real_width) {
                binding.llPlayerEventViewEntiretyContainerBottom.removeView(muiView)
                // The view is detached from any other parent first, because addView throws
                // IllegalStateException for a view that already has one.
                removeParent(muiView)
                binding.llPlayerEventViewEntiretyContainerBottom.addView(muiView)
                muiView.visible()
                viewIndex++
                createPlayerViews(real_width, muiViews)
                binding.llPlayerEventViewEntiretyButton.visibility = View.VISIBLE
            } else {
                binding.llPlayerEventViewEntiretyContainerTop.removeView(muiView)
                removeParent(muiView)
                binding.llPlayerEventViewEntiretyContainerTop.addView(muiView)
                // post runs after layout, when the view's width is measured. The next view is
                // placed only from inside this callback, so views are measured strictly one after
                // another. Example: with a limit of 519, a 60 px seed and 100 px views, the sums
                // run 160, 260, 360, 460, 560. The fifth view moves to the bottom and the rest
                // follow through the overflow branch.
                muiView.post {
                    eventsCollectedWidth += muiView.width
                    if (eventsCollectedWidth > real_width) {
                        binding.llPlayerEventViewEntiretyContainerTop.removeView(muiView)
                        removeParent(muiView)
                        binding.llPlayerEventViewEntiretyContainerBottom.addView(muiView)
                        muiView.visible()
                    } else {
                        muiView.visible()
                    }
                    // At the last view, the button is shown only if the top row overflowed, and
                    // viewIndex goes back to 0 for the next build.
                    if (muiViews.size - 1 == viewIndex) {
                        if (eventsCollectedWidth > real_width) {
                            binding.llPlayerEventViewEntiretyButton.visibility = View.VISIBLE
                        } else {
                            binding.llPlayerEventViewEntiretyButton.visibility = View.GONE
                        }
                        viewIndex = 0
                    } else {
                        viewIndex++
                        createPlayerViews(real_width, muiViews)
                    }
                }
            }
        }
    }
    private fun removeParent(view: View) {
        if (view.parent != null) {
            val viewGroup = view.parent as ViewGroup
            viewGroup.removeView(view)
        }
    }
    // Width available for the events: 48% of the screen width.
    fun calculateRealWidth(): Int {
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
         // Integer math: a 1080 px screen gives 1080 - 56160 / 100 = 1080 - 561 = 519 px.
         return screenWidth - screenWidth * 52 / 100
    }
}
