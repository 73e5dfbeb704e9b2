/*
 * Turns a rugby match page into the ordered list of rows shown on the match summary screen.
 * buildSummary passes every dependency to buildAllCards. That method picks a live, pre-match or
 * post-match card order from RugbyMatchSummaryCardOrderProvider, then calls one builder per card
 * type in that order: player of the match, match details, key events with a kicking shootout,
 * predictor poll plus MPU ad, or highlight video. Betting flags come from the geo switch, the odds
 * widget URL in config, the page's betting responses and the current partner name; they choose the
 * predictor variant and gate a promo row placed first. The object keeps no fields, but the
 * predictor builders write adjusted vote counts back into the poll objects they are given.
 */
package com.evtedor.livescores.presentation.ui.rugby.match.detail

import android.content.Context
import android.content.res.Resources
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.rugby.match.KickingCompetition
import com.evtedor.livescores.data.entities.rugby.match.RugbyMatchInfo
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.MatchPollMarketAnswer
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.rugby.event.RugbyPenaltyEvent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchContent
import com.evtedor.livescores.domain.capabilities.rugby.match.RugbyMatchPageContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorMarket
import com.evtedor.livescores.domain.capabilities.shared.predicator.PredictorMarketOutcome
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.match.summary.RugbySummaryCardType
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerPromoRow
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchInformationAdItemRow
import com.evtedor.livescores.presentation.ui.football.match.keyevents.row.KeyEventMatchEventRow
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.RugbyMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyKeyEventPenaltiesIndicatorRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyKeyEventPenaltyRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchAggrItemRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchEventItemRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchInformation2ItemRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyMatchInformationItemRow
import com.evtedor.livescores.presentation.ui.rugby.match.detail.row.RugbyPlayerOfMatchRow
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCardRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.ScreenUtils
import com.evtedor.livescores.utils.Utils
import java.text.NumberFormat

/**
 * Holds no state of its own. Every function takes its helpers as arguments and builds a new list
 * on each call, so the same page can be converted again after new data arrives.
 */
object RugbyMatchDetailConverter {


    /**
     * Public entry point. It forwards each argument by name to buildAllCards and returns that list
     * unchanged, so callers get the full summary in one call.
     */
    fun buildSummary(
        rugbyMatchPage: RugbyMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        rugbyMatchSummaryCardOrderProvider: RugbyMatchSummaryCardOrderProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
       return buildAllCards(
           rugbyMatchPage = rugbyMatchPage,
           dataManager = dataManager,
           configHelper = configHelper,
           bettingHelper = bettingHelper,
           appConfigProvider = appConfigProvider,
           gigyaHelper = gigyaHelper,
           gigyaUserProfileHelper = gigyaUserProfileHelper,
           rugbyMatchSummaryCardOrderProvider = rugbyMatchSummaryCardOrderProvider,
           resources = resources,
           screenUtils = screenUtils,
           matchDetailsHelper = matchDetailsHelper,
           localeHelper = localeHelper,
           context = context,
           geoRestrictedFeaturesManager = geoRestrictedFeaturesManager,
           languageHelper = languageHelper
       )

    }

