/*
 * Builds Parions betting redirect URLs and tells whether the current betting partner is one of
 * Parions' two channels. Each URL is plain string concatenation of string resources around the
 * caller's id: a root, tracking parts, a bet-type part and an optional suffix, the last two picked
 * from the caller's type key. The redirection methods return the result of the matching builder.
 */
package com.evtedor.livescores.presentation.ui.football.match.predication

import android.content.Context
import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.betting.BettingHelper

class ParionsBettingUrlCreator (private val context: Context) {
    /**
     * Compares the partner name exactly and case-sensitively against two labels; any other name,
     * including a differently cased one, gives false.
     */
    fun isParions(bettingHelper: BettingHelper): Boolean {
        return (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE")
    }

    /**
     * Result is root + live or pre-live status + eventId + "?" + tracker + campaign + ad group +
     * bet type + suffix, with no separators added, so any needed between parts must already be in
     * the resource values. For example eventId "123", isLive true, type "SONDAGE" gives root, live
     * status, "123", "?", the three tracking parts, the sondage bonus type and the sondage bonus
     * suffix.
     */
    fun getParionsClicksLink(eventId: String, isLive: Boolean, type: String): String {
        val rootUrl = context.getString(R.string.parions_betting_root_url)
        val eventStatus = if (isLive) context.getString(R.string.parions_betting_event_status_live) else context.getString(R.string.parions_betting_event_status_pre_live)
        val trackerName = context.getString(R.string.parions_betting_adj_t)
        val campaign = context.getString(R.string.parions_betting_adj_campaign)
        val adGroup = context.getString(R.string.parions_betting_adj_adgroup)

        // An unrecognised type adds an empty bet-type part instead of failing, so the link still
        // carries the root, id and tracking parts.
        val typeOfBet = when(type){
            "PROBABLELINUP" -> context.getString(R.string.parions_betting_type_probable_lineup)
            "SONDAGE" -> context.getString(R.string.parions_betting_type_sondage_bonus)
            "PRONOSTIC-ODDS" -> context.getString(R.string.parions_betting_type_pronostic_odds)
            "COTE-PAGE-ODDS-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_odds_live)
            "1N2-PAGE-ODDS" -> context.getString(R.string.parions_betting_type_1n2_page_odds)
            "COTE-PAGE-NATIVE-BONUS-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_native_bonus_live)
            "RESUME-TOP-ODDS" -> context.getString(R.string.parions_betting_type_resume_top_odds)
            "COTE-PAGE-ODDS-PRE-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_odds_pre_live)
            "COTE-PAGE-NATIVE-BONUS-PRE-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_native_bonus_pre_live)
            "CARDIOMATCH-BONUS" -> context.getString(R.string.parions_betting_type_cardiomatch_bonus)
            else -> ""
        }

        // Only these three types get a suffix; every other type ends right after the bet-type
        // part.
        val end = when(type){
            "SONDAGE" -> context.getString(R.string.sondage_bonus_end)
            "1N2-PAGE-ODDS" -> context.getString(R.string.psel_1n2_page_odds_end)
            "RESUME-TOP-ODDS" -> context.getString(R.string.resume_top_odds_end)
            else -> ""
        }

        return rootUrl + eventStatus + eventId + "?" + trackerName + campaign + adGroup + typeOfBet + end
    }

    /**
     * Uses the second root resource and puts the outcome id where the event-based builder puts
     * status and event id; no live or pre-live segment is added.
     */
    fun getParionsClicksLinkWithOdd(outcomeId: String, isLive: Boolean, type: String): String {
        val rootUrl = context.getString(R.string.parions_betting_root_url_v2)
        val trackerName = context.getString(R.string.parions_betting_adj_t)
        val campaign = context.getString(R.string.parions_betting_adj_campaign)
        val adGroup = context.getString(R.string.parions_betting_adj_adgroup)

        // This mapping differs from the event-based one: SONDAGE maps to the plain sondage type
        // rather than the bonus one, and RESUME-TOP-ODDS and CARDIOMATCH-BONUS fall to the empty
        // default.
        val typeOfBet = when(type){
            "PROBABLELINUP" -> context.getString(R.string.parions_betting_type_probable_lineup)
            "SONDAGE" -> context.getString(R.string.parions_betting_type_sondage)
            "PRONOSTIC-ODDS" -> context.getString(R.string.parions_betting_type_pronostic_odds)
            "COTE-PAGE-ODDS-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_odds_live)
            "1N2-PAGE-ODDS" -> context.getString(R.string.parions_betting_type_1n2_page_odds)
            "COTE-PAGE-NATIVE-BONUS-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_native_bonus_live)
            "COTE-PAGE-ODDS-PRE-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_odds_pre_live)
            "COTE-PAGE-NATIVE-BONUS-PRE-LIVE" -> context.getString(R.string.parions_betting_type_cote_page_native_bonus_pre_live)
            else -> ""
        }

        val end = when(type){
            "1N2-PAGE-ODDS" -> context.getString(R.string.psel_1n2_page_odds_end)
            else -> ""
        }

        return rootUrl + outcomeId + "?" + trackerName + campaign + adGroup + typeOfBet + end
    }

    fun getRedirectionLink(url: String, isLiveEvent: Boolean, eventId: String, type: String): String {
        getParionsClicksLink(eventId, isLiveEvent, type)
        return getParionsClicksLink(eventId, isLiveEvent, type)
    }

    fun getRedirectionLinkWithOdd(url: String, isLiveEvent: Boolean, outcomeId: String, type: String): String {
        getParionsClicksLinkWithOdd(outcomeId, isLiveEvent, type)
        return getParionsClicksLinkWithOdd(outcomeId, isLiveEvent, type)
    }
}
