/*
 * This is a FrameLayout that inflates the squad key events layout into itself. It keeps an icon
 * view and a minutes view for each of nine event kinds: goal, own goal, penalty goal, yellow card,
 * second yellow card, red card, substitution in, substitution out and missed penalty. Construction
 * runs in a fixed order: inflate, look up every view, then reset. Each new widget therefore starts
 * with all eighteen views passed to gone() and all nine minutes texts empty.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.utils.gone
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint
class SquadKeyEventsWidget @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
: FrameLayout(context, attrs, defStyleAttr) {

    // Copy of the constructor context.
    private lateinit var ctx : Context
    // Every view field is lateinit and is assigned only in initViews during construction. Reading
    // a field before that assignment throws.
    private lateinit var goalIcon : ImageView
    private lateinit var goalMinutes: GoalTextView
    private lateinit var ownGoalIcon : ImageView
    private lateinit var ownGoalMinutes: GoalTextView
    private lateinit var penaltyGoalIcon: ImageView
    private lateinit var penaltyGoalMinutes : GoalTextView
    private lateinit var yellowCardIcon: ImageView
    private lateinit var yellowCardMinutes: GoalTextView
    private lateinit var secondYellowCardIcon: ImageView
    private lateinit var secondYellowCardMinutes: GoalTextView
    private lateinit var redCardIcon: ImageView
    private lateinit var redCardMinutes: GoalTextView
    private lateinit var subsInIcon: ImageView
    private lateinit var subsInMinutes: GoalTextView
    private lateinit var subsOutIcon: ImageView
    private lateinit var subsOutMinutes: GoalTextView
    private lateinit var penaltyMissedIcon: ImageView
    private lateinit var penaltyMissedMinutes: GoalTextView

    // The init block runs after the FrameLayout constructor, so it can already inflate children
    // into this widget.
    init {
        ctx = context
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing this as the root attaches the inflated views to the widget and returns the
        // widget itself, so the lookups below search its children.
        val squadKeyEventsLayout = LayoutInflater.from(context).inflate(R.layout.squad_key_events, this)

        // Each event kind is looked up as an icon and minutes pair. The ids must exist in
        // squad_key_events.
        goalIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_goal_icon)
        goalMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_goal_minutes)
        ownGoalIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_own_goal_icon)
        ownGoalMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_own_goal_minutes)
        penaltyGoalIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_penalty_goal_icon)
        penaltyGoalMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_penalty_goal_minutes)
        yellowCardIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_yellow_card_icon)
        yellowCardMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_yellow_card_minutes)
        secondYellowCardIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_second_yellow_card_icon)
        secondYellowCardMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_second_yellow_card_minutes)
        redCardIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_red_card_icon)
        redCardMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_red_card_minutes)
        subsInIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_subs_in_icon)
        subsInMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_subs_in_minutes)
        subsOutIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_subs_out_icon)
        subsOutMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_subs_out_minutes)
        penaltyMissedIcon = squadKeyEventsLayout.findViewById(R.id.squad_key_events_penalty_missed_icon)
        penaltyMissedMinutes = squadKeyEventsLayout.findViewById(R.id.squad_key_events_penalty_missed_minutes)
        // Resets the widget so that it starts with no events.
        hideEvents()

    }

    // Applies the project's gone() helper to all eighteen icon and minutes views, then empties all
    // nine minutes texts, leaving no events displayed.
    private fun hideEvents(){
        goalIcon.gone()
        goalMinutes.gone()
        ownGoalIcon.gone()
        ownGoalMinutes.gone()
        penaltyGoalIcon.gone()
        penaltyGoalMinutes.gone()
        yellowCardIcon.gone()
        yellowCardMinutes.gone()
        secondYellowCardIcon.gone()
        secondYellowCardMinutes.gone()
        redCardIcon.gone()
        redCardMinutes.gone()
        subsInIcon.gone()
        subsInMinutes.gone()
        subsOutIcon.gone()
        subsOutMinutes.gone()
        penaltyMissedIcon.gone()
        penaltyMissedMinutes.gone()

        // Remove Text
        goalMinutes.text = ""
        ownGoalMinutes.text = ""
        penaltyGoalMinutes.text = ""
        yellowCardMinutes.text = ""
        secondYellowCardMinutes.text = ""
        redCardMinutes.text = ""
        subsInMinutes.text = ""
        subsOutMinutes.text = ""
        penaltyMissedMinutes.text = ""
    }
}