    /**
     * Builds the whole summary. It returns an empty list when the match content or its status is
     * null. Otherwise the cards follow the order the provider gives for the match phase, and a
     * betting promo row may then be inserted in front of all of them.
     */
    private fun buildAllCards(
        rugbyMatchPage: RugbyMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        rugbyMatchSummaryCardOrderProvider: RugbyMatchSummaryCardOrderProvider,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ) : ArrayList<DisplayableItem> {

        val displayableList = ArrayList<DisplayableItem>()
        // The status decides both whether anything is built and which card order applies. A null
        // match content also gives a null status here, so such a page produces no rows.
        val matchStatus = rugbyMatchPage.rugbyMatchContent?.status

        if (matchStatus != null){
            // Live is tested before pre-match, so a status flagged as both takes the live order.
            // Any status that is neither, including finished matches, takes the post-match order.
            val cardOrder = if (rugbyMatchPage.rugbyMatchContent?.status?.isLive == true) {
                rugbyMatchSummaryCardOrderProvider.liveMatchCardOrderForMed
            } else if (rugbyMatchPage.rugbyMatchContent?.status?.isPreMatch == true) {
                rugbyMatchSummaryCardOrderProvider.preMatchCardOrderForMed
            } else {
                rugbyMatchSummaryCardOrderProvider.postMatchCardOrderForMed
            }
            // These four values are read once and reused by the predictor card and by the promo
            // row below, so both see the same answer within one build. showMarket is true only
            // when the page carries at least one betting response.
            val isBettingEnabled: Boolean = geoRestrictedFeaturesManager.isBettingEnabled
            val oddsUrl: String? = configHelper.getConfig().MatchDetailOddsWidgetUrl
            val isOddsUrlProvided: Boolean = !oddsUrl.isNullOrEmpty()
            val showMarket: Boolean = !rugbyMatchPage.bettingV2Response.isNullOrEmpty()

            // Card types with no case below fall into the empty else branch and add nothing. An
            // entry in the provider's order only shows something if it is handled here.
            for (item in cardOrder){
                when(item){
                    RugbySummaryCardType.PLAYER -> {
                        // buildPlayerOfTheMatch force-unwraps the player, so this null check must
                        // stay in front of that call.
                        if (rugbyMatchPage.rugbyLineupsDetail?.player != null){
                            displayableList.addAll(buildPlayerOfTheMatch(rugbyMatchPage))
                        }

                    }
                    RugbySummaryCardType.MATCH_INFO -> {
                        // This block always adds at least a title row plus the competition and
                        // date rows, and a spacer first for pre-match pages.
                        displayableList.addAll(matchDetailsFactory(rugbyMatchPage,matchDetailsHelper,localeHelper,languageHelper))
                    }
                    RugbySummaryCardType.DETAIL_STATS -> {
                        // The kickoff header row is added before the event rows even when the
                        // match has no scored events.
                        displayableList.add(KeyEventMatchEventRow(KeyEventMatchEventRow.MatchEvent.KICKOFF))
                        displayableList.addAll(buildMatchStats(rugbyMatchPage))

                        // The shootout block runs only for a non-empty kicking competition list;
                        // null scores or a null list skip it. Each entry becomes a
                        // RugbyPenaltyEvent, and transformPenalties throws if an entry's team is
                        // null.
                        if (rugbyMatchPage.rugbyScores?.kicking_competition?.isNotEmpty() == true) {
                            val listEvents: ArrayList<RugbyPenaltyEvent> = ArrayList()
                            listEvents.addAll(transformPenalties(rugbyMatchPage.rugbyScores?.kicking_competition))
                            // buildPenaltiesShootout force-unwraps the match content, its team
                            // names and its status, so these must be present whenever kicking
                            // competition data exists.
                            displayableList.addAll(buildPenaltiesShootout(listEvents,rugbyMatchPage.rugbyMatchContent))
                        }
                    }
                    RugbySummaryCardType.PREDICTOR ->{
                        val pollDisplayed = rugbyMatchPage.pollContent
                        val noBettingPollContent = rugbyMatchPage.noBettingPollContent
                        // The betting predictor is chosen only when the partner is one of the two
                        // named partners and all three flags are true. If that holds but the
                        // betting poll is null or EMPTY_PREDICTOR, no poll card appears; the
                        // no-betting poll is tried only when the betting test fails.
                        if (shouldDisplayBettingPredictor(
                                isBettingEnabled = isBettingEnabled,
                                isOddsUrlProvided = isOddsUrlProvided,
                                showMarket = showMarket,
                                bettingHelper = bettingHelper
                            )
                        ) { //display predictor widget
                            if (pollDisplayed != null && pollDisplayed != PollContent.EMPTY_PREDICTOR) {
                                // Two spacer rows sit above the poll card in both predictor
                                // branches.
                                displayableList.add(EmptyRow())
                                displayableList.add(EmptyRow())
                                // buildPredictorMatch takes non-null match content. Without it the
                                // two spacers are still added, but no card follows them.
                                rugbyMatchPage.rugbyMatchContent?.let {
                                    displayableList.add(
                                        buildPredictorMatch(
                                            it,
                                            pollDisplayed,
                                            dataManager,
                                            bettingHelper,
                                            configHelper,
                                            geoRestrictedFeaturesManager,
                                            rugbyMatchPage,
                                            localeHelper,
                                            languageHelper
                                        )
                                    )
                                }
                            }
                        }else if (noBettingPollContent != null) {
                            displayableList.add(EmptyRow())
                            displayableList.add(EmptyRow())
                            // Match content may be null here. buildOtherPredictorMatch reads the
                            // post-match flag with a force-unwrap, so a null content or status
                            // throws inside that call.
                            displayableList.add(buildOtherPredictorMatch(
                                rugbyMatchPage.rugbyMatchContent,
                                noBettingPollContent,
                                dataManager,
                                bettingHelper,
                                configHelper,
                                geoRestrictedFeaturesManager,
                                rugbyMatchPage,
                                localeHelper,
                                languageHelper)
                            )
                        }
                        // The MPU block follows the predictor section in every branch, even when
                        // no poll card was added. It adds nothing when ads are blocked.
                        displayableList.addAll(
                            wrapWithMpu(
                                rugbyMatchPage.rugbyMatchContent,
                                dataManager,
                                configHelper,
                                bettingHelper
                            )
                        )
                    }

                    RugbySummaryCardType.MATCHCAST ->{
                        // Adds a highlight video row when the page's match info has a non-empty
                        // video URL, and nothing otherwise.
                        displayableList.addAll(
                            buildMatchCastCard(null,
                                configHelper,
                                rugbyMatchPage.rugbyMatchContent,
                                dataManager,
                                resources,
                                context,
                                screenUtils,
                                geoRestrictedFeaturesManager,
                                rugbyMatchPage)
                        )
                    }
                    else -> {}
                }
            }




            // The promo needs the same three flags as the predictor but not the partner-name
            // check. It also needs match content that is live or pre-match, so finished matches
            // never get it.
            if (
                isBettingEnabled && isOddsUrlProvided && showMarket && (
                        rugbyMatchPage.rugbyMatchContent != null && rugbyMatchPage.rugbyMatchContent?.status?.isLive == true ||
                                rugbyMatchPage.rugbyMatchContent != null && rugbyMatchPage.rugbyMatchContent?.status?.isPreMatch == true)
            ) {
                // Despite the name, this holds the country query parameter built from the real
                // country code.
                val matchDate =
                    "&country=" + localeHelper.realCountry
                // Worked example: a widget URL ending in "?v=1", match id "m7" and country "FR"
                // give "...?v=1&sport=rugby&match=m7&country=FR". A null match id leaves the match
                // value empty.
                val sportUrl = configHelper.getConfig().MatchDetailOddsWidgetUrl +
                        "&sport=rugby&match=<UUID>".replace(
                            "<UUID>",
                            rugbyMatchPage.rugbyMatchContent?.id ?: ""
                        ) + matchDate


                val rawStatus: String =
                    rugbyMatchPage.rugbyMatchContent?.rawStatus ?: ""
                // The teams text reads "Home - Away"; a null team name leaves that side empty but
                // keeps the separator.
                val teams: String = (rugbyMatchPage.rugbyMatchContent?.homeTeam
                    ?: "") + " - " + (rugbyMatchPage.rugbyMatchContent?.awayTeam ?: "")

                // Inserted at index 0 after all cards are built, so the promo sits above every
                // card whatever order the provider returns.
                displayableList.add(
                    0, BettingPartnerPromoRow(
                        url = sportUrl,
                        matchStatus = rawStatus,
                        matchLocalName = teams,
                        competitionLocalName = rugbyMatchPage.rugbyMatchContent?.competitionContent?.competitionName ?: "",
                        actionLocation = EventLocation.MED_PROMO.page,
                    )
                )
            }


        }
        return displayableList
    }

