/*
 * Holds the app's remote configuration as Gson builds it from JSON. Each field is filled from the
 * key named in its @SerializedName annotation, not from the Java field name, so renaming a field
 * is harmless but editing an annotation string cuts the field off from its payload value. The
 * class declares no constructor or methods, so Gson uses the implicit no-argument constructor and
 * field initializers run before any key is read. A key missing from the payload therefore leaves
 * its field at its initial value: null for object types, 0 or false for primitives. Nested types
 * such as Urls, CompetitionHeader or SurveyConfig are parsed recursively the same way. All fields
 * are public and mutable, so any code holding the instance can change values after parsing.
 */
package com.evtedor.livescores.data.entities.shared;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.evtedor.livescores.data.entities.football.betting.BettingPartners;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingOddStyle;
import com.evtedor.livescores.data.entities.shared.bettingV2.NewSurveyLogoResponse;
import com.evtedor.livescores.data.entities.shared.match.PlayerOfTheMatchSurveyConfig;
import com.evtedor.livescores.data.entities.shared.survey.SurveyConfig;
import com.evtedor.livescores.domain.capabilities.config.BasketballCompetitionHeader;
import com.evtedor.livescores.domain.capabilities.config.CompetitionHeader;
import com.evtedor.livescores.domain.capabilities.config.IconsAndButtons;
import com.evtedor.livescores.domain.capabilities.config.ImageSource;
import com.evtedor.livescores.domain.capabilities.config.SponsorHeaders;
import com.evtedor.livescores.domain.capabilities.config.Urls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field is matched by exact, case-sensitive key, and the JSON keys mix upper- and lower-case
 * first letters, so a key must keep the spelling shown in its annotation.
 */
public class DataConfig {
    @Nullable
    @SerializedName("VpnControl")
    public Boolean vpnControl;

    /**
     * Boxed Long, so an absent UserUpdateInterval key gives null rather than 0; the unit of the
     * value is not fixed by this class.
     */
    @SerializedName("UserUpdateInterval")
    @Nullable
    public Long userUpdateInterval;

    @Nullable
    @SerializedName("UserUpdate")
    public Integer userUpdate;

    @SerializedName("VideoVastTag")
    public String videoVastTag;

    @SerializedName("VideoChannelVastKey")
    @Nullable
    public List<VideoVastConfig> videoChannelVastKey;

    /**
     * The JSON key SponsorZoneId fills a field named sponsorZones, and MaxSponsorZoneId below
     * fills maxSponsorZones. Trace payload values by the key string, not by the field name.
     */
    @SerializedName("SponsorZoneId")
    @Nullable
    public HashMap<String, String> sponsorZones;

    @SerializedName("MaxSponsorZoneId")
    @Nullable
    public HashMap<String, String> maxSponsorZones;

    @SerializedName("CsbLogo")
    public String csbLogo;

    @Nullable
    @SerializedName("Urls")
    public Urls socialUrls;

    @SerializedName("CompetitionHeader")
    @Nullable
    public CompetitionHeader competitionHeader;

    /**
     * The key is lower-case adProvider, while most keys here start upper-case. A payload sending
     * AdProvider would leave this field null.
     */
    @SerializedName("adProvider")
    @Nullable
    public AdProvider adProvider;

    @SerializedName("HomePageHippisme")
    public HomePageHippisme homePageHippisme;

    @Nullable
    @SerializedName("legionnaires")
    public Legionnaires legionnaires;

    @SerializedName("SponsorHeaders")
    @Nullable
    public SponsorHeaders sponsorHeaders;

    /**
     * Maps a string key to its interstitial settings. An absent Interstitial key gives null rather
     * than an empty map, so lookups need a null check first.
     */
    @SerializedName("Interstitial")
    public HashMap<String, InterstitialConfig> interstitialConfig;

    @SerializedName("RatingSurvey")
    public String ratingSurvey;

    @SerializedName("RatingSurveyLinks")
    public HashMap<String, String> ratingSurveyLinks;

    @SerializedName("ContentUrl")
    public String contentUrl;

