/*
 * Renders one TV-listing row into a reused list item and sends taps on it to an
 * OnTvChannelListener. bind first turns the row's status into one status name; for rugby and
 * volleyball it translates a numeric code, and other sports pass the status through unchanged.
 * That name drives the live badge, clock icon, time text, colours and which buttons appear. bind
 * also copies the match identifiers, a Live/Post/Pre value and volleyball details into fields, and
 * onClick reads them to pick a callback by sport. A click therefore reports whatever the last bind
 * stored.
 */
package com.evtedor.tvchannels.view

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.dependency.tvchannels.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchStatus
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.ImageLoader
import java.util.Locale

/**
 * Each instance owns one inflated layout_tv_channel_item and is rebound to many rows over its
 * life.
 */
class TvChannelItemViewHolder(
    parent: ViewGroup,
    private val tvChannelClickListener: OnTvChannelListener,
    private val appVariants: AppVariants,
    private val imageLoader: ImageLoader,
    private val languageHelper: LanguageHelper
) :
    BaseViewHolder<TvChannelItemRow>(parent, R.layout.layout_tv_channel_item), View.OnClickListener {

    private val hourText: GoalTextView = itemView.findViewById(R.id.layout_tv_channel_hour)
    private val liveText: TextView = itemView.findViewById(R.id.layout_tv_channel_live_text)
    private val liveTextRoot: View = itemView.findViewById(R.id.layout_tv_channel_live)
    private val titleText: GoalTextView = itemView.findViewById(R.id.layout_tv_channel_title)
    private val subtitle: GoalTextView = itemView.findViewById(R.id.layout_tv_channel_subtitle)
    private val highlightsButton: ImageView =
        itemView.findViewById(R.id.layout_tv_channel_highlights_button)
    private val liveButton: ConstraintLayout =
        itemView.findViewById(R.id.layout_tv_channel_live_button)
    private val liveButtonText: TextView =
        itemView.findViewById(R.id.layout_tv_channel_live_button_text)
    private val imgClock: ImageView =
        itemView.findViewById(R.id.img_clock)
    private val imgChannel: ImageView =
        itemView.findViewById(R.id.layout_tv_channel_image)
    /**
     * Captured once at construction so that a row which is not last can restore the layout's own
     * background after the view has shown a last row, which sets a rounded-bottom drawable.
     */
    private val defaultBackground = itemView.background
    /**
     * These defaults hold until the first bind; after that they always describe the most recently
     * bound row.
     */
    private var sportFilter = SportFilter.FOOTBALL
    private var matchUuid: String = ""
    private var matchDay: Int = 0
    private var matchStatus: String = ""
    private var homeTeam: String = ""
    private var awayTeam: String = ""
    private var matchDate: String = ""
    private var volleyStatus: String = ""
    private var status: String = ""

    init {
        // The holder itself handles taps on the whole row and dispatches them in onClick using the
        // fields set by bind.
        itemView.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(item: TvChannelItemRow) {
        hourText.text = item.hour

        var itemTitle: String
        // Check if home and away team are available and show it in title
        if (!item.homeTeam.isNullOrEmpty() && !item.awayTeam.isNullOrEmpty()) {
            // For example, home "A" and away "B" give the title "A - B".
            itemTitle = "%s - %s".format(item.homeTeam, item.awayTeam)
        } else {
            itemTitle = item.title
        }
        titleText.text = itemTitle

        // For example, ["X", "Y"] gives "X, Y"; an empty list leaves the subtitle empty.
        subtitle.text = getTvChannels(item.tvChannels)

        liveText.text = languageHelper.getStrKey("live")
        sportFilter = item.sportFilter
        matchUuid = item.matchUuid
        matchDay = item.indexDay

        // To adjust UI accordingly for RTL languages
        adjustUiForLanguage()

        // Rugby and volleyball statuses go through getMatchStatus's code table, so rugby "2"
        // becomes "Playing". Every later check in bind compares against this mapped name.
        status = when (sportFilter) {
            SportFilter.RUGBY, SportFilter.VOLLEYBALL -> getMatchStatus(item.status)
            else -> {
                item.status
            }
        }
        // This is the coarse value handed to the click callbacks. "Playing" gives "Live" and
        // "Played" gives "Post". Anything else, including the mapped "Awarded" or "Unknown", gives
        // "Pre".
        matchStatus = getStatus(status)

        // Exactly one of the live badge and the clock is visible. INVISIBLE, rather than GONE,
        // keeps the space of the hidden one.
        liveTextRoot.visibility = if (isMatchLive(status)) View.VISIBLE else View.INVISIBLE
        imgClock.visibility = if (!isMatchLive(status)) View.VISIBLE else View.INVISIBLE

        // For a finished match, a localized status label replaces the scheduled hour and the views
        // take the finished colour. Otherwise the same views get the normal colour, so a reused
        // view never keeps the previous row's tint.
        if (isMatchFinished(status)) {
            when (status) {
                "Played" -> hourText.text = languageHelper.getStrKey("full_time")
                "Cancelled" -> hourText.text = languageHelper.getStrKey("cancelled")
                "Postponed" -> hourText.text = languageHelper.getStrKey("postponed")
                "Suspended" -> hourText.text = languageHelper.getStrKey("suspended")
                else -> hourText.text = ""
            }
            hourText.setTextColor(ContextCompat.getColor(context, R.color.tv_channel_finished_match_color))
            titleText.setTextColor(ContextCompat.getColor(context, R.color.tv_channel_finished_match_color))
            subtitle.setTextColor(ContextCompat.getColor(context, R.color.tv_channel_finished_match_color))
            imgChannel.setColorFilter(ContextCompat.getColor(context, R.color.tv_channel_finished_match_color))
            imgClock.setColorFilter(ContextCompat.getColor(context, R.color.tv_channel_finished_match_color))
        } else {
            hourText.setTextColor(ContextCompat.getColor(context, R.color.tv_channel_tab_selected_text_color))
            titleText.setTextColor(ContextCompat.getColor(context, R.color.tv_channel_tab_selected_text_color))
            subtitle.setTextColor(ContextCompat.getColor(context, R.color.tv_channel_tab_selected_text_color))
            imgChannel.setColorFilter(ContextCompat.getColor(context, R.color.tv_channel_tab_selected_text_color))
            imgClock.setColorFilter(ContextCompat.getColor(context, R.color.tv_channel_tab_selected_text_color))
        }


        // Both buttons are hidden and the image is cleared before the conditional setup. This
        // stops a view last used for a live row from showing that row's buttons or highlight
        // image.
        liveButton.visibility = View.GONE
        highlightsButton.setImageResource(0)
        highlightsButton.visibility = View.GONE

        // For a live match the hour text may be overwritten twice in order. First matchTime
        // replaces it if present. Then, for volleyball with a non-zero setCount, a set label
        // replaces it, e.g. setCount 3 uses key "volleyball_period_3". The set label therefore
        // wins.
        if (isMatchLive(status)) {
            if (!item.matchTime.isNullOrEmpty()) {
                hourText.text = item.matchTime
            }

            setLiveButton(item.liveButtonUrl, item.matchBettingId)

            if (sportFilter == SportFilter.VOLLEYBALL && item.setCount != 0) {
                hourText.text = languageHelper.getStrKey("volleyball_period_" + item.setCount)
            }

        }

        // Highlights need a non-empty live button URL, a live status and hasHighlights true.
        // setHighlightsButton also checks that its own URL is non-empty.
        if (!item.liveButtonUrl.isNullOrEmpty() && isMatchLive(status)) {
            if (item.hasHighlights == true)
                setHighlightsButton(item.highlightsButtonUrl, item.matchBettingId, item.hasHighlights ?: false)
        }

        // This runs for every sport. Its values are only sent by onClick for volleyball, and the
        // date also for rugby.
        getVolleyMatchContent(item)

        if (item.isLast) {
            itemView.setBackgroundResource(R.drawable.bg_rounded_bottom_white)
        } else {
            itemView.background = defaultBackground
        }
    }

    /**
     * This only switches views to RTL. When the default locale is not RTL, each view keeps
     * whatever text direction it already has.
     */
    private fun adjustUiForLanguage() {
        val locale = Locale.getDefault()
        if (RTLUtils.isRTL(locale)) {
            titleText.textDirection = View.TEXT_DIRECTION_RTL
            hourText.textDirection = View.TEXT_DIRECTION_RTL
            subtitle.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    private fun getTvChannels(tvChannels: List<String>): String {
        return tvChannels.joinToString(", ")
    }

    /**
     * Only the exact, case-sensitive string "Playing" counts as live; null gives false.
     */
    private fun isMatchLive(status: String?): Boolean {
        return status == "Playing"
    }

    /**
     * "Fixture", "Awarded" and "Unknown" are not finished, so such rows get the normal colour and
     * keep their scheduled hour.
     */
    private fun isMatchFinished(status: String?): Boolean {
        return status == "Played" ||
                status == "Cancelled" ||
                status == "Suspended" ||
                status == "Postponed"
    }

    /**
     * The live and finished sets do not overlap, so the order of checks does not change the
     * result.
     */
    private fun getStatus(status: String?): String {
        return when {
            isMatchLive(status) -> "Live"
            isMatchFinished(status) -> "Post"
            else -> "Pre"
        }
    }

    /**
     * Any value outside "1" to "7", including null, returns "Unknown".
     */
    private fun getMatchStatus(status: String?): String {
        // Map numeric status code (1 to 7) to match status name
        var vlStatus: String = "Unknown"
        when (status) {
            "1" -> vlStatus = "Fixture"
            "2" -> vlStatus = "Playing"
            "3" -> vlStatus = "Played"
            "4" -> vlStatus = "Cancelled"
            "5" -> vlStatus = "Postponed"
            "6" -> vlStatus = "Suspended"
            "7" -> vlStatus = "Awarded"
        }
        return vlStatus
    }

    /**
     * The click listener is replaced on each bind, so a tap reports the matchBettingId of the
     * current row, which may be null.
     */
    private fun setLiveButton(liveButtonUrl: String?, matchBettingId: String?) {
        if (!liveButtonUrl.isNullOrEmpty()) {
            liveButton.visibility = View.VISIBLE
            liveButtonText.text = languageHelper.getStrKey("live")
            liveButton.setOnClickListener {
                tvChannelClickListener.onMatchLiveButtonClick(
                    matchBettingId
                )
            }
        } else {
            liveButton.visibility = View.GONE
        }

    }

    /**
     * The URL is loaded as the button's own image through imageLoader, and a tap reports the row's
     * matchBettingId.
     */
    private fun setHighlightsButton(url: String?, matchBettingId: String?, hasHighlights: Boolean?) {
        if (!url.isNullOrEmpty() && hasHighlights == true) {
            highlightsButton.visibility = View.VISIBLE
            imageLoader.loadImage(
                context,
                Uri.parse(url),
                highlightsButton
            )
            highlightsButton.setOnClickListener {
                tvChannelClickListener.onMatchHighlightsButtonClick(
                    matchBettingId
                )
            }
        } else {
            highlightsButton.visibility = View.GONE
        }
    }

    /**
     * Reads the raw item.status, not the mapped status above, with the same codes as
     * getMatchStatus ("1" fixture, "2" playing, ...). Codes other than "1" to "4" become UNKNOWN.
     */
    private fun getVolleyMatchContent(item: TvChannelItemRow) {
        homeTeam = item.homeTeam
        awayTeam = item.awayTeam
        // A null dateTime is stored as an empty string, so callbacks never receive null for the
        // date.
        matchDate = item.dateTime ?: ""

        // Map numeric status code to volleyball match status
        volleyStatus = when (item.status) {
            "1" -> VolleyballMatchStatus.PRE_GAME.toString()
            "2" -> VolleyballMatchStatus.PLAYING.toString()
            "3" -> VolleyballMatchStatus.FULL_TIME.toString()
            "4" -> VolleyballMatchStatus.CANCELLED.toString()
            else -> VolleyballMatchStatus.UNKNOWN.toString()
        }

    }

    /**
     * Football and basketball receive the uuid, day index and Live/Post/Pre value. Volleyball also
     * gets the teams, the date and the VolleyballMatchStatus name, and rugby also gets the date.
     * Any other filter does nothing on tap.
     */
    override fun onClick(v: View?) {
        when (sportFilter) {
            SportFilter.FOOTBALL -> tvChannelClickListener.onFootballMatchClick(
                matchUuid,
                matchDay,
                matchStatus
            )
            SportFilter.BASKETBALL -> tvChannelClickListener.onBasketballMatchClick(
                matchUuid,
                matchDay,
                matchStatus
            )
            SportFilter.VOLLEYBALL -> {
                tvChannelClickListener.onVolleyballMatchClick(
                    matchUuid, matchDay, matchStatus, homeTeam, awayTeam, matchDate, volleyStatus
                )
            }
            SportFilter.RUGBY -> {
                tvChannelClickListener.onRugbyMatchClick(
                    matchUuid, matchDay, matchStatus, matchDate
                )
            }
            else -> {
            }
        }
    }
}