    /**
     * The partner name must equal one of the two strings exactly, case included.
     * getPollWidgetBackground and getPollWidgetHeader repeat this same test, so changing it here
     * alone would make the card's look disagree with the branch chosen.
     */
    private fun shouldDisplayBettingPredictor(isBettingEnabled: Boolean, isOddsUrlProvided: Boolean, showMarket: Boolean, bettingHelper: BettingHelper): Boolean {
        return (bettingHelper.getCurrentBettingPartner().name == "EN LIGNE" || bettingHelper.getCurrentBettingPartner().name == "POINT DE VENTE") && isBettingEnabled && isOddsUrlProvided && showMarket
    }

    /**
     * Returns a one-row list holding a highlight video, or an empty list.
     */
    private fun buildMatchCastCard(
        item: String?,
        configHelper: ConfigHelper,
        matchContent: RugbyMatchContent?,
        dataManager: DataManager,
        resources: Resources,
        context: Context,
        screenUtils: ScreenUtils,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rugbyMatchPageContent: RugbyMatchPageContent?
    ): ArrayList<DisplayableItem> {
        val displayableList = ArrayList<DisplayableItem>()
        // Returns an empty list for a live match that has no video URL, but only when an item is
        // passed.
        if (item != null && matchContent != null && matchContent.status?.isLive == true && rugbyMatchPageContent?.rugbyMatchInfo?.videoUrl.isNullOrEmpty()) {
            return displayableList
        }
        // A highlight video row is added only when rugbyMatchInfo has a non-empty videoUrl. The
        // competition and match ids fall back to empty strings.
        if (rugbyMatchPageContent?.rugbyMatchInfo != null && rugbyMatchPageContent.rugbyMatchInfo?.videoUrl?.isNotEmpty() == true
        ) {
            // The force-unwrap is backed by the isNotEmpty check above. The raw URL, the app
            // package name and the rugby sport type go to NewUtils.buildVideoUrl together with the
            // match and competition ids.
            val videoUrl = NewUtils.buildVideoUrl(
                rugbyMatchPageContent.rugbyMatchInfo?.videoUrl!!,
                context.packageName,
                SportType.RUGBY.type,
                matchContent?.id.orEmpty(),
                matchContent?.competitionContent?.competitionId ?: ""
            )
            // A missing title becomes an empty string; the row is still added as long as the URL
            // exists.
            val videoTitle =
                rugbyMatchPageContent.rugbyMatchInfo?.videoTitle ?: ""
            displayableList.add(
                MatchHighlightVideoItemRow(
                    videoUrl,
                    videoTitle
                )
            )
        }
        return displayableList
    }

    /**
     * Precondition: rugbyLineupsDetail.player is non-null, which the caller checks first;
     * otherwise the force-unwrap below throws.
     */
    private fun buildPlayerOfTheMatch(rugbyMatchPage: RugbyMatchPageContent): List<DisplayableItem>{
        val rugbyPlayerList = mutableListOf<DisplayableItem>()

        val playerItem = rugbyMatchPage.rugbyLineupsDetail?.player?.let {
            RugbyPlayerOfMatchRow(
                it
            )
        }
        rugbyPlayerList.add(playerItem!!)
        if (rugbyPlayerList.size > 0) {
            // Trace: after the player row is added the list is [player]. Inserting at 0 gives
            // [spacer, player]; size - 1 is then 1, so the second spacer goes between them, giving
            // [spacer, spacer, player].
            rugbyPlayerList.add(0, EmptyRow())
            rugbyPlayerList.add(rugbyPlayerList.size - 1, EmptyRow())
        }
        return rugbyPlayerList
    }

    /**
     * Turns each scored event into a RugbyMatchEventItemRow in source order. Null scores or a null
     * events list give an empty list.
     */
    private fun buildMatchStats(rugbyMatch: RugbyMatchPageContent): List<DisplayableItem>{
        val listDisplayable = mutableListOf<DisplayableItem>()
        rugbyMatch.rugbyScores?.events
            ?.forEachIndexed { index, event ->
                if (
                    rugbyMatch.rugbyScores?.events != null
                    && index == rugbyMatch.rugbyScores?.events?.size?.minus(1)
                ) {
                    listDisplayable.add(RugbyMatchEventItemRow(
                        rugbyEventContent = event,
                        eventType = rugbyMatch.rugbyMatchContent?.getMatchEvent(event.type),
                        isLast = true,
                        matchPeriod = rugbyMatch.rugbyMatchContent?.getPlayingStatus(event.period.toString())
                    ))
                } else {
                    listDisplayable.add(RugbyMatchEventItemRow(
                        rugbyEventContent = event,
                        eventType = rugbyMatch.rugbyMatchContent?.getMatchEvent(event.type),
                        isLast = false,
                        matchPeriod = rugbyMatch.rugbyMatchContent?.getPlayingStatus(event.period.toString())
                    ))
                }
            }
            return listDisplayable
    }



