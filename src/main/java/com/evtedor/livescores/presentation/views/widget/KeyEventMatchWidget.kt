/*
 * A ConstraintLayout row that shows one match event for either the home or the away side, or a
 * centred label for a period end or injury time. The init block inflates a fixed layout into the
 * widget and caches its child views in nullable fields. Each bind call first clears text and
 * icons, then fills one side's player names and event icon and decides, through
 * displayExtraTimeLabel, whether the minute row or the label is visible. bindPlayer and
 * bindSubPlayer store the PlayerContent that tap handlers read when a tap happens.
 * displayVideoHome and displayVideoAway reuse the listener stored by the most recent bind call, so
 * they only react to taps after a bind has run.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.domain.capabilities.football.events.EventContent
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.match.summary.MatchSummaryListener
import com.evtedor.livescores.presentation.ui.widget.PopupGoalTooltipManagerImpl
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

/**
 * The JvmOverloads constructor produces the one-, two- and three-argument View constructors, so
 * the widget can be built from code or inflated from XML.
 */
@AndroidEntryPoint
class KeyEventMatchWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Same Context as the constructor argument; displayExtraTimeLabel uses it to look up drawables
     * and colours.
     */
    private lateinit var ctx: Context
    /**
     * Every view field stays null until initViews runs, and it stays null if the inflated layout
     * has no view with that id, hence the safe calls throughout.
     */
    private var tvMinute: GoalTextView? = null
    private var cMinute: ConstraintLayout? = null
    private var tvHomeMainPlayer: GoalTextView? = null
    private var tvHomeSecondPlayer: GoalTextView? = null
    private var ivHomeEvent: ImageView? = null
    private var tvAwayMainPlayer: GoalTextView? = null
    private var tvAwaySecondPlayer: GoalTextView? = null
    private var ivAwayEvent: ImageView? = null
    private var lineView: View? = null
    private var tvEventType: GoalTextView? = null
    private var clEventType: ConstraintLayout? = null
    private var linearEventLabel: LinearLayoutCompat? = null
    /**
     * Hidden for period-end and injury-time rows and shown for ordinary events, so it and
     * linearEventLabel are toggled as a pair.
     */
    private var container: ConstraintLayout? = null
    private var keyEventLine1: View? = null
    /**
     * The two play-goal views show a play drawable as their background only when a video is bound;
     * otherwise their background is transparent.
     */
    private var ivPlayGoalHome: View? = null
    private var ivPlayGoalAway: View? = null

    // Custom listener
    private var mListener: MatchSummaryListener? = null

    /**
     * Read inside the tap lambdas at tap time, not at bind time, so it is null until bindPlayer is
     * called.
     */
    private var playerContent: PlayerContent? = null

    /**
     * Passed as the second player to onPlayerGoalAssistClicked; null until bindSubPlayer is
     * called.
     */
    private var subPlayerContent: PlayerContent? = null

    /**
     * Runs after the ConstraintLayout constructor, so the views exist before any bind or display
     * method is called.
     */
    init {
        this.ctx = context
        initViews(context)
    }

    private fun initViews(context: Context) {
        // Passing this as the root attaches the layout's children to the widget itself, so the
        // returned view is this widget and findViewById searches its subtree.
        val view = LayoutInflater.from(context).inflate(R.layout.key_event_match_widget, this)
        tvMinute = view.findViewById(R.id.key_event_minute)
        cMinute = view.findViewById(R.id.cl_key_event_minute)
        tvHomeMainPlayer = view.findViewById(R.id.key_event_home_main_player)
        tvHomeSecondPlayer = view.findViewById(R.id.key_event_home_second_player)
        ivHomeEvent = view.findViewById(R.id.key_event_home_type)

        tvAwayMainPlayer = view.findViewById(R.id.key_event_away_main_player)
        tvAwaySecondPlayer = view.findViewById(R.id.key_event_away_second_player)
        ivAwayEvent = view.findViewById(R.id.key_event_away_type)
        lineView = view.findViewById(R.id.key_event_line)
        tvEventType = view.findViewById(R.id.tv_event_type)
        clEventType = view.findViewById(R.id.cl_event_type)
        linearEventLabel = view.findViewById(R.id.linear_event_label)
        container = view.findViewById(com.smaato.sdk.R.id.container)
        keyEventLine1 = view.findViewById(R.id.key_event_line1)
        ivPlayGoalHome = view.findViewById(R.id.key_event_play_goal_home)
        ivPlayGoalAway = view.findViewById(R.id.key_event_play_goal_away)
    }

    /**
     * Fills the home side for one event. Tapping the main name sends goal-assist details to the
     * listener for GOAL or SUBSTITUTION when secondPlayer is non-empty, and sends onPlayerClicked
     * otherwise. Tapping the second name reacts only in that goal or substitution case. Both
     * lambdas capture the mListener parameter, not the field.
     */
    fun bindHomeItem(
        event: EventContent,
        mainPlayer: String, secondPlayer: String, eventType: EventContent.Type,
        minute: String, displaySecondPlayer: Boolean, period: String,
        mListener: MatchSummaryListener?, languageHelper: LanguageHelper
    ) {
        // Clearing first keeps text or icons from a previous event from showing through when the
        // view is reused for another event.
        clearAllFields()
        tvHomeMainPlayer?.text = mainPlayer
        tvHomeSecondPlayer?.text = secondPlayer
        // The second name is set even when it is hidden, and it stays GONE unless
        // displaySecondPlayer is true.
        if (displaySecondPlayer) {
            tvHomeSecondPlayer?.let {
                visible(it)
            }
        } else {
            tvHomeSecondPlayer?.let {
                gone(it)
            }
        }

        // The non-null assertion throws if the layout lacks the home event icon.
        displayEventLogo(ivHomeEvent!!, eventType)
        // Decides between the minute row and the centred label; for period-end types the event row
        // container is hidden, so the player text set here is not seen.
        tvEventType?.let {
            displayExtraTimeLabel(
                it,
                eventType,
                minute,
                period,
                languageHelper
            )
        }
        // Change main player name style.
        when (eventType) {
            // Scoring and missed-penalty events get the bold font; all other types get the regular
            // font, so a reused view never keeps bold from an earlier goal.
            EventContent.Type.GOAL,
            EventContent.Type.PENALTY_GOAL,
            EventContent.Type.OWN_GOAL,
            EventContent.Type.PENALTY_MISSED -> {
                tvHomeMainPlayer?.setTypeface(
                    Utils.getFont(
                        context,
                        context.getString(com.evtedor.livescores.ads.R.string.font_bold)
                    )
                )
            }
            else -> {
                tvHomeMainPlayer?.setTypeface(
                    Utils.getFont(
                        context,
                        context.getString(com.evtedor.livescores.ads.R.string.font_regular)
                    )
                )
            }
        }

        // Stored in the field so that the video tap handlers can reach it later.
        this.mListener = mListener
        tvHomeMainPlayer?.setOnClickListener {
            // Since && binds tighter than ||, this reads as (GOAL with second player) or
            // (SUBSTITUTION with second player). For example, PENALTY_GOAL with secondPlayer "X"
            // falls to the else branch and calls onPlayerClicked.
            if (eventType == EventContent.Type.GOAL && secondPlayer.isNotEmpty() || eventType == EventContent.Type.SUBSTITUTION && secondPlayer.isNotEmpty()) {
                if (mListener != null) {
                    mListener.onPlayerGoalAssistClicked(
                        playerContent,
                        subPlayerContent,
                        eventType.name,
                        event
                    )
                }
            } else {
                if (mListener != null) {
                    mListener.onPlayerClicked(playerContent)
                }
            }
        }

        // For any other event type, or an empty secondPlayer, the click listener is still set but
        // does nothing.
        tvHomeSecondPlayer?.setOnClickListener {
            if (eventType == EventContent.Type.GOAL && secondPlayer.isNotEmpty() || eventType == EventContent.Type.SUBSTITUTION && secondPlayer.isNotEmpty()) {
                if (mListener != null) {
                    mListener.onPlayerGoalAssistClicked(
                        playerContent,
                        subPlayerContent,
                        eventType.name,
                        event
                    )
                }
            }
        }
        // Applied after the texts are set; it only sets direction and gravity and leaves the
        // content unchanged.
        adjustUiForLanguage()
    }

    /**
     * Mirror of bindHomeItem for the away views. The label and typeface are set before the names
     * here, which has no visible effect because all of it happens in one call.
     */
    fun bindAwayItem(
        event: EventContent,
        mainPlayer: String, secondPlayer: String, eventType: EventContent.Type,
        minute: String, displaySecondPlayer: Boolean, period: String,
        mListener: MatchSummaryListener?, languageHelper: LanguageHelper
    ) {
        clearAllFields()
        tvEventType?.let {
            displayExtraTimeLabel(
                it,
                eventType,
                minute,
                period,
                languageHelper
            )
        }
        // Change main player name style.
        when (eventType) {
            EventContent.Type.GOAL,
            EventContent.Type.PENALTY_GOAL,
            EventContent.Type.OWN_GOAL,
            EventContent.Type.PENALTY_MISSED -> {
                tvAwayMainPlayer?.setTypeface(
                    Utils.getFont(
                        context,
                        context.getString(com.evtedor.livescores.ads.R.string.font_bold)
                    )
                )
            }
            else -> {
                tvAwayMainPlayer?.setTypeface(
                    Utils.getFont(
                        context,
                        context.getString(com.evtedor.livescores.ads.R.string.font_regular)
                    )
                )
            }
        }
        tvAwayMainPlayer?.text = mainPlayer
        tvAwaySecondPlayer?.text = secondPlayer
        if (displaySecondPlayer) {
            tvAwaySecondPlayer?.let {
                visible(it)
            }
        } else {
            tvAwaySecondPlayer?.let {
                gone(it)
            }
        }
        // The non-null assertion throws if the layout lacks the away event icon.
        displayEventLogo(ivAwayEvent!!, eventType)

        // Overwrites any listener stored by an earlier bind, so the video buttons report to the
        // listener from the latest bind.
        this.mListener = mListener
        tvAwayMainPlayer?.setOnClickListener {
            // Same routing rule as on the home side: only GOAL or SUBSTITUTION with a non-empty
            // secondPlayer goes to onPlayerGoalAssistClicked.
            if (eventType == EventContent.Type.GOAL && secondPlayer.isNotEmpty() || eventType == EventContent.Type.SUBSTITUTION && secondPlayer.isNotEmpty()) {
                if (mListener != null) {
                    mListener.onPlayerGoalAssistClicked(
                        playerContent,
                        subPlayerContent,
                        eventType.name,
                        event
                    )
                }
            } else {
                if (mListener != null) {
                    mListener.onPlayerClicked(playerContent)
                }
            }
        }

        tvAwaySecondPlayer?.setOnClickListener {
            if (eventType == EventContent.Type.GOAL && secondPlayer.isNotEmpty() || eventType == EventContent.Type.SUBSTITUTION && secondPlayer.isNotEmpty()) {
                if (mListener != null) {
                    mListener.onPlayerGoalAssistClicked(
                        playerContent,
                        subPlayerContent,
                        eventType.name,
                        event
                    )
                }
            }
        }
        adjustUiForLanguage()
    }


    /**
     * Uses the JVM default Locale rather than languageHelper. For a right-to-left locale it forces
     * RTL direction on all four name views; for a left-to-right locale it changes nothing, so
     * whatever direction is already set stays.
     */
    private fun adjustUiForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            tvHomeMainPlayer?.textDirection = View.TEXT_DIRECTION_RTL
            tvHomeSecondPlayer?.textDirection = View.TEXT_DIRECTION_RTL
            tvAwayMainPlayer?.textDirection = View.TEXT_DIRECTION_RTL
            tvAwaySecondPlayer?.textDirection = View.TEXT_DIRECTION_RTL
            // Only the away main name also gets CENTER_VERTICAL gravity, which replaces any
            // horizontal gravity it had.
            tvAwayMainPlayer?.gravity = Gravity.CENTER_VERTICAL
        }
    }

    /**
     * Maps event types to icons. Types not listed, such as the period ends and INJURY_TIME, leave
     * the image as it was, which after clearAllFields is transparent.
     */
    private fun displayEventLogo(logo_view: ImageView, event_type: EventContent.Type) {
        when (event_type) {
            EventContent.Type.GOAL -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_ball)
            EventContent.Type.OWN_GOAL -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_own_goal)
            EventContent.Type.PENALTY_GOAL -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_penalty_goal)
            EventContent.Type.PENALTY_MISSED -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_penalty_missed)
            EventContent.Type.SECOND_YELLOW_CARD -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_yellow_card)
            EventContent.Type.RED_CARD -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_red_card)
            EventContent.Type.YELLOW_CARD -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_yellow_card)
            EventContent.Type.SUBSTITUTION -> logo_view.setImageResource(perform.goal.ads.base.R.drawable.icn_match_substitution)
            EventContent.Type.UNKNOWN -> logo_view.setImageResource(com.evtedor.livescores.ads.R.drawable.transparent_bg)
            else -> {}
        }
    }

    /**
     * Chooses between two layouts. The four period-end types and INJURY_TIME hide the container
     * and the minute and may show a centred label. Every other type shows the container and minute
     * and hides the label.
     */
    private fun displayExtraTimeLabel(
        tvEventType: GoalTextView, event_type: EventContent.Type, minute: String,
        period: String, languageHelper: LanguageHelper
    ) {
        when (event_type) {
            // The label text comes from getS1Text and is empty unless the period matches exactly;
            // the label is still shown, so an unmatched period gives an empty styled pill.
            EventContent.Type.END_OF_FIRST_HALF -> {
                container?.let {
                    gone(it)
                }
                linearEventLabel?.let {
                    visible(it)
                }
                clEventType?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.rounded_key_event_type)
                tvEventType.setTextColor(ContextCompat.getColor(ctx, perform.goal.ads.base.R.color.white))
                tvEventType.setTextSize(12.0F)
                cMinute?.let {
                    gone(it)
                }
                tvMinute?.let {
                    gone(it)
                }
                tvEventType.text = getS1Text(period,languageHelper)
            }
            EventContent.Type.END_OF_SECOND_HALF -> {
                container?.let {
                    gone(it)
                }
                linearEventLabel?.let {
                    visible(it)
                }
                clEventType?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.rounded_key_event_type)
                tvEventType.setTextColor(ContextCompat.getColor(ctx, perform.goal.ads.base.R.color.white))
                tvEventType.setTextSize(12.0F)
                cMinute?.let {
                    gone(it)
                }
                tvMinute?.let {
                    gone(it)
                }
                tvEventType.text = getS2Text(period,languageHelper)
            }
            EventContent.Type.END_OF_ET_FIRST_HALF -> {
                container?.let {
                    gone(it)
                }
                linearEventLabel?.let {
                    visible(it)
                }
                cMinute?.let {
                    gone(it)
                }
                tvMinute?.let {
                    gone(it)
                }
                // Same pattern as the regular period ends; the styling is applied after the text
                // here, which gives the same result.
                tvEventType.text = getS3Text(period,languageHelper)
                clEventType?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.rounded_key_event_type)
                tvEventType.setTextColor(ContextCompat.getColor(ctx, perform.goal.ads.base.R.color.white))
                tvEventType.setTextSize(12.0F)
            }
            EventContent.Type.END_OF_ET_SECOND_HALF -> {
                container?.let {
                    gone(it)
                }
                linearEventLabel?.let {
                    visible(it)
                }
                cMinute?.let {
                    gone(it)
                }
                tvMinute?.let {
                    gone(it)
                }
                tvEventType.text = getS4Text(period,languageHelper)
                clEventType?.background =
                    ContextCompat.getDrawable(ctx, R.drawable.rounded_key_event_type)
                tvEventType.setTextColor(ContextCompat.getColor(ctx, perform.goal.ads.base.R.color.white))
                tvEventType.setTextSize(12.0F)
            }
            // With an empty period the label is hidden too, so the row shows neither a label nor a
            // minute.
            EventContent.Type.INJURY_TIME -> {
                container?.let {
                    gone(it)
                }
                if (!TextUtils.isEmpty(period)) {
                    linearEventLabel?.let {
                        visible(it)
                    }
                    clEventType?.background =
                        ContextCompat.getDrawable(ctx, R.drawable.rounded_gray_block_bg)
                    tvEventType.setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.my_team_lineup_search_text_color
                        )
                    )
                    // Built as the localised "injury_time" string, a space, then the raw minute;
                    // for example, a minute of 3 gives the localised text followed by " 3".
                    val injuryTime = languageHelper.getStrKey(
                      "injury_time"
                    ) +" "+minute
                    tvEventType.text = injuryTime
                    tvEventType.setTextSize(12.0F)
                } else {
                    linearEventLabel?.let {
                        gone(it)
                    }
                }
                tvMinute?.let {
                    gone(it)
                }
                cMinute?.let {
                    gone(it)
                }
            }
            else -> {
                // Ordinary events undo any hiding left over from a period-end row that was bound
                // to this view earlier.
                container?.let {
                    visible(it)
                }
                linearEventLabel?.let {
                    gone(it)
                }
                tvMinute?.let {
                    visible(it)
                }
                cMinute?.let {
                    visible(it)
                }
                tvMinute?.text = minute
                // Minute strings longer than four characters use the smaller size, so "45+2'" (5
                // chars) gets 10 and "90'" (3 chars) gets 12; setTextSize(float) interprets the
                // value as sp.
                if (minute.length > 4) {
                    tvMinute?.setTextSize(10.0F)
                } else {
                    tvMinute?.setTextSize(12.0F)
                }
            }
        }
    }

    /**
     * Case-sensitive exact match: only "Half Time" yields the "ht" string, and anything else
     * yields an empty label.
     */
    private fun getS1Text(period: String,languageHelper: LanguageHelper): String {
        return if (period.equals("Half Time", ignoreCase = false)) {
            val buildString2 = languageHelper.getStrKey("ht")
            buildString2
        } else { "" }
    }

    /**
     * "Second Half" maps to the full-time string and "ET Pending" to the after-extra-time string;
     * every other period, including different casing, gives "".
     */
    private fun getS2Text(period: String,languageHelper: LanguageHelper): String {
        return if (period.equals("Second Half", ignoreCase = false)) {
            val buildString = languageHelper.getStrKey("full_time")
            buildString
        } else {
            if (period.equals("ET Pending", ignoreCase = false)) {
                val buildString1 = languageHelper.getStrKey("after_extra_time")
                buildString1
            } else { "" }
        }
    }

    /**
     * Only "ET Half Time" gives a label; this is the extra-time counterpart of getS1Text.
     */
    private fun getS3Text(period: String,languageHelper: LanguageHelper): String {
        if (period.equals("ET Half Time", ignoreCase = false)) {
            val buildString2 = languageHelper.getStrKey(
                "et_half_time"
            )
            return buildString2
        }
        return ""
    }

    /**
     * "ET Second Half" maps to the full-time-after-extra-time string and "PS Pending" to the
     * "penalty_short" string; otherwise "".
     */
    private fun getS4Text(period: String,languageHelper: LanguageHelper): String {
        return if (period.equals("ET Second Half", ignoreCase = false)) {
            val buildString = languageHelper.getStrKey("full_time_after_extra_time")
            buildString
        } else {
            if (period.equals("PS Pending", ignoreCase = false)) {
                val buildString1 = languageHelper.getStrKey("penalty_short")
                buildString1
            } else { "" }
        }
    }

    /**
     * true makes lineView INVISIBLE, so it keeps its space, and removes keyEventLine1 from layout.
     * false shows lineView and leaves keyEventLine1 in whatever state it is in. The returned value
     * is just the value of the if expression.
     */
    fun displayLine(displayLine: Boolean): Any? {
        return if (displayLine) {
            lineView?.visibility = View.INVISIBLE
            keyEventLine1?.let {
                gone(it)
            }
        } else {
            lineView?.visibility = View.VISIBLE
        }
    }


    /**
     * An empty URL or player name shows a transparent button. Otherwise it starts the watch-goal
     * tooltip anchored on the home play view, shows the play drawable and, on tap, forwards the
     * URL and name to the listener stored by the last bind; if no listener is stored, the tap does
     * nothing.
     */
    fun displayVideoHome(
        videoUrl: String,
        playerName: String,
        sharedPreferences: SharedPreferences,
        languageHelper: LanguageHelper
    ) {
        if (videoUrl.isEmpty() || playerName.isEmpty()) {
            ivPlayGoalHome?.setBackgroundResource(perform.goal.ads.base.R.color.transparent)
        } else {
            // Show the watch goal tooltip
            val popupGoalTooltipManager =
                PopupGoalTooltipManagerImpl(sharedPreferences, languageHelper)
            // A new tooltip manager is built on each call from the given SharedPreferences and
            // LanguageHelper; the non-null assertion throws if the layout lacks the home play
            // view.
            popupGoalTooltipManager.onStart(
                context,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey(
                     "watch_goal"
                    ), ivPlayGoalHome!!
                )
            )
            ivPlayGoalHome?.setBackgroundResource(perform.goal.ads.base.R.drawable.ic_play_new)
            ivPlayGoalHome?.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onPlayerGoalVideoClicked(videoUrl, playerName)
                }
            }
        }
    }

    /**
     * Away counterpart of displayVideoHome, with the same empty-input rule and the same dependence
     * on the listener from the last bind.
     */
    fun displayVideoAway(
        videoUrl: String,
        playerName: String,
        sharedPreferences: SharedPreferences,
        languageHelper: LanguageHelper
    ) {

        if (videoUrl.isEmpty() || playerName.isEmpty()) {
            ivPlayGoalAway?.setBackgroundResource(perform.goal.ads.base.R.color.transparent)
        } else {
            // Show the watch goal tooltip
            val popupGoalTooltipManager =
                PopupGoalTooltipManagerImpl(sharedPreferences, languageHelper)
            popupGoalTooltipManager.onStart(
                context,
                TooltipIntroductoryModel(
                    languageHelper.getStrKey(
                        "watch_goal"
                    ), ivPlayGoalAway!!
                )
            )
            ivPlayGoalAway?.setBackgroundResource(perform.goal.ads.base.R.drawable.ic_play_new)
            ivPlayGoalAway?.setOnClickListener {
                if (mListener != null) {
                    mListener!!.onPlayerGoalVideoClicked(videoUrl, playerName)
                }
            }
        }
    }

    /**
     * Resets only texts, event icons and play-button backgrounds; visibility, typefaces and click
     * listeners are left for the bind methods and displayExtraTimeLabel to set again.
     */
    private fun clearAllFields() {
        tvMinute?.text = ""
        tvHomeMainPlayer?.text = ""
        tvHomeSecondPlayer?.text = ""
        tvAwayMainPlayer?.text = ""
        tvAwaySecondPlayer?.text = ""
        tvEventType?.text = ""
        ivHomeEvent?.setImageResource(perform.goal.ads.base.R.color.transparent)
        ivAwayEvent?.setImageResource(perform.goal.ads.base.R.color.transparent)
        ivPlayGoalHome?.setBackgroundResource(perform.goal.ads.base.R.color.transparent)
        ivPlayGoalAway?.setBackgroundResource(perform.goal.ads.base.R.color.transparent)
    }

    /**
     * Because the tap lambdas read the field when a tap happens, this may be called before or
     * after bindHomeItem or bindAwayItem, as long as it runs before the user taps.
     */
    internal fun bindPlayer(playerContent: PlayerContent) {
        this.playerContent = playerContent
    }

    /**
     * Supplies the second PlayerContent that both name taps pass for goal and substitution events.
     */
    internal fun bindSubPlayer(playerContent: PlayerContent) {
        this.subPlayerContent = playerContent
    }
}
