/*
 * Loads the pre-config, the app config and the socket settings from ConfigApi. For the app config,
 * toConfig copies the server's DataConfig into a new Config field by field and mixes in values
 * from three injected helpers. Dagger's Lazy creates ConfigApi and each helper only on its first
 * get() call.
 */
package com.evtedor.livescores.data.repository.shared

import com.evtedor.config.admost.AdmostRemoteConfig
import com.evtedor.config.appoverlay.AppOpenOverlayConfig
import com.evtedor.livescores.data.api.football.ConfigApi
import com.evtedor.livescores.data.entities.shared.DataConfig
import com.evtedor.livescores.data.entities.shared.SponsorZone
import com.evtedor.livescores.domain.capabilities.config.Config
import com.evtedor.livescores.domain.capabilities.config.NewsSliderAd
import com.evtedor.livescores.domain.capabilities.config.PreConfig
import com.evtedor.livescores.domain.capabilities.config.Socket
import com.evtedor.livescores.utils.AdmostAdUnit
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Start-up settings from the server. The app config is built from the server's answer, with the
 * AdMost zones and the app-open interstitial switch taken from the remote config.
 */
class ConfigService @Inject constructor(private val configApi: Lazy<ConfigApi>) {

    /**
     * Field-injected by Dagger after construction; it is read only inside toConfig, and only when
     * the admostRemoteConfig switch is on.
     */
    @Inject
    lateinit var admostAdUnit: Lazy<AdmostAdUnit>

    /**
     * Read once per toConfig call to set appOpenOverlay.
     */
    @Inject
    lateinit var appOpenOverlayConfig: Lazy<AppOpenOverlayConfig>

    /**
     * Its isAdmostEnabled() is asked on every toConfig run, so each config reflects the switch at
     * that moment.
     */
    @Inject
    lateinit var admostRemoteConfig: Lazy<AdmostRemoteConfig>

    /**
     * Returns the API's PreConfig as it is, with no unwrapping or defaults.
     */
    fun getAppPreConfig(application: String, os: String): Observable<PreConfig> =
        configApi.get().getAppPreConfig(application, os)

    /** Config.EMPTY_CONFIG when the answer carries no data. */
    fun getAppConfig(application: String, os: String, realCountry: String?): Observable<Config> =
        configApi.get().getAppConfig(application, os, realCountry).map { it.data?.let(::toConfig) ?: Config.EMPTY_CONFIG }

    /** Socket.EMPTY_SOCKET when the answer carries no data. */
    fun getApiSocket(scheme: String): Observable<Socket> = configApi.get().getApiSocket(scheme).map { wrapper ->
        wrapper.data?.let { Socket(it.socketProtocol, it.socketHost, it.socketPort, it.socketNamespace) } ?: Socket.EMPTY_SOCKET
    }

    /**
     * Turns each map entry into SponsorZone(key, value), in the map's iteration order; a null map
     * gives an empty list.
     */
    private fun zones(map: Map<String, String>?): List<SponsorZone> = map.orEmpty().map { (name, zone) -> SponsorZone(name, zone) }