    @SerializedName("ForumPodcastVast")
    public String forumPodcastVast;

    @SerializedName("ForumPodcastImg")
    public ForumPodcastImg forumPodcastImg;

    /**
     * This list and commentariesMpuPlaces below stay null when their keys are missing, while an
     * empty JSON array yields an empty list. Readers must treat null and empty as separate cases.
     */
    @SerializedName("ForumMpuPlaces")
    @Nullable
    public List<Integer> forumMpuPlaces;

    @SerializedName("CommentariesMpuPlaces")
    @Nullable
    public List<Integer> commentariesMpuPlaces;

    @SerializedName("MatchPodcastVast")
    public String matchPodcastVast;

    @SerializedName("MatchPodcastImg")
    public MatchPodcastImg matchPodcastImg;

    @SerializedName("BettingPartners")
    public List<BettingPartners> bettingPartners;

    /**
     * Primitive int, so a missing BettingPartnerDuration key reads as 0 and cannot be told apart
     * from an explicit 0.
     */
    @SerializedName("BettingPartnerDuration")
    public int bettingPartnerDuration;

    @SerializedName("BettingPartnerAdImgUrl")
    public String bettingPartnerAdImgUrl;

    /**
     * Primitive boolean, so an absent BettingClickableLastVersion key means false.
     */
    @SerializedName("BettingClickableLastVersion")
    public boolean bettingClickableLastVersion;

    @SerializedName("ParierText")
    @Nullable
    public String parierText;

    @SerializedName("BlockingFeatures")
    public boolean blockingFeatures;

    /**
     * The version code is kept as a String, as is softUpdateVersionCode further down. Any numeric
     * comparison has to parse it first and handle null when the key is absent.
     */
    @SerializedName("minimumVersionCode")
    public String minimumVersionCode;

    @SerializedName("MatchDetailOddsWidgetUrl")
    @Nullable
    public String matchDetailOddsWidgetUrl;

    @SerializedName("MinuteBetWidget")
    @Nullable
    public String minuteBetWidget;

    @SerializedName("NextGoalWidgetUrl")
    @Nullable
    public String nextGoalWidgetUrl;

    @SerializedName("IsSociosEnabled")
    @Nullable
    public Boolean isSociosEnabled = false;

    @SerializedName("BasketBettingMenuText")
    public String basketBettingMenuText;

    @Nullable
    @SerializedName("OddPushIntroImageUrl")
    public String oddPushIntroImageUrl;

    /**
     * specialDay (an Integer) and the later specialDays key (parsed into appLogoConfig) are
     * separate JSON keys that differ by one letter, so both spellings must stay exact.
     */
    @SerializedName("specialDay")
    @Nullable
    public Integer specialDay;

    @SerializedName("softUpdateVersionCode")
    public String softUpdateVersionCode;

    @SerializedName("SoccerBettingMenuText")
    public String soccerBettingMenuText;

    @SerializedName("TenisBettingMenuText")
    public String tennisBettingMenuText;

    @SerializedName("transfersNavigate")
    public Boolean isTransfersNavigate;

    @SerializedName("VolleyballBettingMenuText")
    public String volleyballBettingMenuText;

    @SerializedName("MatchMostPlayedBetting")
    @Nullable
    public String matchMostPlayedBetting;

    /**
     * This upper-case field name, like several below, matches its JSON key letter for letter, but
     * Gson still reads only the annotation.
     */
    @SerializedName("DefaultLanguage")
    public String DefaultLanguage;

    @SerializedName("DefaultCountry")
    public String DefaultCountry;

    @SerializedName("LeftMenuCompetitionOrder")
    @Nullable
    public LeftMenuCompetitionOrder leftMenuCompetitionOrder;

    @SerializedName("BettingMenuText")
    public String bettingMenuText;

    @SerializedName("LeftMenuBettingLogo")
    public String leftMenuBettingLogo;

    @SerializedName("LeftMenuBasketBettingLogo")
    public String leftMenuBasketBettingLogo;

    @SerializedName("LeftMenuVolleyballBettingLogo")
    public String leftMenuVolleyballBettingLogo;

