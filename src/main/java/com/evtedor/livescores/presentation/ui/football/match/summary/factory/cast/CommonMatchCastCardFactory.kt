/*
 * Chooses which summary cards a football match shows, based on its winning probabilities,
 * highlight video and match-cast data, and builds them as display rows. create checks the cases in
 * a fixed order, and the first case that matches decides the result. A match therefore gets
 * winning probabilities, a highlight video with ad cards, or a match-cast card, and never more
 * than one of these. The private helpers build the match-cast URL and pick the ad unit and VAST
 * tag, and each of these becomes an empty string when dataManager reports ads as blocked.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary.factory.cast

import android.content.Context
import android.content.res.Resources
import android.net.Uri

import com.evtedor.android.adapter.DisplayableItemFactory
import com.evtedor.framework.analytics.data.SportType
import com.evtedor.livescores.ads.R
import com.evtedor.livescores.application.AppConfigProvider
import com.evtedor.livescores.domain.dto.match.PaperMatchDto
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager
import com.evtedor.livescores.presentation.ui.football.match.details.row.MatchWinningProbabilityItemRow
import com.evtedor.livescores.presentation.ui.football.match.summary.factory.ads.AdsCardFactory
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import com.evtedor.livescores.presentation.ui.shared.matchcast.row.MatchCastCard
import com.evtedor.livescores.radiostream.AudioController
import com.evtedor.livescores.utils.NewUtils
import com.evtedor.livescores.utils.ScreenUtils

import javax.inject.Inject

class CommonMatchCastCardFactory @Inject constructor(
    private val configHelper: ConfigHelper,
    private val dataManager: DataManager,
    private val appConfigProvider: AppConfigProvider,
    private val resources: Resources,
    private val context: Context,
    private val screenUtils: ScreenUtils,
    private val geoRestrictedFeaturesManager: GeoRestrictedFeaturesManager,
    private val adsCardFactory: AdsCardFactory
) : DisplayableItemFactory<PaperMatchDto> {
    override fun create(model: PaperMatchDto, languageHelper: LanguageHelper): List<DisplayableItem> {
        val list: MutableList<DisplayableItem> = mutableListOf()

        val csb = model.csb
        val probabilities = model.probabilities
        val matchContent = model.matchContent

        AudioController.self()

        when {
            // This case is checked first, so a pre-match game with probabilities shows only this
            // row, even if it also has a video or match-cast data. A missing home, draw or away
            // value is passed on as null.
            matchContent.matchStatus.isPreMatch() && probabilities != null -> {
                list.add(
                    MatchWinningProbabilityItemRow(
                        probabilities.home?.toFloat(),
                        probabilities.draw?.toFloat(),
                        probabilities.away?.toFloat()
                    )
                )
            }
            // This case comes before the post-match check, so a finished game with a highlight
            // video still shows the video, followed by ad cards and a spacer row.
            !matchContent.videoUrl.isNullOrBlank() -> {
                list.add(
                    MatchHighlightVideoItemRow(
                        NewUtils.buildVideoUrl(
                            url = matchContent.videoUrl,
                            application = context.packageName,
                            sport = SportType.FOOTBALL.type,
                            match = matchContent.matchUuid,
                            comp = matchContent.competitionContent.uuid
                        ), matchContent.videoTitle ?: ""
                    )
                )
                list.addAll(
                    adsCardFactory.createAddCards(matchContent)
                )
                list.add(
                    EmptyRow()
                )
            }

            matchContent.matchStatus.isPostMatch()-> {
                // do not show for PostMatch cards
                return listOf()
            }

            // Every match-cast case below reads csb, so a match without it stops here with no
            // cards.
            csb == null -> return listOf()

            // When stats are enabled, the plain csb.url is never used. urlWithStats is tried
            // first, then audio commentary as a card with no cast URL and an empty channel id, and
            // otherwise no card is shown.
            appConfigProvider.isMatchcastWithStatsEnabled() -> {
                return if (!csb.urlWithStats.isNullOrEmpty()) {
                    listOf(
                        MatchCastCard(
                            csb.ratioWithStats,
                            buildMatchcastUrl(csb.urlWithStats),
                            if(!dataManager.isAdBlocked()) configHelper.getConfig().DfpCsbVideoUnitId else "",
                            matchContent,
                            configHelper.getConfig().csbLogo,
                            dataManager.isTestAdsEnabled(),
                            geoRestrictedFeaturesManager.isBettingEnabled(),
                            configHelper.getConfig().AudioAd,
                            getVideoVastTag(
                                getChannelId(
                                    csb.urlWithStats
                                )
                            )
                        )
                    )
                } else if (!matchContent.audioCommentaryLink.isNullOrEmpty()) {
                    listOf(
                        MatchCastCard(
                            csb.ratioWithStats,
                            null,
                            if(!dataManager.isAdBlocked()) configHelper.getConfig().DfpCsbVideoUnitId else "",
                            matchContent,
                            configHelper.getConfig().csbLogo,
                            dataManager.isTestAdsEnabled(),
                            geoRestrictedFeaturesManager.isBettingEnabled(),
                            configHelper.getConfig().AudioAd,
                            getVideoVastTag(
                                getChannelId(
                                    ""
                                )
                            )
                        )
                    )
                } else {
                    listOf()
                }
            }
            // This case is reached only when stats are disabled, and here the card is followed by
            // a spacer row, unlike the with-stats cards.
            !csb.url.isNullOrEmpty() -> {
                return listOf(
                    MatchCastCard(
                        csb.ratio,
                        buildMatchcastUrl(csb.url),
                        if(!dataManager.isAdBlocked()) configHelper.getConfig().DfpCsbVideoUnitId else "",
                        matchContent,
                        configHelper.getConfig().csbLogo,
                        dataManager.isTestAdsEnabled(),
                        geoRestrictedFeaturesManager.isBettingEnabled(),
                        configHelper.getConfig().AudioAd,
                        getVideoVastTag(
                            getChannelId(
                                csb.url
                            )
                        )
                    ),
                    EmptyRow()
                )
            }
        }
        // The list holds the rows added by the probability or video case, or is empty when no case
        // matched, for example when stats are off and csb.url is empty.
        return list
    }

    /**
     * Returns the configured VAST tag only when ads are not blocked and IsCSBAdEnabled is exactly
     * "1". Any other value, such as "0" or "true", gives an empty tag.
     */
    private fun getVideoVastTag(channelId: String) =
        if (!dataManager.isAdBlocked() && !configHelper.getConfig().IsCSBAdEnabled.isNullOrEmpty() &&
            configHelper.getConfig().IsCSBAdEnabled.equals("1")
        ) {
            configHelper.getConfig()?.videoVastTag ?: ""
        } else {
            ""
        }

    /**
     * Returns the value of the cms_channels query parameter when the URL text contains that name,
     * so "a=1&cms_channels=42" gives "42". A URL without it, including the empty string, gives an
     * empty id.
     */
    private fun getChannelId(url: String): String {
        val uri = Uri.parse(url)
        return if (url.contains(AUDIO_PROVIDER)) uri.getQueryParameter(AUDIO_PROVIDER)
            .toString() else ""
    }

    /**
     * Parameters are appended with "&", so the incoming URL must already carry a query string. The
     * width is the screen width minus the list margin on both sides, then converted to dp. For
     * example, a 1080 px screen with a 48 px margin passes 984 px to the converter. The margin is
     * truncated to whole pixels before it is doubled.
     */
    private fun buildMatchcastUrl(url: String): String =
        "$url&width=${screenUtils.convertPixelsToDp((screenUtils.getScreenWidth() - resources.getDimension(R.dimen.recyclerview_margin).toInt() * 2).toFloat())}&application=${context.packageName}&migration_status=perform"

    companion object {
        private const val AUDIO_PROVIDER = "cms_channels"
    }
}