    /**
     * Builds the poll card for the no-betting poll. It does the same per-market work as
     * buildPredictorMatch but accepts nullable match content and passes null to getBetPlayedCount,
     * which then returns null, so this card carries no played count.
     */
    private fun buildOtherPredictorMatch(rugbyMatchContent: RugbyMatchContent?,
                                         pollContent: PollContent,
                                         dataManager: DataManager,
                                         bettingHelper: BettingHelper,
                                         configHelper: ConfigHelper,
                                         geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                         rugbyMatch: RugbyMatchPageContent,
                                         localeHelper: LocaleHelper,
                                         languageHelper: LanguageHelper
    ): DisplayableItem{
        val marketCount: MutableList<PredictorMatchMarketCardRow> = mutableListOf()
        // Number of players that have played.
        val marketPlayedCount: String? = getBetPlayedCount(null)
        // For each market, totalCount sums the outcome counts with a null count read as 0, and is
        // 1 when the outcome list itself is null.
        pollContent.markets?.run {
            forEach { predictorMarket: PredictorMarket ->
                var totalCount : Int = predictorMarket.outcomes?.sumBy { marketOutcome: PredictorMarketOutcome ->
                    (marketOutcome
                        .count
                        ?: 0)
                } ?: 1
                // The stored vote is looked up by match id and market title, so two markets with
                // the same title share one vote record.
                val matchPollMarketVoted : MatchPollMarketAnswer? = dataManager.isMatchPollMarketVoted(rugbyMatchContent?.id, predictorMarket.title)
                // Worked example: outcomes counted 0, 0 and 0 with a stored vote give a total of
                // 1, and the vote text is rebuilt from the localized mk_predictor_votes template
                // with 1. The text is written onto the PredictorMarket itself, so it stays in
                // pollContent.
                if (totalCount == 0 && matchPollMarketVoted != null) {
                    totalCount = totalCount.plus(1)
                    predictorMarket.voteCount = String.format(languageHelper.getStrKey("mk_predictor_votes"), totalCount)
                }
                marketCount.add(
                    element = PredictorMatchMarketCardRow(
                        marketName = predictorMarket.title,
                        totalVoteCount = predictorMarket.voteCount,
                        outcomes = predictorMarket.outcomes?.map {
                            // The outcome the user voted for is raised from 0 to 1 on the shared
                            // outcome object, so with the total bumped to 1 it shows 100 percent.
                            // With counts 3 and 1 and no bump, the total is 4 and the percentages
                            // are 75 and 25.
                            marketOutcome: PredictorMarketOutcome ->
                            if (matchPollMarketVoted?.answerId != null
                                && matchPollMarketVoted.answerId == marketOutcome.id &&
                                marketOutcome.count == 0
                            ) {
                                marketOutcome.count = 1
                            }
                            PredictorMarketOutcomeItem(
                                id = marketOutcome.id,
                                outcomeName = marketOutcome.title,
                                odd = marketOutcome.odd,
                                selectionId = marketOutcome.selectionId,
                                voteCount = marketOutcome.count,
                                votePercentage = marketOutcome.count * 100f / totalCount,
                                bookmakerId = marketOutcome.bookmakerId,
                                bookmakerOdds =  marketOutcome.bookmakerOdds
                            )
                        }?.toList() ?: listOf(),
                        isVoted = matchPollMarketVoted != null,
                        votedSelectionId = matchPollMarketVoted?.answerId,
                        pollContent = pollContent,
                        marketId = predictorMarket.marketId,
                        eventId = predictorMarket.eventId,
                        currentBettingPartner = bettingHelper.currentBettingPartner,
                        sportType = SportFilter.RUGBY,
                        totalVotedUser = totalCount,
                        surveyLogo = configHelper.getConfig()?.newSurveyLogo?.surveyLogo?:"",
                        surveyNoTr = configHelper.getConfig()?.newSurveyLogo?.surveyNoTr?:""
                    )
                )
            }
        }
        // Background and header use the current partner's assets when the betting predictor test
        // passes, and the config's other-survey assets otherwise.
        val bgPartner = getPollWidgetBackground(
            partner = bettingHelper.currentBettingPartner,
            bettingHelper = bettingHelper,
            configHelper = configHelper,
            geoRestrictedFeaturesManager = geoRestrictedFeaturesManager,
            rugbyMatchPageContent = rugbyMatch
        )

        val headerPartner = getPollWidgetHeader(
            partner = bettingHelper.currentBettingPartner,
            bettingHelper = bettingHelper,
            configHelper = configHelper,
            geoRestrictedFeaturesManager = geoRestrictedFeaturesManager,
            rugbyMatchPageContent = rugbyMatch
        )

        // The poll's team names, team ids, catchphrase and isClosed must all be non-null, since
        // each is force-unwrapped; the market rows are copied into a read-only list.
        return PredictorMatchCardRow(
            homeTeamName = pollContent.teamAName!!,
            homeTeamId = pollContent.teamAId!!,
            awayTeamName = pollContent.teamBName!!,
            awayTeamId = pollContent.teamBId!!,
            cashphrase = pollContent.catchphrase!!,
            isClosed = pollContent.isClosed!!,
            predictorMatchMarketList = marketCount.toList(),
            betPlayedCount = marketPlayedCount,
            pollBackground = bgPartner,
            header = headerPartner,
            isPostMatch = rugbyMatchContent?.status?.isPostMatch!!,
            country = localeHelper.realCountry,
            predictionBottomLogo = configHelper.getConfig()?.predictionBottomLogo,
            predictionBottomButton = configHelper.getConfig()?.predictionBottomButton,
        )
    }

