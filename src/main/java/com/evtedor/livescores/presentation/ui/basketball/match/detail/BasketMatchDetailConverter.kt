/*
 * Turns one basketball match page into the ordered list of rows shown on the match summary screen.
 * buildSummary hands everything to buildAllCards. That function picks a card order from the match
 * status and builds each card type through the private helpers below: match details, matchcast or
 * highlight video, statistics, scoreboard, and predictor with MPU ad rows. After the loop it may
 * put a betting promo row at the front. The predictor gate, the promo and the poll widget look-ups
 * all test the same betting conditions. The scoreboard step also rewrites the match content's
 * score in place before the scoreboard is built.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import com.evtedor.framework.analytics.data.EventLocation
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.ads.dfp.AdProviderName
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.data.entities.basketball.match.BasketCsb
import com.evtedor.livescores.data.entities.shared.bettingV2.PredictorMarketOutcomeItem
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchPageContent
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchScore
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus.FIRST_QUART
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus.SECOND_QUART
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus.THIRD_QUART
import com.evtedor.livescores.domain.capabilities.basketball.match.BasketMatchStatus.FOURTH_QUART
import com.evtedor.livescores.domain.capabilities.config.BettingPartner
import com.evtedor.livescores.domain.capabilities.football.match.Score
import com.evtedor.livescores.domain.capabilities.football.match.TvChannelsContent
import com.evtedor.livescores.domain.capabilities.shared.predicator.PollContent
import com.evtedor.livescores.gigya.GigyaHelper
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.GigyaUserProfileHelper
import com.evtedor.livescores.preferences.betting.BettingHelper
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.match.SportFilter
import com.evtedor.livescores.presentation.match.summary.BasketSummaryCardType
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.BasketMatchInformationItemRow
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.basketball.match.detail.scoreboard.buildScoreBoard
import com.evtedor.livescores.presentation.ui.basketball.match.detail.stats.buildStatistics
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.betting.row.BettingPartnerPromoRow
import com.evtedor.livescores.presentation.ui.football.match.details.MatchInfoItemType
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.details.MatchDetailsHelper
import com.evtedor.livescores.presentation.ui.match.BasketMatchSummaryCardOrderProvider
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdCustomNetworkData
import com.evtedor.livescores.presentation.ui.shared.ads.row.AdsMpuRow
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.matchcast.row.MatchCastCard
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchCardRow
import com.evtedor.livescores.presentation.ui.shared.predictor.row.PredictorMatchMarketCardRow
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow
import com.evtedor.livescores.utils.AdsProvider
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.ScreenUtils
import com.evtedor.livescores.utils.StringUtils
import com.evtedor.livescores.utils.Utils
import java.text.NumberFormat

/**
 * Holds no fields; each function works only on its arguments and the helpers passed in. The one
 * exception is getNewBasketMatchContent, which writes into the content object it is given.
 */
object BasketMatchDetailConverter {


