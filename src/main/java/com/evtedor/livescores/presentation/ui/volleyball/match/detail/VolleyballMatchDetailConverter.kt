/*
 * Builds the ordered list of DisplayableItem rows for the volleyball match detail summary, and
 * merges live score updates into the page model. buildSummary hands off to buildAllCards. That
 * method picks a card order from the match status and calls a row builder for each card type:
 * match info, scoreboard, MPU ad, predictor poll, highlight video. It may then put a betting
 * partner promo row at the top. Betting visibility depends on one four-part check (partner name,
 * geo flag, widget URL, betting response), repeated in several helpers that must stay in step.
 * getNewVolleyballMatchContent is separate: it writes live set scores into the existing page's
 * score slots in place.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.detail

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.data.entities.volleyball.match.MatchDetailHeader
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchContent
import com.evtedor.livescores.domain.capabilities.volleyball.match.VolleyballMatchPageContent
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.match.summary.VolleyballSummaryCardType
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerPromoRow
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.VolleyballMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.matchcast.row.MatchCastCard
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCardRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.VolleyballMatchAggrItemRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.VolleyballMatchInformationItemRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.scoreboard.buildScoreBoard
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.ScreenUtils
import com.evtedor.livescores.utils.Utils
import java.text.NumberFormat

/**
 * Stateless singleton. Every dependency arrives as a method argument, so callers own all state and
 * the same inputs always produce the same rows, apart from what the helpers read from preferences
 * and config at call time.
 */
