/*
 * Turns a loaded tennis match page into the ordered list of display rows for the match summary
 * screen. buildSummary hands everything to buildAllCards, which walks a card order picked by match
 * status and, for each card type, appends rows from the match-details, predictor, scoreboard,
 * highlight-video and MPU ad builders; it may then put a betting promo row at the very top. The
 * betting check on partner name, geo flag, widget URL and betting response is written out again in
 * the predictor choice, the poll background and the poll header, so those places must change
 * together. getNewTennisMatchContent is a separate entry that merges a socket update into match
 * content already held.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail

import android.content.Context
import android.content.res.Resources

import com.netmera.NMMainModule
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.data.entities.tennis.TennisTvChannel
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchContent
import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.match.summary.TennisSummaryCardType
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerPromoRow
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.TennisMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCardRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.ui.tennis.match.detail.row.TennisMatchInformationItemRow
import com.evtedor.livescores.presentation.ui.tennis.match.detail.scoreboard.buildScoreBoard
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.ScreenUtils
import com.evtedor.livescores.utils.Utils

import java.text.NumberFormat

/**
 * Holds no fields; each call builds a fresh list from its arguments, so calls can be made in any
 * order.
 */
object TennisMatchDetailConverter {
    /**
     * Public entry point; passes every argument to buildAllCards in the same order and returns its
     * list unchanged.
     */
    fun buildSummary(
        tennisMatchPage: TennisMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        tennisMatchSummaryCardOrderProvider: TennisMatchSummaryCardOrderProvider,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ) = buildAllCards(
        tennisMatchPage,
        dataManager,
        configHelper,
        bettingHelper,
        appConfigProvider,
        tennisMatchSummaryCardOrderProvider,
        resources,
        screenUtils,
        matchDetailsHelper,
        localeHelper,
        context,
        geoRestrictedFeaturesManager,
        languageHelper
    )