    /**
     * Public entry point for the summary tab. It forwards every dependency unchanged and passes
     * the summary card order provider on as cardOrderProvider, so the result is exactly what
     * buildAllCards returns.
     */
    fun buildSummary(
        basketMatchPage: BasketMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        basketMatchSummaryCardOrderProvider: BasketMatchSummaryCardOrderProvider,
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
            basketMatchPage = basketMatchPage,
            dataManager= dataManager,
            configHelper= configHelper,
            bettingHelper= bettingHelper,
            appConfigProvider= appConfigProvider,
            gigyaUserProfileHelper = gigyaUserProfileHelper,
            gigyaHelper = gigyaHelper,
            cardOrderProvider= basketMatchSummaryCardOrderProvider,
            resources= resources,
            screenUtils= screenUtils,
            matchDetailsHelper= matchDetailsHelper,
            localeHelper= localeHelper,
            context= context,
            manager= geoRestrictedFeaturesManager,
            languageHelper= languageHelper
        )
    }

    /**
     * Builds the rows in the order the provider lists the card types. Each card type adds its own
     * spacer EmptyRow items, so spacing stays inside the card builders. The list comes back empty
     * when the match has no status.
     */
    private fun buildAllCards(
        basketMatchPage: BasketMatchPageContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper,
        appConfigProvider: AppConfigProvider,
        gigyaUserProfileHelper: GigyaUserProfileHelper,
        gigyaHelper: GigyaHelper,
        cardOrderProvider: BasketMatchSummaryCardOrderProvider,
        resources: Resources,
        screenUtils: ScreenUtils,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        context: Context,
        manager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): ArrayList<DisplayableItem> {

        val items = arrayListOf<DisplayableItem>()

        val basketMatchContent = basketMatchPage.basketMatchContent

        // A null status skips everything below, including the promo row, and the caller gets an
        // empty list.
        basketMatchContent.basketMatchStatus?.let{
            // Live is tested first, so a status that is both live and pre-match gets the live
            // order. Any status that is neither, for example finished or cancelled, falls through
            // to the post-match order.
            val orderedCards = when {
               it.isLive -> cardOrderProvider.liveMatchCardOrderForMed
               basketMatchContent.basketMatchStatus.isPreMatch -> cardOrderProvider.preMatchCardOrderForMed
                else -> cardOrderProvider.postMatchCardOrderForMed
            }

            // These three flags are read once and used both by the PREDICTOR card gate and by the
            // promo check after the loop, so both decisions see the same values.
            val isBettingEnabled = manager.isBettingEnabled
            val isOddsWidgetUrlAvailable = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
            val isBettingV2Available = !basketMatchPage.bettingV2Response.isNullOrEmpty()

            // Card types with no branch here fall into the empty else and add nothing. Removing a
            // type from the provider's list removes its rows with no other change needed here.
            orderedCards.forEach { cardType ->
                when(cardType){

                    BasketSummaryCardType.MATCH_INFO -> {
                        items.addAll(
                            matchDetailsFactory(
                                basketMatchContent,
                                matchDetailsHelper,
                                localeHelper,
                                languageHelper
                            ))
                    }

                    BasketSummaryCardType.MATCHCAST -> {
                        // May return an empty list when the match has neither a usable matchcast
                        // URL nor a highlight video URL. In that case this card adds nothing at
                        // all, not even spacers.
                        items.addAll(buildMatchCastCard(
                            basketMatchPage.csb,
                            configHelper,
                            basketMatchContent,
                            dataManager,
                            resources,
                            context,
                            screenUtils,
                            manager,
                            languageHelper))

                    }

                    BasketSummaryCardType.DETAIL_STATS -> {
                        items.addAll(
                            basketMatchPage.basketStatTeamContents.buildStatistics(
                                languageHelper))
                    }

                    BasketSummaryCardType.SCOREBOARD ->{
                        // With null as the second argument, the scoreboard uses the content's own
                        // score. The call also overwrites basketMatchContent.basketMatchScore, so
                        // anything that reads that score later in this pass sees the per-quarter
                        // rewrite.
                        items.addAll(
                            getNewBasketMatchContent(basketMatchContent, null).buildScoreBoard()
                        )
                        // Outside pre-match the MPU block follows the scoreboard. In pre-match the
                        // PREDICTOR branch adds it instead. When both card types are in the order,
                        // the page gets exactly one MPU block either way.
                        if (!basketMatchContent.basketMatchStatus.isPreMatch){
                            items.addAll(
                                wrapWithMpu(
                                    basketMatchContent,
                                    dataManager,
                                    configHelper,
                                    bettingHelper
                                ))
                        }

                    }
                    BasketSummaryCardType.PREDICTOR -> {

                        // The betting poll and the non-betting poll come separately on the page.
                        // Which one is shown depends only on the gate below.
                        val pollContent: PollContent? = basketMatchPage.pollContent
                        val othersPollContent = basketMatchPage.noBettingPollContent

                        // The pre-match MPU block is placed above the predictor rows, which makes
                        // up for the scoreboard branch skipping it before kick-off.
                        if (basketMatchContent.basketMatchStatus.isPreMatch){
                            items.addAll(
                                wrapWithMpu(
                                basketMatchContent,
                                dataManager,
                                configHelper,
                                bettingHelper))
                        }
                        // When the betting gate passes but pollContent is null or the empty
                        // sentinel, nothing is added. In that case the code does not fall back to
                        // the non-betting poll.
                        if (shouldDisplayBettingPredictor(isBettingEnabled = isBettingEnabled,
                                isOddsWidgetUrlAvailable = isOddsWidgetUrlAvailable,
                                isBettingV2Available = isBettingV2Available,
                                bettingHelper =  bettingHelper)
                        ) {
                            pollContent?.let {
                                // PollContent.EMPTY_PREDICTOR is compared with !=, so a poll equal
                                // to that sentinel adds no rows, not even the two spacers.
                                if (it != PollContent.EMPTY_PREDICTOR) {
                                     val predictorContent: PollContent = it
                                    // Two spacer rows come before the predictor card, the same as
                                    // in the non-betting branch.
                                    items.add(EmptyRow())
                                    items.add(EmptyRow())
                                    items.add(buildPredictorMatch(basketMatchContent,
                                        predictorContent,
                                        dataManager,
                                        bettingHelper,
                                        configHelper,
                                        manager,
                                        basketMatchPage,localeHelper))
                                }
                            }
                        }else{
                            // A null non-betting poll adds nothing. Otherwise the same two spacers
                            // and a card are added, with colours and header taken from the
                            // non-betting branch of the poll widget helpers.
                            othersPollContent?.let {
                                items.add(EmptyRow())
                                items.add(EmptyRow())
                               items.add(buildOtherPredictorMatch(basketMatchContent,
                                   othersPollContent,
                                   dataManager,
                                   bettingHelper,
                                   configHelper, manager, basketMatchPage,localeHelper))
                            }
                        }
                    }
                    else -> {}
                }

            }

            // The promo needs all three flags true. Unlike the predictor gate, it does not check
            // the betting partner's name.
            if (isBettingEnabled && isOddsWidgetUrlAvailable && isBettingV2Available) {
                // Finished matches never get the promo, even when betting is fully available.
                if (basketMatchContent.basketMatchStatus.isLive || basketMatchContent.basketMatchStatus.isPreMatch ) {

                    // For example, with match UUID "abc" and country "FR", the configured widget
                    // URL is followed by "&sport=basketball&match=abc&country=FR". The configured
                    // URL must therefore already contain a query part, because the appended pieces
                    // start with "&".
                    val addRegion = "&country=${localeHelper.realCountry}"
                    val oddsWidgetUrl = (
                            configHelper.config.MatchDetailOddsWidgetUrl +
                                    "&sport=basketball&match=<UUID>".replace("<UUID>", basketMatchPage.basketMatchContent.matchUuid) + addRegion)

                    // Inserting at index 0 puts the promo above every card, whatever the provider
                    // order. Missing status or team names become empty strings, so a team with no
                    // name leaves one side of " - " blank.
                    items.add(0, BettingPartnerPromoRow(
                        url = oddsWidgetUrl,
                        matchStatus = basketMatchContent.status
                            ?: "",
                        matchLocalName = "${basketMatchContent.homeTeam?.name
                            ?: ""} - ${basketMatchContent.awayTeam?.name
                            ?: ""}",
                        competitionLocalName = basketMatchContent.basketCompetitionContent?.name?:"",
                        actionLocation = EventLocation.MED_PROMO.page
                    ))
                }
            }
        }

        return items
    }




    /**
     * Picks between the live matchcast and the highlight video. The matchcast wins only when csb
     * has a non-empty URL and the match has no video URL. A match with a video URL always gets the
     * highlight row instead. With neither, the list stays empty.
     */
    private fun buildMatchCastCard(
        csb: BasketCsb?,
        configHelper: ConfigHelper,
        basketMatchContent: BasketMatchContent?,
        dataManager: DataManager,
        resources: Resources,
        context: Context,
        screenUtils: ScreenUtils,
        manager: GeoRestrictedFeaturesManager,
        languageHelper: LanguageHelper
    ): java.util.ArrayList<DisplayableItem> {


        val item = arrayListOf<DisplayableItem>()

        if (csb != null && StringUtils.isNotNullOrEmpty(csb.url)
            && (basketMatchContent?.videoUrl.isNullOrEmpty())
        ) {
            // Only live or pre-match matches get the matchcast card itself. A finished match with
            // a csb URL still enters this branch but ends up with just the two trailing spacer
            // rows.
            if (basketMatchContent?.basketMatchStatus?.isLive == true ||
                    basketMatchContent?.basketMatchStatus?.isPreMatch == true
            ) {
                item.add(EmptyRow())

                val ratio = csb.ratio
                // csb.url is safe to force here because the condition above has already required
                // it to be non-empty.
                val url = buildMatchcastUrl(csb.url!!, context, resources, screenUtils)
                val videoUnitId = configHelper.config.DfpCsbVideoUnitId
                val csbLogo = configHelper.config.csbLogo
                val testAdsEnabled = dataManager.isTestAdsEnabled
                val bettingEnabled = manager.isBettingEnabled
                val audioAd = configHelper.config.AudioAd
                // The channel id is taken from the "cms_channels" query parameter of the raw csb
                // URL, not from the URL built with the width added.
                val vastTag = getVideoVastTag(dataManager, configHelper, getChannelId(csb.url!!))

                item.add(MatchCastCard(ratio, url, videoUnitId, basketMatchContent, csbLogo, testAdsEnabled, bettingEnabled, audioAd, vastTag))
            }
            // These two spacers are added whether or not the matchcast card was added, so every
            // pass through this branch ends with them.
            item.add(EmptyRow())
            item.add(EmptyRow())

        }else if(basketMatchContent != null && !basketMatchContent.videoUrl.isNullOrEmpty()) {

            // The highlight URL carries the app package, the basketball sport type, the match UUID
            // and the competition UUID, so the player can be tied to this match.
            val videoUrl = NewUtils.buildVideoUrl(
                basketMatchContent.videoUrl,
                context.packageName,
                SportType.BASKETBALL.type,
                basketMatchContent.matchUuid,
                basketMatchContent.basketCompetitionContent.uuid)
            // The button-clicked flag is read from the match content, so the row's play state
            // follows whatever is stored on that object.
            item.add(MatchHighlightVideoItemRow(
                videoUrl,
                languageHelper.getStrKey("highlight_video"),
                basketMatchContent.isHomeVideoPlayButtonClicked))

        }

        return item
    }




    /**
     * True only when all four conditions hold: the current partner's name is exactly one of the
     * two literal names (a case-sensitive match), the geo manager allows betting, an odds widget
     * URL is configured, and the page has betting V2 data.
     */
    private fun shouldDisplayBettingPredictor(
        isBettingEnabled: Boolean,
        isOddsWidgetUrlAvailable : Boolean,
        isBettingV2Available: Boolean,
        bettingHelper: BettingHelper) = (bettingHelper.currentBettingPartner.name  == "EN LIGNE" || bettingHelper.currentBettingPartner.name  == "POINT DE VENTE") &&
            isBettingEnabled && isOddsWidgetUrlAvailable && isBettingV2Available


    /**
     * Returns the configured video tag only when ads are not blocked and IsCSBAdEnabled is exactly
     * "1". Every other case returns "", including a null tag, a null or empty flag, or any other
     * flag value such as "0" or "true".
     */
    private fun getVideoVastTag(dataManager: DataManager, configHelper: ConfigHelper, aid: String): String {
        var vastTag = ""

        if (!dataManager.isAdBlocked) {
            if (!configHelper.config.IsCSBAdEnabled.isNullOrEmpty()) {

                if (configHelper.config.IsCSBAdEnabled == "1") {
                    val tagString = configHelper.config?.videoVastTag
                    vastTag = if (tagString != null) {
                        tagString
                    }else{
                        ""
                    }
                } else {
                    vastTag = ""
                }
            } else {
                vastTag =""
            }
        } else {
            vastTag =""
        }

        return vastTag
    }

    /**
     * Gives the value of the "cms_channels" query parameter. If the URL text does not contain that
     * name at all, it returns "" without parsing the query.
     */
    private fun getChannelId(url: String): String {

        var aid = ""
        val derivedUri = Uri.parse(url)

        if (url.contains("cms_channels")) {

            val parms = derivedUri.getQueryParameter("cms_channels")

            aid = parms.toString()

        }
        return aid
    }
    /**
     * The width is the screen width minus the recycler margin on both sides, converted to dp. For
     * example, a 1080 px screen with a 32 px margin passes 1016 px to convertPixelsToDp. The
     * width, package name and fixed migration flag are added with "&", so the incoming URL must
     * already have a query part.
     */
    private fun buildMatchcastUrl(url: String, context: Context, resources: Resources, screenUtils: ScreenUtils) : String{
        val recyclerViewMargin = resources.getDimension(R.dimen.recyclerview_margin).toInt()
        val width = screenUtils.convertPixelsToDp((screenUtils.getScreenWidth() - 2 * recyclerViewMargin).toFloat())
        return "$url&width=$width&application=${context.packageName}&migration_status=perform"
    }


    /**
     * Builds the predictor card for the non-betting poll. Its body matches buildPredictorMatch, so
     * the two cards differ only in the poll passed in and in what the widget helpers return for
     * the current betting state.
     */
    private fun buildOtherPredictorMatch(
        basketMatchContent: BasketMatchContent,
        pollContent: PollContent,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        manager: GeoRestrictedFeaturesManager,
        basketMatchPageContent: BasketMatchPageContent,
        localeHelper: LocaleHelper): DisplayableItem {

        // One market row is built per poll market, in the poll's own order. A null market list
        // gives a card with no market rows.
        val predictorMatchMarketCardRows = ArrayList<PredictorMatchMarketCardRow>()
        val betPlayedCount= getBetPlayedCount(basketMatchContent)

        pollContent.markets?.let { markets ->

            markets.forEach { predictorMarket ->
                    val totalVotes = predictorMarket.outcomes?.sumBy{it.count} ?: 1
                    // A non-null answer means this device has already voted on the market with
                    // this title. Two markets with the same title in one match would share that
                    // vote record.
                    val pollMarketVoted =dataManager.isMatchPollMarketVoted(basketMatchContent.matchUuid, predictorMarket.title)
                    // Percentages are based on the sum of the outcome counts. For counts 30, 10
                    // and 0 the total is 40, giving 75%, 25% and 0%. When every count is 0 the
                    // divisor is raised to 1, so each outcome shows 0% instead of NaN. The raw
                    // totalVotes, which may be 0, is still passed to the row.
                    val total = if (totalVotes == 0) 1 else totalVotes
                        predictorMatchMarketCardRows.add(
                        PredictorMatchMarketCardRow(
                            predictorMarket.title,
                            predictorMarket.voteCount,
                            predictorMarket.outcomes?.map { predictorOutcome ->
                                PredictorMarketOutcomeItem(
                                    predictorOutcome.id,
                                    predictorOutcome.title,
                                    predictorOutcome.odd,
                                    predictorOutcome.selectionId,
                                    predictorOutcome.count,
                                    (100f * predictorOutcome.count) / total,
                                    predictorOutcome.bookmakerId,
                                    predictorOutcome.bookmakerOdds
                                )
                            }.orEmpty(),
                            pollMarketVoted != null,
                            pollMarketVoted?.answerId,
                            pollContent,
                            predictorMarket.marketId,
                            predictorMarket.eventId,
                            bettingHelper.currentBettingPartner,
                            SportFilter.BASKETBALL,
                            totalVotes,
                            configHelper.config.newSurveyLogo?.surveyLogo?:"",
                            configHelper.config.newSurveyLogo?.surveyNoTr?: "")
                    )
                }
        }

        // The betting partner, both team names, the team ids, the catchphrase and the closed flag
        // must all be non-null. Any null among them makes the !! throw and stops the whole summary
        // build.
        val currentBettingPartner =
            bettingHelper.currentBettingPartner!!
        val pollWidgetBackground = getPollWidgetBackground(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            manager,
            basketMatchPageContent
        )


        val pollWidgetHeader = getPollWidgetHeader(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            manager,
            basketMatchPageContent
        )

        // The post-match flag comes from the match status, so a closed card can be styled
        // differently once the match is over.
        return PredictorMatchCardRow(
            basketMatchContent.homeTeam.name!!,
            pollContent.teamAId!!,
            basketMatchContent.awayTeam.name!!,
            pollContent.teamBId!!,
            pollContent.catchphrase!!,
            pollContent.isClosed!!,
            predictorMatchMarketCardRows,
            betPlayedCount,
            pollWidgetBackground,
            pollWidgetHeader,
            basketMatchContent.basketMatchStatus.isPostMatch,
            localeHelper.realCountry,
            predictionBottomLogo = configHelper.config?.predictionBottomLogo,
            predictionBottomButton = configHelper.config?.predictionBottomButton


        )
    }

    /**
     * Builds the predictor card for the betting poll. The vote percentages follow the same rule:
     * each outcome's count times 100, divided by the summed counts, with a zero sum raised to 1.
     */
    private fun buildPredictorMatch(
        basketMatchContent: BasketMatchContent,
        pollContent: PollContent,
        dataManager: DataManager,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        manager: GeoRestrictedFeaturesManager,
        basketMatchPageContent: BasketMatchPageContent,
        localeHelper: LocaleHelper): DisplayableItem {

        val predictorMatchMarketCardRows = ArrayList<PredictorMatchMarketCardRow>()
        val betPlayedCount= getBetPlayedCount(basketMatchContent)

        pollContent.markets?.let { markets ->

            markets.forEach { predictorMarket ->
                val totalVotes = predictorMarket.outcomes?.sumBy{it.count} ?: 1
                // The vote lookup is keyed by match UUID and market title, the same key the
                // non-betting builder uses.
                val pollMarketVoted =dataManager.isMatchPollMarketVoted(basketMatchContent.matchUuid, predictorMarket.title)
                val total = if (totalVotes == 0) 1 else totalVotes
                predictorMatchMarketCardRows.add(
                    PredictorMatchMarketCardRow(
                        predictorMarket.title,
                        predictorMarket.voteCount,
                        predictorMarket.outcomes?.map { predictorOutcome ->
                            PredictorMarketOutcomeItem(
                            predictorOutcome.id,
                            predictorOutcome.title,
                            predictorOutcome.odd,
                            predictorOutcome.selectionId,
                            predictorOutcome.count,
                            (100f * predictorOutcome.count) / total,
                            predictorOutcome.bookmakerId,
                            predictorOutcome.bookmakerOdds
                        )
                        }.orEmpty(),
                        pollMarketVoted != null,
                        pollMarketVoted?.answerId,
                        pollContent,
                        predictorMarket.marketId,
                        predictorMarket.eventId,
                        bettingHelper.currentBettingPartner,
                        SportFilter.BASKETBALL,
                        totalVotes,
                        configHelper.config.newSurveyLogo?.surveyLogo?:"",
                        configHelper.config.newSurveyLogo?.surveyNoTr?: "")
                )
            }
        }
        // The betting gate has already passed when this is called. Even so, a null current partner
        // would still throw here before the widget helpers run.
        val currentBettingPartner =
            bettingHelper.currentBettingPartner!!
        val pollWidgetBackground = getPollWidgetBackground(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            manager,
            basketMatchPageContent
        )


        val pollWidgetHeader = getPollWidgetHeader(
            currentBettingPartner,
            bettingHelper,
            configHelper,
            manager,
            basketMatchPageContent
        )

        // Same field order as the non-betting card. The two bottom config fields are passed by
        // name and may be null.
        return  PredictorMatchCardRow(
            basketMatchContent.homeTeam.name!!,
            pollContent.teamAId!!,
            basketMatchContent.awayTeam.name!!,
            pollContent.teamBId!!,
            pollContent.catchphrase!!,
            pollContent.isClosed!!,
            predictorMatchMarketCardRows,
            betPlayedCount ,
            pollWidgetBackground,
            pollWidgetHeader,
            basketMatchContent.basketMatchStatus.isPostMatch,
            localeHelper.realCountry,
            predictionBottomLogo = configHelper.config?.predictionBottomLogo,
            predictionBottomButton = configHelper.config?.predictionBottomButton


        )
    }

    /**
     * Formats the played count with the device's default number format, for example 12345 as
     * "12,345" under a US locale. It returns null when extras or the played data is missing, or
     * when formatting throws.
     */
    private fun getBetPlayedCount(basketMatchContent: BasketMatchContent): String? {
        return basketMatchContent.extras?.mostPlayedIddaa?.let {
            try {
                NumberFormat.getNumberInstance().format(it.eventPlayedCount).toString()
            } catch (e: Exception) {
                null
            }
        }
    }
    /**
     * Returns a spacer followed by an MPU ad row when ads are not blocked, and only the spacer
     * when they are. Either way the list holds the same leading gap.
     */
    private fun wrapWithMpu(
        basketMatchContent: BasketMatchContent,
        dataManager: DataManager,
        configHelper: ConfigHelper,
        bettingHelper: BettingHelper
    ): java.util.ArrayList<DisplayableItem> {

        val items = arrayListOf<DisplayableItem>()
        // All three ad network unit ids come from config and are passed unchanged both to
        // AdsProvider.getProvider and to the unit id lookup, so both see the same inputs.
        val mpuAmpuUnitId = configHelper.config.DfpMatchMpuUnitId
        val mpuAdmobAmpuUnitId = configHelper.config.AdmobMatchMpuUnitId
        val mpuAdmostAmpuUnitId = configHelper.config.AdmostMatchMpuUnitId
        val contentUrl = configHelper.config.contentUrl
        val adsProvider: AdsProvider =
            AdsProvider.getProvider(mpuAmpuUnitId, mpuAdmobAmpuUnitId, mpuAdmostAmpuUnitId)
        // true is passed as isSecondHomeMpu, so for the AppLovin and ironSource providers the
        // second-home unit id is tried before the home one. The id is computed even when ads turn
        // out to be blocked.
        val mpuAdUnitId = getMpuUnitId(
            dataManager,
            configHelper,
            adsProvider,
            mpuAmpuUnitId,
            mpuAdmobAmpuUnitId,
            mpuAdmostAmpuUnitId,
            true
        )
        if (!dataManager.isAdBlocked) {

            items.add(EmptyRow())
            // The ad row also gets the match targeting data and the current partner id. The three
            // trailing nulls leave the row's other optional inputs unset.
            items.add(
                AdsMpuRow(adsProvider, "livescores_paper_details",
                    getCustomNetworkData(basketMatchContent, dataManager), mpuAdUnitId,
                    contentUrl, bettingHelper.currentBettingPartner.id, null, null, null))

        } else {
            items.add(EmptyRow())
        }

        return items
    }

    /**
     * Fills the ad's custom targeting with the match, team and competition UUIDs, a fixed sport
     * label, and whether a betting app is present. Both teams and the competition must be non-null
     * for these reads to succeed.
     */
    private fun getCustomNetworkData(basketMatchContent: BasketMatchContent, dataManager: DataManager): AdCustomNetworkData {
        val data = AdCustomNetworkData()

        data.uuid = basketMatchContent.matchUuid
        data.homeTeamUuid = basketMatchContent.homeTeam.uuid
        data.awayTeamUuid = basketMatchContent.awayTeam.uuid
        data.competitionUuid = basketMatchContent.basketCompetitionContent.uuid
        data.sportType = "Basketball"
        data.hasBettingApp = dataManager.isHasBettingApp

        return data
    }


    /**
     * Builds the match details block: an optional pre-match spacer, a title row, the information
     * rows, and two closing spacers. Competition and date rows are always added. TV, stadium and
     * referee rows appear only when they have content.
     */
    private fun matchDetailsFactory(
        matchContent: BasketMatchContent?,
        matchDetailsHelper: MatchDetailsHelper,
        localeHelper: LocaleHelper,
        languageHelper: LanguageHelper
    ) : ArrayList<DisplayableItem> {

        val matchDetailsItems = ArrayList<DisplayableItem>()

        if (matchContent?.basketMatchStatus?.isPreMatch == true){
            matchDetailsItems.add(EmptyRow())
        }

        val matchInformationList = ArrayList<BasketMatchInformationItemRow>()
        // Although the pre-match check above uses ?., the content must be non-null from here on,
        // or this !! throws.
        val matchTvChannels = matchContent!!.tvChannels
        val matchTv = getTvChannels(matchTvChannels, localeHelper)
        val matchStadium = getStadium(matchContent)
        // The title is passed as a string key, so the text shown depends on how TitleRow resolves
        // it.
        matchDetailsItems.add(TitleRow("match_details_lower"))
        val competitionName = getCompetitionName(matchContent.basketCompetitionContent.name)


        // Competition name
        matchInformationList.add(BasketMatchInformationItemRow(
            value = competitionName,
            type = MatchInfoItemType.MATCH_COMPETITION,
            areaUuid = matchContent.areaUuid,
            isFirstStatus = false))

        // Match date
        val matchDate = matchDetailsHelper.convertDateToFull(Utils.utcToLocalTime(matchContent.matchDate), "")
        // The date row always gets isFirstStatus = true and the competition row false. The
        // optional rows then continue that alternation.
        matchInformationList.add(BasketMatchInformationItemRow(
            value =  matchDate,
            type = MatchInfoItemType.MATCH_DATE,
            areaUuid = "",
            isFirstStatus = true))

        // The flag keeps the optional rows alternating. With everything present the sequence is
        // competition false, date true, TV false, stadium true, referee false. Without TV it
        // becomes stadium false, referee true. Without a stadium it becomes TV false, referee
        // true.
        var isFirstStatus = false


        if (!matchTv.isBlank()) {
            // Match TV
            matchInformationList.add(BasketMatchInformationItemRow(
                value = matchTv,
                type = MatchInfoItemType.MATCH_TV,
                areaUuid = "",
                isFirstStatus = false))
            isFirstStatus = true
        }


        // The helper's result is "-" for a missing stadium, so that value is treated the same as
        // blank and the row is left out.
        if (!matchStadium.isBlank() && matchStadium != "-"){
            // Match Stadium
            matchInformationList.add(BasketMatchInformationItemRow(
                value =  getStadium(matchContent),
                type = MatchInfoItemType.MATCH_STADIUM,
                areaUuid = "",
                isFirstStatus = isFirstStatus))
            // This is flipped rather than set, so the referee row still gets the opposite of the
            // stadium row whether or not a TV row came before it.
            isFirstStatus = !isFirstStatus
        }


        // Match referees
        if (!matchContent.referees.isNullOrEmpty()) {
            // Referee entries with empty names are skipped in the text. If every name is empty,
            // the row is still added with an empty value.
            matchInformationList.add(BasketMatchInformationItemRow(
                value = generateRefereesText(basketMatchContent = matchContent),
                type = MatchInfoItemType.MATCH_REFEREE,
                areaUuid = "",
                isFirstStatus = isFirstStatus))
        }



        // The list is never empty at this point because the competition and date rows are always
        // present. Only the final row is marked as last, which lets it be drawn as the end of the
        // block.
        if (matchInformationList.isNotEmpty()){
            matchInformationList.forEachIndexed { index, matchInformation ->
                if(index == matchInformationList.size - 1){
                    matchInformation.isLastItem = true
                    matchDetailsItems.add(matchInformation)
                }else{
                    matchInformation.isLastItem = false
                    matchDetailsItems.add(matchInformation)
                }
            }
        }

        // These closing spacers are added in every case, so the next card always starts after the
        // same gap.
        matchDetailsItems.add(EmptyRow())
        matchDetailsItems.add(EmptyRow())
        return matchDetailsItems
    }

    /**
     * Joins the non-empty referee names with ", ", adding the separator only once some text
     * already exists. For names "A", "" and "B" the result is "A, B", with no doubled comma.
     */
    private fun generateRefereesText(basketMatchContent: BasketMatchContent): String {
        var refereesText = ""
        basketMatchContent.referees.forEachIndexed { index, refereeContent ->
            if (!refereeContent.name.isNullOrEmpty()) {
                if (refereesText.isNotEmpty()){
                    refereesText += ", "
                }

                refereesText += refereeContent.name
            }
        }
        return refereesText
    }


    /**
     * Both wrappers go through Utils.getTextOrHyphen. The details factory treats a "-" result as
     * meaning there is no value.
     */
    private fun getStadium(matchContent: BasketMatchContent?) : String{
        return   Utils.getTextOrHyphen(matchContent?.stadium)
    }

    private fun getCompetitionName(text: String): String {
        return Utils.getTextOrHyphen(text)
    }




    /**
     * Joins channel names in list order with ", " between them. Two channels give "X, Y". An empty
     * list gives "", which makes the details factory leave out the TV row.
     */
    private fun getTvChannels(tvChannelsContents: List<TvChannelsContent>, localeHelper: LocaleHelper): String {
        val channelNameCodes = ArrayList<TvChannelsContent>()

        tvChannelsContents.forEach { tvChannelContent ->
            channelNameCodes.add(tvChannelContent)
        }


        var tvChannelsCount = ""
        channelNameCodes.forEachIndexed { index, channelNameCode ->
            tvChannelsCount +=  channelNameCode.nameChannel

            if (index < channelNameCodes.size - 1){
                tvChannelsCount += ", "
            }
        }
        return tvChannelsCount

    }



    /** Rebuilds the score so the current quarter shows only the points scored in it. **/
    fun getNewBasketMatchContent(basketMatchContent: BasketMatchContent, content: BasketMatchContent?) :BasketMatchContent {

        val newBasketMatchScore: BasketMatchScore? = if (content != null) content.basketMatchScore else basketMatchContent.basketMatchScore
        with(basketMatchContent){
            basketMatchScore = getNewBasketMatchScore(basketMatchScore, newBasketMatchScore!!, basketMatchStatus)
        }

        return basketMatchContent

    }

    /**
     * Rewrites the score so the current quarter holds only its own points. For example, in
     * THIRD_QUART with q1 20-18, q2 25-22 and a running total of 60-55, the earlier quarters add
     * up to 45-40, so q3 becomes 15-15. Full time stays 60-55.
     */
    private fun getNewBasketMatchScore(
        initialBasketMatchScore: BasketMatchScore,
        basketMatchScore: BasketMatchScore, basketMatchStatus: BasketMatchStatus
    ): BasketMatchScore {
        // The quarters before the current one are always read from the initial score. When
        // getNewBasketMatchContent passes null, both arguments are the same object.
        val totalPeriodScore = getTotalPeriodScore(initialBasketMatchScore, basketMatchStatus)
        val newFtScore = Score(basketMatchScore.ftScore.home - totalPeriodScore.home, basketMatchScore.ftScore.away - totalPeriodScore.away)

        // The constructor arguments follow the order q1, q2, q3, q4, overtime, full time, as the
        // later branches show. In FIRST_QUART nothing has been played before, so q1 simply takes
        // the full-time total.
        val newBasketMatchScore: BasketMatchScore = when (basketMatchStatus) {
            FIRST_QUART -> {
                BasketMatchScore(basketMatchScore.ftScore,
                    initialBasketMatchScore.q2Score,
                    initialBasketMatchScore.q3Score,
                    initialBasketMatchScore.q4Score,
                    initialBasketMatchScore.otScore,
                    basketMatchScore.ftScore)
            }

            SECOND_QUART -> {
                BasketMatchScore(initialBasketMatchScore.q1Score,
                    newFtScore,
                    initialBasketMatchScore.q3Score,
                    initialBasketMatchScore.q4Score,
                    initialBasketMatchScore.otScore,
                    basketMatchScore.ftScore)
            }

            THIRD_QUART -> {
                BasketMatchScore(initialBasketMatchScore.q1Score,
                    initialBasketMatchScore.q2Score,
                    newFtScore,
                    initialBasketMatchScore.q4Score,
                    initialBasketMatchScore.otScore,
                    basketMatchScore.ftScore)
            }

            FOURTH_QUART -> {
                BasketMatchScore(initialBasketMatchScore.q1Score,
                    initialBasketMatchScore.q2Score,
                    initialBasketMatchScore.q3Score,
                    newFtScore,
                    initialBasketMatchScore.otScore,
                    basketMatchScore.ftScore)
            }

            else -> {
                // Overtime, breaks, pre-match and finished statuses keep every period as received.
                // Only the full-time score is carried over from the second argument.
                BasketMatchScore(initialBasketMatchScore.q1Score,
                    initialBasketMatchScore.q2Score,
                    initialBasketMatchScore.q3Score,
                    initialBasketMatchScore.q4Score,
                    initialBasketMatchScore.otScore,
                    basketMatchScore.ftScore)
            }
        }

        return newBasketMatchScore
    }

    /**
     * Adds up the home and away points of every quarter finished before the current one. A
     * first-quarter or non-quarter status gives 0-0. For example, in FOURTH_QUART with quarters of
     * 20, 25 and 15 home points, the home total is 60.
     */
    private fun getTotalPeriodScore(basketMatchScore: BasketMatchScore, basketMatchStatus: BasketMatchStatus): Score {

        val totalPeriodScore = when (basketMatchStatus) {
            FIRST_QUART -> {
                Score(0 , 0)
            }

            SECOND_QUART -> {
                Score(basketMatchScore.q1Score.home , basketMatchScore.q1Score.away)
            }

            THIRD_QUART -> {
                Score(basketMatchScore.q1Score.home + basketMatchScore.q2Score.home , basketMatchScore.q1Score.away + basketMatchScore.q2Score.away)
            }

            FOURTH_QUART -> {
                Score(basketMatchScore.q1Score.home + basketMatchScore.q2Score.home + basketMatchScore.q3Score.home , basketMatchScore.q1Score.away + basketMatchScore.q2Score.away + basketMatchScore.q3Score.away)
            }

            else -> {
                Score(0 , 0)
            }
        }

        return totalPeriodScore
    }




    /**
     * Returns the partner's own background when the same four conditions as
     * shouldDisplayBettingPredictor hold, and the config's non-betting background otherwise. A
     * null value on either side falls back to "".
     */
    private fun getPollWidgetBackground(
        currentBettingPartner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        manager: GeoRestrictedFeaturesManager,
        basketMatchPageContent: BasketMatchPageContent,
    ):String {

        var background = ""
        val isBettingEnabled = manager.isBettingEnabled
        val isOddsWidgetUrlAvailable = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
        val isBettingV2Available = !basketMatchPageContent.bettingV2Response.isNullOrEmpty()

       return if ((bettingHelper.currentBettingPartner.name  == "EN LIGNE" || bettingHelper.currentBettingPartner.name  == "POINT DE VENTE") &&
                   isBettingEnabled && isOddsWidgetUrlAvailable && isBettingV2Available
            ) {
                bettingHelper.currentBettingPartner?.predictionBGMedFr ?: background
            }else{
                configHelper.config.surveyOtherConfig?.predictionBgOther ?: background
            }


    }

    /**
     * Chooses the header the same way as the background: the partner's header when all four
     * betting conditions hold, and otherwise the config's surveyOtherConfig value. Either one
     * becomes "" when null.
     */
    private fun getPollWidgetHeader(
        currentBettingPartner: BettingPartner,
        bettingHelper: BettingHelper,
        configHelper: ConfigHelper,
        manager: GeoRestrictedFeaturesManager,
        basketMatchPageContent: BasketMatchPageContent,
    ) : String {

        var header = ""


        val isBettingEnabled = manager.isBettingEnabled
        val isBettingV2Available = !basketMatchPageContent.bettingV2Response.isNullOrEmpty()
        val isBettingPartnerEnLigneOrPdv = (bettingHelper.currentBettingPartner.name  == "EN LIGNE" || bettingHelper.currentBettingPartner.name  == "POINT DE VENTE")
        val isOddsWidgetUrlAvailable = !configHelper.config.MatchDetailOddsWidgetUrl.isNullOrEmpty()
        return  if (isBettingPartnerEnLigneOrPdv &&
            isBettingEnabled && isOddsWidgetUrlAvailable && isBettingV2Available
            ) {
                bettingHelper.currentBettingPartner?.predictionHeaderMedFr ?: header
            }else{
                configHelper.config.surveyOtherConfig?.predictonBackgroundOther ?: header
             }
    }




    /**
     * Chooses the MPU unit id by the assigned provider name. The "all" assignment is checked
     * first, then assignedMpuBottomBanner, and when neither is set the choice goes to AdsProvider.
     * AdMost and any unknown name also go to AdsProvider with the three configured ids.
     */
    private fun getMpuUnitId(
        dataManager: DataManager,
        appConfigProvider: ConfigHelper,
        adsProvider: AdsProvider,
        mpuAmpuUnitId: String?,
        mpuAdmobAmpuUnitId: String?,
        mpuAdmostAmpuUnitId: String?,
        isSecondHomeMpu: Boolean? = false
    ): String {
        return if (dataManager.assignedAdProvider?.all.isNullOrEmpty().not()) {

            when {
                dataManager.assignedAdProvider?.all == AdProviderName.ADMOST.type ->
                    adsProvider.getAdUnitId(mpuAmpuUnitId, mpuAdmobAmpuUnitId, mpuAdmostAmpuUnitId)

                dataManager.assignedAdProvider?.all == AdProviderName.APPLOVIN.type ->

                    when {
                        // For AppLovin, the second-home id is used when requested and non-empty.
                        // Otherwise the home id is used when non-empty, and if both are empty the
                        // result is "". ironSource follows the same fallback with its own ids.
                        isSecondHomeMpu == true && appConfigProvider.config?.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty().not() -> appConfigProvider.config.applovinUnitIds.secondHomeMpuUnitId!!
                        appConfigProvider.config?.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty().not() -> appConfigProvider.config.applovinUnitIds.homeMpuUnitId!!
                        else -> ""
                    }

                dataManager.assignedAdProvider?.all == AdProviderName.IRONSOURCE.type ->

                    when {
                        isSecondHomeMpu == true && appConfigProvider.config?.ironSourceUnitIds?.secondHome.isNullOrEmpty().not() -> appConfigProvider.config.ironSourceUnitIds.secondHome!!
                        appConfigProvider.config?.ironSourceUnitIds?.homeMpu.isNullOrEmpty().not() -> appConfigProvider.config.ironSourceUnitIds.homeMpu!!
                        else -> ""
                    }

                else -> adsProvider.getAdUnitId(mpuAmpuUnitId, mpuAdmobAmpuUnitId, mpuAdmostAmpuUnitId)
            }

        } else if (dataManager.assignedAdProvider?.assignedMpuBottomBanner.isNullOrEmpty().not()){

            // The same provider mapping as above, applied to the bottom-banner assignment. It is
            // reached only when the "all" assignment is null or empty.
            when {
                dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.ADMOST.type ->
                    adsProvider.getAdUnitId(mpuAmpuUnitId, mpuAdmobAmpuUnitId, mpuAdmostAmpuUnitId)

                dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.APPLOVIN.type ->
                    when {
                        isSecondHomeMpu == true && appConfigProvider.config?.applovinUnitIds?.secondHomeMpuUnitId.isNullOrEmpty().not() -> appConfigProvider.config.applovinUnitIds.secondHomeMpuUnitId!!
                        appConfigProvider.config?.applovinUnitIds?.homeMpuUnitId.isNullOrEmpty().not() -> appConfigProvider.config.applovinUnitIds.homeMpuUnitId!!
                        else -> ""
                    }

                dataManager.assignedAdProvider?.assignedMpuBottomBanner == AdProviderName.IRONSOURCE.type ->
                    when {
                        isSecondHomeMpu == true && appConfigProvider.config?.ironSourceUnitIds?.secondHome.isNullOrEmpty().not() -> appConfigProvider.config.ironSourceUnitIds.secondHome!!
                        appConfigProvider.config?.ironSourceUnitIds?.homeMpu.isNullOrEmpty().not() -> appConfigProvider.config.ironSourceUnitIds.homeMpu!!
                        else -> ""
                    }


                else -> adsProvider.getAdUnitId(mpuAmpuUnitId, mpuAdmobAmpuUnitId, mpuAdmostAmpuUnitId)
            }

        } else {
            // With no assignment at all, the unit id comes only from AdsProvider, which chooses
            // among the three configured ids itself.
            adsProvider.getAdUnitId(mpuAmpuUnitId, mpuAdmobAmpuUnitId, mpuAdmostAmpuUnitId)
        }
    }

}