object VolleyballMatchDetailConverter {
    /**
     * Public entry point for the summary tab. It forwards every argument to buildAllCards, which
     * takes the same values with the Gigya helpers and the card order provider in a different
     * position. When the page has no match status, the result is an empty list.
     */
    fun buildSummary(
        volleyballMatchPage: VolleyballMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        volleyballMatchSummaryCardOrderProvider: VolleyballMatchSummaryCardOrderProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> = buildAllCards(
        volleyballMatchPage,
        dataManager,
        configHelper,
        bettingHelper,
        appConfigProvider,
        gigyaUserProfileHelper,
        gigyaHelper,
        volleyballMatchSummaryCardOrderProvider,
        resources,
        screenUtils,
        matchDetailsHelper,
        localeHelper,
        context,
        geoRestrictedFeaturesManager,
        languageHelper
    )

    /**
     * Builds the full row list in two passes. First it walks the card order chosen for the match
     * state and appends rows per card type. Then it may insert a betting promo row at index 0.
     * Rows are appended in card order, so the provider's list alone decides the vertical layout,
     * apart from that promo.
     */
    private fun buildAllCards(
        volleyballMatchPage: VolleyballMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        volleyballMatchSummaryCardOrderProvider: VolleyballMatchSummaryCardOrderProvider,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        // Collects every row and is returned even when the let block below exits early with
        // return@let.
        val results = ArrayList<DisplayableItem>()

        // The whole build runs only when both the match content and its status are non-null;
        // otherwise the empty list is returned.
        volleyballMatchPage.volleyballMatchContent?.status?.let { status ->

            val matchCardOrder =
                if (volleyballMatchPage.volleyballMatchContent?.status?.isLive() == true) {
                    volleyballMatchSummaryCardOrderProvider.liveMatchCardOrderForMed
                } else {
                    if (volleyballMatchPage.volleyballMatchContent?.status?.isPreMatch() == true) {
                        volleyballMatchSummaryCardOrderProvider.preMatchCardOrderForMed
                    } else {
                        volleyballMatchSummaryCardOrderProvider.postMatchCardOrderForMed
                    }
                }

            // Card types not handled below hit the empty else branch and add nothing. A type
            // repeated in the order list has its rows built and added again.
            matchCardOrder.forEach { cardType ->
                when (cardType) {

                    // Adds the competition, date, TV, stadium, referee and aggregate rows built by
                    // matchDetailsFactory, headed by a title row.
                    VolleyballSummaryCardType.MATCH_INFO -> {
                        results.addAll(
                            matchDetailsFactory(
                                volleyballMatchPage,
                                matchDetailsHelper,
                                localeHelper,
                                languageHelper
                            )
                        )
                    }

                    // Scoreboard rows come from buildScoreBoard. For live or finished matches the
                    // MPU ad goes directly after the scoreboard; pre-match pages get it at the
                    // predictor slot instead.
                    VolleyballSummaryCardType.SCOREBOARD -> {
                        results.addAll(
                            buildScoreBoard(
                                volleyballMatchPage
                            )
                        )
                        // Status is non-null inside this let, so the comparison with false means
                        // exactly "not pre-match", and the !! on the next lines cannot meet a null
                        // match content here.
                        if (volleyballMatchPage.volleyballMatchContent?.status?.isPreMatch() == false) {
                            results.addAll(
                                wrapWithMpu(
                                    volleyballMatchPage.volleyballMatchContent!!,
                                    dataManager,
                                    configHelper,
                                    bettingHelper
                                )
                            )
                        }
                    }



                    // Shows one of two polls. The betting poll appears when the betting predictor
                    // check passes and a non-empty pollContent exists. The no-betting poll appears
                    // only when that check fails. If the check passes but pollContent is missing,
                    // nothing is shown, even when a noBettingPollContent exists.
                    VolleyballSummaryCardType.PREDICTOR -> {
                        val pollContent = volleyballMatchPage.pollContent
                        val noBettingPollContent = volleyballMatchPage.noBettingPollContent

                        // These three flags are computed again after the loop and inside the poll
                        // widget helpers. All copies must test the same conditions, or the promo
                        // row, the poll choice and the poll styling can disagree.
                        val bettingIsEnabled = geoRestrictedFeaturesManager.isBettingEnabled()
                        val bettingIsUrlOrSequenceExist = configHelper.config?.MatchDetailOddsWidgetUrl.isNullOrEmpty().not()
                        val bettingIsBettingV2ResponseExist = volleyballMatchPage.bettingV2Response.isNullOrEmpty().not()

                        // Pre-match counterpart of the scoreboard MPU, placed above the poll so
                        // each match state carries one MPU in the summary.
                        if (volleyballMatchPage.volleyballMatchContent?.status?.isPreMatch() == true) {
                            results.addAll(
                                wrapWithMpu(
                                    volleyballMatchPage.volleyballMatchContent!!,
                                    dataManager,
                                    configHelper,
                                    bettingHelper
                                )
                            )
                        }

                        if (shouldDisplayBettingPredictor(
                                bettingIsEnabled,
                                bettingIsUrlOrSequenceExist,
                                bettingIsBettingV2ResponseExist,
                                bettingHelper
                            )
                        ) {
                            // PollContent.EMPTY_PREDICTOR marks a poll with no data; it is treated
                            // like null so no empty card is drawn. The two EmptyRows act as
                            // vertical spacing above the card.
                            if (pollContent != null && pollContent != PollContent.EMPTY_PREDICTOR) {
                                results.add(EmptyRow())
                                results.add(EmptyRow())

                                // buildPredictorMatch needs a non-null VolleyballMatchContent, so
                                // the row is skipped if the match content is absent.
                                volleyballMatchPage.volleyballMatchContent?.let {
                                    val predictorRow = buildPredictorMatch(
                                        it,
                                        pollContent,
                                        dataManager,
                                        bettingHelper,
                                        configHelper,
                                        geoRestrictedFeaturesManager,
                                        volleyballMatchPage,
                                        localeHelper
                                    )
                                    results.add(predictorRow)
                                }
                            }
                        } else {
                            // Fallback poll for users outside the betting conditions. Unlike the
                            // branch above, it is added without checking for null match content;
                            // buildOtherPredictorMatch then uses !! on the post-match flag, so a
                            // null match content would throw there.
                            if (noBettingPollContent != null) {
                                results.add(EmptyRow())
                                results.add(EmptyRow())
                                results.add(
                                    buildOtherPredictorMatch(
                                        volleyballMatchPage.volleyballMatchContent,
                                        noBettingPollContent,
                                        dataManager,
                                        bettingHelper,
                                        configHelper,
                                        geoRestrictedFeaturesManager,
                                        volleyballMatchPage,
                                        localeHelper
                                    )
                                )
                            }

                        }


                    }

                    // buildMatchCastCard gets null as the widget URL, so its match cast branch is
                    // skipped and the only row it can add here is the highlight video, when the
                    // header carries a video URL.
                    VolleyballSummaryCardType.MATCHCAST -> {
                        results.addAll(
                            buildMatchCastCard(
                                null,
                                configHelper,
                                volleyballMatchPage.volleyballMatchContent,
                                dataManager,
                                resources,
                                context,
                                screenUtils,
                                geoRestrictedFeaturesManager,
                                volleyballMatchPage
                            )
                        )
                    }
                    else -> {
                    }
                }
            }


            // Second pass: a betting partner promo requires geo-enabled betting, a configured odds
            // widget URL and a non-empty betting response. Unlike the predictor check, it does not
            // depend on the partner name.
            val bettingIsEnabled = geoRestrictedFeaturesManager.isBettingEnabled()
            val bettingIsUrlOrSequenceExist = configHelper.config?.MatchDetailOddsWidgetUrl.isNullOrEmpty().not()
            val bettingIsBettingV2ResponseExist = volleyballMatchPage.bettingV2Response.isNullOrEmpty().not()

            if (bettingIsEnabled && bettingIsUrlOrSequenceExist && bettingIsBettingV2ResponseExist) {
                // return@let leaves only the let block; the rows already collected are still
                // returned below.
                if (volleyballMatchPage.volleyballMatchContent == null) return@let
                // The promo appears only for live or pre-match games; a finished match leaves the
                // list unchanged.
                if (volleyballMatchPage.volleyballMatchContent?.status?.isLive() == true
                    || volleyballMatchPage.volleyballMatchContent?.status?.isPreMatch() == true
                ) {
                    // The widget URL is known to be non-empty here because
                    // bettingIsUrlOrSequenceExist was true, so the concatenation never starts with
                    // the text "null". Example: base "…?a=1", id "m42", country "FR" gives
                    // "…?a=1&sport=volley&match=m42&country=FR". A missing match id becomes an
                    // empty match value.
                    val country = "&country=${localeHelper.getRealCountry()}"
                    val newWidgetUrl =
                        configHelper.config?.MatchDetailOddsWidgetUrl + "&sport=volley&match=<UUID>".replace("<UUID>",volleyballMatchPage.volleyballMatchContent?.id.orEmpty()) + country

                    // The match name is "home - away", with an empty string for either missing
                    // team, so a match without an away team reads "home - ".
                    val bettingPartnerPromoRow = BettingPartnerPromoRow(
                        url = newWidgetUrl,
                        matchStatus = volleyballMatchPage.volleyballMatchContent?.rawStatus.orEmpty(),
                        matchLocalName = "${volleyballMatchPage.volleyballMatchContent?.homeTeam.orEmpty()} - ${volleyballMatchPage.volleyballMatchContent?.awayTeam.orEmpty()}",
                        competitionLocalName = volleyballMatchPage.volleyballMatchContent?.competitionContent?.competitionName.orEmpty(),
                        actionLocation = EventLocation.MED_PROMO.page
                    )
                    // Inserted at index 0 so the promo sits above every card-order row, whatever
                    // the order provider returned.
                    results.add(0, bettingPartnerPromoRow)
                }else{
                    return@let
                }
            }

        }

        return results
    }

    /**
     * The betting poll needs all four conditions: the current partner's name must be exactly "EN
     * LIGNE" or "POINT DE VENTE" (case-sensitive), betting must be geo-enabled, the odds widget
     * URL must be configured, and the betting response must be non-empty. getPollWidgetBackground
     * and getPollWidgetHeader repeat the same test.
     */
    private fun shouldDisplayBettingPredictor(
        bettingIsEnabled: Boolean,
        bettingIsUrlOrSequenceExist: Boolean,
        bettingIsBettingV2ResponseExist: Boolean,
        bettingHelper: BettingHelper
    ): Boolean {
        val isOnlineOrWalk =
            bettingHelper.currentBettingPartner.name == "EN LIGNE" || bettingHelper.currentBettingPartner.name == "POINT DE VENTE"
        return isOnlineOrWalk && bettingIsEnabled && bettingIsUrlOrSequenceExist && bettingIsBettingV2ResponseExist
    }

    /**
     * Returns at most one row. A match cast card is built only for a non-null widget URL, a live
     * match and no header video. Otherwise a highlight video row is built when the header has a
     * video URL. With neither condition met, the list is empty.
     */
    private fun buildMatchCastCard(
        newWidgetUrl: String?,
        configHelper: ConfigHelper,
        matchContent: VolleyballMatchContent?,
        dataManager: DataManager,
        resources: Resources,
        context: Context,
        screenUtils: ScreenUtils,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        horizontalMatchScore: VolleyballMatchPageContent
    ): ArrayList<DisplayableItem> {
        val matchCastCardItems = ArrayList<DisplayableItem>()
        // An empty header video URL counts as absent here, so a live match with an empty videoUrl
        // can still get the match cast card.
        if (newWidgetUrl != null &&
            matchContent != null &&
            matchContent.status?.isLive() == true &&
            horizontalMatchScore.matchDetailHeader?.videoUrl.isNullOrEmpty()
        ) {
            // The match cast row is assembled from config values read at call time; each may be
            // null, and MatchCastCard receives them unchanged.
            val adTag: String
            val matchcastUrl = buildMatchcastUrl(
                newWidgetUrl,
                context,
                resources,
                screenUtils
            )
            val unitId: String? = configHelper.config?.DfpCsbVideoUnitId
            val csbConf: String? = configHelper.config?.csbLogo
            val isTestAdEnabled: Boolean = dataManager.isTestAdsEnabled()
            val isHasBettingApp: Boolean = geoRestrictedFeaturesManager.isBettingEnabled()

            val audioAdConf: String? = configHelper.config?.AudioAd

            // The channel id taken from the widget URL feeds only the ad tag lookup.
            val channelId = getChannelId(newWidgetUrl)
            adTag = getVideoVastTag(dataManager, configHelper, channelId)

            matchCastCardItems.add(
                MatchCastCard(
                    aspectRatio = 0f,
                    url = matchcastUrl,
                    dfpCsbBanner = unitId,
                    match = matchContent,
                    dfpCsbLogo = csbConf,
                    isTestAdEnabled = isTestAdEnabled,
                    isHasBettingApp = isHasBettingApp,
                    audioAdEnabled = audioAdConf,
                    adTag = adTag
                )
            )

            // Early return, so a live match cast and a highlight video never appear together.
            return matchCastCardItems
        }

        // Reached when the match is not live, there is no widget URL, or a header video exists.
        // Any non-empty videoUrl yields a highlight row.
        if (horizontalMatchScore.matchDetailHeader?.videoUrl?.isNotEmpty() == true) {

            // NewUtils.buildVideoUrl gets the raw video URL plus the package name, the volleyball
            // sport type, the match id and the competition id. Missing ids are passed as empty
            // strings.
            val videoUrl = NewUtils.buildVideoUrl(
                horizontalMatchScore.matchDetailHeader?.videoUrl.orEmpty(),
                context.packageName,
                SportType.VOLLEYBALL.type,
                matchContent?.id.orEmpty(),
                matchContent?.competitionContent?.competitionId ?: ""
            )
            val videoTitle = horizontalMatchScore.matchDetailHeader?.videoTitle ?: ""
            matchCastCardItems.add(
                MatchHighlightVideoItemRow(
                    videoUrl,
                    videoTitle
                )
            )
        }

        return matchCastCardItems
    }

    /**
     * Returns the configured VAST tag only when ads are not blocked and IsCSBAdEnabled is exactly
     * "1". Any other value, including "true", yields an empty tag. The channelId argument does not
     * affect the result.
     */
    private fun getVideoVastTag(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        channelId: String
    ): String {
        var adTag = ""
        if (dataManager.isAdBlocked().not()) {
            val csbEnabledConf: String? = configHelper.config?.IsCSBAdEnabled
            if (csbEnabledConf.isNullOrEmpty().not() && configHelper.config?.IsCSBAdEnabled == "1") {
                adTag = configHelper.config?.videoVastTag ?: ""
            }
        }
        return adTag
    }

    /**
     * The contains check looks at the whole URL text, so a URL with "cms_channels" outside the
     * query makes getQueryParameter return null, and toString turns that into the string "null". A
     * URL without that text yields an empty string.
     */
    private fun getChannelId(url: String): String {
        val uri = Uri.parse(url)
        return if (url.contains("cms_channels")) uri.getQueryParameter("cms_channels")
            .toString() else ""
    }

   /**
    * Adds the card width in dp, the package name and a fixed migration_status flag to the widget
    * URL. Width is the screen width minus the recycler margin on both sides. For example, a 1080
    * px screen with a 16 px margin gives 1048 px, which ScreenUtils then converts to dp.
    */
   private fun buildMatchcastUrl(
        newWidgetUrl: String,
        context: Context,
        resources: Resources,
        screenUtils: ScreenUtils
    ): String {
        val matchcastUrl: String
        // getDimension returns a float in pixels for the current density; toInt truncates it
        // before it is doubled.
        val recyclerViewMargin = resources.getDimension(R.dimen.recyclerview_margin).toInt()
        val matchcastWidth = screenUtils.getScreenWidth() - recyclerViewMargin * 2
        matchcastUrl =
            newWidgetUrl + "&width=" + screenUtils.convertPixelsToDp(matchcastWidth.toFloat()) + "&application=" + context.packageName + "&migration_status=perform"
        return matchcastUrl
    }

    /**
     * Builds the poll card for users outside the betting conditions. Per market, vote percentages
     * come from outcome counts. It differs from buildPredictorMatch in three ways: it passes a
     * null match id straight to the vote lookup, it never shows a played count, and it needs match
     * content and status non-null, because of !! on isPostMatch.
     */
    private fun buildOtherPredictorMatch(
        volleyballMatchContent: VolleyballMatchContent?,
        pollContent: PollContent,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        horizontalMatchScore: VolleyballMatchPageContent,
        localeHelper: LocaleHelper
    ): DisplayableItem {
        val predictorMatchMarketCardItems = ArrayList<PredictorMatchMarketCardRow>()
        // Passing null makes getBetPlayedCount return null, so this card always has a null
        // betPlayedCount.
        val playedCount = getBetPlayedCount(null)

        // One PredictorMatchMarketCardRow per market, in the poll's market order; null markets
        // produce a card with an empty market list.
        pollContent.markets?.forEach {
            // A non-null result means the user already voted in this market. Its answerId then
            // marks the chosen selection, and a null result leaves the market open for voting.
            val votedMarketM = dataManager.isMatchPollMarketVoted(
                volleyballMatchContent?.id,
                it.title
            )
            // The total is the sum of outcome counts, not the market's voteCount. Null outcomes
            // give 1. Example: counts 3 and 1 give a total of 4, so the outcomes show 75% and 25%.
            // When every count is 0, the divider becomes 1 and every outcome shows 0%.
            val totalOutcomesVoteCount = it.outcomes?.sumOf { x -> x.count } ?: 1
            // Avoids dividing by zero when nobody has voted yet
            val percentDivider = if (totalOutcomesVoteCount == 0) 1 else totalOutcomesVoteCount

            predictorMatchMarketCardItems.add(
                PredictorMatchMarketCardRow(
                    marketName = it.title,
                    totalVoteCount = it.voteCount,
                    outcomes = it.outcomes?.map { marketOutcome ->
                        PredictorMarketOutcomeItem(
                            id = marketOutcome.id,
                            outcomeName = marketOutcome.title,
                            odd = marketOutcome.odd,
                            selectionId = marketOutcome.selectionId,
                            voteCount = marketOutcome.count,
                            votePercentage = ((marketOutcome.count * 100f) / percentDivider),
                            bookmakerId = marketOutcome.bookmakerId,
                            bookmakerOdds = marketOutcome.bookmakerOdds
                        )
                    }?.toList().orEmpty(),
                    isVoted = votedMarketM != null,
                    votedSelectionId = votedMarketM?.answerId,
                    marketId = it.marketId,
                    eventId = it.eventId,
                    currentBettingPartner = bettingHelper.currentBettingPartner,
                    sportType = SportFilter.VOLLEYBALL,
                    totalVotedUser = totalOutcomesVoteCount,
                    surveyLogo = configHelper.config?.newSurveyLogo?.surveyLogo ?: "",
                    surveyNoTr = configHelper.config?.newSurveyLogo?.surveyNoTr ?: ""
                )
            )
        }
        // Every !! here requires the poll to carry both team names and ids, a catchphrase and the
        // closed flag. Any of them null throws a NullPointerException and stops the whole summary
        // build.
        return PredictorMatchCardRow(
            homeTeamName = pollContent.teamAName!!,
            homeTeamId = pollContent.teamAId!!,
            awayTeamName = pollContent.teamBName!!,
            awayTeamId = pollContent.teamBId!!,
            cashphrase = pollContent.catchphrase!!,
            isClosed = pollContent.isClosed!!,
            predictorMatchMarketList = predictorMatchMarketCardItems,
            betPlayedCount = playedCount,
            pollBackground = getPollWidgetBackground(
                bettingHelper.currentBettingPartner!!,
                bettingHelper,
                configHelper,
                geoRestrictedFeaturesManager,
                horizontalMatchScore
            ),
            header = getPollWidgetHeader(
                bettingHelper.currentBettingPartner!!,
                bettingHelper,
                configHelper,
                geoRestrictedFeaturesManager,
                horizontalMatchScore
            ),
            isPostMatch = volleyballMatchContent?.status?.isPostMatch()!!,
            country = localeHelper.getRealCountry(),
            predictionBottomLogo = configHelper.config?.predictionBottomLogo,
            predictionBottomButton = configHelper.config?.predictionBottomButton
        )
    }

    /**
     * Builds the betting poll card. The market rows follow the same rules as
     * buildOtherPredictorMatch, and the betting response's played count is shown. The match
     * content is non-null by type, and a null match id is looked up as an empty string.
     */
    private fun buildPredictorMatch(
        volleyballMatchContent: VolleyballMatchContent,
        pollContent: PollContent,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        horizontalMatchScore: VolleyballMatchPageContent,
        localeHelper: LocaleHelper
    ): DisplayableItem {
        val predictorMatchMarketCardItems = ArrayList<PredictorMatchMarketCardRow>()
        // Formatted from the first betting response entry; null when there is no response.
        val playedCount = getBetPlayedCount(horizontalMatchScore)

        pollContent.markets?.forEach {
            // Sum of outcome counts, or 1 for null outcomes. It also becomes totalVotedUser, so
            // two outcomes with 2 and 6 votes show 25% and 75% and a total of 8.
            val totalOutcomesVoteCount = it.outcomes?.sumOf { x -> x.count } ?: 1
            val votedMarketM =
                dataManager.isMatchPollMarketVoted(volleyballMatchContent.id ?: "", it.title)
            // Avoids dividing by zero when nobody has voted yet
            val percentDivider = if (totalOutcomesVoteCount == 0) 1 else totalOutcomesVoteCount

            predictorMatchMarketCardItems.add(
                PredictorMatchMarketCardRow(
                    marketName = it.title,
                    totalVoteCount = it.voteCount,
                    outcomes = it.outcomes?.map { marketOutcome ->
                        PredictorMarketOutcomeItem(
                            id = marketOutcome.id,
                            outcomeName = marketOutcome.title,
                            odd = marketOutcome.odd,
                            selectionId = marketOutcome.selectionId,
                            voteCount = marketOutcome.count,
                            votePercentage = ((marketOutcome.count * 100f) / percentDivider),
                            bookmakerId = marketOutcome.bookmakerId,
                            bookmakerOdds = marketOutcome.bookmakerOdds
                        )
                    }?.toList().orEmpty(),
                    isVoted = votedMarketM != null,
                    votedSelectionId = votedMarketM?.answerId,
                    marketId = it.marketId,
                    eventId = it.eventId,
                    currentBettingPartner = bettingHelper.currentBettingPartner,
                    sportType = SportFilter.VOLLEYBALL,
                    totalVotedUser = totalOutcomesVoteCount,
                    surveyLogo = configHelper.config?.newSurveyLogo?.surveyLogo ?: "",
                    surveyNoTr = configHelper.config?.newSurveyLogo?.surveyNoTr ?: ""
                )
            )
        }

        return PredictorMatchCardRow(
            homeTeamName = pollContent.teamAName!!,
            homeTeamId = pollContent.teamAId!!,
            awayTeamName = pollContent.teamBName!!,
            awayTeamId = pollContent.teamBId!!,
            cashphrase = pollContent.catchphrase!!,
            isClosed = pollContent.isClosed!!,
            predictorMatchMarketList = predictorMatchMarketCardItems,
            betPlayedCount = playedCount,
            pollBackground = getPollWidgetBackground(
                bettingHelper.currentBettingPartner!!,
                bettingHelper,
                configHelper,
                geoRestrictedFeaturesManager,
                horizontalMatchScore
            ),
            header = getPollWidgetHeader(
                bettingHelper.currentBettingPartner!!,
                bettingHelper,
                configHelper,
                geoRestrictedFeaturesManager,
                horizontalMatchScore
            ),
            isPostMatch = volleyballMatchContent.status.isPostMatch(),
            country = localeHelper.getRealCountry(),
            predictionBottomLogo = configHelper.config?.predictionBottomLogo,
            predictionBottomButton = configHelper.config?.predictionBottomButton
        )
    }

    /**
     * Reads playedCount from the first betting response entry, using 0 when that entry or count is
     * missing. It formats the count with the default-locale NumberFormat, so 12345 becomes
     * "12,345" in an English locale and "12.345" in a German one. A null or empty response, or an
     * exception from formatting, leaves the result null.
     */
    private fun getBetPlayedCount(horizontalMatchScore: VolleyballMatchPageContent?): String? {
        var playedCount = null as String?
        if (horizontalMatchScore?.bettingV2Response.isNullOrEmpty().not()) {
            val count = horizontalMatchScore?.bettingV2Response?.get(0)?.playedCount ?: 0
            try {
                val format = NumberFormat.getNumberInstance()
                playedCount = format.format(count).toString()
            } catch (exception: Exception) {
            }
        }
        return playedCount
    }


    /**
     * Always returns two rows: a spacer plus an MPU ad row, or two spacers when ads are blocked.
     * The row count stays the same whether or not ads show. The ad provider comes from the three
     * configured unit ids.
     */
    private fun wrapWithMpu(
        matchContent: VolleyballMatchContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper
    ): ArrayList<DisplayableItem> {
        val matchInfoWithMpu = ArrayList<DisplayableItem>()
        val dfpVolleyballMatchMpuId = configHelper.config?.DfpMatchMpuUnitId
        val admobVolleyballMatchMpuId = configHelper.config?.AdmobMatchMpuUnitId
        val admostVolleyballMatchMpuId = configHelper.config?.AdmostMatchMpuUnitId
        val contentUrl: String? = configHelper.config?.contentUrl
        val provider = AdsProvider.getProvider(
            dfpVolleyballMatchMpuId,
            admobVolleyballMatchMpuId,
            admostVolleyballMatchMpuId
        )
        // Passing true makes the AppLovin and IronSource branches prefer their "second" unit ids
        // when configured. Other providers ignore the flag.
        val mpuUnitId =
            getMpuUnitId(
                dataManager,
                configHelper,
                provider,
                dfpVolleyballMatchMpuId,
                admobVolleyballMatchMpuId,
                admostVolleyballMatchMpuId,
                true
            )
        if (!dataManager.isAdBlocked()) {
            matchInfoWithMpu.add(EmptyRow())
            // "livescores_paper_details" is the placement name handed to AdsMpuRow. Targeting data
            // comes from getCustomNetworkData, and the last three arguments are null.
            matchInfoWithMpu.add(
                AdsMpuRow(
                    provider,
                    "livescores_paper_details",
                    getCustomNetworkData(matchContent, dataManager),
                    mpuUnitId,
                    contentUrl,
                    bettingHelper.currentBettingPartner.id,
                    null,
                    null,
                    null
                )
            )

        } else {
            matchInfoWithMpu.add(EmptyRow())
            matchInfoWithMpu.add(EmptyRow())
        }
        return matchInfoWithMpu
    }

    /**
     * Resolves the MPU unit id in priority order. First comes the assigned provider for all
     * placements, then the assigned provider for the MPU bottom banner; otherwise the id comes
     * from provider.getAdUnitId. ADMOST and unknown names also use provider.getAdUnitId. AppLovin
     * and IronSource read their own config blocks and return an empty string when none is set.
     */
    private fun getMpuUnitId(
        dataManager: DataManager,
        configHelper: ConfigHelper,
        provider: AdsProvider,
        dfpFootballMatchMpuId: String?,
        admobFootballMatchMpuId: String?,
        admostFootballMatchMpuId: String?,
        hasSecondApplovinOrIronSourceAdUnitId: Boolean? = false
    ): String {
        return when {
            // A non-empty "all" assignment wins, even if assignedMpuBottomBanner names a different
            // provider.
            dataManager.getAssignedAdProvider()?.all.isNullOrEmpty().not() -> {

                when (dataManager.getAssignedAdProvider()?.all) {
                    AdProviderName.ADMOST.type -> {
                        provider.getAdUnitId(
                            dfpFootballMatchMpuId,
                            admobFootballMatchMpuId,
                            admostFootballMatchMpuId
                        )
                    }

                    AdProviderName.APPLOVIN.type -> {
                        // With the flag true and a second id configured, the second id is used.
                        // Otherwise the home MPU id is used when non-empty. Otherwise the result
                        // is "". For example, an empty secondHomeMpuUnitId and homeMpuUnitId "x"
                        // give "x".
                        if (hasSecondApplovinOrIronSourceAdUnitId == true &&
                            configHelper.config?.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.applovinUnitIds.secondHomeMpuUnitId!!
                        } else if (configHelper.config?.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.applovinUnitIds.homeMpuUnitId!!
                        } else {
                            ""
                        }
                    }

                    AdProviderName.IRONSOURCE.type -> {
                        // IronSource follows the same fallback as AppLovin, using secondHome, then
                        // homeMpu, then an empty string.
                        if (hasSecondApplovinOrIronSourceAdUnitId == true &&
                            configHelper.config?.ironSourceUnitIds?.secondHome.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.ironSourceUnitIds?.secondHome!!
                        } else if (configHelper.config?.ironSourceUnitIds?.homeMpu.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.ironSourceUnitIds?.homeMpu!!
                        } else {
                            ""
                        }
                    }

                    else -> {
                        provider.getAdUnitId(
                            dfpFootballMatchMpuId,
                            admobFootballMatchMpuId,
                            admostFootballMatchMpuId
                        )
                    }
                }
            }

            // Checked only when the "all" assignment is null or empty. Its branches copy the ones
            // above, so a change to either block must be made in both.
            !dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner.isNullOrEmpty() -> {
                when (dataManager.getAssignedAdProvider()?.assignedMpuBottomBanner) {

                    AdProviderName.ADMOST.type -> {
                        provider.getAdUnitId(
                            dfpFootballMatchMpuId,
                            admobFootballMatchMpuId,
                            admostFootballMatchMpuId
                        )
                    }

                    AdProviderName.APPLOVIN.type -> {
                        if (hasSecondApplovinOrIronSourceAdUnitId == true &&
                            configHelper.config?.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.applovinUnitIds.secondHomeMpuUnitId!!
                        } else if (configHelper.config?.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.applovinUnitIds.homeMpuUnitId!!
                        } else {
                            ""
                        }
                    }

                    AdProviderName.IRONSOURCE.type -> {
                        if (hasSecondApplovinOrIronSourceAdUnitId == true &&
                            configHelper.config?.ironSourceUnitIds?.secondHome.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.ironSourceUnitIds?.secondHome!!
                        } else if (configHelper.config?.ironSourceUnitIds?.homeMpu.isNullOrEmpty()
                                .not()
                        ) {
                            configHelper.config.ironSourceUnitIds?.homeMpu!!
                        } else {
                            ""
                        }
                    }

                    else -> {
                        provider.getAdUnitId(
                            dfpFootballMatchMpuId,
                            admobFootballMatchMpuId,
                            admostFootballMatchMpuId
                        )
                    }
                }
            }

            else -> {
                // With no provider assignment at all, the id comes from the provider chosen from
                // the configured unit ids.
                provider.getAdUnitId(
                    dfpFootballMatchMpuId,
                    admobFootballMatchMpuId,
                    admostFootballMatchMpuId
                )
            }
        }
    }

    /**
     * Ad targeting data for the MPU: the match id, team ids, competition id, a fixed "Volleyball"
     * sport label and whether a betting app is present. Missing team or competition ids become
     * empty strings.
     */
    private fun getCustomNetworkData(
        matchContent: VolleyballMatchContent,
        dataManager: DataManager
    ): AdCustomNetworkData {
        val customNetworkData = AdCustomNetworkData()
        customNetworkData.uuid = matchContent.id
        customNetworkData.homeTeamUuid = matchContent.volleyballMatch?.teamAId ?: ""
        customNetworkData.awayTeamUuid = matchContent.volleyballMatch?.teamBId ?: ""
        customNetworkData.competitionUuid =
            matchContent.competitionContent?.competitionId ?: ""
        customNetworkData.sportType = "Volleyball"
        customNetworkData.hasBettingApp = dataManager.isHasBettingApp()
        return customNetworkData
    }

    /**
     * Builds the match details block. It starts with a spacer row (pre-match only) and a title
     * row, then adds information rows with alternating zebra shading. Competition and date rows
     * are always added. TV, stadium and referee rows are added only when present. An aggregate
     * score row, if any, closes the block.
     */
    private fun matchDetailsFactory(
        horizontalMatchScore: VolleyballMatchPageContent?,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {
        val matchDetails = ArrayList<DisplayableItem>()
        val matchContent = horizontalMatchScore?.volleyballMatchContent
        val matchItemsRow = ArrayList<VolleyballMatchInformationItemRow>()
        matchContent?.status?.let {
            if (it.isPreMatch()) {
                matchDetails.add(EmptyRow())
            }
        }
        // Counts the information rows added so far. Odd positions are zebra, so the first row (0)
        // is plain, the second (1) shaded, and so on.
        var positionCounter = 0
        // "match_details_lower" is passed to TitleRow as the heading key.
        matchDetails.add(TitleRow("match_details_lower"))

        //competition name
        val competitionMatchName = getCompetitionName(
            matchContent?.competitionContent?.competitionName
                ?: ""
        )

        matchItemsRow.add(
            VolleyballMatchInformationItemRow(
                itemText = competitionMatchName,
                itemType = MatchInfoItemType.MATCH_COMPETITION,
                areaId = matchContent?.mAreaId,
                isZebra = positionCounter.rem(2) == 1
            )
        )
        positionCounter++

        //match date
        val matchDate = Utils.utcToLocalTime(matchContent?.matchDate)

        val formattedMatchDate = matchDetailsHelper.convertDateToFull(
            matchDate, ""
        )

        matchItemsRow.add(
            VolleyballMatchInformationItemRow(
                itemText = formattedMatchDate,
                itemType = MatchInfoItemType.MATCH_DATE,
                areaId = "",
                isZebra = positionCounter.rem(2) == 1
            )
        )
        positionCounter++

        //match tv
        val matchTv = horizontalMatchScore?.matchDetailHeader?.broadcasts ?: ""
        // Whitespace-only broadcast text counts as missing, so no empty TV row is drawn.
        if (matchTv.isBlank().not()) {
            matchItemsRow.add(
                VolleyballMatchInformationItemRow(
                    itemText = matchTv,
                    itemType = MatchInfoItemType.MATCH_TV,
                    areaId = "",
                    isZebra = positionCounter.rem(2) == 1
                )
            )
            positionCounter++
        }

        //stadium
        val matchStadium = getStadium(horizontalMatchScore?.matchDetailHeader)
        if (matchStadium.isNotEmpty()) {
            val stadiumName = getStadium(horizontalMatchScore?.matchDetailHeader)
            matchItemsRow.add(
                VolleyballMatchInformationItemRow(
                    itemText = stadiumName,
                    itemType = MatchInfoItemType.MATCH_STADIUM,
                    areaId = "",
                    isZebra = positionCounter.rem(2) == 1
                )
            )
            positionCounter++
        }

        //referee
        val refereesList = horizontalMatchScore?.matchDetailHeader?.referees
        // The referee row is added only for non-empty referee text, matching the stadium rule
        // above.
        if (refereesList.isNullOrEmpty().not()) {
            val matchReferee = horizontalMatchScore?.matchDetailHeader?.referees ?: ""
            matchItemsRow.add(
                VolleyballMatchInformationItemRow(
                    itemText = matchReferee,
                    itemType = MatchInfoItemType.MATCH_REFEREE,
                    areaId = "",
                    isZebra = positionCounter.rem(2) == 1
                )
            )
            positionCounter++
        }

        //aggregate score
        val hasAggregateScore: Boolean =
            horizontalMatchScore?.matchDetailHeader?.aggr != null && horizontalMatchScore?.matchDetailHeader?.aggr?.id.isNullOrEmpty()
                .not()

        // Only the last information row is marked last, and only when no aggregate row follows.
        // Example: competition, date and stadium with no aggregate give isLastItem true on the
        // stadium row only. With an aggregate, all three are false and the aggregate row ends the
        // block.
        if (matchItemsRow.isNotEmpty()) {
            for (index in matchItemsRow.indices) {
                val volleyballMatchInformationItemRow = matchItemsRow[index]
                if (index == matchItemsRow.size - 1 && hasAggregateScore.not()) {
                    volleyballMatchInformationItemRow.isLastItem = true
                    matchDetails.add(volleyballMatchInformationItemRow)
                } else {
                    volleyballMatchInformationItemRow.isLastItem = false
                    matchDetails.add(volleyballMatchInformationItemRow)
                }
            }
        }
        // The aggregate row takes the next zebra position. After four information rows it sits at
        // position 4, which is not shaded.
        if (hasAggregateScore) {
            matchDetails.add(
                VolleyballMatchAggrItemRow(
                    aggr = horizontalMatchScore?.matchDetailHeader?.aggr,
                    isZebra = positionCounter.rem(2) == 1,
                    isLastItem = true
                )
            )
        }

        return matchDetails
    }


    /**
     * The name is returned through Utils.getTextOrHyphen; both branches make the same call, so the
     * 20-character test does not change the result.
     */
    private fun getCompetitionName(competitionName: String): String {
        return if (competitionName.length > 20) Utils.getTextOrHyphen(competitionName) else Utils.getTextOrHyphen(
            competitionName
        )
    }

    /**
     * A missing header or venue gives an empty string, which makes the caller skip the stadium
     * row.
     */
    private fun getStadium(matchDetailHeader: MatchDetailHeader?): String {
        return matchDetailHeader?.venue ?: ""
    }

    /**
     * Merges a live score update into the existing page by writing into its scoreLists slots, and
     * returns that same page instance, or EMPTY_MATCH when the page is null. Nothing is written
     * when the update's status is null or not live. Slots come in home/away pairs: 0–1 and then
     * one pair per set after that. The last pair always holds the s6 values.
     */
    fun getNewVolleyballMatchContent(
        newVolleyballMatchPageContent: VolleyballMatchPageContent?,
        newVolleyballMatchScore: VolleyballMatchContent?
    ): VolleyballMatchPageContent {

        newVolleyballMatchScore?.activeSetScore.let {
            newVolleyballMatchPageContent?.volleyballMatchContent?.activeSetScore
        }
        newVolleyballMatchScore?.status?.let {
            if (it.isLive()) {// Live Match Add new score

                // Each pair is written only when both values are non-null and neither is -1, so a
                // missing value leaves the previous score in its slots.
                if (newVolleyballMatchScore.volleyballMatch?.fsA != null && newVolleyballMatchScore.volleyballMatch?.fsB != null) {
                    if (newVolleyballMatchScore.volleyballMatch?.fsA != -1 && newVolleyballMatchScore.volleyballMatch?.fsB != -1) {
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            0,
                            newVolleyballMatchScore.volleyballMatch?.fsA ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            1,
                            newVolleyballMatchScore.volleyballMatch?.fsB ?: -1
                        )
                    }
                }

                if (newVolleyballMatchScore.volleyballMatch?.s1A != null && newVolleyballMatchScore.volleyballMatch?.s1B != null) {
                    if (newVolleyballMatchScore.volleyballMatch?.s1A != -1 && newVolleyballMatchScore.volleyballMatch?.s1B != -1) {
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            2,
                            newVolleyballMatchScore.volleyballMatch?.s1A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            3,
                            newVolleyballMatchScore.volleyballMatch?.s1B ?: -1
                        )
                    }
                }

                if (newVolleyballMatchScore.volleyballMatch?.s2A != null && newVolleyballMatchScore.volleyballMatch?.s2B != null) {
                    if (newVolleyballMatchScore.volleyballMatch?.s2A != -1 && newVolleyballMatchScore.volleyballMatch?.s2B != -1) {
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            4,
                            newVolleyballMatchScore.volleyballMatch?.s2A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            5,
                            newVolleyballMatchScore.volleyballMatch?.s2B ?: -1
                        )
                    }
                }

                if (newVolleyballMatchScore.volleyballMatch?.s3A != null && newVolleyballMatchScore.volleyballMatch?.s3B != null) {
                    if (newVolleyballMatchScore.volleyballMatch?.s3A != -1 && newVolleyballMatchScore.volleyballMatch?.s3B != -1) {
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            6,
                            newVolleyballMatchScore.volleyballMatch?.s3A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            7,
                            newVolleyballMatchScore.volleyballMatch?.s3B ?: -1
                        )
                    }
                }

                // s6 appears to hold the running score, placed right after the last set played.
                // With no s4 value, s6 goes to slots 8–9 and the method returns at once, so s4 and
                // s5 are not read.
                if ((newVolleyballMatchScore.volleyballMatch?.s4A == null || newVolleyballMatchScore.volleyballMatch?.s4A == -1) &&
                    newVolleyballMatchScore.volleyballMatch?.s6A != -1
                ) {
                    //Match Score Changes
                    if (newVolleyballMatchScore.volleyballMatch?.s6A != null) {
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            8,
                            newVolleyballMatchScore.volleyballMatch?.s6A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            9,
                            newVolleyballMatchScore.volleyballMatch?.s6B ?: -1
                        )
                        return newVolleyballMatchPageContent ?: VolleyballMatchPageContent.EMPTY_MATCH
                    }
                }