    @SerializedName("LeftMenuTenisBettingLogo")
    public String leftMenuTennisBettingLogo;

    @SerializedName("LeftMenuSoccerBettingLogo")
    public String leftMenuSoccerBettingLogo;

    @SerializedName("GamesLeftMenu")
    @Nullable
    public String gamesLeftMenu;

    @SerializedName("GamesLink")
    @Nullable
    public String gamesLink;

    @SerializedName("GamesLinkV2")
    @Nullable
    public String gamesLinkV2;

    @SerializedName("NavigationCompetitionIdentifier")
    public String navigationCompetitionIdentifier;

    @SerializedName("OddPushCompetitionList")
    public List<Integer> oddPushCompetitionList;

    @SerializedName("CompetitionBasedOddPush")
    public Boolean competitionBasedOddPush;

    @SerializedName("EnableAllOddPush")
    public Boolean enableAllOddPush;

    /**
     * Boxed, so a missing BettingMaxAppVersion key (null) stays distinct from every numeric value,
     * including 0.
     */
    @Nullable
    @SerializedName("BettingMaxAppVersion")
    public Integer BettingMaxAppVersion;

    @Nullable
    @SerializedName("multilangImageSource")
    public HashMap<String, ImageSource> multilangImageSource = new HashMap<>();

    @Nullable
    @SerializedName("TransferAgenda")
    public TransferAgenda transferAgenda;

    @Nullable
    @SerializedName("StatisticNotifications")
    public StatisticNotifications statisticNotifications;

    /**
     * The key FormulaEnable fills formulaHomeEnable, and FormulaLeftMenu below fills
     * formulaLeftMenuEnable; FireFilterImage likewise fills filterFireConfig.
     */
    @Nullable
    @SerializedName("FormulaEnable")
    public FormulaHomeEnable formulaHomeEnable;

    @Nullable
    @SerializedName("FormulaLeftMenu")
    public FormulaLeftMenuEnable formulaLeftMenuEnable;

    @Nullable
    @SerializedName("FireFilterEnable")
    public FireFilterEnable fireFilterEnable;

    @Nullable
    @SerializedName("FireFilterImage")
    public FilterFireConfig filterFireConfig;

    /**
     * Declared with the Map interface rather than HashMap, so Gson chooses the concrete map
     * implementation for this field and for teamSponsoredTabs.
     */
    @Nullable
    @SerializedName("competitionSponsoredTabs")
    public Map<String, CompetitionDetail> competitionSponsoredTabs;

    @Nullable
    @SerializedName("teamSponsoredTabs")
    public Map<String, TeamDetail> teamSponsoredTabs;

    @Nullable
    @SerializedName("UefaRanking")
    public UefaRankingEnable uefaRankingEnable;

    @Nullable
    @SerializedName("applovinUnitIds")
    public ApplovinUnitIds applovinUnitIds;

    @Nullable
    @SerializedName("ironSourceUnitIds")
    public IronSourceUnitIds ironSourceUnitIds;

    /**
     * The specialDays key is parsed into an AppLogoConfig object, not into a count or a list.
     */
    @Nullable
    @SerializedName("specialDays")
    public AppLogoConfig appLogoConfig;

    @Nullable
    @SerializedName("statsRatePartner")
    public Integer statsRatePartner;

    @SerializedName("MomentumBonusButton")
    public String momentumBonusButton;

    @SerializedName("MomentumBonusLogo")
    public String momentumBonusLogo;

    @SerializedName("ProCampaignCountries")
    @Nullable
    public String proCampaignCountries;

    /**
     * The key PlayStoreConfig fills proProductConfig; searching the payload for the field name
     * would not find it.
     */
    @SerializedName("PlayStoreConfig")
    @Nullable
    public ProProductConfig proProductConfig;

    @Nullable
    @SerializedName("momentumSponsor")
    public Map<String, MomentumSponsor> momentumSponsor;

    @Nullable
    @SerializedName("BettingOddStyle")
    public Map<String, BettingOddStyle> bettingOddStyle;

