/*
 * Binds one basketball match search result into a reusable list row for an explore autocomplete
 * list. getView builds or recycles the row through a view holder kept in the row's tag, then
 * passes the match content from the item to one display helper per field: team names, typefaces,
 * status, hour, score, favourite star, iddaa code and category label. The status decides most of
 * what is shown: a start hour before the match, a period label and score while live, and the
 * full-time label and winner in bold afterwards. Favourite stars are read from a list of match
 * uuids that callers replace through setFavoriteMatchUuids.
 */
package com.evtedor.livescores.presentation.ui.explore.shared.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

class BasketMatchAutocompleteDelegateAdapter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : AutocompleteDelegateAdapter {

    /**
     * Uuids of favourite matches; it starts empty, so no row shows a filled star until
     * setFavoriteMatchUuids is called.
     */
    private var matchIds: List<String> = ArrayList()

    /**
     * Holds the row's child views, so that findViewById runs once per inflated row rather than on
     * every bind.
     */
    class ViewHolderFootballMatchAutocomplete {
        var layout: ViewGroup? = null
        var status: GoalTextView? = null
        var category: GoalTextView? = null
        var teamHome: GoalTextView? = null
        var score: GoalTextView? = null
        var hour: GoalTextView? = null
        var teamAway: GoalTextView? = null
        var iddaaCode: GoalTextView? = null
        var favorite: LinearLayout? = null
        var favoriteImg: ImageView? = null
    }

    /**
     * Returns the row for item, recycling view when the list passes one in; every field is rebound
     * on each call because a recycled row still shows the previous match.
     */
    override fun getView(
        i: Int,
        view: View?,
        group: ViewGroup?,
        inflater: LayoutInflater,
        item: Any,
        autoCompleteListener: AutoCompleteListener
    ): View {
        var convertView = view
        val holder: ViewHolderFootballMatchAutocomplete
        if (convertView == null) {
            // The parent is passed only to resolve layout params; attachToRoot is false because
            // the list adds the row itself.
            convertView = inflater.inflate(R.layout.explore_match_row, group, false)

            holder = ViewHolderFootballMatchAutocomplete().apply {
                layout = convertView!!.findViewById(R.id.explore_match_row_layout)
                status = convertView.findViewById(R.id.explore_match_row_status)
                teamHome = convertView.findViewById(R.id.explore_match_row_home)
                score = convertView.findViewById(R.id.explore_match_row_score)
                hour = convertView.findViewById(R.id.explore_match_row_hour)
                teamAway = convertView.findViewById(R.id.explore_match_row_away)
                favorite = convertView.findViewById(R.id.adapter_autocomplete_star)
                favoriteImg = convertView.findViewById(R.id.adapter_autocomplete_fav_image)
                iddaaCode = convertView.findViewById(R.id.explore_match_row_iddaa_code)
                category = convertView.findViewById(R.id.explore_match_row_item_category)
            }
            // Stored in the tag so the else branch below can get the holder back when this row is
            // recycled.
            convertView!!.tag = holder
        } else {
            holder = convertView.tag as ViewHolderFootballMatchAutocomplete
        }

        // A cast with as? yields null for other item types, and then no field of the row is
        // changed.
        val dto = item as? ExploreSearchDto


        dto?.let {
            displayTeamNames(holder.teamHome, holder.teamAway, it.basketMatchContent)
            setTeamHomeTypeface(holder.teamHome, it.basketMatchContent)
            setTeamAwayTypeface(holder.teamAway, it.basketMatchContent)
            displayMatchStatus(holder.status, it.basketMatchContent)
            displayMatchHour(holder.hour, holder.score, it.basketMatchContent)
            displayScore(holder.score, it.basketMatchContent)
            displayFavorite(holder.favoriteImg, it.basketMatchContent)
            displayIddaa(holder.iddaaCode, it.basketMatchContent)
            displayCategory(holder.category, it.previousSearch)

            // The listener is set again on each bind so that it refers to this row's current
            // match; the star image itself changes only after the favourite uuids are replaced and
            // the row is bound again.
            holder.favorite?.setOnClickListener {
                autoCompleteListener.onBasketMatchFavoriteChanged(dto.basketMatchContent)
            }
        }
        return convertView!!
    }

    /**
     * Sets the row's category label: the last-searches text for a previous search, the
     * basketball-matches text otherwise.
     */
    private fun displayCategory(category: GoalTextView?, previousSearch: Boolean) {
        if (previousSearch) {
            category?.text = languageHelper.getStrKey("last_searches")
        } else {
            category?.text = languageHelper.getStrKey("basketball_matches")
        }
    }

    /**
     * An iddaa value of 0 means there is no code, so the view is removed with gone; any other
     * number is shown as text.
     */
    private fun displayIddaa(iddaaCode: GoalTextView?, content: BasketMatchContent) {
        val iddaa = content.extras.iddaa
        if (iddaa != 0) {
            iddaaCode?.text = iddaa.toString()
            iddaaCode?.visible()
        } else {
            iddaaCode?.gone()
        }
    }