                // With s4 present but no s5 value, s4 goes to slots 8–9 and s6 to 10–11. Example:
                // s4 = 25/20, s5 = -1, s6 = 10/8 gives slots 8–11 = 25, 20, 10, 8.
                if ((newVolleyballMatchScore.volleyballMatch?.s5A == null || newVolleyballMatchScore.volleyballMatch?.s5A == -1) &&
                    newVolleyballMatchScore.volleyballMatch?.s6A != -1
                ) {

                    //Match Score Changes
                    if (newVolleyballMatchScore.volleyballMatch?.s6A != null) {

                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            8,
                            newVolleyballMatchScore.volleyballMatch?.s4A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            9,
                            newVolleyballMatchScore.volleyballMatch?.s4B ?: -1
                        )

                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            10,
                            newVolleyballMatchScore.volleyballMatch?.s6A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            11,
                            newVolleyballMatchScore.volleyballMatch?.s6B ?: -1
                        )
                        return newVolleyballMatchPageContent ?: VolleyballMatchPageContent.EMPTY_MATCH
                    }
                }

                // When s6A or s6B is -1, none of the branches here write anything, and slots 8
                // onward keep their earlier values. Here s4 and s5 fill slots 8–11 and s6 goes to
                // 12–13. A null s4 or s5 value is written as -1.
                if (newVolleyballMatchScore.volleyballMatch?.s6A != null && newVolleyballMatchScore.volleyballMatch?.s6B != null &&
                    newVolleyballMatchScore.volleyballMatch?.s6A != -1 && newVolleyballMatchScore.volleyballMatch?.s6B != -1
                ) {
                    //Default Score Changes
                    if (newVolleyballMatchScore.volleyballMatch?.s6A != null) {

                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            8,
                            newVolleyballMatchScore.volleyballMatch?.s4A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            9,
                            newVolleyballMatchScore.volleyballMatch?.s4B ?: -1
                        )

                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            10,
                            newVolleyballMatchScore.volleyballMatch?.s5A ?: -1
                        )
                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            11,
                            newVolleyballMatchScore.volleyballMatch?.s5B ?: -1
                        )

                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            12,
                            newVolleyballMatchScore.volleyballMatch?.s6A ?: -1
                        )

                        newVolleyballMatchPageContent?.volleyballMatchContent?.volleybollScores?.scoreLists?.put(
                            13,
                            newVolleyballMatchScore.volleyballMatch?.s6B ?: -1
                        )
                    }
                }

            }
        }
        // Also reached for non-live updates and for live updates that fell through every branch
        // above; the page is returned as modified so far.
        return newVolleyballMatchPageContent ?: VolleyballMatchPageContent.EMPTY_MATCH
    }

    /**
     * Chooses the poll card background. When the betting predictor check passes (partner name, geo
     * flag, widget URL, betting response), it returns the current partner's predictionBGMedFr;
     * otherwise it returns the config's predictionBgOther. A null value gives an empty string, and
     * a null config throws through the !! in the fallback branch.
     */
    private fun getPollWidgetBackground(
        bettingPartner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        horizontalMatchScore: VolleyballMatchPageContent
    ): String {
        val bettingIsEnabled = geoRestrictedFeaturesManager.isBettingEnabled()
        val bettingIsUrlOrSequenceExist = configHelper.config?.MatchDetailOddsWidgetUrl.isNullOrEmpty().not()
        val bettingIsBettingV2ResponseExist = horizontalMatchScore.bettingV2Response.isNullOrEmpty().not()
        return if (
            (bettingHelper.currentBettingPartner.name == "EN LIGNE" ||
                bettingHelper.currentBettingPartner.name == "POINT DE VENTE") &&
            bettingIsEnabled &&
            bettingIsUrlOrSequenceExist &&
            bettingIsBettingV2ResponseExist
        ) {
            bettingHelper.currentBettingPartner.predictionBGMedFr ?: ""
        } else {
            configHelper.config!!.surveyOtherConfig?.predictionBgOther ?: ""
        }
    }

    /**
     * Header counterpart of getPollWidgetBackground, with the same condition. It returns the
     * partner's predictionHeaderMedFr when the check passes, and otherwise the config's
     * predictonBackgroundOther. A null value gives an empty string, and a null config throws
     * through the !!.
     */
    private fun getPollWidgetHeader(
        bettingPartner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
        horizontalMatchScore: VolleyballMatchPageContent
    ): String {
        val bettingIsEnabled = geoRestrictedFeaturesManager.isBettingEnabled()
        val bettingIsUrlOrSequenceExist = configHelper.config?.MatchDetailOddsWidgetUrl.isNullOrEmpty().not()
        val bettingIsBettingV2ResponseExist = horizontalMatchScore.bettingV2Response.isNullOrEmpty().not()
        return if (
            (bettingHelper.currentBettingPartner.name == "EN LIGNE" ||
                bettingHelper.currentBettingPartner.name == "POINT DE VENTE") &&
            bettingIsEnabled &&
            bettingIsUrlOrSequenceExist &&
            bettingIsBettingV2ResponseExist
        ) {
            bettingHelper.currentBettingPartner?.predictionHeaderMedFr ?: ""
        } else {
            configHelper.config!!.surveyOtherConfig?.predictonBackgroundOther ?: ""
        }
    }

}