    /**
     * Builds the betting poll card. Per market it computes totals, the stored vote and percentages
     * exactly as buildOtherPredictorMatch does. It differs in requiring non-null match content and
     * in taking the played count from the page's first betting response.
     */
    private fun buildPredictorMatch(rugbyMatchContent: RugbyMatchContent,
                                    pollContent: PollContent,
                                    dataManager: DataManager,
                                    bettingHelper: BettingHelper,
                                    configHelper: ConfigHelper,
                                    geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
                                    rugbyMatch: RugbyMatchPageContent,
                                    localeHelper: LocaleHelper,
                                    languageHelper: LanguageHelper
    ): DisplayableItem{
        val marketCount: MutableList<PredictorMatchMarketCardRow> = mutableListOf()
        // Number of players that have played.
        val marketPlayedCount: String? = getBetPlayedCount(rugbyMatch)
        pollContent.markets?.run {
            forEach { predictorMarket: PredictorMarket ->
                var totalCount : Int = predictorMarket.outcomes?.sumBy { marketOutcome: PredictorMarketOutcome ->
                    (marketOutcome
                        .count
                        ?: 0)
                } ?: 1
                // The stored vote is keyed by match id and market title, the same key the other
                // poll builder uses.
                val matchPollMarketVoted : MatchPollMarketAnswer? = dataManager.isMatchPollMarketVoted(rugbyMatchContent.id, predictorMarket.title)
                // A zero total with a stored vote is raised to 1 and the vote text is rebuilt, as
                // in the other poll builder; the change stays on the market object.
                if (totalCount == 0 && matchPollMarketVoted != null) {
                    totalCount = totalCount.plus(1)
                    predictorMarket.voteCount = String.format(languageHelper.getStrKey("mk_predictor_votes"), totalCount)
                }
                marketCount.add(
                    element = PredictorMatchMarketCardRow(
                        marketName = predictorMarket.title,
                        totalVoteCount = predictorMarket.voteCount,
                        outcomes = predictorMarket.outcomes?.map {
                                marketOutcome: PredictorMarketOutcome ->
                            if (matchPollMarketVoted?.answerId != null
                                && matchPollMarketVoted.answerId == marketOutcome.id &&
                                marketOutcome.count == 0
                            ) {
                                // Raising the voted outcome from 0 to 1 mutates the shared
                                // outcome, so a rebuild of the same poll already sees a count of 1
                                // and a non-zero total.
                                marketOutcome.count = 1
                            }
                            PredictorMarketOutcomeItem(
                                id = marketOutcome.id,
                                outcomeName = marketOutcome.title,
                                odd = marketOutcome.odd,
                                selectionId = marketOutcome.selectionId,
                                voteCount = marketOutcome.count,
                                votePercentage = marketOutcome.count * 100f / totalCount,
                                bookmakerId = marketOutcome.bookmakerId,
                                bookmakerOdds =  marketOutcome.bookmakerOdds
                            )
                        }?.toList() ?: listOf(),
                        isVoted = matchPollMarketVoted != null,
                        votedSelectionId = matchPollMarketVoted?.answerId,
                        pollContent = pollContent,
                        marketId = predictorMarket.marketId,
                        eventId = predictorMarket.eventId,
                        currentBettingPartner = bettingHelper.currentBettingPartner,
                        sportType = SportFilter.RUGBY,
                        totalVotedUser = totalCount,
                        surveyLogo = configHelper.getConfig()?.newSurveyLogo?.surveyLogo?:"",
                        surveyNoTr = configHelper.getConfig()?.newSurveyLogo?.surveyNoTr?:""
                    )
                )
            }
        }
        val bgPartner = getPollWidgetBackground(
            partner = bettingHelper.currentBettingPartner,
            bettingHelper = bettingHelper,
            configHelper = configHelper,
            geoRestrictedFeaturesManager = geoRestrictedFeaturesManager,
            rugbyMatchPageContent = rugbyMatch
        )

        val headerPartner = getPollWidgetHeader(
            partner = bettingHelper.currentBettingPartner,
            bettingHelper = bettingHelper,
            configHelper = configHelper,
            geoRestrictedFeaturesManager = geoRestrictedFeaturesManager,
            rugbyMatchPageContent = rugbyMatch
        )

        // The poll's team fields, catchphrase and isClosed are force-unwrapped, and so is the
        // match status used for the post-match flag.
        return PredictorMatchCardRow(
            homeTeamName = pollContent.teamAName!!,
            homeTeamId = pollContent.teamAId!!,
            awayTeamName = pollContent.teamBName!!,
            awayTeamId = pollContent.teamBId!!,
            cashphrase = pollContent.catchphrase!!,
            isClosed = pollContent.isClosed!!,
            predictorMatchMarketList = marketCount.toList(),
            betPlayedCount = marketPlayedCount,
            pollBackground = bgPartner,
            header = headerPartner,
            isPostMatch = rugbyMatchContent.status!!.isPostMatch,
            country = localeHelper.realCountry,
            predictionBottomLogo = configHelper.getConfig()?.predictionBottomLogo,
            predictionBottomButton = configHelper.getConfig()?.predictionBottomButton,
        )
    }


    /**
     * Renders the kicking competition: a PENALTIES header row, then one row per kick in input
     * order, then a summary indicator row with the score and both sides' kick sequences.
     */
    private fun buildPenaltiesShootout(
        matchEvents: List<RugbyPenaltyEvent>,
        content: RugbyMatchContent?
    ): List<DisplayableItem> {
        val displayableList = mutableListOf<DisplayableItem>()

        // Despite the names, these count scored kicks per side; they become the two sides of the
        // penalty score.
        var homePenaltyMarbleIndex = 0
        var awayPenaltyMarbleIndex = 0
        // One Boolean per kick attempt per side, true when scored, kept in kick order for the
        // indicator row.
        val mHomescoringMarbles = ArrayList<Boolean>()
        val mAwayscoringMarbles = ArrayList<Boolean>()


        displayableList.add(KeyEventMatchEventRow(KeyEventMatchEventRow.MatchEvent.PENALTIES))
        for (event in matchEvents) {
            // A kick whose team is neither home nor away still gets its own row but is counted for
            // neither side.
            if (event.team.isHome) {
                mHomescoringMarbles.add(event.isScored())
                if (event.isScored()) {
                    homePenaltyMarbleIndex++
                }
            } else if (event.team.isAway) {
                mAwayscoringMarbles.add(event.isScored())
                if (event.isScored()) {
                    awayPenaltyMarbleIndex++
                }
            }
            displayableList.add(RugbyKeyEventPenaltyRow(event))

        }
        // Ties go to the away team: with 3 scored each, mTeam is the away name, while home wins
        // only with strictly more, such as 4 to 3. The content and the chosen team name must be
        // non-null.
        val mTeam: String = if (homePenaltyMarbleIndex > awayPenaltyMarbleIndex) {
            content?.homeTeam!!

        } else {
            content?.awayTeam!!
        }

        if(displayableList.size > 0) {
            // isCard is false here, and the match-finished flag force-unwraps the match status.
            displayableList.add(
                RugbyKeyEventPenaltiesIndicatorRow(
                    isCard = false,
                    isMatchFinished = content?.status?.isPostMatch!!,
                    winningTeam = mTeam,
                    penaltyScore = Score(homePenaltyMarbleIndex,awayPenaltyMarbleIndex),
                    homePenalties = mHomescoringMarbles,
                    awayPenalties = mAwayscoringMarbles
                )
            )
        }
        return displayableList
    }


    /**
     * Formats playedCount of the first betting response with the default-locale number format, so
     * 12345 can read "12,345" or "12 345" depending on locale. A null count formats as "0". A null
     * or empty response list returns null, and any exception also gives null.
     */
    private fun getBetPlayedCount(rugbyMatch: RugbyMatchPageContent?): String? {
        return try {
            if (!rugbyMatch?.bettingV2Response.isNullOrEmpty()) {
                val betPlayedNumber = rugbyMatch?.bettingV2Response?.get(0)?.playedCount
                NumberFormat.getNumberInstance().format(betPlayedNumber ?: 0)
                    .toString()
            } else {
                null
            }
        } catch (exception: Exception) {
            null
        }

    }