    @Nullable
    @SerializedName("MaxInstantInterstitialUnitId")
    public String maxInstantInterstitialUnitId;

    @Nullable
    @SerializedName("AudioAd")
    public String AudioAd;

    /**
     * This and the other country and language sets below, such as BettingCompatibleCountries and
     * CompatibleCountries, arrive as single Strings rather than lists. Splitting and matching them
     * is left to whatever reads the field.
     */
    @SerializedName("VideoCompatibleCountries")
    public String VideoCompatibleCountries;

    @SerializedName("PredictionItemLogo")
    public String predictionItemLogo;

    @SerializedName("PredictionBottomLogo")
    public String predictionBottomLogo;

    @SerializedName("PredictionBottomButton")
    public String predictionBottomButton;

    @SerializedName("newsEnableLanguages")
    @Nullable
    public String newsEnableLanguages;

    @SerializedName("NewsSliderAd")
    @Nullable
    public NewsSliderAds newsSliderAd;

    @SerializedName("BettingCompatibleCountries")
    public String bettingCompatibleCountries;

    @SerializedName("BettingCompatibleLanguages")
    public String bettingCompatibleLanguages;

    @SerializedName("SocketBannedCountries")
    public String socketBannedCountries;

    /**
     * Primitive boolean, so a missing SocketSync key reads as false.
     */
    @SerializedName("SocketSync")
    public boolean socketSync;

    @Nullable
    @SerializedName("LocationService")
    public String LocationService;

    @Nullable
    @SerializedName("LocationServiceCountryPropName")
    public String LocationServiceCountryPropName;

    @Nullable
    @SerializedName("LeftMenuCotesBootees")
    public LeftMenuCotesBootees leftMenuCotesBootees;

    @SerializedName("DAZNDynamicLink")
    public String DAZNDynamicLink;

    @SerializedName("DAZNCompatibleCountries")
    public String DAZNCompatibleCountries;

    @SerializedName("SociosMenuText")
    @Nullable
    public String sociosMenuText;

    @SerializedName("IconsAndButtons")
    @Nullable
    public IconsAndButtons iconsAndButtons;

    @SerializedName("IsCSBAdEnabled")
    public String isCSBAdEnabled;

    @SerializedName("isNesineEnabled")
    @Nullable
    public boolean isNesineEnable;

    @SerializedName("ManoftheMatch")
    @Nullable
    public PlayerOfTheMatchSurveyConfig playerOfTheMatchSurveyConfig;

    @SerializedName("redBarSponsor")
    @Nullable
    public RedBarSponsor redBarSponsor;

    @SerializedName("SurveyOther")
    @Nullable
    public SurveyConfig surveyOther;

    @SerializedName("basketballCompetitionHeader")
    @Nullable
    public BasketballCompetitionHeader basketballCompetitionHeader;

    @SerializedName("NewSurveyLogo")
    @Nullable
    public NewSurveyLogoResponse newSurveyLogo;

    @SerializedName("AdmobApplicationId")
    public String AdmobApplicationId;

    /**
     * Primitive, so a missing MpuVisibilityPriority key reads as false.
     */
    @SerializedName("MpuVisibilityPriority")
    public boolean mpuVisibilityPriority;

    /**
     * Primitive int defaulting to 0 when the key is missing. No range check is made here, so a
     * value outside 0 to 100 is kept as sent.
     */
    @SerializedName("MpuVisibilityRatioPercentage")
    public int mpuVisibilityRatioPercentage;


    /**
     * Timeouts and frequencies from here on are Strings, so any numeric use needs parsing and must
     * handle null for an absent key.
     */
    @SerializedName("DfpInterstitialTimeout")
    public String DfpInterstitialTimeout;

    @SerializedName("AdmobInterstitialTimeout")
    public String AdmobInterstitialTimeout;

    @SerializedName("DfpOverlayFrequency")
    public String DfpOverlayFrequency;

    @SerializedName("OverlayFrequencyNew")
    public String OverlayFrequencyNew;

    @SerializedName("AdmobOverlayFrequency")
    public String AdmobOverlayFrequency;

