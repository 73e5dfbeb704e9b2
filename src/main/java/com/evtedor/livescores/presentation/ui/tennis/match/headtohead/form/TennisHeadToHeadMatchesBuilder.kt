/*
 * Turns a tennis match's contestant form data into adapter rows for the head-to-head form screen,
 * plus an optional betting banner row. Each public builder fills a new list and returns it empty
 * when its inputs or gates fail, so callers can append results without extra checks. The home and
 * away builders follow one path: a contestant title row, then one match row per form match from
 * matchRowBuilder. The banner builder stands apart and reads config and betting state when called.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form

import android.content.Context

import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerConfig
import com.evtedor.livescores.presentation.ui.shared.betting.row.BettingBannerRow
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.row.TennisFormContestantRow
import com.evtedor.livescores.presentation.ui.tennis.match.headtohead.form.row.TennisFormMatchRow

import java.net.URLDecoder

object TennisHeadToHeadMatchesBuilder {

    fun buildHomeTeamAllMatchesRow(
        data: TennisMatchContent?,
        context: Context): ArrayList<DisplayableItem> {
        val displayableList = ArrayList<DisplayableItem>()
        val form = data?.homeContestantForm


        // The title row is added only together with its matches; a null match, null form or empty
        // match list yields an empty list.
        if (data != null && form != null && form.matches.isNotEmpty()) {
            displayableList.add(buildTeamTitleRow(data.homeContestant))
            // Matches are reversed first, so rows appear in the opposite order to form.matches,
            // and every row receives the home player's uuid.
            displayableList.addAll(
                matchRowBuilder(
                    data.homeContestant.player.uuid,
                    form.matches.reversed()
                )
            )
        }

        return displayableList
    }

    /**
     * Same path as the home builder, using the away contestant and the away form, with the same
     * empty-list rule.
     */
    fun buildAwayTeamAllMatchesRow(data: TennisMatchContent?, context: Context): ArrayList<DisplayableItem> {
        val displayableList = ArrayList<DisplayableItem>()
        val form = data?.awayContestantForm

        if (data != null && form != null && form.matches.isNotEmpty()) {
            displayableList.add(buildTeamTitleRow(data.awayContestant))
            displayableList.addAll(matchRowBuilder(data.awayContestant.player.uuid, form.matches.reversed()))
        }
        return displayableList
    }

    private fun buildTeamTitleRow(contestant: TennisMatchContent.Contestant): TennisFormContestantRow {
        return TennisFormContestantRow(contestant)
    }


    private fun matchRowBuilder(teamUid: String, matches: List<TennisMatchContent>): ArrayList<DisplayableItem> {
        val displayableMatches: ArrayList<DisplayableItem> = ArrayList()

        // The index sets two flags: the third argument is true only for the final index, the
        // fourth only for odd indices. With three matches, indices 0, 1 and 2 give (false, false),
        // (false, true) and (true, false), so rows alternate grey.
        for (i in matches.indices) {
            displayableMatches.add(buildMatchRow(matches[i], teamUid, i == matches.size - 1, i % 2 != 0))
        }
        return displayableMatches
    }

    fun buildMostPlayedBettingItemColumn(  data: TennisMatchContent,
                                           appVariants: AppVariants,
                                           configHelper: ConfigHelper,
                                           geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager
    ):ArrayList<DisplayableItem>{
        val displayableItems: ArrayList<DisplayableItem> = arrayListOf()
        // All three nested gates must pass (an app-variant flag, a configured banner URL and
        // betting enabled); otherwise the list is returned empty.
        if (appVariants.isMackolik || appVariants.isSahadan){

            if(configHelper.config.MatchMostPlayedBetting != null){
                if(geoRestrictedFeaturesManager.isBettingEnabled){
                    // The banner is only shown when the match has a most-played count
                    data.tennisMatch?.extras?.mostPlayedIddaa?.eventPlayedCount ?: return displayableItems

                    // The configured value is URL-decoded as UTF-8 and the match's iddaa value is
                    // appended as eventId; if that value is null the URL ends with a bare eventId
                    // parameter.
                    val decodedUrl = URLDecoder.decode(
                        configHelper.config.MatchMostPlayedBetting!!.toString(), Charsets.UTF_8.name()
                    ).plus(
                        "&eventId="
                    ).plus(data.tennisMatch?.extras?.iddaa?: "")

                    val config = BettingBannerConfig(40, 6, 0)

                    val bettingBannerRow =  BettingBannerRow(decodedUrl)
                        .setBettingBannerConfig(config)
                    displayableItems.add(bettingBannerRow)
                }
            }
        }
        return displayableItems
    }

    private fun buildMatchRow(match: TennisMatchContent, teamUid: String, isFirst: Boolean, isColorGrey: Boolean): TennisFormMatchRow {
        return TennisFormMatchRow(match, teamUid, isFirst, isColorGrey)
    }
}
