/*
 * Renders one rugby match event row as a card in a list whose adapter picks a delegate for each
 * row. The adapter asks isForViewType which rows are RugbyMatchEventItemRow, builds a
 * ViewHolderEvents for them, and passes each row to bind. bind first hides the period label, then
 * fills either the home or the away side. It uses the team code to choose the side, the event type
 * to choose the icon and an optional label name, and the period string to decide whether the card
 * shows a minute or a full-width period label. Because views are recycled, each bind resets text
 * and restores visibility before applying the new row.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail.delegate

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyEventContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchStatus
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.rugby.match.detail.RugbyMatchDetailListener
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchEventItemRow
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import perform.goal.android.ui.main.GoalTextView

/**
 * Adapter delegate for rows of type RugbyMatchEventItemRow; it passes the listener and language
 * helper on to each holder it creates.
 */
class RugbyKeyEventCardDelegate(
    private val mListener: RugbyMatchDetailListener,
    private val languageHelper: LanguageHelper
) : AdapterDelegate<List<DisplayableItem>>() {

    /**
     * Claims a position only when the row there is a RugbyMatchEventItemRow, so other rows in the
     * same list go to other delegates.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is RugbyMatchEventItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ViewHolderEvents(parent, mListener, languageHelper)
    }

    /**
     * Both casts hold because the adapter only binds rows this delegate claimed, into holders this
     * delegate created.
     */
    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val viewHolderEvent = holder as ViewHolderEvents
        val item = items[position]
        viewHolderEvent.bind(item as RugbyMatchEventItemRow)
    }

    /**
     * Inner class, so it keeps a reference to the delegate; its own mListener and languageHelper
     * parameters shadow the delegate's fields of the same names.
     */
    inner class ViewHolderEvents(
        parent: ViewGroup, private val mListener: RugbyMatchDetailListener?, private val languageHelper: LanguageHelper
    ) : BaseViewHolder<RugbyMatchEventItemRow>(parent, R.layout.cardview_rugby_key_event_match),
            View.OnClickListener {

        private var keyEventEventCard: RugbyMatchEventItemRow? = null
        /**
         * Every lookup is nullable and used through safe calls, so a view missing from the layout
         * is skipped rather than failing, except for the two event icons, which are forced with
         * !!.
         */
        private val tvMinute: GoalTextView? = itemView.findViewById(R.id.key_event_minute)
        private val clMinute: ConstraintLayout? = itemView.findViewById(R.id.cl_key_event_minute)
        private val tvHomeMainPlayer: GoalTextView? = itemView.findViewById(R.id.key_event_home_main_player)
        private val tvHomeSecondPlayer: GoalTextView? = itemView.findViewById(R.id.key_event_home_second_player)
        private val ivHomeEvent: ImageView? = itemView.findViewById(R.id.key_event_home_type)
        private val tvAwayMainPlayer: GoalTextView? = itemView.findViewById(R.id.key_event_away_main_player)
        private val tvAwaySecondPlayer: GoalTextView? = itemView.findViewById(R.id.key_event_away_second_player)
        private val ivAwayEvent: ImageView? = itemView.findViewById(R.id.key_event_away_type)
        private val lineView: View? = itemView.findViewById(R.id.key_event_line)
        private val lineView1: View? = itemView.findViewById(R.id.key_event_line1)
        private val tvEventType: GoalTextView? = itemView.findViewById(R.id.tv_event_type)
        private val clEventType: ConstraintLayout? = itemView.findViewById(R.id.cl_event_type)
        private val linearEventLabel: LinearLayoutCompat? = itemView.findViewById(R.id.linear_event_label)
        private val container: ConstraintLayout? = itemView.findViewById(R.id.container)
        private val ivPlayGoalHome: ImageView? = itemView.findViewById(R.id.key_event_play_goal_home)
        private val ivPlayGoalAway: ImageView? = itemView.findViewById(R.id.key_event_play_goal_away)
        private val tvHomeMainScore: GoalTextView? = itemView.findViewById(R.id.key_event_home_main_score)
        private val tvAwayMainScore: GoalTextView? = itemView.findViewById(R.id.key_event_away_main_score)

        override fun onClick(view: View) {
        }

        /**
         * Stores the row, then binds one side from the row's content, then sets the divider lines;
         * a row with null content is only cleared and its lines are left as they were.
         */
        override fun bind(item: RugbyMatchEventItemRow) {
            keyEventEventCard = item
            // Hidden on every bind so a label shown for an earlier row does not stick to a
            // recycled holder; displayExtraTimeLabel may show it again.
            linearEventLabel?.apply {
                this.gone()
            }
            // A row without content gets the label hidden and its fields and icons blanked.
            if (item.rugbyEventContent != null) {
                val eventName = getEventName((item.eventType))

                // Only the exact team code "A" is drawn on the home side; any other value,
                // including null, goes to the away side.
                if (item.rugbyEventContent.team == "A") {
                    // The period goes through a string template, so a null period becomes the text
                    // "null", which matches none of the period branches in displayExtraTimeLabel.
                    bindHomeItem(
                        item.rugbyEventContent.player?.name,
                        eventName,
                        item.eventType,
                        item.rugbyEventContent.minute?.toString(),
                        "${item.rugbyEventContent.period}",
                        item.rugbyEventContent.score,
                        item.matchPeriod,
                        item.rugbyEventContent.type
                    )
                } else {
                    bindAwayItem(
                        item.rugbyEventContent.player?.name,
                        eventName,
                        item.eventType,
                        item.rugbyEventContent.minute?.toString(),
                        "${item.rugbyEventContent.period}",
                        item.rugbyEventContent.score,
                        item.matchPeriod,
                        item.rugbyEventContent.type
                    )
                }
                // Runs after the side is bound, so on the last row it overrides the lineView1
                // visibility that displayExtraTimeLabel may have just set.
                displayLine(item.isLast)
            } else {
                clearAllFields()
            }
        }

        /**
         * The last row hides both lines. Any other row shows lineView, while lineView1 keeps
         * whatever visibility the period label logic gave it.
         */
        fun displayLine(isLast: Boolean) {
            if (isLast) {
                lineView?.visibility = View.INVISIBLE
                lineView1?.visibility = View.INVISIBLE
            } else {
                lineView?.visibility = View.VISIBLE
            }
        }

        /**
         * Resets text and images only; visibility set by earlier binds is not restored here.
         */
        private fun clearAllFields() {
            tvMinute?.text = ""
            tvHomeMainPlayer?.text = ""
            tvHomeSecondPlayer?.text = ""
            tvAwayMainPlayer?.text = ""
            tvAwaySecondPlayer?.text = ""
            tvHomeMainScore?.text = ""
            tvAwayMainScore?.text = ""
            tvEventType?.text = ""
            ivHomeEvent?.setImageResource(R.color.transparent)
            ivAwayEvent?.setImageResource(R.color.transparent)
            ivPlayGoalHome?.setBackgroundResource(R.color.transparent)
            ivPlayGoalAway?.setBackgroundResource(R.color.transparent)
        }

        /**
         * Fills the home side. extaTime receives the content's type value and is passed on to
         * decide the finished label.
         */
        private fun bindHomeItem(
            playerName: String?,
            eventName: String?,
            event: RugbyEventContent?,
            minute: String?,
            matchPeriod: String?,
            score: String?,
            matchStatus: RugbyMatchStatus?,
            extaTime: Int?
        ) {
            // Clearing first blanks the away side and the shared fields, so a recycled holder
            // shows no stale data from the other team.
            clearAllFields()

            tvHomeMainPlayer?.text = playerName
            tvHomeSecondPlayer?.text = eventName
            tvHomeMainScore?.text = score

            // Adds a prime after the minute, so 40 becomes "40'"; a null minute gives an empty
            // string.
            tvMinute?.text = minute?.let { "$it'" } ?: ""

            // Score visibility is only ever set to visible here, never hidden.
            if (score.isNullOrEmpty().not()) {
                tvHomeMainScore?.apply {
                    visibility = View.VISIBLE
                }
            }

            // Shown only for events that getEventName names (penalty goal or penalty missed),
            // otherwise gone so the player name stands alone.
            if (eventName.isNullOrEmpty().not()) {
                tvHomeSecondPlayer?.apply {
                    this.visible()
                }

            } else {
                tvHomeSecondPlayer?.apply {
                    this.gone()
                }
            }

            // If the event matches no branch, the icon keeps the transparent image set by
            // clearAllFields.
            displayEventLogo(ivHomeEvent!!, event)
            // The label is applied last, after the side's text is set; it may hide the container
            // and minute that were just filled.
            tvEventType?.apply {
                displayExtraTimeLabel(this, matchStatus, minute, matchPeriod, extaTime)
            }
        }

        /**
         * Mirrors bindHomeItem for the away views; the home icon is left transparent by
         * clearAllFields.
         */
        private fun bindAwayItem(
            playerName: String?, eventName: String?, event: RugbyEventContent?, minute: String?,
            matchPeriod: String?,
            score: String?,
            matchStatus: RugbyMatchStatus?,
            extaTime: Int?
        ) {
            clearAllFields()

            // Runs before the text is set, unlike the home side; the result is the same because
            // the label only touches visibility, the event-type text and the minute, and the
            // minute is written again below with the same value.
            tvEventType?.apply {
                displayExtraTimeLabel(this, matchStatus, minute, matchPeriod, extaTime)
            }

            tvAwayMainPlayer?.text = playerName
            tvAwaySecondPlayer?.text = eventName
            tvAwayMainScore?.text = score

            tvMinute?.text = minute?.let { "$it'" } ?: ""

            if (score.isNullOrEmpty().not()) {
                tvAwayMainScore?.apply {
                    visibility = View.VISIBLE
                }
            }

            if (eventName.isNullOrEmpty().not()) {
                tvAwaySecondPlayer?.apply {
                    this.visible()
                }
            } else {
                tvAwaySecondPlayer?.apply {
                    this.gone()
                }
            }

            displayEventLogo(ivAwayEvent!!, event)
        }

        /**
         * Maps each event type to a drawable. PenaltyGoal and DropGoal share one icon,
         * PenaltyMissed and ConversionMissed share another, and Unknown sets a transparent
         * background drawable.
         */
        private fun displayEventLogo(view: ImageView, event: RugbyEventContent?) {
            // A null event falls to the empty else branch and leaves the image unchanged.
            when (event) {
                RugbyEventContent.Try -> {
                    view.setImageResource(R.drawable.ic_greenball)
                }
                RugbyEventContent.PenaltyTry -> {
                    view.setImageResource(R.drawable.ic_rugby_penaltytry_event)
                }
                RugbyEventContent.Conversion -> {
                    view.setImageResource(R.drawable.ic_two_point)
                }
                RugbyEventContent.YellowCard -> {
                    view.setImageResource(R.drawable.icn_match_yellow_card)
                }
                RugbyEventContent.RedCard -> {
                    view.setImageResource(R.drawable.icn_match_red_card)
                }
                RugbyEventContent.SecondYellowCard -> {
                    view.setImageResource(R.drawable.icn_match_red_yellow_card)
                }
                RugbyEventContent.PenaltyMissed -> {
                    view.setImageResource(R.drawable.ic_missed_penalty)
                }
                RugbyEventContent.ConversionMissed -> {
                    view.setImageResource(R.drawable.ic_missed_penalty)
                }
                RugbyEventContent.PenaltyGoal -> {
                    view.setImageResource(R.drawable.ic_three_point)
                }
                RugbyEventContent.DropGoal -> {
                    view.setImageResource(R.drawable.ic_three_point)
                }
                RugbyEventContent.SuddenDeathGoal -> {
                    view.setImageResource(R.drawable.ic_rugby_ball_orange)
                }
                RugbyEventContent.KickingCompetitionGoal -> {
                    view.setImageResource(R.drawable.ic_greenball)
                }
                RugbyEventContent.Unknown -> {
                    view.setImageResource(R.drawable.transparent_bg)
                }
                else -> {
                }
            }
        }

        /**
         * Only PenaltyGoal and PenaltyMissed get a localized name; every other type, and null,
         * gives an empty string, which hides the second text line.
         */
        private fun getEventName(event: RugbyEventContent?): String {
            return when (event) {
                RugbyEventContent.PenaltyGoal -> {
                    languageHelper.getStrKey("penalty")
                }
                RugbyEventContent.PenaltyMissed -> {
                    languageHelper.getStrKey("penalty_missed")
                }
                else -> {
                    ""
                }
            }
        }

        /**
         * Switches the card between two layouts: a full-width period label (container, minute and
         * its holder gone; label and lineView1 visible) or the normal event layout with the
         * minute. Every path sets all four visibilities, so recycled holders are fully restored.
         */
        private fun displayExtraTimeLabel(
            view: GoalTextView,
            matchStatus: RugbyMatchStatus?,
            minute: String?,
            matchPeriod: String?,
            extraTime: Int?
        ) {
            // All three conditions must hold. For example, extraTime 200 with period "3" shows the
            // finished label, while extraTime 150 with period "3" falls through to the when,
            // matches no branch and shows the normal card. The comparisons pass false for
            // ignoreCase, so they are exact text matches.
            if (extraTime != null && extraTime == 200 && matchPeriod.equals("3", false)) {
                container?.let {
                    it.gone()
                }

                linearEventLabel?.let {
                    it.visible()
                }

                tvMinute?.let {
                    it.gone()
                }

                clMinute?.let {
                    it.gone()
                }

                // The label text is forced to white on each of the label paths; the normal path
                // does not reset the text color.
                view.text = languageHelper.getStrKey("rugby_match_finished")
                tvEventType?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
                lineView1?.let {
                    it.visible()
                }
            } else {
                // Periods "2", "4", "6" and "8" each show their own short period key. "10" and
                // "11" share one key, and any other value, including "null", shows the normal
                // card.
                when {
                    matchPeriod.equals("2", false) -> {
                        container?.let {
                            it.gone()
                        }

                        linearEventLabel?.let {
                            it.visible()
                        }

                        tvMinute?.let {
                            it.gone()
                        }

                        clMinute?.let {
                            it.gone()
                        }

                        view.text = languageHelper.getStrKey("rugby_period_short_2")
                        tvEventType?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )

                        lineView1?.let {
                            it.visible()
                        }
                    }
                    matchPeriod.equals("4", false) -> {
                        container?.let {
                            it.gone()
                        }

                        linearEventLabel?.let {
                            it.visible()
                        }

                        tvMinute?.let {
                            it.gone()
                        }

                        clMinute?.let {
                            it.gone()
                        }

                        view.text = languageHelper.getStrKey("rugby_period_short_4")
                        tvEventType?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )

                        lineView1?.let {
                            it.visible()
                        }
                    }
                    matchPeriod.equals("6", false) -> {
                        container?.let {
                            it.gone()
                        }

                        linearEventLabel?.let {
                            it.visible()
                        }

                        tvMinute?.let {
                            it.gone()
                        }

                        clMinute?.let {
                            it.gone()
                        }

                        view.text = languageHelper.getStrKey("rugby_period_short_6")
                        tvEventType?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )

                        lineView1?.let {
                            it.visible()
                        }
                    }
                    matchPeriod.equals("8", false) -> {
                        container?.let {
                            it.gone()
                        }

                        linearEventLabel?.let {
                            it.visible()
                        }

                        tvMinute?.let {
                            it.gone()
                        }

                        clMinute?.let {
                            it.gone()
                        }

                        view.text = languageHelper.getStrKey("rugby_period_short_8")
                        tvEventType?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )

                        lineView1?.let {
                            it.visible()
                        }
                    }
                    // Either of the two period strings shows the same localized label.
                    matchPeriod.equals("10", false) || matchPeriod.equals("11", false) -> {
                        container?.let {
                            it.gone()
                        }

                        linearEventLabel?.let {
                            it.visible()
                        }

                        tvMinute?.let {
                            it.gone()
                        }

                        clMinute?.let {
                            it.gone()
                        }

                        view.text = languageHelper.getStrKey("kickcompetitionpending_short")
                        tvEventType?.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )

                        lineView1?.let {
                            it.visible()
                        }
                    }
                    else -> {
                        // Normal event layout: restores the views that the label branches hide,
                        // and hides the label.
                        container?.let {
                            it.visible()
                        }

                        linearEventLabel?.let {
                            it.gone()
                        }

                        tvMinute?.let {
                            it.visible()
                        }

                        clMinute?.let {
                            it.visible()
                        }

                        // Same formatting as in the bind methods: 65 becomes "65'", and null gives
                        // an empty string.
                        tvMinute?.text = minute?.let { "$it'" } ?: ""

                        // The second line belongs to label cards only; displayLine may still make
                        // it invisible on the last row.
                        lineView1?.let {
                            it.gone()
                        }
                    }
                }
            }
        }
    }
}