    /**
     * Returns [spacer, MPU row] when ads are not blocked and an empty list otherwise. The three
     * unit ids from config go both to AdsProvider.getProvider and, as the default keys, to
     * getMpuUnitId.
     */
    private fun wrapWithMpu(
        rugbyMatchContent: RugbyMatchContent?,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper
    ): ArrayList<DisplayableItem> {
        val displayableList = ArrayList<DisplayableItem>()

        val dfpCollapsibleBannerUnitId = configHelper.getConfig().DfpMatchMpuUnitId
        val admobCollapsibleBannerUnitId = configHelper.getConfig().AdmobMatchMpuUnitId
        val admostBannerUnitId = configHelper.getConfig().AdmostMatchMpuUnitId
        val contentUrl = configHelper.getConfig().contentUrl

        val adsProvider = AdsProvider.getProvider(dfpCollapsibleBannerUnitId, admobCollapsibleBannerUnitId, admostBannerUnitId)
        // isSecondHome is passed as true, so AppLovin and ironSource assignments prefer their
        // second-home unit ids when those are set.
        val mpuUnitId = getMpuUnitId(dataManager, configHelper, adsProvider, dfpCollapsibleBannerUnitId, admobCollapsibleBannerUnitId, admostBannerUnitId, true)
        if(dataManager.isAdBlocked.not()) {
            displayableList.add(EmptyRow())
            // The slot name is fixed for this screen. The current betting partner id is passed
            // along with the match targeting data.
            displayableList.add(
                AdsMpuRow(
                    adsProvider,
                    "livescores_paper_details",
                    getCustomNetworkData(rugbyMatchContent, dataManager),
                    mpuUnitId,
                    contentUrl,
                    bettingHelper.currentBettingPartner.id,
                    null,
                    null,
                    null
                )
            )
        }
        return displayableList
    }

    /**
     * Fills ad targeting for this match. The match uuid stays null when the content is null, while
     * team and competition ids fall back to empty strings; the sport is the fixed string Rugby.
     */
    private fun getCustomNetworkData(
        rugbyMatchContent: RugbyMatchContent?,
        dataManager: DataManager
    ): AdCustomNetworkData {
        val adCustomNetworkData = AdCustomNetworkData()
        adCustomNetworkData.uuid = rugbyMatchContent?.id
        adCustomNetworkData.homeTeamUuid = rugbyMatchContent?.rugbyMatch?.teamAId ?: ""
        adCustomNetworkData.awayTeamUuid = rugbyMatchContent?.rugbyMatch?.teamBId ?: ""
        adCustomNetworkData.competitionUuid = rugbyMatchContent?.competitionContent?.competitionId ?: ""
        adCustomNetworkData.sportType = "Rugby"
        adCustomNetworkData.hasBettingApp = dataManager.isHasBettingApp
        return adCustomNetworkData
    }