    /**
     * Start of the Dfp ad unit ids: one String per JSON key, each null when its key is missing.
     */
    @SerializedName("DfpHomeMpuUnitId")
    public String DfpHomeMpuUnitId;

    @SerializedName("DfpHomeExtraMpuUnitId")
    public String DfpHomeExtraMpuUnitId;

    @SerializedName("DfpMatchMpuUnitId")
    public String DfpMatchMpuUnitId;

    @SerializedName("DfpNewsMpuUnitId")
    public String DfpNewsMpuUnitId;

    @SerializedName("DfpOtherMpuUnitId")
    public String DfpOtherMpuUnitId;

    @SerializedName("DfpEditorialLatestNewsUnitId")
    public String DfpEditorialLatestNewsUnitId;

    @SerializedName("DfpEditorialLatestNewsScrollUnitId")
    public String DfpEditorialLatestNewsScrollUnitId;

    @SerializedName("DfpEditorialArticleUnitId")
    public String DfpEditorialArticleUnitId;

    @SerializedName("DfpEditorialArticleScrollUnitId")
    public String DfpEditorialArticleScrollUnitId;

    @SerializedName("DfpEditorialGalleriesUnitId")
    public String DfpEditorialGalleriesUnitId;

    @SerializedName("DfpEditorialGalleriesScrollUnitId")
    public String DfpEditorialGalleriesScrollUnitId;

    @SerializedName("DfpEditorialVideosUnitId")
    public String DfpEditorialVideosUnitId;

    @SerializedName("DfpEditorialVideosScrollUnitId")
    public String DfpEditorialVideosScrollUnitId;

    @SerializedName("DfpMatchBannerUnitId")
    public String DfpMatchBannerUnitId;

    @SerializedName("DfpMatchExtraBannerUnitId")
    public String DfpMatchExtraBannerUnitId;

    @SerializedName("DfpMatchFixedBannerUnitId")
    public String DfpMatchFixedBannerUnitId;

    @SerializedName("DfpNewsBannerUnitId")
    public String DfpNewsBannerUnitId;

    @SerializedName("DfpNewsFixedBannerUnitId")
    public String DfpNewsFixedBannerUnitId;

    @SerializedName("DfpSearchBannerUnitId")
    public String DfpSearchBannerUnitId;

    @SerializedName("DfpSearchFixedBannerUnitId")
    public String DfpSearchFixedBannerUnitId;

    @SerializedName("DfpSettingsFixedBannerUnitId")
    public String DfpSettingsFixedBannerUnitId;

    @SerializedName("DfpTablesBannerUnitId")
    public String DfpTablesBannerUnitId;

    /**
     * DfpTablesFixedBannerUnitId and DfpTableFixedBannerUnitId on the next field are two separate
     * keys that differ only by an s. Each fills its own field, so neither can stand in for the
     * other.
     */
    @SerializedName("DfpTablesFixedBannerUnitId")
    public String DfpTablesFixedBannerUnitId;

    @SerializedName("DfpTableFixedBannerUnitId")
    public String DfpTableFixedBannerUnitId;

    @SerializedName("DfpMatchTabFixedBannerUnitId")
    public String DfpMatchTabFixedBannerUnitId;

    @SerializedName("DfpBettingBannerUnitId")
    public String DfpBettingBannerUnitId;

    @SerializedName("DfpBettingFixedBannerUnitId")
    public String DfpBettingFixedBannerUnitId;

    @SerializedName("DfpHomeBannerUnitId")
    public String DfpHomeBannerUnitId;

    @SerializedName("DfpHomeFixedBannerUnitId")
    public String DfpHomeFixedBannerUnitId;

    @SerializedName("DfpOtherBannerUnitId")
    public String DfpOtherBannerUnitId;

    @SerializedName("DfpOtherFixedBannerUnitId")
    public String DfpOtherFixedBannerUnitId;

    @SerializedName("DfpInterstitialUnitId")
    public String DfpInterstitialUnitId;

    @SerializedName("DfpInstantInterstitialUnitId")
    public String DfpInstantInterstitialUnitId;

