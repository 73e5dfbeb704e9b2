/*
 * Builds and fills the row view for one football match in an explore autocomplete list, recycling
 * rows through a holder kept in each view's tag. getView inflates or reuses a row, then for
 * ExploreSearchDto items runs a fixed series of display helpers that set team names and winner
 * typefaces, the category header, status text and colour, kick-off hour, score, favourite star and
 * iddaa code. The star state is read from matchIds, which setFavoriteMatchIds replaces, so rows
 * only reflect a new list when they are bound again. Tapping the favourite area hands the match
 * content to the AutoCompleteListener.
 */
package com.evtedor.livescores.presentation.ui.explore.shared.delegate

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.football.match.MatchStatus
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.dto.explore.ExploreSearchDto
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils

import java.util.ArrayList

import org.joda.time.format.DateTimeFormat

import perform.goal.android.ui.main.GoalTextView

/**
 * Renders football match entries for the autocomplete list; context supplies fonts, colours and
 * date patterns, while languageHelper supplies every translated label.
 */
class FootMatchAutocompleteDelegateAdapter(
    private val context: Context,
    private val languageHelper: LanguageHelper
) : AutocompleteDelegateAdapter {

    /**
     * Ids of matches shown with a filled star; starts empty, so every row shows the unselected
     * star until setFavoriteMatchIds is called.
     */
    private var matchIds: List<String> = ArrayList()

    /**
     * Returns the row for item, reusing convertView when given; only ExploreSearchDto items are
     * filled, any other item gets the row back as inflated or as it was last bound.
     */
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
        layoutInflater: LayoutInflater,
        item: Any,
        autoCompleteClickListener: AutoCompleteListener
    ): View {
        val view: View
        val holder: ViewHolderFootballMatchAutocomplete

        // A null convertView means no row can be recycled, so the layout is inflated and all child
        // lookups are done once and cached in the holder.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.explore_match_row, parent, false)

            holder = ViewHolderFootballMatchAutocomplete().apply {
                layout = view.findViewById<ViewGroup>(R.id.explore_match_row_layout)
                status = view.findViewById<GoalTextView>(R.id.explore_match_row_status)
                teamHome = view.findViewById<GoalTextView>(R.id.explore_match_row_home)
                score = view.findViewById<GoalTextView>(R.id.explore_match_row_score)
                hour = view.findViewById<GoalTextView>(R.id.explore_match_row_hour)
                teamAway = view.findViewById<GoalTextView>(R.id.explore_match_row_away)
                favorite = view.findViewById<LinearLayout>(R.id.explore_match_row_favorite)
                favoriteImg = view.findViewById<ImageView>(R.id.explore_match_row_favorite_image)
                iddaaCode = view.findViewById<GoalTextView>(R.id.explore_match_row_iddaa_code)
                category = view.findViewById<GoalTextView>(R.id.explore_match_row_item_category)
            }

            // Storing the holder in the tag lets later calls skip findViewById; the else branch
            // depends on this, since it casts the tag back.
            view.tag = holder
        } else {
            view = convertView
            // Assumes convertView was produced by this method; a row from another layout would
            // fail this cast.
            holder = view.tag as ViewHolderFootballMatchAutocomplete
        }


        if (item is ExploreSearchDto) {
            displayTeamNames(holder.teamHome, holder.teamAway, item.matchContent)
            setTeamHomeTypeface(holder.teamHome, item.matchContent)
            setTeamAwayTypeface(holder.teamAway, item.matchContent)
            displayCategory(holder.category, item.previousSearch)
            displayMatchStatus(holder.status, item.matchContent)
            displayMatchHour(holder.hour, holder.score, item.matchContent)
            displayScore(holder.score, item.matchContent)
            displayFavorite(holder.favoriteImg, item.matchContent, matchIds)
            displayIddaa(holder.iddaaCode, item.matchContent)

            // The listener is set again on each bind so a recycled row reports the item it now
            // shows, not the one it showed before.
            holder.favorite?.setOnClickListener {
                autoCompleteClickListener.onFootballMatchFavoriteChanged((item).matchContent)
            }
        }
        return view
    }

    /**
     * Chooses the section label: previous searches get the last_searches key, new results get
     * football_matches.
     */
    private fun displayCategory(tvCategory: GoalTextView?, previousSearch: Boolean) {
        if (previousSearch) {
            tvCategory?.text = languageHelper.getStrKey("last_searches")
        } else {
            tvCategory?.text = languageHelper.getStrKey("football_matches")
        }
    }

    /**
     * An iddaaCode of 0 means no code, so the view is removed with GONE; any other value, such as
     * 123, is shown as "123".
     */
    private fun displayIddaa(tvIddaaCode: GoalTextView?, matchContent: MatchContent) {
        val iddaaCode: Int = matchContent.extras.iddaaCode
        if (iddaaCode != 0) {
            tvIddaaCode?.text = iddaaCode.toString()
            tvIddaaCode?.visibility = View.VISIBLE
        } else {
            tvIddaaCode?.visibility = View.GONE
        }
    }

    /**
     * Each name falls back to an empty string when the content or name is null or empty, which
     * also clears stale text on a recycled row.
     */
    private fun displayTeamNames(tvHome: GoalTextView?, tvAway: GoalTextView?, matchContent: MatchContent?) {
        if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.homeName)) {
            tvHome?.text = matchContent.homeName
        } else {
            tvHome?.text = ""
        }
        if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.awayName)) {
            tvAway?.text = matchContent.awayName
        } else {
            tvAway?.text = ""
        }
    }

    /**
     * Only finished matches get a bold home name. The penalty result is checked first; if
     * penalties exist but the home side did not win them, the finalScore check decides. Every
     * other case, including all live and pre-match states, resets to regular so recycled rows lose
     * old bold text.
     */
    private fun setTeamHomeTypeface(tvHome: GoalTextView?, matchContent: MatchContent) {
        if (matchContent.matchStatus.isPostMatch()) {
            if (matchContent.matchScore.isPenaltyScore() && matchContent.matchScore.penaltyScore.homeWin()) {
                tvHome?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else if (matchContent.matchScore.finalScore.homeWin()) {
                tvHome?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {
                tvHome?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        } else {
            tvHome?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }
    }

    /**
     * Mirrors setTeamHomeTypeface for the away side, using awayWin on the penalty score first and
     * then on the final score.
     */
    private fun setTeamAwayTypeface(tvAway: GoalTextView?, matchContent: MatchContent) {
        if (matchContent.matchStatus.isPostMatch()) {
            if (matchContent.matchScore.isPenaltyScore() && matchContent.matchScore.penaltyScore.awayWin()) {
                tvAway?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else if (matchContent.matchScore.finalScore.awayWin()) {
                tvAway?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_bold))
            } else {
                tvAway?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
            }
        } else {
            tvAway?.typeface = Utils.getFont(context, context.getString(com.evtedor.livescores.ads.R.string.font_regular))
        }
    }

    /**
     * The score shows for live, finished and SUSPENDED matches; otherwise it is made INVISIBLE,
     * not GONE, so it still takes its space in the row.
     */
    private fun displayScore(tvScore: GoalTextView?, matchContent: MatchContent) {
        if (matchContent.matchScore != null && (matchContent.matchStatus.isLive()
                    || matchContent.matchStatus.isPostMatch() || matchContent.matchStatus == MatchStatus.SUSPENDED)
        ) {
            tvScore?.visibility = View.VISIBLE
            // Forces a fixed width on the score view each time it becomes visible.
            tvScore?.let { it.layoutParams = getScoreParams(it) }

            // Score.NO_SCORE is shown as 0 and 0 through the same score_at format, so a live match
            // without data reads like a goalless score.
            if (matchContent.matchScore.finalScore != Score.NO_SCORE) {
                tvScore?.text = String.format(
                    languageHelper.getStrKey("score_at"), matchContent.matchScore.finalScore.home.toString(),
                    matchContent.matchScore.finalScore.away.toString()
                )
            } else {
                tvScore?.text = String.format(languageHelper.getStrKey("score_at"), "0", "0")
            }

        } else {
            tvScore?.visibility = View.INVISIBLE
        }
    }

    /**
     * Changes the view's existing layout params in place and returns that same object; it needs
     * layoutParams to be non-null, which holds once the row is inflated against its parent.
     */
    private fun getScoreParams(tvScore: GoalTextView): ViewGroup.LayoutParams {
        val params = tvScore.layoutParams
        params.width = tvScore.context.resources.getDimensionPixelSize(com.evtedor.livescores.ads.R.dimen.football_match_score_width)
        return params
    }

    /**
     * Pre-match rows show matchHour; POSTPONED and CANCELLED show translated labels; other
     * undetermined states hide and clear the hour. Live and finished rows hide the hour and
     * instead recolour the score text.
     */
    private fun displayMatchHour(tvHour: GoalTextView?, tvScore: GoalTextView?, matchContent: MatchContent) {
        if (matchContent.matchStatus.isPreMatch()) {
            tvHour?.visibility = View.VISIBLE
            tvHour?.text = matchContent.matchHour
        } else {

            if (matchContent.matchStatus.isUndetermined()) {
                val status = matchContent.matchStatus
                if (status == MatchStatus.POSTPONED) {
                    tvHour?.visibility = View.VISIBLE
                    tvHour?.text = languageHelper.getStrKey("postponed")
                } else if (status == MatchStatus.CANCELLED) {
                    tvHour?.visibility = View.VISIBLE
                    tvHour?.text = languageHelper.getStrKey("cancelled")
                } else {
                    tvHour?.visibility = View.INVISIBLE
                    tvHour?.text = ""
                }

            } else {
                tvHour?.visibility = View.INVISIBLE
                tvScore?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        getHourColorByMatchStatus(matchContent.matchStatus)
                    )
                )
            }
        }
    }

    /**
     * Fills the status text by phase: date before kick-off, suspended label for SUSPENDED, result
     * label after the match, minute or phase label while live. Nothing is changed when the status
     * is null.
     */
    private fun displayMatchStatus(tvStatus: GoalTextView?, matchContent: MatchContent) {
        val status = matchContent.matchStatus
        if (status != null) {
            if (matchContent.matchStatus.isPreMatch()) {
                // The stored date is converted to local time before formatting, so the day shown
                // matches the user's zone.
                val matchDate = Utils.utcToLocalTime(matchContent.matchDate)
                tvStatus?.text = getMatchDate(matchDate)
            } else if (matchContent.matchStatus.isUndetermined()) {
                if (matchContent.matchStatus == MatchStatus.SUSPENDED) {
                    tvStatus?.text = languageHelper.getStrKey("suspended")
                } else {
                    tvStatus?.text = ""
                }
            } else {
                val score = matchContent.matchScore
                // Penalties take precedence over extra time, so a match decided on penalties after
                // extra time shows penalty_short.
                if (matchContent.matchStatus.isPostMatch() && score != null) {
                    if (score.isPenaltyScore()) {
                        tvStatus?.text = languageHelper.getStrKey("penalty_short")
                    } else if (matchContent.matchScore.isExtraTimeScore()) {
                        tvStatus?.text = languageHelper.getStrKey("after_extra_time")
                    } else {
                        tvStatus?.text = languageHelper.getStrKey("full_time")
                    }
                } else if (matchContent.matchStatus.isLive()) {
                    // Running halves show the clock; break and shoot-out phases show fixed labels;
                    // other live statuses fall to the empty else branch.
                    when (matchContent.matchStatus) {

                        (MatchStatus.FIRST_HALF),
                        (MatchStatus.SECOND_HALF), (MatchStatus.EXTRA_TIME_FIRST_HALF), (MatchStatus.EXTRA_TIME_SECOND_HALF) ->
                            showMinutes(tvStatus, matchContent)

                        (MatchStatus.HALF_TIME) -> tvStatus?.text = languageHelper.getStrKey("ht")

                        (MatchStatus.EXTRA_TIME_PENDING) -> tvStatus?.text =
                            languageHelper.getStrKey("extended_time")

                        (MatchStatus.EXTRA_TIME_HALF_TIME) -> tvStatus?.text =
                            languageHelper.getStrKey("et_half_time")

                        (MatchStatus.PENALTY_SHOOTOUT_PENDING), (MatchStatus.PENALTY_SHOOTOUT) -> tvStatus?.text =
                            languageHelper.getStrKey("penalty_short")

                        else -> {}
                    }
                } else {
                    tvStatus?.text = ""
                }

            }

            // Colour is applied after any branch, so every non-null status, including those with
            // empty text, gets a status colour.
            tvStatus?.setTextColor(ContextCompat.getColor(context, getStatusColorByMatchStatus(matchContent.matchStatus)))
        }

    }

    /**
     * Parses mDate with the pattern in the yyyy_MM_dd_HH_mm_ss string resource and prints it with
     * the dd_MM resource pattern. On a parse failure the exception is sent to Crashlytics and an
     * empty string is returned, leaving the status blank instead of crashing.
     */
    private fun getMatchDate(mDate: String): String {
        val dtf = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_MM_dd_HH_mm_ss))
        val sdf = DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.dd_MM))
        var date = ""
        try {
            date = sdf.print(dtf.parseDateTime(mDate))
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }

        return date
    }

    @SuppressLint("SetTextI18n")
    private fun showMinutes(tvStatus: GoalTextView?, matchContent: MatchContent) {
        if (matchContent.extraMinutes.isNotEmpty()) {
            tvStatus?.text = "${matchContent.minutes}'+${matchContent.extraMinutes}"
        } else {
            tvStatus?.text = "${matchContent.minutes}'"
        }
    }

    /**
     * Linear search of the favourite ids; the star is set on both paths so recycled rows never
     * keep a previous match's state.
     */
    private fun displayFavorite(ivFavorite: ImageView?, matchContent: MatchContent, matchIds: List<String>) {
        if (matchIds.contains(matchContent.matchId)) {
            setFavoriteSelected(ivFavorite)
        } else {
            setFavoriteUnselected(ivFavorite)
        }

    }

    private fun setFavoriteSelected(ivFavorite: ImageView?) {
        ivFavorite?.setImageResource(R.drawable.ic_star_fill_new)
    }

    private fun setFavoriteUnselected(ivFavorite: ImageView?) {
        ivFavorite?.setImageResource(R.drawable.ic_star_new_big)
    }

    /**
     * Gives the default status colour to pre-match and POSTPONED states and the text colour
     * otherwise; displayMatchHour only calls it for live and finished matches.
     */
    private fun getHourColorByMatchStatus(status: MatchStatus): Int {
        return if (status.isPreMatch() || status == MatchStatus.POSTPONED)
            com.evtedor.livescores.ads.R.color.DesignColorDefaultMatchStatus
        else
            com.evtedor.livescores.ads.R.color.DesignColorText
    }

    /**
     * Live and undetermined states share the live colour, pre-match uses light grey, and
     * everything else counts as finished.
     */
    private fun getStatusColorByMatchStatus(status: MatchStatus): Int {
        return if (status.isLive() || status.isUndetermined()) {
            com.evtedor.livescores.ads.R.color.DesignColorLive
        } else if (status.isPreMatch()) {
            com.evtedor.livescores.ads.R.color.DesignColorGoalGreyLight
        } else {
            com.evtedor.livescores.ads.R.color.DesignColorFinished
        }
    }

    /**
     * Cached child views of one row; all fields are nullable and every use goes through a safe
     * call, so a missing view id skips that field rather than throwing.
     */
    private class ViewHolderFootballMatchAutocomplete {

        var layout: ViewGroup? = null
        var status: GoalTextView? = null
        var teamHome: GoalTextView? = null
        var score: GoalTextView? = null
        var hour: GoalTextView? = null
        var teamAway: GoalTextView? = null
        var favorite: LinearLayout? = null
        var favoriteImg: ImageView? = null
        var iddaaCode: GoalTextView? = null
        var category: GoalTextView? = null
    }

    /**
     * Keeps the given list reference as is; visible rows change only when the list is rebound and
     * getView runs again.
     */
    fun setFavoriteMatchIds(favoriteMatchIds: List<String>) {
        this.matchIds = favoriteMatchIds
    }
}