    /**
     * Builds the match details block: an optional spacer, a title, then information rows in a
     * fixed order tagged with ordinals 0 to 7. Competition and date rows are always added; TV, ad,
     * stadium, referees, TMO and aggregate rows each depend on the data being present.
     */
    private fun matchDetailsFactory(
        rugbyMatchInformationContent: RugbyMatchPageContent?,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        val displayableList = ArrayList<DisplayableItem>()
        val rugbyMatchContent = rugbyMatchInformationContent?.rugbyMatchContent
        val matchDetails = ArrayList<DisplayableItem>()
        // Pre-match pages get one extra spacer above the title.
        if (rugbyMatchContent?.status?.isPreMatch == true) {
            displayableList.add(EmptyRow())
        }
        displayableList.add(TitleRow("match_details_lower"))


        // The competition name falls back to an empty string before going through
        // Utils.getTextOrHyphen. Its areaId comes from the match content and may be null.
        matchDetails.add(
            RugbyMatchInformationItemRow(
                itemText = getCompetitionName(
                    rugbyMatchContent?.competitionContent?.competitionName ?: ""
                ),
                itemType = MatchInfoItemType.MATCH_COMPETITION,
                areaId = rugbyMatchContent?.mAreaId,
                isLastItem = false,
                ordinal = 0,
            )
        )



        // The UTC match date is converted to local time and then to full text by
        // matchDetailsHelper. Weather condition, its id and the temperature from match info ride
        // on this row.
        matchDetails.add(
            RugbyMatchInformationItemRow(
                itemText = matchDetailsHelper.convertDateToFull(
                    Utils.utcToLocalTime(
                        rugbyMatchContent?.matchDate
                    ), ""
                ),
                itemType = MatchInfoItemType.MATCH_DATE,
                areaId = "",
                weatherCondition = rugbyMatchInformationContent?.rugbyMatchInfo?.weatherCondition,
                weatherConditionId = rugbyMatchInformationContent?.rugbyMatchInfo?.weatherConditionId,
                temperature = rugbyMatchInformationContent?.rugbyMatchInfo?.temperature,
                ordinal = 1,
            )
        )

        val matchTV = rugbyMatchInformationContent?.rugbyMatchInfo?.tvChannels ?: ""

        // Text that is blank, including whitespace only, skips the TV row.
        if (matchTV.isNotBlank()) {
            matchDetails.add(
                RugbyMatchInformationItemRow(
                    itemText = matchTV,
                    itemType = MatchInfoItemType.MATCH_TV,
                    areaId = "",
                    ordinal = 2
                )
            )
        }

        val matchInfoAd = rugbyMatchInformationContent?.rugbyMatchInfo?.matchInfoAd
        var matchInfoAdItemRow : MatchInformationAdItemRow?
        matchInfoAd?.let {
            // The ad row needs match info to carry an ad and the real country to be FR or TR. The
            // comparison uppercases first, so "fr" also passes.
            if (localeHelper.realCountry.uppercase() == "FR" || localeHelper.realCountry.uppercase() == "TR") {
                matchInfoAdItemRow = MatchInformationAdItemRow(
                    text = matchInfoAd?.text,
                    textLink = matchInfoAd?.textLink,
                    textColor = matchInfoAd?.textColor,
                    textBgColor = matchInfoAd?.textBgColor,
                    logo = matchInfoAd?.logo,
                    logoLink = matchInfoAd?.logoLink,
                    logoBgColor = matchInfoAd?.logoBgColor,
                    isZebra = false,
                    isLastItem = false,
                    ordinal = 3
                )
                matchInfoAdItemRow?.let { it1 -> matchDetails.add(it1) }
            }
        }

        // The stadium row needs a non-empty venue. Attendance is appended only when present, so
        // venue "Park" with 5000 reads "Park - " followed by the localized attendance text.
        if (getStadium(rugbyMatchInformationContent?.rugbyMatchInfo)
                .isNotEmpty()) {
            matchDetails.add(
                RugbyMatchInformationItemRow(
                    itemText = getStadium(
                        rugbyMatchInformationContent?.rugbyMatchInfo
                    )
                            + getSpectators(rugbyMatchInformationContent?.rugbyMatchInfo?.attendance, languageHelper),
                    itemType = MatchInfoItemType.MATCH_STADIUM,
                    areaId = "",
                    ordinal = 4
                )
            )
        }

        // The referees row holds the whole referees list and carries two item types, one for the
        // referee and one for the linesmen.
        if (rugbyMatchInformationContent?.rugbyMatchInfo?.referees?.isNotEmpty() == true) {
            matchDetails.add(
                RugbyMatchInformation2ItemRow(
                    itemType1 = MatchInfoItemType.MATCH_REFEREE,
                    itemType2 = MatchInfoItemType.MATCH_REFEREE_LINEMAN,
                    itemText = rugbyMatchInformationContent.rugbyMatchInfo?.referees,
                    areaId = "",
                    ordinal = 5
                )
            )
        }


        // The TMO row is added only when that text is non-empty.
        if (rugbyMatchInformationContent?.rugbyMatchInfo?.tmoReferee?.isNotEmpty() == true
        ) {
                matchDetails.add(
                    RugbyMatchInformationItemRow(
                        itemText = rugbyMatchInformationContent.rugbyMatchInfo?.tmoReferee,
                        itemType = MatchInfoItemType.MATCH_REFEREE_TMO,
                        areaId = "",
                        ordinal = 6
                    )
                )
        }

        val aggr = rugbyMatchInformationContent?.rugbyMatchInfo?.aggr
        // The aggregate row needs an aggregate whose id is non-empty.
        if (aggr?.id?.isNotEmpty() == true) {
            matchDetails.add(
                RugbyMatchAggrItemRow(
                    aggr = rugbyMatchInformationContent.rugbyMatchInfo?.aggr,
                    ordinal = 7
                )
            )
        }

        val matchDetailListIterator = matchDetails
        for (mDetail: DisplayableItem in matchDetails) {
            if (mDetail is RugbyMatchInformationItemRow) {
                matchDetailListIterator.sortedBy { (it as? RugbyMatchInformationItemRow)?.ordinal }
            } else if (mDetail is RugbyMatchInformation2ItemRow) {
                matchDetailListIterator.sortedBy { (it as? RugbyMatchInformation2ItemRow)?.ordinal }
            } else if (mDetail is RugbyMatchAggrItemRow) {
                matchDetailListIterator.sortedBy { (it as? RugbyMatchAggrItemRow)?.ordinal }
            } else if (mDetail is MatchInformationAdItemRow) {
                matchDetailListIterator.sortedBy { (it as? MatchInformationAdItemRow)?.ordinal }
            }
        }

        // Rows are appended in ordinal order, but stripes follow list position, not ordinal. With
        // no TV or ad row, the stadium sits at index 2 and stays plain, while the referees row
        // sits at index 3 and is striped.
        for ((index, mDetail: DisplayableItem) in matchDetails.withIndex()) {
            if (mDetail is RugbyMatchInformationItemRow) {
                // Rows at odd positions get zebra shading. With five rows, indexes 1 and 3 are
                // striped. Each branch also sets lastItem on the final row in the list when that
                // row is of its type (the rows' types differ: the referees row has two types).
                mDetail.isZebra = index % 2 != 0
                (matchDetails.last() as? RugbyMatchInformationItemRow)?.isLastItem = true
            } else if (mDetail is RugbyMatchInformation2ItemRow) {
                mDetail.isZebra = index % 2 != 0
                (matchDetails.last() as? RugbyMatchInformation2ItemRow)?.isLastItem = true
            } else if (mDetail is RugbyMatchAggrItemRow) {
                mDetail.isZebra = index % 2 != 0
                (matchDetails.last() as? RugbyMatchAggrItemRow)?.isLastItem = true
            } else if (mDetail is MatchInformationAdItemRow) {
                mDetail.isZebra = index % 2 != 0
                (matchDetails.last() as? MatchInformationAdItemRow)?.isLastItem = true
            }
        }

        if (matchDetails.isNotEmpty()) {
            displayableList.addAll(matchDetails)
        }
        return displayableList
    }

    /**
     * Passes the name through Utils.getTextOrHyphen; the caller already turns null into an empty
     * string.
     */
    private fun getCompetitionName(competitionName: String): String {
        return Utils.getTextOrHyphen(competitionName)
    }

    /**
     * Returns the venue or an empty string. The caller calls it twice, once for the emptiness test
     * and once for the row text.
     */
    private fun getStadium(
        rugbyMatchInfo: RugbyMatchInfo?
    ): String {

        return rugbyMatchInfo?.venue ?: ""

    }

    /**
     * Fills the localized attendance template with the number as its plain toString, without
     * grouping, and prefixes " - ". Null returns an empty string, so the stadium text stands
     * alone.
     */
    private fun getSpectators(integer: Int?, languageHelper: LanguageHelper): String {
        return if (integer != null) {
            val attendance = String.format(languageHelper.getStrKey("attendance"), integer.toString())
            " - $attendance"
        } else {
            ""
        }
    }