    private fun buildAllCards(
        tennisMatchPage: TennisMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        cardOrderProvider: TennisMatchSummaryCardOrderProvider,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {

        // Rows are appended in card order; the only row placed out of order is the betting promo,
        // which is inserted at index 0 at the end.
        val list = ArrayList<DisplayableItem>()
        val content = tennisMatchPage.tennisMatchContent

        // Live is tested before pre-match, so a status reporting both gets the live order. Any
        // status that is neither live nor pre-match falls through to the post-match order.
        val cards = when {
            content.status.isLive -> cardOrderProvider.liveMatchCardOrderForMeD
            content.status.isPreMatch -> cardOrderProvider.preMatchCardOrderForMeD
            else -> cardOrderProvider.postMatchCardOrderForMeD
        }

        // These three flags are computed once and shared by the predictor choice and the betting
        // promo below; getPollWidgetBackground and getPollWidgetHeader work them out again on
        // their own.
        val bettingV2Enabled = geoRestrictedFeaturesManager.isBettingEnabled
        val bettingUrlExists = configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty().not()
        val hasBettings = tennisMatchPage.bettingV2Response.isNullOrEmpty().not()

        cards.forEach {
            when {
                it === TennisSummaryCardType.MATCH_INFO -> {
                    // Pre-match pages get one extra spacer row above the details block.
                    if (content.status.isPreMatch) {
                        list.add(EmptyRow())
                    }

                    list.addAll(
                        matchDetailsFactory(
                            content,
                            matchDetailsHelper,
                            localeHelper,
                            context,
                            languageHelper
                        )
                    )
                }
                it === TennisSummaryCardType.PREDICTOR -> {
                    val pollContent = tennisMatchPage.pollContent
                    val pollContentBetting = tennisMatchPage.noBettingPollContent

                    // The MPU is placed here only before the match starts; in every other phase
                    // the SCOREBOARD card adds it instead. So a card order holding each of the two
                    // cards once gets a single MPU.
                    if (content.status.isPreMatch) {
                        list.addAll(wrapWithMpu(content, dataManager, configHelper, bettingHelper))
                    }

                    // When the partner name and all three flags pass, the betting poll is shown,
                    // but only if it is non-null and not the EMPTY_PREDICTOR marker. Otherwise the
                    // no-betting poll is shown if non-null. If the check passes but the betting
                    // poll is missing or empty, no predictor is added; the no-betting poll is not
                    // used as a fallback.
                    if (shouldDisplayBettingPredictor(
                            bettingV2Enabled,
                            bettingUrlExists,
                            hasBettings,
                            bettingHelper
                        )
                    ) {
                        if (pollContent != null && pollContent != PollContent.EMPTY_PREDICTOR) {
                            // Two spacer rows separate the predictor card from whatever precedes
                            // it; the other branch adds the same pair.
                            list.add(EmptyRow())
                            list.add(EmptyRow())
                            list.add(
                                buildPredictorMatch(
                                    content,
                                    pollContent,
                                    dataManager,
                                    bettingHelper,
                                    configHelper,
                                    geoRestrictedFeaturesManager,
                                    tennisMatchPage,
                                    localeHelper
                                )
                            )
                        }
                    } else {
                        if (pollContentBetting != null) {
                            list.add(EmptyRow())
                            list.add(EmptyRow())
                            list.add(
                                buildOtherPredictorMatch(
                                    content,
                                    pollContentBetting,
                                    dataManager,
                                    bettingHelper,
                                    configHelper,
                                    geoRestrictedFeaturesManager,
                                    tennisMatchPage,
                                    localeHelper
                                )
                            )
                        }
                    }
                }
                it === TennisSummaryCardType.SCOREBOARD -> {
                    // Scoreboard rows come from buildScoreBoard. For live and post-match pages the
                    // MPU follows directly after them.
                    list.addAll(buildScoreBoard(content))
                    if (!content.status.isPreMatch) {
                        list.addAll(wrapWithMpu(content, dataManager, configHelper, bettingHelper))
                    }
                }

                it === TennisSummaryCardType.MATCHCAST -> {
                    // Yields no row when there is no video URL, so this card can disappear without
                    // leaving a gap row.
                    list.addAll(buildHighlightVideoCard(content, languageHelper))
                }
                else -> {

                }
            }
        }

        // betting dashboard
        if (bettingV2Enabled && bettingUrlExists && hasBettings && (content.status.isLive || content.status.isPreMatch)) {
            // Reached only when betting is enabled, the odds widget URL and the betting response
            // are non-empty, and the match is live or pre-match. Unlike the predictor, the partner
            // name is not checked here.
            val country = "&country=" + localeHelper.realCountry
            // Because replace binds tighter than +, only the "<UUID>" inside the literal is
            // swapped; a placeholder inside the configured URL would stay as is. Example:
            // configured value W, uuid "abc" and country "FR" give
            // W&sport=tennis&match=abc&country=FR.
            val bettingsUrl =
                configHelper.config.MatchDetailOddsWidgetUrl + "&sport=tennis&match=<UUID>".replace(
                    "<UUID>",
                    tennisMatchPage.tennisMatchContent.uuid
                ) + country
            val matchStatus = content.rawStatus ?: ""
            // Missing player names become empty strings, so with neither name the text is " - ".
            val teams =
                "${content?.homeContestant?.player?.displayName ?: ""} - ${content?.awayContestant?.player?.displayName ?: ""}"
            val tournament = content.competition?.name ?: ""
            // Inserted at index 0 after all cards are built, so the promo sits above every card
            // whatever the card order.
            list.add(
                0,
                BettingPartnerPromoRow(
                    bettingsUrl,
                    matchStatus,
                    teams,
                    tournament,
                    EventLocation.MED_PROMO.page
                )
            )
        }

        return list
    }

    /**
     * Returns an empty list when content is null or has no video URL. Otherwise one row whose URL
     * is built from the video URL, the application package name, the tennis sport type and the
     * match and tournament UUIDs; a missing UUID is passed as an empty string.
     */
    private fun buildHighlightVideoCard(content: TennisMatchContent?, helper: LanguageHelper): ArrayList<DisplayableItem> {
        val list = ArrayList<DisplayableItem>()
        if (content != null && !content.videoUrl.isNullOrEmpty()) {
            val matchHighlightVideoItemRow = MatchHighlightVideoItemRow(
                NewUtils.buildVideoUrl(content.videoUrl, NMMainModule.getContext().packageName, SportType.TENNIS.type, content.tennisMatch?.uuid.orEmpty(), content.tennisTournament?.uuid.orEmpty()),
                helper.getStrKey("highlight_video")
            )
            list.add(matchHighlightVideoItemRow)
        }
        return list
    }


    /**
     * True only when the current partner's name is exactly "EN LIGNE" or "POINT DE VENTE"
     * (case-sensitive) and all three flags are true. The same condition picks the poll background
     * and header, where it is written out again.
     */
    private fun shouldDisplayBettingPredictor(
        bettingV2UrlEnabled: Boolean,
        bettingUrlExists: Boolean,
        bettingHaBettingsApp: Boolean,
        bettingHelper: BettingHelper
    ): Boolean {
        return (bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE")
                && bettingV2UrlEnabled && bettingUrlExists && bettingHaBettingsApp
    }

    /**
     * Builds the predictor card from the no-betting poll. Its body is the same as
     * buildPredictorMatch, so a change to market rows or card fields made in one must be copied to
     * the other.
     */
    private fun buildOtherPredictorMatch(
        content: TennisMatchContent,
        pollContent: PollContent,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        tennisMatchPage: TennisMatchPageContent,
        localeHelper: LocaleHelper
    ): DisplayableItem {
        val markets = ArrayList<PredictorMatchMarketCardRow>()

        // Formatted count of bets played, or null; see getBetPlayedCount.
        val betPlayedCount = getBetPlayedCount(content)

        pollContent.markets?.forEach {
            // The total is the sum of outcome counts, or 1 when the market has no outcome list.
            // Example: counts 3 and 1 give 4, so the percentages are 75.0 and 25.0. All-zero
            // counts give a total of 0, the divisor becomes 1, and every percentage is 0.
            var totalVoteCount = it.outcomes?.sumBy { outcomeItem -> outcomeItem.count } ?: 1

            // A non-null stored choice marks the market as voted and supplies votedSelectionId
            // from its answerId.
            val userChoice = dataManager.isMatchPollMarketVoted(content.uuid, it?.title)
            // totalVoteCount takes the market's own voteCount, while totalVotedUser takes the sum
            // computed above; the two come from different sources.
            markets.add(
                PredictorMatchMarketCardRow(
                    marketName = it.title,
                    totalVoteCount = it.voteCount,
                    outcomes = it.outcomes?.map { item ->
                        val percentage = (100 * item.count.toFloat() / (if (totalVoteCount == 0) 1 else totalVoteCount))
                        PredictorMarketOutcomeItem(
                            id = item.id,
                            outcomeName = item.title,
                            odd = item.odd,
                            selectionId = item.selectionId,
                            voteCount = item.count,
                            votePercentage = percentage,
                            bookmakerId = item.bookmakerId,
                            bookmakerOdds = item.bookmakerOdds
                        )
                    }?.toList() ?: listOf(),
                    isVoted = userChoice != null,
                    votedSelectionId = userChoice?.answerId,
                    marketId = it.marketId,
                    eventId = it.eventId,
                    currentBettingPartner = bettingHelper.getCurrentBettingPartner(),
                    sportType = SportFilter.TENNIS,
                    totalVotedUser = totalVoteCount,
                    surveyLogo = configHelper.config.newSurveyLogo?.surveyLogo ?: "",
                    surveyNoTr = configHelper.config?.newSurveyLogo?.surveyNoTr ?: ""
                )
            )
        }
        // The current partner is read again after the loop and handed to both widget helpers.
        val currentBettingPartner = bettingHelper.getCurrentBettingPartner()
        val pollBackground = getPollWidgetBackground(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            geoRestrictedFeaturesManager,
            tennisMatchPage
        )
        val header = getPollWidgetHeader(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            geoRestrictedFeaturesManager,
            tennisMatchPage
        )

        // teamA and teamB names and ids, catchphrase and isClosed are forced with !!, so a poll
        // missing any of them throws NullPointerException here. A null market list is allowed and
        // leaves the market list empty.
        return PredictorMatchCardRow(
            homeTeamName = pollContent.teamAName!!,
            homeTeamId = pollContent.teamAId!!,
            awayTeamName = pollContent.teamBName!!,
            awayTeamId = pollContent.teamBId!!,
            cashphrase = pollContent.catchphrase!!,
            isClosed = pollContent.isClosed!!,
            predictorMatchMarketList = markets,
            betPlayedCount = betPlayedCount,
            pollBackground = pollBackground,
            header = header,
            isPostMatch = content.status.isPostMatch,
            country = localeHelper.realCountry,
            predictionBottomLogo = configHelper.config?.predictionBottomLogo,
            predictionBottomButton = configHelper.config?.predictionBottomButton
        )
    }


    /**
     * Builds the card from the betting poll. Called only after shouldDisplayBettingPredictor
     * passes and the poll is neither null nor EMPTY_PREDICTOR.
     */
    private fun buildPredictorMatch(
        content: TennisMatchContent,
        pollContent: PollContent,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        tennisMatchPage: TennisMatchPageContent,
        localeHelper: LocaleHelper
    ): DisplayableItem {
        val markets = ArrayList<PredictorMatchMarketCardRow>()

        val betPlayedCount = getBetPlayedCount(content)

        pollContent.markets?.forEach {
            // Totals and percentages follow the same rule as in buildOtherPredictorMatch: 1 when
            // outcomes are null, and divisor 1 when the sum is 0.
            var totalVoteCount = it.outcomes?.sumBy { outcomeItem -> outcomeItem.count } ?: 1

            val userChoice = dataManager.isMatchPollMarketVoted(content.uuid, it?.title)

            markets.add(
                PredictorMatchMarketCardRow(
                    marketName = it.title,
                    totalVoteCount = it.voteCount,
                    outcomes = it.outcomes?.map { item ->
                        val percentage = (100 * item.count.toFloat() / (if (totalVoteCount == 0) 1 else totalVoteCount))
                        PredictorMarketOutcomeItem(
                            id = item.id,
                            outcomeName = item.title,
                            odd = item.odd,
                            selectionId = item.selectionId,
                            voteCount = item.count,
                            votePercentage = percentage,
                            bookmakerId = item.bookmakerId,
                            bookmakerOdds = item.bookmakerOdds
                        )
                    }?.toList() ?: listOf(),
                    isVoted = userChoice != null,
                    votedSelectionId = userChoice?.answerId,
                    marketId = it.marketId,
                    eventId = it.eventId,
                    currentBettingPartner = bettingHelper.getCurrentBettingPartner(),
                    sportType = SportFilter.TENNIS,
                    totalVotedUser = totalVoteCount,
                    surveyLogo = configHelper.config.newSurveyLogo?.surveyLogo ?: "",
                    surveyNoTr = configHelper.config?.newSurveyLogo?.surveyNoTr ?: ""
                )
            )
        }
        val currentBettingPartner = bettingHelper.getCurrentBettingPartner()
        val pollBackground = getPollWidgetBackground(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            geoRestrictedFeaturesManager,
            tennisMatchPage
        )
        val header = getPollWidgetHeader(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            geoRestrictedFeaturesManager,
            tennisMatchPage
        )

        // The same !! preconditions as in buildOtherPredictorMatch apply to this poll.
        return PredictorMatchCardRow(
            homeTeamName = pollContent.teamAName!!,
            homeTeamId = pollContent.teamAId!!,
            awayTeamName = pollContent.teamBName!!,
            awayTeamId = pollContent.teamBId!!,
            cashphrase = pollContent.catchphrase!!,
            isClosed = pollContent.isClosed!!,
            predictorMatchMarketList = markets,
            betPlayedCount = betPlayedCount,
            pollBackground = pollBackground,
            header = header,
            isPostMatch = content.status.isPostMatch,
            country = localeHelper.realCountry,
            predictionBottomLogo = configHelper.config?.predictionBottomLogo,
            predictionBottomButton = configHelper.config?.predictionBottomButton
        )
    }

    /**
     * Returns null when extras or mostPlayedIddaa is missing. Otherwise it returns the played
     * count (0 if absent), formatted with the default locale's number format, so 12345 becomes
     * "12,345" under an English locale. Any formatting exception is swallowed and leaves null.
     */
    private fun getBetPlayedCount(content: TennisMatchContent): String? {
        var betPlayedCount: String? = null
        if (content.extras?.mostPlayedIddaa != null) {
            val eventCount = content.extras?.mostPlayedIddaa?.eventPlayedCount ?: 0L

            try {
                val numberInst = NumberFormat.getNumberInstance()
                betPlayedCount = numberInst.format(eventCount).toString()
            } catch (e: Exception) {
            }
        }

        return betPlayedCount
    }

    /**
     * Wrap the matchdetail item with mpu
     */
    private fun wrapWithMpu(
        content: TennisMatchContent,
        manager: DataManager,
        helper: ConfigHelper,
        bettingHelper: BettingHelper
    ): ArrayList<DisplayableItem> {
        // Always returns exactly two rows, so the spacing around the ad slot is the same whether
        // ads show or not.
        val result = ArrayList<DisplayableItem>()
        val dfpMpuUnitId = helper.config.DfpMatchMpuUnitId
        val admobMpuUnitId = helper.config.AdmobMatchMpuUnitId
        val admostMpuUnitId = helper.config.AdmostMatchMpuUnitId
        val contentUrl = helper.config.contentUrl
        // The provider is picked from the three configured ids; getMpuUnitId then resolves the
        // unit id, always with isMainMpu true here, so Applovin and IronSource prefer their
        // second-home ids.
        val adsProvider = AdsProvider.getProvider(
            dfpMpuUnitId,
            admobMpuUnitId,
            admostMpuUnitId
        )
        val unitId =
            getMpuUnitId(
                manager,
                helper,
                adsProvider,
                dfpMpuUnitId,
                admobMpuUnitId,
                admostMpuUnitId,
                true
            )

        // When ads are blocked, two spacer rows take the place of spacer plus ad. The unit id
        // above is still resolved in that case.
        if (manager.isAdBlocked.not()) {
            result.add(EmptyRow())
            // The ad row carries the current betting partner's id and the match data from
            // getCustomNetworkData.
            result.add(
                AdsMpuRow(
                    adsProvider,
                    "livescores_paper_details",
                    getCustomNetworkData(content, manager),
                    unitId,
                    contentUrl,
                    bettingHelper.currentBettingPartner.id,
                    null,
                    null,
                    null
                )
            )
        } else {
            result.add(EmptyRow())
            result.add(EmptyRow())
        }
        return result
    }

    /**
     * @return the custom network data for the ad request
     */
    private fun getCustomNetworkData(
        content: TennisMatchContent,
        manager: DataManager
    ): AdCustomNetworkData {
        // The sport type is the fixed string "Tennis"; hasBettingApp copies the DataManager flag
        // as it is at build time.
        val customNetworkData = AdCustomNetworkData()
        customNetworkData.uuid = content.uuid
        customNetworkData.sportType = "Tennis"
        customNetworkData.hasBettingApp = manager.isHasBettingApp
        return customNetworkData
    }

    private fun matchDetailsFactory(
        content: TennisMatchContent,
        helper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        // Info rows are first collected apart from detailsList, so the last row and zebra striping
        // can be set once the count is known.
        val detailsList = ArrayList<DisplayableItem>()
        val matchInformationList = ArrayList<TennisMatchInformationItemRow>()

        // tv
        val tvChannels = getTvChannels(content.tvChannels, localeHelper.country)
        // Court and surface are joined with " - " when the surface is non-empty, e.g. "Court 1"
        // and "Clay" give "Court 1 - Clay". A blank court gives null and no stadium row, even when
        // a surface exists.
        val stadium = if (!content.court.isNullOrBlank()) "${content.court}${if(content.tournament.surface.isEmpty()) "" else " - ${content.tournament.surface}"}" else null

        // The title row always comes first, even when no optional info rows follow.
        detailsList.add(TitleRow("match_details_lower"))

        // Competition and date rows are always added; TV, stadium, sets and prize only when they
        // have content. Competition text is the tournament name plus " - " and the round name when
        // the round is non-empty, e.g. "Open" and "Final" give "Open - Final".
        matchInformationList.add(
            TennisMatchInformationItemRow(
                getCompetitionName("${content.tournament.name}${if(content.tournament.round.name.isEmpty()) "" else " - ${content.tournament.round.name}"}"),
                MatchInfoItemType.MATCH_COMPETITION,
                content.tournament.countryUuid
            )
        )

        // date
        matchInformationList.add(
            TennisMatchInformationItemRow(
                helper.convertDateToFull(
                    Utils.utcToLocalTime(content.matchDate),
                    ""
                ),
                MatchInfoItemType.MATCH_DATE,
                ""
            )
        )

        // tv channels
        if (tvChannels.isNotBlank()) {
            // Added only when getTvChannels found channels for the user's country.
            matchInformationList.add(
                TennisMatchInformationItemRow(
                    tvChannels,
                    MatchInfoItemType.MATCH_TV,
                    ""
                )
            )
        }

        // stadium
        if (!stadium.isNullOrBlank()) {
            matchInformationList.add(
                TennisMatchInformationItemRow(
                    stadium,
                    MatchInfoItemType.MATCH_STADIUM,
                    ""
                )
            )
        }

        //number of sets
        if (content.numberOfSets > 0) {
            // The localized template under match_details_tennis_numberOfSets is filled with the
            // set count; a count of zero or less gives no row.
            val numberOfSets = String.format(
                languageHelper.getStrKey("match_details_tennis_numberOfSets"),
                content.numberOfSets
            )
            matchInformationList.add(
                TennisMatchInformationItemRow(
                    numberOfSets,
                    MatchInfoItemType.MATCH_NUMBER_OF_SETS,
                    ""
                )
            )
        }

        //prize
        if(content.tournament.winnerPrize.isNotEmpty()){
            // The prize text is shown as given, with no formatting.
            val prize = content.tournament.winnerPrize
            matchInformationList.add(
                TennisMatchInformationItemRow(
                    prize,
                    MatchInfoItemType.MATCH_PRIZE,
                    ""
                )
            )
        }

        // Only the final row gets isLastItem true. isZebra is true on odd indices, so with four
        // rows the second and fourth are striped. The flags are set after each row is added to
        // detailsList, and they still take effect because the list holds that same object.
        if (matchInformationList.isNotEmpty()) {
            matchInformationList.forEachIndexed { index, tennisMatchInformation ->
                if (index == matchInformationList.size - 1) {
                    tennisMatchInformation.isLastItem = true
                    detailsList.add(tennisMatchInformation)
                } else {
                    tennisMatchInformation.isLastItem = false
                    detailsList.add(tennisMatchInformation)
                }

                tennisMatchInformation.isZebra = (index % 2 != 0)
            }
        }

        return detailsList
    }

    /**
     * An empty name stays empty and goes to Utils.getTextOrHyphen, which decides what is shown for
     * it. Here it is empty only when both tournament and round names are empty.
     */
    private fun getCompetitionName(competitionName: String): String {
        val competition = if (competitionName.length > 0) "$competitionName" else ""
        return Utils.getTextOrHyphen(competition)
    }

    private fun getTvChannels(channels: Map<String, List<TennisTvChannel>>, country: String): String {
        var channelsString = ""

        // Takes the last map entry whose lowercased key equals country. The country is not
        // lowercased, so it must already be lowercase to match.
        val tvChannels = channels.entries.lastOrNull { item -> item.key.lowercase() == country }?.value
        // Channel names are joined with ", ", so channels A, B and C give "A, B, C". No matching
        // entry, or an empty list, gives "".
        tvChannels?.forEachIndexed { index, tvChannel ->
            channelsString += tvChannel.channel
            if (index < tvChannels.size - 1)
                channelsString += ", "
        }

        return "$channelsString"
    }

    // copy the live points and the active set score from the socket update
    fun getNewTennisMatchContent(
        tennisMatchContent: TennisMatchContent,
        socketMatchContent: TennisMatchContent
    ): TennisMatchContent {
        // Mutates and returns the same object that was passed in. Points are copied on every
        // update, even when the period is unknown.
        tennisMatchContent.pointA = socketMatchContent.pointA
        tennisMatchContent.pointB = socketMatchContent.pointB
        // Only the five named periods move activeSetScore into a set slot. Any other period, or a
        // null match or period, leaves all set scores as they were.
        if (socketMatchContent.tennisMatch?.period != null) {
            when (socketMatchContent.tennisMatch!!.period) {
                "First Set" -> tennisMatchContent.set1Score = socketMatchContent.activeSetScore
                "Second Set" -> tennisMatchContent.set2Score = socketMatchContent.activeSetScore
                "Third Set" -> tennisMatchContent.set3Score = socketMatchContent.activeSetScore
                "Fourth Set" -> tennisMatchContent.set4Score = socketMatchContent.activeSetScore
                "Fifth Set" -> tennisMatchContent.set5Score = socketMatchContent.activeSetScore
            }
        }
        return tennisMatchContent
    }

    private fun getPollWidgetBackground(
        predictedBettingPartner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        tennisMatchPage: TennisMatchPageContent
    ): String {
        // Same condition as shouldDisplayBettingPredictor, recomputed from the page. When it
        // passes, the result is the partner's predictionBGMedFr; otherwise it is
        // surveyOtherConfig.predictionBgOther. Either value missing gives "".
        val bettingEnabled = geoRestrictedFeaturesManager.isBettingEnabled
        val bettingUrlExist = configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty().not()
        val bettingsAppsExists = tennisMatchPage.bettingV2Response.isNullOrEmpty().not()


        return when {
            ((bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE") && bettingEnabled && bettingUrlExist && bettingsAppsExists) -> bettingHelper.currentBettingPartner?.predictionBGMedFr
                ?: ""
            else -> configHelper.config.surveyOtherConfig?.predictionBgOther ?: ""
        }

    }

    private fun getPollWidgetHeader(
        selectedBettingPartner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        tennisMatchPage: TennisMatchPageContent
    ): String {
        // Same condition as the background helper. When it passes, the result is the partner's
        // predictionHeaderMedFr; otherwise it is surveyOtherConfig.predictonBackgroundOther, with
        // "" when missing.
        val bettingUrlExist = configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty().not()
        val header = selectedBettingPartner.predictionHeader

        val bettingEnabled = geoRestrictedFeaturesManager.isBettingEnabled
        val bettingsAppsExists = tennisMatchPage.bettingV2Response.isNullOrEmpty().not()

        return when {
            ((bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE") && bettingEnabled && bettingUrlExist && bettingsAppsExists ) -> bettingHelper.currentBettingPartner?.predictionHeaderMedFr
                ?: ""

            else -> configHelper.config.surveyOtherConfig?.predictonBackgroundOther ?: ""
        }
    }

    /**
     * Order of decision: a non-empty assignedAdProvider.all wins. Only when it is null or empty is
     * assignedMpuBottomBanner used. With neither, with ADMOST, or with any unrecognised name, the
     * id comes from adProvider.getAdUnitId with the three configured ids.
     */
    private fun getMpuUnitId(
        manager: DataManager,
        helper: ConfigHelper,
        adProvider: AdsProvider,
        dfpBannerUnitId: String,
        admobBannerUnitId: String,
        admostBannerUnitId: String,
        isMainMpu: Boolean?
    ): String {
        return when {
            manager.assignedAdProvider?.all.isNullOrEmpty().not() -> {
                when {
                    manager.assignedAdProvider?.all == AdProviderName.ADMOST.type -> {
                        adProvider.getAdUnitId(
                            dfpBannerUnitId,
                            admobBannerUnitId,
                            admostBannerUnitId
                        )
                    }
                    manager.assignedAdProvider?.all == AdProviderName.APPLOVIN.type -> {
                        // isMainMpu is nullable, and null acts like false. When it is true, a
                        // non-empty secondHomeMpuUnitId is preferred, then homeMpuUnitId, then "".
                        // Otherwise it goes straight to homeMpuUnitId or "".
                        if (isMainMpu == true) {
                            if (!helper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                                helper.config.applovinUnitIds?.secondHomeMpuUnitId!!
                            } else {
                                helper.config.applovinUnitIds?.homeMpuUnitId ?: ""
                            }
                        } else {
                            helper.config.applovinUnitIds?.homeMpuUnitId ?: ""
                        }

                    }
                    manager.assignedAdProvider?.all == AdProviderName.IRONSOURCE.type -> {
                        // IronSource follows the same pattern: with isMainMpu true, a non-empty
                        // secondHome, then homeMpu, then ""; otherwise homeMpu or "".
                        if (isMainMpu == true) {
                            if (!helper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                                helper.config.ironSourceUnitIds?.secondHome!!
                            } else {
                                helper.config.ironSourceUnitIds?.homeMpu ?: ""
                            }
                        } else {
                            helper.config.ironSourceUnitIds?.homeMpu ?: ""
                        }

                    }
                    else -> {
                        adProvider.getAdUnitId(
                            dfpBannerUnitId,
                            admobBannerUnitId,
                            admostBannerUnitId
                        )
                    }
                }
            }
            else -> {
                when {
                    // The bottom-banner assignment repeats the same provider-to-id mapping as the
                    // all branch above, so both must be changed together.
                    manager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty().not() -> {
                        when {
                            manager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.ADMOST.type -> {
                                adProvider.getAdUnitId(
                                    dfpBannerUnitId,
                                    admobBannerUnitId,
                                    admostBannerUnitId
                                )
                            }
                            manager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type -> {
                                if (isMainMpu == true) {
                                    if (!helper.config.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()) {
                                        helper.config.applovinUnitIds?.secondHomeMpuUnitId!!
                                    } else {
                                        helper.config.applovinUnitIds?.homeMpuUnitId ?: ""
                                    }
                                } else {
                                    helper.config.applovinUnitIds?.homeMpuUnitId ?: ""
                                }

                            }
                            manager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type -> {
                                if (isMainMpu == true) {
                                    if (!helper.config.ironSourceUnitIds?.secondHome.isNullOrEmpty()) {
                                        helper.config.ironSourceUnitIds?.secondHome!!
                                    } else {
                                        helper.config.ironSourceUnitIds?.homeMpu ?: ""
                                    }
                                } else {
                                    helper.config.ironSourceUnitIds?.homeMpu ?: ""
                                }

                            }

                            else -> {
                                adProvider.getAdUnitId(
                                    dfpBannerUnitId,
                                    admobBannerUnitId,
                                    admostBannerUnitId
                                )
                            }
                        }
                    }
                    else -> {
                        adProvider.getAdUnitId(dfpBannerUnitId, admobBannerUnitId, admostBannerUnitId)
                    }
                }

            }
        }
    }

}
