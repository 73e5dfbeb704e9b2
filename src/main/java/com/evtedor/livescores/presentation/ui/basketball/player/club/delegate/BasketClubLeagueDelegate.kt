/*
 * Renders one club entry of a basketball player's career in a list. The delegate claims
 * BasketClubLeagueRow items, builds a ClubViewHolder, and hands each item to its bind. bind fills
 * the crest, club name, season span, games played, points and assists averages, then routes a row
 * click to the team listener. The season text flows from buildSeasonDate through getYear, and a
 * two-year span is shortened by convertSeasonDateSimpleDate. Views are looked up once at
 * construction, and each bind overwrites what the previous bind set.
 */
package com.evtedor.livescores.presentation.ui.basketball.player.club.delegate

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerCareerContent
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.BasketTeamClickListener
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.player.club.row.BasketClubLeagueRow
import com.evtedor.livescores.utils.GlideApp
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import java.util.Locale
import org.joda.time.format.DateTimeFormat
import perform.goal.android.ui.main.GoalTextView

/**
 * Keeps the click listener and language helper only to pass them to every holder it creates.
 */
class BasketClubLeagueDelegate(
    private val basketTeamClickListener: BasketTeamClickListener,
    private val languageHelper: LanguageHelper
) :
    AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is BasketClubLeagueRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return ClubViewHolder(parent, basketTeamClickListener, languageHelper)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        // The holder is typed BaseViewHolder<*>, so the cast relies on the item at this position
        // being a BasketClubLeagueRow, which is what isForViewType tests.
        @Suppress("UNCHECKED_CAST")
        (holder as BaseViewHolder<DisplayableItem>).bind(items[position])
    }

    /**
     * A nested, not inner, class, so it keeps its own copies of the listener and helper instead of
     * reaching into the delegate.
     */
    private class ClubViewHolder(
        parent: ViewGroup,
        private val basketTeamClickListener: BasketTeamClickListener,
        private val languageHelper: LanguageHelper
    ) : BaseViewHolder<BasketClubLeagueRow>(
        parent, R.layout.paper_basket_player_clubs
    ) {

        /**
         * All six views are assigned in the init block, which runs at construction even though it
         * sits below bind, so they are set before any bind.
         */
        private val crest: ImageView
        private val club: GoalTextView
        private val season: GoalTextView
        private val played: GoalTextView
        /**
         * Shows averagePointsPerMatch although it is looked up under the basket_player_clubs_goals
         * id.
         */
        private val averagePoints: GoalTextView
        private val ast: GoalTextView

        /**
         * A null row or null career content leaves every view and the click listener as the
         * previous bind left them. A null teamContent clears the crest and club name.
         */
        override fun bind(basketClubLeagueRow: BasketClubLeagueRow) {
            var playerCareerContent: BasketPlayerCareerContent?
            if (basketClubLeagueRow != null) {
                playerCareerContent = basketClubLeagueRow.playerCareerContent

                if (playerCareerContent != null) {

                    val teamContent = playerCareerContent.teamContent

                    if (teamContent != null) {
                        displayCrest(teamContent.uuid)
                        club.text = teamContent.name
                    } else {
                        // Clearing the Glide request first stops a crest load started by an
                        // earlier bind from landing in this row later.
                        GlideApp.with(context).clear(crest)
                        crest.setImageDrawable(null)
                        club.text = ""
                    }
                    // If the date patterns yield years 2019 and 2020, this becomes "2019/2020" and
                    // then "19/20".
                    season.text = buildSeasonDate(playerCareerContent.startDate, playerCareerContent.endDate,context)
                    played.text = playerCareerContent.gamesPlayed
                    averagePoints.text = playerCareerContent.averagePointsPerMatch
                    ast.text = playerCareerContent.averageAssistsPerMatch

                    // The lambda captures this bind's teamContent, so a row without team content
                    // still calls onTeamClick, passing null.
                    itemView.setOnClickListener { basketTeamClickListener.onTeamClick(teamContent) }
                }
            }

            // Runs even when the row or its content is null, and it only ever switches the club
            // name to RTL, never back.
            adjustUiForLanguage()
        }

        private fun adjustUiForLanguage() {
            val locale = Locale.getDefault()
            if (RTLUtils.isRTL(locale)) {
                club.setTextDirection(View.TEXT_DIRECTION_RTL)
            }
        }

        /**
         * The URL is built from the team uuid, and the same grey crest shows while loading and if
         * the load fails.
         */
        private fun displayCrest(teamUuid: String) {
            GlideApp.with(context)
                .load(Utils.getBasketCrestUrl(teamUuid, context))
                .placeholder(
                    ContextCompat.getDrawable(
                        context,
                        com.evtedor.livescores.ads.R.drawable.crest_grey
                    )
                )
                .error(
                    ContextCompat.getDrawable(
                        context,
                        com.evtedor.livescores.ads.R.drawable.crest_grey
                    )
                ).into(crest)
        }

        init {
            crest = itemView.findViewById(R.id.basket_player_clubs_team_crest)
            club = itemView.findViewById(R.id.basket_player_clubs_team_name)
            season = itemView.findViewById(R.id.basket_player_clubs_year)
            played = itemView.findViewById(R.id.basket_player_clubs_appearances)
            averagePoints = itemView.findViewById(R.id.basket_player_clubs_goals)
            ast = itemView.findViewById(R.id.basket_player_clubs_ast)
        }

        /**
         * With both dates set, the years are joined and shortened. With only a start date, the
         * localized "year_one_two" format gets the start year and the "present" text. With no
         * start date, the result is empty even if an end date exists. If a year fails to parse,
         * "2019/" does not match the pattern and is shown unchanged.
         */
        private fun buildSeasonDate(startDate: String, endDate: String?, context: Context): String {
            var seasonDate = ""
            if (StringUtils.isNotNullOrEmpty(startDate) && StringUtils.isNotNullOrEmpty(endDate)) {
                val seasonValue = getYear(startDate) + "/" + getYear(endDate!!)
                seasonDate = convertSeasonDateSimpleDate(seasonValue)

            } else if (StringUtils.isNotNullOrEmpty(startDate)) {
                seasonDate = String.format(
                        languageHelper.getStrKey("year_one_two"),
                        getYear(startDate),
                        languageHelper.getStrKey("present")
                )
            }
            return seasonDate
        }


        // Shortens "yyyy/yyyy" to "yy/yy"; other values are returned unchanged.
        fun convertSeasonDateSimpleDate(seasonValue: String): String {
            return try {
                // find accepts a match anywhere in the string, and substring(2) drops the first
                // two digits of each four-digit year.
                val regex = Regex("(\\d{4})/(\\d{4})")
                val matchResult = regex.find(seasonValue)

                if (matchResult != null) {
                    val (year1, year2) = matchResult.destructured
                    val shortYear1 = year1.substring(2)
                    val shortYear2 = year2.substring(2)
                    "$shortYear1/$shortYear2"
                } else {
                    seasonValue
                }
            } catch (e: Exception) {
                seasonValue
            }
        }

        /**
         * Both formatters are rebuilt from string resources on every call. A date that does not
         * parse is logged to Crashlytics and yields "".
         */
        private fun getYear(date: String): String {
            val dateFormatter =
                DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy_mm_dd))
            val yearFormatter =
                DateTimeFormat.forPattern(context.getString(com.evtedor.livescores.ads.R.string.yyyy))
            var year = ""
            try {
                val dateTime = dateFormatter.parseDateTime(date)
                year = yearFormatter.print(dateTime)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.localizedMessage)
                e.printStackTrace()
            }
            return year
        }
    }
}