    /**
     * Picks the poll background: the partner's predictionBGMedFr when the betting predictor test
     * passes, otherwise surveyOtherConfig's predictionBgOther. A null chosen value becomes an
     * empty string.
     */
    private fun getPollWidgetBackground(
        partner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rugbyMatchPageContent: RugbyMatchPageContent
    ): String {
        val isBettingEnabled: Boolean = geoRestrictedFeaturesManager.isBettingEnabled
        val isOddsUrlProvided: Boolean = !configHelper.getConfig().MatchDetailOddsWidgetUrl.isNullOrEmpty()
        val showMarket = !rugbyMatchPageContent.bettingV2Response.isNullOrEmpty()
        // Background
        return if ((bettingHelper.getCurrentBettingPartner().name == "EN LIGNE" || bettingHelper.getCurrentBettingPartner().name == "POINT DE VENTE") && isBettingEnabled && isOddsUrlProvided && showMarket) {
            bettingHelper.currentBettingPartner.predictionBGMedFr ?: ""
        } else {
            configHelper.getConfig().surveyOtherConfig?.predictionBgOther ?: ""
        }
    }

    /**
     * Picks the poll header: the partner's predictionHeaderMedFr when the betting predictor test
     * passes, otherwise surveyOtherConfig's predictonBackgroundOther. A null chosen value becomes
     * an empty string.
     */
    private fun getPollWidgetHeader(
        partner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        rugbyMatchPageContent: RugbyMatchPageContent
    ): String {
        val isBettingEnabled: Boolean = geoRestrictedFeaturesManager.isBettingEnabled
        val isOddsUrlProvided: Boolean = !configHelper.getConfig().MatchDetailOddsWidgetUrl.isNullOrEmpty()
        val showMarket = !rugbyMatchPageContent.bettingV2Response.isNullOrEmpty()


        // Header
        return if ((bettingHelper.getCurrentBettingPartner().name == "EN LIGNE" || bettingHelper.getCurrentBettingPartner().name == "POINT DE VENTE") && isBettingEnabled && isOddsUrlProvided && showMarket) {
            bettingHelper.currentBettingPartner?.predictionHeaderMedFr ?: ""
        } else {
            configHelper.getConfig().surveyOtherConfig?.predictonBackgroundOther ?: ""
        }
    }

    /**
     * Maps each kicking competition entry to a RugbyPenaltyEvent in input order. A null list gives
     * an empty list, and a null team throws at the force-unwrap.
     */
    private fun transformPenalties(nativePenaltiesList: List<KickingCompetition>?): List<RugbyPenaltyEvent> {
        val penalties = mutableListOf<RugbyPenaltyEvent>()
        nativePenaltiesList?.forEach {
            val penalty = RugbyPenaltyEvent.Builder()
                    .setTeam(it.team!!)
                    .setPlayer(it.player)
                    .setPenaltyNumber(it.teamNumberKc)
                    .isScored(it.isScored)
                    .setHomePenalties(it.teamAShoot, it.teamAScored)
                    .setAwayPenalties(it.teamBShoot, it.teamBScored)
                    .build()
            penalties.add(penalty)
        }
        return penalties
    }

    /**
     * Picks the MPU ad unit id for the provider assigned globally, falling back to the one assigned to the MPU bottom banner.
     */
    private fun getMpuUnitId(manager: DataManager, helper: ConfigHelper, adsProvider: AdsProvider, key: String, key2: String, key3: String, isSecondHome: Boolean?): String {
        var unitId = ""
        // An assignment in `all` overrides the bottom-banner assignment. Only when `all` is null
        // or empty, including when no assignment object exists, is assignedMpuBottomBanner
        // consulted.
        if (manager.getAssignedAdProvider()?.all.isNullOrEmpty()) {
            if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner.isNullOrEmpty()) {
                // No bottom-banner assignment, ADMOST, or any unknown value all resolve through
                // adsProvider with the three config keys.
                unitId = adsProvider.getAdUnitId(key, key2, key3)
            } else if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.ADMOST.type) {
                unitId = adsProvider.getAdUnitId(key, key2, key3)
            } else if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type) {
                // Example: isSecondHome true, an empty secondHomeMpuUnitId and a homeMpuUnitId of
                // "h" give "h". With both empty the result is an empty string.
                unitId = if (isSecondHome == true && !helper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                    helper.config.applovinUnitIds?.secondHomeMpuUnitId!!
                } else if (!helper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                    helper.config.applovinUnitIds?.homeMpuUnitId!!
                } else {
                    ""
                }
            } else if (manager.getAssignedAdProvider()?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type) {
                unitId = if (isSecondHome == true && !helper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                    helper.config.ironSourceUnitIds?.secondHome!!
                } else if (!helper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                    helper.config.ironSourceUnitIds?.homeMpu!!
                } else {
                    ""
                }
            } else {
                unitId = adsProvider.getAdUnitId(key, key2, key3)
            }
        } else {
            // Same per-provider rules as the bottom-banner branch, now keyed on the global
            // assignment.
            if (manager.getAssignedAdProvider()?.all == AdProviderName.ADMOST.type) {
                unitId = adsProvider.getAdUnitId(key, key2, key3)
            } else if (manager.getAssignedAdProvider()?.all == AdProviderName.APPLOVIN.type) {
                unitId = if (isSecondHome == true && !helper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                    helper.config.applovinUnitIds?.secondHomeMpuUnitId!!
                } else if (!helper.config.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()) {
                    helper.config.applovinUnitIds?.homeMpuUnitId!!
                } else {
                    ""
                }
            } else if (manager.getAssignedAdProvider()?.all == AdProviderName.IRONSOURCE.type) {
                unitId = if (isSecondHome == true && !helper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                    helper.config.ironSourceUnitIds?.secondHome!!
                } else if (!helper.config.ironSourceUnitIds?.homeMpu.isNullOrEmpty()) {
                    helper.config.ironSourceUnitIds?.homeMpu!!
                } else {
                    ""
                }
            } else {
                unitId = adsProvider.getAdUnitId(key, key2, key3)
            }

        }
        // The result can be an empty string when an AppLovin or ironSource assignment has no
        // configured ids.
        return unitId
    }
}
