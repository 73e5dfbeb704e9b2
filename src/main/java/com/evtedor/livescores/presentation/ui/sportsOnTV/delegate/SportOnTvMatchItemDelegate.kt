/*
 * Shows one televised match per row in the sports-on-TV list and routes taps on it to an
 * OnTvChannelListener. The delegate claims list positions holding a SportOnTvMatchItemRow, builds
 * a TvChannelItemViewHolder for them, and hands it the row to bind. bind copies the row's
 * identifiers into holder fields, then sets the texts, colours, status label, sport icon and
 * optional live and highlights buttons. Because holders are recycled, bind clears both buttons and
 * sets every colour and alpha on each call. onClick later reads the stored fields to pick a
 * listener callback by sport filter.
 */
package com.evtedor.livescores.presentation.ui.sportsOnTV.delegate

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.sportsOnTV.row.SportOnTvMatchItemRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.setBackgroundExt
import com.evtedor.tvchannels.view.OnTvChannelListener

import java.util.Locale

import perform.goal.android.ui.main.GoalTextView
import perform.goal.android.ui.shared.ImageLoader

/**
 * The same listener, variants, loader and language helper are passed to every holder this delegate
 * creates.
 */
class SportOnTvMatchItemDelegate(private var tvChannelClickListener: OnTvChannelListener,
                                 private val appVariants: AppVariants,
                                 private val imageLoader: ImageLoader,
                                 private val languageHelper: LanguageHelper)
    : AdapterDelegate<List<DisplayableItem>>() {
    /**
     * A true result here is what makes the unchecked cast in onBindViewHolder hold, since only
     * SportOnTvMatchItemRow positions reach this delegate.
     */
    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items.get(position) is SportOnTvMatchItemRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return TvChannelItemViewHolder(parent, tvChannelClickListener, appVariants, imageLoader, languageHelper)
    }

    /**
     * The holder is always a TvChannelItemViewHolder built by onCreateViewHolder. Casting it to
     * BaseViewHolder<DisplayableItem> lets the generic item be passed to bind, which relies on
     * type erasure plus the isForViewType check.
     */
    override fun onBindViewHolder(items: List<DisplayableItem>, position: Int, holder: BaseViewHolder<*>) {
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<DisplayableItem>).bind(items.get(position))
    }

    /**
     * The holder is inner, so it can reach the enclosing delegate, though it keeps its own copies
     * of the constructor dependencies.
     */
    private inner class TvChannelItemViewHolder(parent: ViewGroup,
                                                private val tvChannelClickListener: OnTvChannelListener,
                                                private val appVariants: AppVariants,
                                                private val imageLoader: ImageLoader,
                                                private val languageHelper: LanguageHelper) :
        BaseViewHolder<SportOnTvMatchItemRow>(parent, R.layout.layout_sports_on_tv_item), View.OnClickListener {

        private val hourText = itemView.findViewById<GoalTextView>(R.id.layout_tv_channel_hour)
        private val liveText = itemView.findViewById<TextView>(R.id.layout_tv_channel_live_text)
        private val liveTextRoot = itemView.findViewById<View>(R.id.layout_tv_channel_live)
        private val titleText = itemView.findViewById<GoalTextView>(R.id.layout_tv_channel_title)
        private val subtitle = itemView.findViewById<GoalTextView>(R.id.layout_tv_channel_subtitle)
        private val imgClock= itemView.findViewById<ImageView>(R.id.img_clock)
        private val highlightsButton = itemView.findViewById<ImageView>(R.id.layout_tv_channel_highlights_button)
        private val liveButton = itemView.findViewById<ImageView>(R.id.layout_tv_channel_live_button)
        private val sportsIcon = itemView.findViewById<ImageView>(R.id.layout_sports_icon)
        private val layoutMain = itemView.findViewById<ConstraintLayout>(R.id.layout_main)
        /**
         * These fields hold values from the last bind so that onClick, which receives only the
         * view, can pass them to the listener. They start as 0 or an empty string until bind
         * assigns them.
         */
        private var sportsFilter: Int? = 0
        private var id: String = ""
        private var mid: String = ""
        private var matchUuid: String = ""
        private var matchDay: Int = 0
        private var matchStatus: String = ""
        private var homeTeam: String = ""
        private var awayTeam: String = ""
        private var matchDate: String = ""
        private var volleyStatus: String = ""

        /**
         * The whole row is the click target, and this holder handles the tap in onClick.
         */
        init {
            itemView.setOnClickListener(this)
        }

        /**
         * Status codes drive the layout: "2" counts as live, "3" to "7" count as finished, and any
         * other value, including null, counts as not started.
         */
        override fun bind(item: SportOnTvMatchItemRow) {
            hourText.text = item!!.hour
            titleText.text = item.title
            sportsFilter = item.sportFilter
            matchUuid = item.matchUuid
            id = item.id
            mid = item.mid
            // matchStatus stores only the coarse "Live", "Post" or "Pre" label, which onClick
            // passes on.
            matchStatus = getStatus(item.status)
            matchDay = item.indexDay
            subtitle.text = getTvChannels(item.tvChannels)
            liveTextRoot.visibility = if (isMatchLive(item.status)) View.VISIBLE else View.INVISIBLE
            liveText.text = languageHelper.getStrKey("live")
            // The clock icon and the live marker are mutually exclusive, because both use the same
            // isMatchLive test in opposite ways.
            imgClock.visibility = if (!(isMatchLive(item.status))) View.VISIBLE else View.INVISIBLE// update hours color based on match status
            // For a finished match, the hour text is replaced by a translated status label, and
            // the row is greyed and drawn at 40% opacity.
            if (isMatchFinished(item.status)) {
                when (item.status) {
                    "3" -> hourText.text = languageHelper.getStrKey("full_time")
                    "4" -> hourText.text = languageHelper.getStrKey("cancelled")
                    "5" -> hourText.text = languageHelper.getStrKey("postponed")
                    "6" -> hourText.text = languageHelper.getStrKey("suspended")
                    "7" -> hourText.text = languageHelper.getStrKey("awarded_short")
                    else -> hourText.text = ""
                }
                hourText.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight))
                titleText.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight))
                subtitle.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight))
                layoutMain.alpha = 0.4f
            } else {
                // These colours and the full alpha are set again here so that a recycled holder
                // that last showed a finished match does not stay greyed.
                hourText.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
                titleText.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
                subtitle.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorText))
                layoutMain.alpha = 1.0f
            }

            // Both buttons are cleared and hidden before the live checks, so a recycled holder
            // never keeps a previous match's button image or visibility.
            sportsIcon.visibility = View.VISIBLE
            displaySportsPic(sportsIcon)
            liveButton.setImageResource(0)
            liveButton.visibility = View.GONE
            highlightsButton.setImageResource(0)
            highlightsButton.visibility = View.GONE
            // A live row turns the hour red and replaces it with a per-sport progress value, which
            // overrides the hour set at the top of bind.
            if (isMatchLive(item.status)) {
                setLiveButton(item.liveButtonUrl, item.matchBettingId)
                hourText.setTextColor(ContextCompat.getColor(context, com.evtedor.livescores.ads.R.color.DesignColorSportsRed))
                when (sportsFilter) {
                    1 -> {
                        // This shows the minutes within the current hour of play. For example,
                        // second = 3725 gives 3725 % 3600 = 125, then 125 / 60 = 2, which shows
                        // "2’".
                        hourText.text = ((item.second % 3600) / 60).toString() + "’"
                    }
                    3 -> {
                        // For sport filter 3, the set count is followed by the translated short
                        // set label.
                        hourText.text = item.setCount.toString() + languageHelper.getStrKey("set_short_tennis")
                    }
                    else -> {
                        hourText.text = ""
                    }
                }
            }

            // Highlights are only offered on a live row that has a non-empty live button URL and
            // hasHighlights equal to true. setHighlightsButton then also checks its own URL.
            if (!item.liveButtonUrl.isNullOrEmpty() && isMatchLive(item.status)
                    && item.hasHighlights == true) {
                setHighlightsButton(item.highlightsButtonUrl, item.matchBettingId, item.hasHighlights
                        ?: false)
            }

            // This runs after all texts are set. It only changes the direction when the default
            // locale is RTL.
            adjustUiForLanguage()

            // The last row gets a drawable background, while every other row gets plain white.
            if (item.isLast) {
                itemView.setBackgroundResource(R.drawable.new_last_item_shadow_white)
            } else {
                itemView.setBackgroundExt(perform.goal.ads.base.R.color.white)
            }
        }

        private fun adjustUiForLanguage() {
            // The direction is only set for RTL locales and is never set back to another direction
            // on later binds.
            if (RTLUtils.isRTL(Locale.getDefault())) {
                titleText.textDirection = View.TEXT_DIRECTION_RTL
                hourText.textDirection = View.TEXT_DIRECTION_RTL
                subtitle.textDirection = View.TEXT_DIRECTION_RTL
            }
        }

        /**
         * Entries are joined with ", ", so an empty list gives an empty subtitle. A null entry
         * appears as "null", following joinToString.
         */
        private fun getTvChannels(tvChannels: List<String?>): String {
            return tvChannels.joinToString(", ")
        }

        private fun isMatchLive(isLive: String?): Boolean {
            return (isLive == "2")
        }
        private fun isMatchFinished(isStatus: String?): Boolean {
            return (isStatus == "3" || isStatus ==  "4" || isStatus == "5" || isStatus == "6"|| isStatus == "7")
        }

        /**
         * A value that is neither live nor finished, such as null or "1", falls through to "Pre".
         */
        private fun getStatus(isLive: String?) : String{
            return if (isMatchLive(isLive)) "Live" else if (isMatchFinished(isLive)) "Post" else "Pre"
        }

        /**
         * When a live URL exists, the button takes the sport icon's place. The title's end is
         * constrained to the button's start so the two do not overlap.
         */
        private fun setLiveButton(liveButtonUrl: String?, matchBettingId: String?) {
            if (!liveButtonUrl.isNullOrEmpty()) {
                sportsIcon.visibility = View.GONE
                liveButton.visibility = View.VISIBLE
                (titleText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = liveButton.id
                    titleText.layoutParams = this
                }
                // The tap on this button reports matchBettingId, not the match id used for a row
                // tap.
                imageLoader.loadImage(context, Uri.parse(liveButtonUrl), liveButton)
                liveButton.setOnClickListener {
                    tvChannelClickListener.onMatchLiveButtonClick(matchBettingId)
                }
            } else {
                liveButton.visibility = View.GONE
            }
        }

        private fun setHighlightsButton(highlightsButtonUrl: String?, matchBettingId: String?, hasHighlights: Boolean?) {
            // This runs after setLiveButton, so when both buttons show, the title's end constraint
            // moves to the highlights button.
            if (!highlightsButtonUrl.isNullOrEmpty() && hasHighlights == true) {
                highlightsButton.visibility = View.VISIBLE
                (titleText.layoutParams as ConstraintLayout.LayoutParams).apply {
                    endToStart = highlightsButton.id
                    titleText.layoutParams = this
                }
                imageLoader.loadImage(context, Uri.parse(highlightsButtonUrl), highlightsButton)
                highlightsButton.setOnClickListener {
                    tvChannelClickListener.onMatchHighlightsButtonClick(matchBettingId)
                }
            } else {
                highlightsButton.visibility = View.GONE
            }
        }

        /**
         * The icon URL is built from the sport filter converted to a string.
         */
        private fun displaySportsPic(sportsImageView: ImageView?) {
            if (sportsImageView != null) {
                GlideApp.with(context)
                    .load(Utils.getSportsPicUrl(sportsFilter.toString()))
                    .into(sportsImageView)
            }
        }

        /**
         * The callback is chosen by sportsFilter, and each sport sends a different identifier: id
         * for 1, matchUuid for 2 and 3, and mid for 4. Any other filter value, including null,
         * does nothing on tap.
         */
        override fun onClick(p0: View?) {
            when (sportsFilter) {
                1 -> {
                    // match foot
                    tvChannelClickListener.onFootballMatchClick(id, matchDay, matchStatus)
                }
                2 -> {
                    // basket
                    tvChannelClickListener.onBasketballMatchClick(matchUuid, matchDay, matchStatus)
                }
                3 -> {
                    // tennis
                    tvChannelClickListener.onTennisMatchClick(matchUuid, matchDay, matchStatus)
                }
                // The two empty strings and the matchDate and volleyStatus fields are passed as
                // they stand, because bind never assigns the last two.
                4 -> {
                    // Volleyball
                    tvChannelClickListener.onVolleyballMatchClick(mid, matchDay, matchStatus, "", "", matchDate, volleyStatus)
                }
            }
        }
    }
}
