/*
 * Turns a match and its predictor poll into display rows. Each poll market becomes a market card
 * row carrying per-outcome vote percentages. Those rows are wrapped, with team names, a formatted
 * play count and widget background and header strings, into one match card row. Both build methods
 * follow identical steps. Vote totals come from the poll's outcome counts plus the user's locally
 * stored vote, which is added when the server counts do not yet include it. The background and
 * header depend on the current betting partner's name, whether betting is enabled, a config URL
 * and whether the betting list has entries.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.predictor

import android.content.Context
import com.evtedor.livescores.data.entities.football.match.Extras
import com.evtedor.livescores.data.entities.football.match.MostPlayedIddaa
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCardRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import java.text.NumberFormat
import javax.inject.Inject

/**
 * Keeps no state beyond the injected helpers; the current betting partner and config are read
 * afresh on every build.
 */
class SonuclarPredictorCardsFactory @Inject constructor(
        private val gigyaHelper: GigyaHelper,
        private val dataManager: DataManager,
        private val bettingHelper: BettingHelper,
        private val configHelper: ConfigHelper,
        private val context: Context,
        private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        private val languageHelper: LanguageHelper
) : PredictorCardFactory {

    /**
     * Requires a current betting partner, home and away names, both team ids, a catchphrase and
     * isClosed to be non-null; any missing one makes a !! throw NullPointerException.
     */
    override fun buildOtherPredictorMatch(matchContent: MatchContent, predictorContent: PollContent, list: List<BettingV2Response>?, localHelper: LocaleHelper): DisplayableItem {

        val betRows = arrayListOf<PredictorMatchMarketCardRow>()
        val countString: String? = getBetPlayedCount(matchContent)

        predictorContent?.markets?.forEach { marketItem ->
            var countOdds = 0
            // Markets without outcomes count as one vote
            marketItem.outcomes?.forEach {
                // forEach returns Unit, so the run branch fires only when outcomes is null; an
                // empty list leaves countOdds at 0.
                countOdds += it.count
            } ?: run { countOdds = 1 }
            // Gives the user's stored vote for this match and market title, or null when they have
            // not voted there.
            val votedUser = dataManager.isMatchPollMarketVoted(matchContent.matchUuid, marketItem.title)
            // All server counts are zero but the user voted, so the total becomes 1 and the vote
            // label is rebuilt from the "mk_predictor_votes" string key with that count.
            if (countOdds == 0 && votedUser != null) {
                countOdds += 1
                marketItem.voteCount = String.format(languageHelper.getStrKey("mk_predictor_votes"), countOdds)
            } else if (votedUser?.answerId != null && marketItem.outcomes?.any { it.id == votedUser.answerId && it.count == 0 } == true) {
                countOdds += 1
            }
            val entryRow = PredictorMatchMarketCardRow(marketItem.title, marketItem.voteCount,
                    marketItem.outcomes?.map {
                        // Check the outcome vote count and add 1 if its 0
                        if (votedUser?.answerId != null && votedUser.answerId == it.id) {
                            // Mutates the outcome object inside predictorContent, so later builds
                            // from the same poll already see the raised count.
                            if (it.count == 0) {
                                it.count = 1
                            }
                        }
                        // With the counts [3, 1, 1] left after the bump and a total of 5, the
                        // percentages come out as 60, 20 and 20.
                        PredictorMarketOutcomeItem(it.id, it.title, it.odd, it.selectionId, it.count, (it.count * 100.0f) / countOdds, it.bookmakerId, it.bookmakerOdds)
                    }?.toList() ?: emptyList(),
                    votedUser != null, votedUser?.answerId, predictorContent, marketItem.marketId, marketItem.eventId,
                    bettingHelper.currentBettingPartner, SportFilter.FOOTBALL, countOdds, configHelper.config.newSurveyLogo?.surveyLogo
                    ?: "", configHelper.config.newSurveyLogo?.surveyNoTr ?: ""
            )
            betRows.add(entryRow)
        }

        val marketAdd = predictorContent

        // Throws if no betting partner is set; background falls back to an empty string, while
        // header may be null.
        val pollWidgetBackground: String = getPollWidgetBackground(bettingHelper.currentBettingPartner!!, configHelper, geoRestrictedFeaturesManager, list)
        val pollWidgetHeader: String? = getPollWidgetHeader(bettingHelper.currentBettingPartner!!, configHelper, geoRestrictedFeaturesManager, list)


        return PredictorMatchCardRow(matchContent.homeName!!, marketAdd.teamAId!!, matchContent.awayName!!, marketAdd.teamBId!!, marketAdd.catchphrase!!, marketAdd.isClosed!!, betRows, countString,
                pollWidgetBackground, pollWidgetHeader, !matchContent.matchStatus.isPreMatch(), localHelper.realCountry, configHelper.config?.predictionBottomLogo, configHelper.config?.predictionBottomButton)
    }

    /**
     * Builds the same card as buildOtherPredictorMatch, step for step, with identical
     * preconditions on the non-null fields.
     */
    override fun buildCommonPredictorMatch(matchContent: MatchContent, predictorContent: PollContent, list: List<BettingV2Response>?, localHelper: LocaleHelper): DisplayableItem {

        val betRows = arrayListOf<PredictorMatchMarketCardRow>()
        val countString: String? = getBetPlayedCount(matchContent)

        predictorContent?.markets?.forEach { marketItem ->
            var countOdds = 0
            // Markets without outcomes count as one vote
            marketItem.outcomes?.forEach {
                // As in the other builder, a null outcomes list yields a total of 1 while an empty
                // one yields 0.
                countOdds += it.count
            } ?: run { countOdds = 1 }
            val votedUser = dataManager.isMatchPollMarketVoted(matchContent.matchUuid, marketItem.title)
            if (countOdds == 0 && votedUser != null) {
                countOdds += 1
                marketItem.voteCount = String.format(languageHelper.getStrKey("mk_predictor_votes"), countOdds)
            } else if (votedUser?.answerId != null && marketItem.outcomes?.any { it.id == votedUser.answerId && it.count == 0 } == true) {
                // Adds the user's unrecorded vote to the total only when their answer points at an
                // outcome whose count is still zero.
                countOdds += 1
            }
            val entryRow = PredictorMatchMarketCardRow(marketItem.title, marketItem.voteCount,
                marketItem.outcomes?.map {
                    // Check the outcome vote count and add 1 if its 0
                    if (votedUser?.answerId != null && votedUser.answerId == it.id) {
                        if (it.count == 0) {
                            // Same in-place bump as above, keeping the voted outcome's share above
                            // zero.
                            it.count = 1
                        }
                    }
                    PredictorMarketOutcomeItem(it.id, it.title, it.odd, it.selectionId, it.count, (it.count * 100.0f) / countOdds,
                        it.bookmakerId, it.bookmakerOdds)
                }?.toList() ?: emptyList(),
                votedUser != null, votedUser?.answerId, predictorContent, marketItem.marketId, marketItem.eventId,
                bettingHelper.currentBettingPartner, SportFilter.FOOTBALL, countOdds, configHelper.config.newSurveyLogo?.surveyLogo ?: "", configHelper.config.newSurveyLogo?.surveyNoTr ?: ""
            )
            betRows.add(entryRow)
        }

        val marketAdd = predictorContent

        // Both widget strings are chosen by the same four conditions, evaluated separately for
        // each call.
        val pollWidgetBackground: String = getPollWidgetBackground(bettingHelper.currentBettingPartner!!, configHelper, geoRestrictedFeaturesManager, list)
        val pollWidgetHeader: String? = getPollWidgetHeader(bettingHelper.currentBettingPartner!!, configHelper, geoRestrictedFeaturesManager, list)


        return PredictorMatchCardRow(matchContent.homeName!!, marketAdd.teamAId!!, matchContent.awayName!!, marketAdd.teamBId!!, marketAdd.catchphrase!!,
            marketAdd.isClosed!!, betRows, countString,
            pollWidgetBackground, pollWidgetHeader, !matchContent.matchStatus.isPreMatch(),
            localHelper.realCountry, configHelper.config?.predictionBottomLogo, configHelper.config?.predictionBottomButton)
    }

    /**
     * Returns the match extras' eventPlayedCount as a grouped number string, or null when extras
     * or the played count are absent.
     */
    private fun getBetPlayedCount(content: MatchContent): String? {
        var numberValue: String? = null
        val matchExtras: Extras? = content.extras
        val playedCount: MostPlayedIddaa? = matchExtras?.mostPlayedIddaa
        playedCount?.let {
            val value: Long = it.eventPlayedCount
            try {
                // getNumberInstance uses the default locale, so 12345 becomes "12,345" under an
                // English locale but uses other separators elsewhere.
                val english = NumberFormat.getNumberInstance()
                numberValue = english.format(value).toString()
            }
            catch (e: Exception) {
                // Any formatting failure yields null rather than propagating.
                numberValue = null
            }

        }
        return numberValue
    }

    private fun getPollWidgetBackground(partner: BettingPartner, helper: ConfigHelper, manager: GeoRestrictedFeaturesManager, list: List<BettingV2Response>?): String {
        val bettingEnable: Boolean = manager.isBettingEnabled()
        // All four must hold: partner named "EN LIGNE" or "POINT DE VENTE", betting enabled, a
        // non-empty MatchDetailOddsWidgetUrl, and at least one betting response.
        return if((bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE")
         &&  bettingEnable && !helper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty() && (!list.isNullOrEmpty())) {
            // A missing partner image gives an empty string, and so does a missing
            // surveyOtherConfig in the other branch.
            bettingHelper.currentBettingPartner.predictionBGMedFr ?: ""
        } else {
            helper.config.surveyOtherConfig?.predictionBgOther ?: ""
        }
    }

    private fun getPollWidgetHeader(partner: BettingPartner, helper: ConfigHelper, manager: GeoRestrictedFeaturesManager, list: List<BettingV2Response>?): String? {
        val pollWidgetHeader =  partner.predictionHeader
        val bettingEnable: Boolean = manager.isBettingEnabled()

        // Same four checks as the background, so background and header always come from the same
        // branch.
        return if (( bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE")
            && bettingEnable && !helper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty() && (!list.isNullOrEmpty())) {
            // May be null, which the card row accepts.
            bettingHelper.currentBettingPartner.predictionHeaderMedFr
        } else {
            helper.config.surveyOtherConfig?.predictonBackgroundOther
        }
    }
}