    @SerializedName("DfpOverlayUnitId")
    public String DfpOverlayUnitId;

    @SerializedName("DfpFullscreenVideoUnitId")
    public String DfpFullscreenVideoUnitId;

    @SerializedName("DfpCsbVideoUnitId")
    public String DfpCsbVideoUnitId;

    @SerializedName("DfpEplayerVideoUnitId")
    public String DfpEplayerVideoUnitId;

    @SerializedName("DfpWscVideoUnitId")
    public String DfpWscVideoUnitId;

    /**
     * The Admob unit ids parallel the Dfp set but do not match it one for one. For example, no
     * Admob editorial, video or table-fixed ids are declared.
     */
    @SerializedName("AdmobHomeMpuUnitId")
    public String AdmobHomeMpuUnitId;

    @SerializedName("AdmobHomeExtraMpuUnitId")
    public String AdmobHomeExtraMpuUnitId;

    @SerializedName("AdmobMatchMpuUnitId")
    public String AdmobMatchMpuUnitId;

    @SerializedName("AdmobNewsMpuUnitId")
    public String AdmobNewsMpuUnitId;

    @SerializedName("AdmobOtherMpuUnitId")
    public String AdmobOtherMpuUnitId;

    @SerializedName("AdmobMatchBannerUnitId")
    public String AdmobMatchBannerUnitId;

    @SerializedName("AdmobMatchExtraBannerUnitId")
    public String AdmobMatchExtraBannerUnitId;

    @SerializedName("AdmobNewsBannerUnitId")
    public String AdmobNewsBannerUnitId;

    @SerializedName("AdmobNewsFixedBannerUnitId")
    public String AdmobNewsFixedBannerUnitId;

    @SerializedName("AdmobSearchBannerUnitId")
    public String AdmobSearchBannerUnitId;

    @SerializedName("AdmobSearchFixedBannerUnitId")
    public String AdmobSearchFixedBannerUnitId;

    @SerializedName("AdmobSettingsFixedBannerUnitId")
    public String AdmobSettingsFixedBannerUnitId;

    @SerializedName("AdmobTablesBannerUnitId")
    public String AdmobTablesBannerUnitId;

    @SerializedName("AdmobTablesFixedBannerUnitId")
    public String AdmobTablesFixedBannerUnitId;

    @SerializedName("AdmobMatchTabFixedBannerUnitId")
    public String AdmobMatchTabFixedBannerUnitId;

    @SerializedName("AdmobBettingBannerUnitId")
    public String AdmobBettingBannerUnitId;

    @SerializedName("AdmobBettingFixedBannerUnitId")
    public String AdmobBettingFixedBannerUnitId;

    @SerializedName("AdmobHomeBannerUnitId")
    public String AdmobHomeBannerUnitId;

    @SerializedName("AdmobHomeFixedBannerUnitId")
    public String AdmobHomeFixedBannerUnitId;

    @SerializedName("AdmobOtherBannerUnitId")
    public String AdmobOtherBannerUnitId;

    @SerializedName("AdmobOtherFixedBannerUnitId")
    public String AdmobOtherFixedBannerUnitId;

    @SerializedName("AdmobInterstitialUnitId")
    public String AdmobInterstitialUnitId;

    @SerializedName("AdmobOverlayUnitId")
    public String AdmobOverlayUnitId;

    /**
     * The prefix is Admost, not Admob, and the key must keep that spelling to match.
     */
    @SerializedName("AdmostInstantInterstitialUnitId")
    public String AdmostInstantInterstitialUnitId;

    /**
     * Nested object parsed recursively; null when the AdFreePopUp key is absent.
     */
    @SerializedName("AdFreePopUp")
    @Nullable
    public AdFreePopUp adFreePopUp;

    @SerializedName("CompatibleCountries")
    public String CompatibleCountries;

    @SerializedName("TvChannelsCompatibleCountries")
    public String tvChannelsCompatibleCountries;

    /**
     * The language set is kept as one String, like CompatibleCountries above, and is left null
     * when its key is absent.
     */
    @SerializedName("CompatibleLanguages")
    public String CompatibleLanguages;
}