    /**
     * Starts from a fresh Config(), so any field not set below, or set only conditionally, keeps
     * Config's own default.
     */
    private fun toConfig(d: DataConfig): Config = Config().apply {
        // String fields from the server use orEmpty, so a value missing from the answer becomes an
        // empty string rather than null.
        AdmobHomeBannerUnitId = d.AdmobHomeBannerUnitId.orEmpty()
        AdmobHomeMpuUnitId = d.AdmobHomeMpuUnitId.orEmpty()
        AdmobMatchExtraBannerUnitId = d.AdmobMatchExtraBannerUnitId.orEmpty()
        AdmobMatchMpuUnitId = d.AdmobMatchMpuUnitId.orEmpty()
        DfpOtherMpuUnitId = d.DfpOtherMpuUnitId.orEmpty()
        AdmobOtherMpuUnitId = d.AdmobOtherMpuUnitId.orEmpty()
        DfpMatchExtraBannerUnitId = d.DfpMatchExtraBannerUnitId.orEmpty()
        AdmobMatchTabFixedBannerUnitId = d.AdmobMatchTabFixedBannerUnitId.orEmpty()
        AdmobNewsBannerUnitId = d.AdmobNewsBannerUnitId.orEmpty()
        AdmobNewsMpuUnitId = d.AdmobNewsMpuUnitId.orEmpty()
        AdmobOtherBannerUnitId = d.AdmobOtherBannerUnitId.orEmpty()
        // Frequencies, and timeouts such as DfpInterstitialTimeout, are copied as strings with no
        // parsing.
        AdmobOverlayFrequency = d.AdmobOverlayFrequency.orEmpty()
        AdmobOverlayUnitId = d.AdmobOverlayUnitId.orEmpty()
        // This instant interstitial id comes from the server answer and is set whether or not the
        // admost switch is on.
        AdmostInstantInterstitialUnitId = d.AdmostInstantInterstitialUnitId.orEmpty()
        // When the switch is off, no Admost field in this block is assigned, and each keeps
        // Config's default; when it is on, every value comes from AdmostAdUnit, not from the
        // server answer.
        if (admostRemoteConfig.get().isAdmostEnabled()) admostAdUnit.get().let {
            AdmostAtmosphereMpuUnitId = it.getAdmostAtmosphereMpuUnitId()
            AdmostHomeBannerUnitId = it.getAdmostHomeBannerUnitId()
            AdmostHomeMpuUnitId = it.getAdmostHomeMpuUnitId()
            AdmostMatchDetailMpuUnitId = it.getAdmostMatchDetailMpuUnitId()
            // The only getter in this block wrapped in orEmpty; the others are assigned exactly as
            // AdmostAdUnit returns them.
            AdmostMatchExtraBannerUnitId = it.getAdmostMatchExtraBannerUnitId().orEmpty()
            AdmostMatchMpuSecondUnitId = it.getAdmostMatchMpuSecondUnitId()
            AdmostMatchMpuUnitId = it.getAdmostMatchMpuUnitId()
            AdmostMatchTabFixedBannerUnitId = it.getAdmostMatchTabFixedBannerUnitId()
            AdmostNewsBannerUnitId = it.getAdmostNewsBannerUnitId()
            AdmostNewsMpuUnitId = it.getAdmostNewsMpuUnitId()
            AdmostOtherBannerUnitId = it.getAdmostOtherBannerUnitId()
            AdmostOverlayUnitId = it.getAdmostOverlayUnitId()
            AdmostSecondHomeMpuUnitId = it.getAdmostSecondHomeMpuUnitId()
        }
        // The remaining Dfp and audio ids come from the server again, each defaulting to empty.
        DfpCsbVideoUnitId = d.DfpCsbVideoUnitId.orEmpty()
        DfpFullscreenVideoUnitId = d.DfpFullscreenVideoUnitId.orEmpty()
        DfpEplayerVideoUnitId = d.DfpEplayerVideoUnitId.orEmpty()
        DfpHomeBannerUnitId = d.DfpHomeBannerUnitId.orEmpty()
        DfpHomeMpuUnitId = d.DfpHomeMpuUnitId.orEmpty()
        DfpInterstitialUnitId = d.DfpInterstitialUnitId.orEmpty()
        DfpInterstitialTimeout = d.DfpInterstitialTimeout.orEmpty()
        DfpMatchMpuUnitId = d.DfpMatchMpuUnitId.orEmpty()
        DfpMatchTabFixedBannerUnitId = d.DfpMatchTabFixedBannerUnitId.orEmpty()
        DfpNewsBannerUnitId = d.DfpNewsBannerUnitId.orEmpty()
        DfpNewsMpuUnitId = d.DfpNewsMpuUnitId.orEmpty()
        DfpOtherBannerUnitId = d.DfpOtherBannerUnitId.orEmpty()
        DfpWscVideoUnitId = d.DfpWscVideoUnitId.orEmpty()
        AudioAd = d.AudioAd.orEmpty()
        // These country and language lists follow the same orEmpty rule, so a missing one becomes
        // empty.
        BettingCompatibleCountries = d.bettingCompatibleCountries.orEmpty()
        BettingCompatibleLanguages = d.bettingCompatibleLanguages.orEmpty()
        DAZNCompatibleCountries = d.DAZNCompatibleCountries.orEmpty()
        IsCSBAdEnabled = d.isCSBAdEnabled.orEmpty()
        MatchDetailOddsWidgetUrl = d.matchDetailOddsWidgetUrl.orEmpty()
        MatchMostPlayedBetting = d.matchMostPlayedBetting.orEmpty()
        OddPushIntroImageUrl = d.oddPushIntroImageUrl.orEmpty()
        OverlayFrequencyNew = d.OverlayFrequencyNew.orEmpty()
        bettingMenuText = d.bettingMenuText.orEmpty()
        bettingPartnerAdImgUrl = d.bettingPartnerAdImgUrl.orEmpty()
        contentUrl = d.contentUrl.orEmpty()
        csbLogo = d.csbLogo.orEmpty()
        gamesLeftMenu = d.gamesLeftMenu.orEmpty()
        gamesLinkV2 = d.gamesLinkV2.orEmpty()
        leftMenuBasketBettingLogo = d.leftMenuBasketBettingLogo.orEmpty()
        leftMenuBettingLogo = d.leftMenuBettingLogo.orEmpty()
        leftMenuSoccerBettingLogo = d.leftMenuSoccerBettingLogo.orEmpty()
        leftMenuTennisBettingLogo = d.leftMenuTennisBettingLogo.orEmpty()
        leftMenuVolleyballBettingLogo = d.leftMenuVolleyballBettingLogo.orEmpty()
        matchPodcastVast = d.matchPodcastVast.orEmpty()
        maxInstantInterstitialUnitId = d.maxInstantInterstitialUnitId.orEmpty()
        // minimumVersionCode and softUpdateVersionCode are copied without parsing or checks.
        minimumVersionCode = d.minimumVersionCode.orEmpty()
        momentumBonusButton = d.momentumBonusButton.orEmpty()
        momentumBonusLogo = d.momentumBonusLogo.orEmpty()
        newsEnableLanguages = d.newsEnableLanguages.orEmpty()
        predictionBottomButton = d.predictionBottomButton.orEmpty()
        predictionBottomLogo = d.predictionBottomLogo.orEmpty()
        predictionItemLogo = d.predictionItemLogo.orEmpty()
        proCampaignCountries = d.proCampaignCountries.orEmpty()
        ratingSurvey = d.ratingSurvey.orEmpty()
        socketBannedCountries = d.socketBannedCountries.orEmpty()
        softUpdateVersionCode = d.softUpdateVersionCode.orEmpty()
        // Config's videoCompatibleCountries is fed from DataConfig's upper-case
        // VideoCompatibleCountries.
        videoCompatibleCountries = d.VideoCompatibleCountries.orEmpty()
        videoVastTag = d.videoVastTag.orEmpty()
        // From here on most fields are copied without orEmpty, so a null from the server stays
        // null in Config.
        adProvider = d.adProvider
        appLogoConfig = d.appLogoConfig
        applovinUnitIds = d.applovinUnitIds
        ironSourceUnitIds = d.ironSourceUnitIds
        bettingOddStyle = d.bettingOddStyle
        // Config's bettingPartnerList is fed from DataConfig's bettingPartners.
        bettingPartnerList = d.bettingPartners
        competitionSponsoredTabs = d.competitionSponsoredTabs
        teamSponsoredTabs = d.teamSponsoredTabs
        filterFireConfig = d.filterFireConfig
        fireFilterEnable = d.fireFilterEnable
        formulaHomeEnable = d.formulaHomeEnable
        formulaLeftMenuEnable = d.formulaLeftMenuEnable
        homePageHippisme = d.homePageHippisme
        iconsAndButtons = d.iconsAndButtons
        leftMenuCompetitionOrder = d.leftMenuCompetitionOrder
        leftMenuCotesBootees = d.leftMenuCotesBootees
        legionnaires = d.legionnaires
        matchPodcastImg = d.matchPodcastImg
        // Assigned only when the server sends a value, so a null keeps Config's default instead of
        // overwriting it.
        d.multilangImageSource?.let { multiLangImageSource = it }
        newSurveyLogo = d.newSurveyLogo
        // Copied into a new NewsSliderAd, where a missing interval becomes 0; without newsSliderAd
        // in the answer, the field is null.
        newsSliderAd = d.newsSliderAd?.let { NewsSliderAd(it.enable, it.alwaysShowAds, it.image, it.admostUrl, it.isOnedio, it.interval ?: 0) }
        playerOfTheMatchSurveyConfig = d.playerOfTheMatchSurveyConfig
        proProductConfig = d.proProductConfig
        redBarSponsor = d.redBarSponsor
        sponsorHeaders = d.sponsorHeaders
        statisticNotifications = d.statisticNotifications
        // surveyOther feeds the differently named surveyOtherConfig.
        surveyOtherConfig = d.surveyOther
        transferAgenda = d.transferAgenda
        uefaRankingEnable = d.uefaRankingEnable
        // videoChannelVastKey feeds the differently named videoChannelVastConfig.
        videoChannelVastConfig = d.videoChannelVastKey
        // Both zone lists go through zones, so each ends up as a list that is empty when the
        // server omits the map.
        sponsorZones = zones(d.sponsorZones)
        maxSponsorZones = zones(d.maxSponsorZones)
        // Like multiLangImageSource, this is set only when present.
        d.ratingSurveyLinks?.let { ratingSurveyLinks = it }
        adFreePopUp = d.adFreePopUp
        commentariesMpuPlaces = d.commentariesMpuPlaces
        forumMpuPlaces = d.forumMpuPlaces
        oddPushCompetitionList = d.oddPushCompetitionList
        // Not taken from the server: the flag comes from AppOpenOverlayConfig on each conversion.
        appOpenOverlay = appOpenOverlayConfig.get().isAppOpenOverlayEnabled()
        blockingFeatures = d.blockingFeatures
        mpuVisibilityPriority = d.mpuVisibilityPriority
        mpuVisibilityRatioPercentage = d.mpuVisibilityRatioPercentage
        // The server's socketSync feeds isSocketSync.
        isSocketSync = d.socketSync
        isSociosEnabled = d.isSociosEnabled
        competitionBasedOddPush = d.competitionBasedOddPush
        enableAllOddPush = d.enableAllOddPush
        // The server's upper-case BettingMaxAppVersion feeds the lower-case bettingMaxAppVersion.
        bettingMaxAppVersion = d.BettingMaxAppVersion
        specialDay = d.specialDay
        statsRatePartner = d.statsRatePartner
        nextGoalWidgetUrl = d.nextGoalWidgetUrl
        isTransfersNavigate = d.isTransfersNavigate
        userUpdate = d.userUpdate
        userUpdateInterval = d.userUpdateInterval
    }
}