    /**
     * A null team or a null or empty name clears the text, so that a recycled row does not keep
     * the last match's team name.
     */
    private fun displayTeamNames(
        firstTeam: GoalTextView?, secondTeam: GoalTextView?,
        content: BasketMatchContent?
    ) {
        content?.let {
            if (content.homeTeam != null && StringUtils.isNotNullOrEmpty(content.homeTeam.name)) {
                firstTeam?.text = content.homeTeam.name
            } else {
                firstTeam?.text = ""
            }
            if (content.awayTeam != null && StringUtils.isNotNullOrEmpty(content.awayTeam.name)) {
                secondTeam?.text = content.awayTeam.name
            } else {
                secondTeam?.text = ""
            }
        }
    }


    /**
     * Bold marks the winner only after the match: if the status is post-match and
     * finalScore.homeWin() is true, the home name is bold, otherwise regular; before or during the
     * match it is always regular.
     */
    private fun setTeamHomeTypeface(homeTeam: GoalTextView?, content: BasketMatchContent) {
        if (content.basketMatchStatus.isPostMatch) {
            if (content.basketMatchScore.finalScore.homeWin()) {
                homeTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {
                homeTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        } else {
            homeTeam?.typeface =
                Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }
    }

    /**
     * The away name follows the same rule using awayWin(), so after a win by the home side, for
     * example, the home name is bold and the away name regular.
     */
    private fun setTeamAwayTypeface(awayTeam: GoalTextView?, content: BasketMatchContent) {
        if (content.basketMatchStatus.isPostMatch) {
            if (content.basketMatchScore.finalScore.awayWin()) {
                awayTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {
                awayTeam?.typeface =
                    Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        } else {
            awayTeam?.typeface =
                Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }
    }

    /**
     * The score shows only for live, post-match or suspended matches with a score; otherwise it is
     * made INVISIBLE, not GONE, so the row keeps its layout.
     */
    private fun displayScore(textView: GoalTextView?, content: BasketMatchContent) {
        val matchScore = content.basketMatchScore
        if (matchScore != null && (content.basketMatchStatus.isLive || content.basketMatchStatus.isPostMatch || content.basketMatchStatus == BasketMatchStatus.SUSPENDED)) {
            textView?.visible()
            if (textView != null) {
                textView.layoutParams = getScoreParams(textView)
            }

            // The score_at text is formatted with home then away, so a final score of 85 to 79
            // fills it with "85" and "79"; with NO_SCORE it is filled with "0" and "0".
            if (matchScore.finalScore != Score.NO_SCORE) {
                textView?.text = java.lang.String.format(
                    languageHelper.getStrKey("score_at"),
                    matchScore.finalScore.home.toString(),
                    matchScore.finalScore.away.toString()
                )
            } else {
                textView?.text = java.lang.String.format(
                    languageHelper.getStrKey("score_at"),
                    "0",
                    "0"
                )
            }
        } else {
            textView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Changes the width on the view's own layout params object and returns that same object;
     * assigning it back to layoutParams makes the view lay out again at the new width.
     */
    private fun getScoreParams(textView: GoalTextView): ViewGroup.LayoutParams {
        val layoutParams = textView.layoutParams
        layoutParams.width =
            textView.context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.basketball_match_score_width)

        return layoutParams
    }

    /**
     * Shows either the start hour or a postponed or cancelled label in the hour slot, or hides
     * that slot and instead sets the score colour from getHourColorByMatchStatus.
     */
    private fun displayMatchHour(
        hourTextView: GoalTextView?, scoreTextView: GoalTextView?,
        content: BasketMatchContent
    ) {
        if (content.basketMatchStatus.isPreMatch) {
            hourTextView?.visibility = View.VISIBLE
            hourTextView?.text = getMatchHour(content.matchDate)
        } else if (content.basketMatchStatus.isUndetermined) {
            if (content.basketMatchStatus == BasketMatchStatus.POSTPONED) {
                hourTextView?.visibility = View.VISIBLE
                hourTextView?.text = languageHelper.getStrKey("postponed")
            }
            if (content.basketMatchStatus == BasketMatchStatus.CANCELLED) {
                hourTextView?.visibility = View.VISIBLE
                hourTextView?.text = languageHelper.getStrKey("cancelled")
            }
            if (content.basketMatchStatus == BasketMatchStatus.SUSPENDED) {
                // INVISIBLE keeps the hour slot's space, so the score stays in the same place as
                // on other rows.
                hourTextView?.visibility = View.INVISIBLE
                scoreTextView?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        getHourColorByMatchStatus(content.basketMatchStatus)
                    )
                )
            }
        } else {
            hourTextView?.visibility = View.INVISIBLE
            scoreTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    getHourColorByMatchStatus(content.basketMatchStatus)
                )
            )
        }
    }


    /**
     * Chooses the status label in order: empty before the match, the suspended text for a
     * suspended match, full time once finished with a score, and a period label while live; the
     * colour is then set for every status.
     */
    private fun displayMatchStatus(statusTextView: GoalTextView?, content: BasketMatchContent) {
        content.basketMatchStatus?.let {
            if (it.isPreMatch) {
                statusTextView?.text = ""
            } else if (it.isUndetermined) {
                if (content.basketMatchStatus == BasketMatchStatus.SUSPENDED) {
                    statusTextView?.text = languageHelper.getStrKey("suspended")
                } else {
                    statusTextView?.text = ""
                }
            } else if (it.isPostMatch && content.basketMatchScore != null) {
                statusTextView?.text = languageHelper.getStrKey("full_time")
            } else if (it.isLive) {
                statusTextView?.text = displayLiveStatus(content.basketMatchStatus)
            } else {
                statusTextView?.text = ""
            }

            statusTextView?.setTextColor(
                ContextCompat.getColor(
                    context,
                    getStatusColorByMatchStatus(content.basketMatchStatus)
                )
            )
        }
    }

    /**
     * Maps a live period to its label key, for example SECOND_QUART to "q2"; QUARTER_2_BREAK
     * shares the "ht" key with HALFTIME_BREAK, both overtime states share "overtime", and any
     * other status gives an empty label.
     */
    private fun displayLiveStatus(status: BasketMatchStatus): CharSequence {
        return when (status) {
            BasketMatchStatus.FIRST_QUART -> languageHelper.getStrKey("q1")
            BasketMatchStatus.FIRST_HALF -> languageHelper.getStrKey("first_half")
            BasketMatchStatus.SECOND_QUART -> languageHelper.getStrKey("q2")
            BasketMatchStatus.SECOND_HALF -> languageHelper.getStrKey("second_half")
            BasketMatchStatus.THIRD_QUART -> languageHelper.getStrKey("q3")
            BasketMatchStatus.FOURTH_QUART -> languageHelper.getStrKey("q4")
            BasketMatchStatus.HALFTIME_BREAK -> languageHelper.getStrKey("ht")
            BasketMatchStatus.OVERTIME, BasketMatchStatus.OVERTIME_PENDING -> languageHelper.getStrKey(
                "overtime")
            BasketMatchStatus.QUARTER_1_BREAK -> languageHelper.getStrKey("q1b")
            BasketMatchStatus.QUARTER_2_BREAK -> languageHelper.getStrKey("ht")
            BasketMatchStatus.QUARTER_3_BREAK -> languageHelper.getStrKey("q3b")
            else -> ""
        }
    }

    /**
     * Shows a filled star when the match uuid is in the current favourite list, and an outline
     * star otherwise.
     */
    private fun displayFavorite(imageView: ImageView?, content: BasketMatchContent) {
        if (matchIds.contains(content.matchUuid)) {
            setFavoriteSelected(imageView)
        } else {
            setFavoriteUnselected(imageView)
        }
    }

    private fun setFavoriteSelected(favImage: ImageView?) {
        favImage?.setImageResource(R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected(favImage: ImageView?) {
        favImage?.setImageResource(R.drawable.ic_star_new_big)
    }

    /**
     * Pre-match and postponed matches get the default match-status colour; every other status gets
     * the plain text colour.
     */
    private fun getHourColorByMatchStatus(status: BasketMatchStatus): Int {
        return if (status.isPreMatch || status == BasketMatchStatus.POSTPONED) {
            com.evtedor.livescores.ads.R.color.DesignColorDefaultMatchStatus
        } else {
            com.evtedor.livescores.ads.R.color.DesignColorText
        }
    }

    /**
     * Live and undetermined statuses, suspended included, share the live colour; all others use
     * the finished colour.
     */
    private fun getStatusColorByMatchStatus(status: BasketMatchStatus): Int {
        return if (status.isLive || status.isUndetermined) {
            com.evtedor.livescores.ads.R.color.DesignColorLive
        } else {
            com.evtedor.livescores.ads.R.color.DesignColorFinished
        }
    }

    /**
     * Both Joda-Time patterns are read from string resources on each call; a null date gives an
     * empty string.
     */
    private fun getMatchHour(date: String?): String {
        val formatter =
            DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.HH_mm))
        val parser =
            DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
        return if (date != null) {
            // The date is first converted from UTC to local time by Utils.utcToLocalTime and then
            // parsed; Joda-Time throws IllegalArgumentException if the result does not match the
            // parser pattern.
            val dateTime = DateTime.parse(Utils.utcToLocalTime(date), parser)
            formatter.print(dateTime)
        } else {
            ""
        }
    }

    /**
     * Replaces the whole favourite list; rows already on screen keep their stars until getView
     * binds them again.
     */
    fun setFavoriteMatchUuids(matchIds: List<String>) {
        this.matchIds = matchIds
    }


}
