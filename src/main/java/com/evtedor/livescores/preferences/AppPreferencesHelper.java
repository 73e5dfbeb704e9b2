/*
 * Stores app settings and small records in Android SharedPreferences, mostly through the injected
 * mPrefs, plus reads from a second "Preferences" file and two static helpers that open
 * "LIVESCORES_APP" from any Context. Scalar values go straight through typed get/put calls ending
 * in apply(), so a write updates the in-memory map at once and reaches disk asynchronously. Richer
 * values (betting partner, poll and survey answers, pro-account info, ad provider, innovation and
 * vote collections) are stored as Gson JSON strings and rebuilt on each read, with a fallback when
 * the key is missing or empty. Two of the collections are also cached in instance fields after
 * their first read or save. The constructor supplies mPrefs, while application and the other
 * @Inject fields are set afterwards by member injection, which getLegacyPreferences depends on.
 */
package com.evtedor.livescores.preferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evtedor.livescores.AppVariants;
import com.evtedor.livescores.data.entities.shared.AdProvider;
import com.evtedor.livescores.data.entities.shared.Innovation;
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.LikeDislikeObject;
import com.evtedor.livescores.domain.capabilities.config.BettingPartner;
import com.evtedor.livescores.domain.capabilities.config.ProAccountPaymentInfo;
import com.evtedor.livescores.domain.capabilities.football.match.MatchPollAnswers;
import com.evtedor.livescores.domain.capabilities.football.match.MatchPollMarketAnswer;
import com.evtedor.livescores.domain.capabilities.football.match.PlayerOfTheMatchSurveyAnswer;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.match.SportFilter;
import com.evtedor.livescores.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {

    /**
     * All instance reads and writes go through this store except the legacy file opened by
     * getLegacyPreferences; it is set once by the constructor.
     */
    private SharedPreferences mPrefs;

    /**
     * Set by member injection after construction, not by the constructor; in the shown code it is
     * used only to open the legacy "Preferences" file, so calling getLegacyAdVisibility before
     * injection throws a NullPointerException.
     */
    @Inject
    Application application;

    @Inject
    LanguageHelper languageHelper;

    @Inject
    AppVariants appVariants;

    @Inject
    LocaleHelper localeHelper;

    /**
     * In-memory copy of the blocked comment ids; null means not loaded yet, and once set it is
     * returned by getBlockedCommentList without reading mPrefs again.
     */
    private HashSet<String> blockedCommentList = null;
    /**
     * Same caching rule as blockedCommentList, for the transfer-agenda like/dislike votes: null
     * until the first read or save.
     */
    private HashSet<LikeDislikeObject> likeDislikePlayerVoteList = null;

    @Inject
    public AppPreferencesHelper(SharedPreferences mPrefs) {
        this.mPrefs = mPrefs;
    }

    /**
     * Writes to the file named "LIVESCORES_APP" opened from the given context, not through mPrefs.
     * Works without an injected instance.
     */
    public static void setBooleanConfig(Context context, String key, boolean value) {
        SharedPreferences appPref = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = appPref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Reads the same "LIVESCORES_APP" file that setBooleanConfig writes, returning an empty string
     * rather than null when the key is absent.
     */
    public static String getStringConfig(Context context, String key) {
        SharedPreferences appPref = context.getSharedPreferences("LIVESCORES_APP", Context.MODE_PRIVATE);
        String token = appPref.getString(key, "");
        return token;
    }

    /*
    * Preference Helpers
    * */

    private SharedPreferences getLegacyPreferences() {
        // Opened on every call from the injected application rather than from mPrefs;
        // getLegacyAdVisibility reads it and treats a missing "KEY_SHOW_BANNER" as true.
        return application.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    @Override
    public boolean hasBeenLaunched() {
        return mPrefs.getBoolean("has_been_launched_", false);
    }

    @Override
    public void setBeenLaunched(boolean isLaunched) {
        mPrefs.edit().putBoolean("has_been_launched_", isLaunched).apply();
    }

    @Override
    public String getApiToken() {
        // Returns an empty string, not null, when no token has been saved, so callers must test
        // for emptiness.
        return mPrefs.getString("REGISTERED_TOKEN", "");
    }

    @Override
    public void setApiToken(String token) {
         mPrefs.edit().putString("REGISTERED_TOKEN", token).apply();
    }

    @Override
    public void setTokenLastRegisteredDate(long savedTime) {
        mPrefs.edit().putLong("REGISTERED_TOKEN_LAST_DATE", savedTime).apply();
    }

    @Override
    public int getHomePageViewCount() {
        // Starts at 0; this class only reads and stores the value, so callers must read it,
        // increment it and write it back.
        return mPrefs.getInt("home_page_count", 0);
    }

    @Override
    public void setHomePageViewCount(int count) {
        mPrefs.edit().putInt("home_page_count", count).apply();
    }

    /// region Betting public API implementation

    @Override
    public BettingPartner getCurrentBettingPartner() {
        // Starts from the NO_BETTING_PARTNER sentinel so that a missing or empty key yields that
        // value instead of null.
        BettingPartner nullBettingPartner = BettingPartner.NO_BETTING_PARTNER;
        String jsonBettingPartner = mPrefs.getString("Betting_Partner", null);
        if (StringUtils.isNotNullOrEmpty(jsonBettingPartner)) {
            // A new Gson instance per call decodes the whole object that saveBettingPartner wrote.
            nullBettingPartner = new Gson().fromJson(jsonBettingPartner, BettingPartner.class);
        }

        return nullBettingPartner;
    }

    @Override
    public void saveBettingPartner(BettingPartner obj) {
        SharedPreferences.Editor editor = mPrefs.edit();
        // Serialises the complete object under "Betting_Partner"; the partner id lives under its
        // own key "Last_Betting_Partner_Id" and is not touched here.
        editor.putString("Betting_Partner", new Gson().toJson(obj));
        editor.apply();
    }

    @Override
    public int getCurrentBettingPartnerId() {
        // 0 when no id has been saved.
        return mPrefs.getInt("Last_Betting_Partner_Id", 0);
    }

    @Override
    public void saveCurrentBettingPartnerId(int id) {
        mPrefs.edit().putInt("Last_Betting_Partner_Id", id).apply();
    }

    public String getAdsBlockedDate() {
        return mPrefs.getString("Ads_Last_blocked_Date", null);
    }

    @Override
    public void saveLastClosedAppDate(String savedDate) {
        mPrefs.edit().putString("Last_App_Closed_Date", savedDate).apply();
    }

    /// endregion

    /// region Notifications and Favorites

    @Override
    public boolean isPushNotificationsEnabled() {
        // Both notification switches, push here and in-app below, default to true, so they read as
        // enabled until something stores false.
        return mPrefs.getBoolean("Notification_Favorite", true);
    }

    @Override
    public void setPushNotificationsEnable(boolean isEnabled) {
        mPrefs.edit().putBoolean("Notification_Favorite", isEnabled).apply();
    }

    @Override
    public boolean isInAppNotificationsEnabled() {
        return mPrefs.getBoolean("In-App Notification_Favorite", true);
    }

    @Override
    public void setInAppNotificationsEnable(boolean isEnabled) {
        mPrefs.edit().putBoolean("In-App Notification_Favorite", isEnabled).apply();
    }

    /// endregion

    /// region Match Poll Answers prefs API implementation

    @Override
    public MatchPollMarketAnswer isMatchPollMarketVoted(String matchUuid, String market) {
        // Starts from an empty MatchPollAnswers so that a missing or empty key still reaches the
        // guard below and ends with a null result.
        MatchPollAnswers matchPollAnswers = new MatchPollAnswers();
        MatchPollMarketAnswer matchPollMarketAnswer = null;
        String jsonAnswerList = mPrefs.getString("Matchs_Poll_Answers", null);
        if (StringUtils.isNotNullOrEmpty(jsonAnswerList)) {
            matchPollAnswers = new Gson().fromJson(jsonAnswerList, MatchPollAnswers.class);
        }

        // Guards against Gson yielding a null object or an object with a null answer list, either
        // of which would throw inside the loop.
        if (matchPollAnswers != null && matchPollAnswers.getMatchPollMarketAnswers() != null && matchPollAnswers.getMatchPollMarketAnswers().size() > 0) {
            // Linear scan that stops at the first answer whose match uuid and market both equal
            // the arguments; because addMatchPollMarketVote appends without checking, repeated
            // votes for the same pair make this return the earliest one, and no match returns
            // null.
            for (MatchPollMarketAnswer matchPollMarketAnswerResult : matchPollAnswers.getMatchPollMarketAnswers()) {
                // Objects.equals accepts nulls on either side, so a null market argument matches
                // only a stored null market.
                if (Objects.equals(matchPollMarketAnswerResult.getMatchUuid(), matchUuid)
                        && Objects.equals(matchPollMarketAnswerResult.getMarket(), market)) {
                    matchPollMarketAnswer = matchPollMarketAnswerResult;
                    break;
                }
            }
        }

        return matchPollMarketAnswer;
    }

    @Override
    public void addMatchPollMarketVote(String matchUuid, String market, String outcome) {
        // Read-modify-write of the whole list: decode the stored JSON, append one answer, encode
        // the full list back under the same key.
        MatchPollAnswers matchPollAnswers = null;
        String jsonAnswerList = mPrefs.getString("Matchs_Poll_Answers", null);
        if (StringUtils.isNotNullOrEmpty(jsonAnswerList)) {
            matchPollAnswers = new Gson().fromJson(jsonAnswerList, MatchPollAnswers.class);
        }

        // Covers both a missing key and JSON that decodes to null.
        if (matchPollAnswers == null) {
            matchPollAnswers = new MatchPollAnswers();
        }

        // No check for an earlier vote on the same match and market, so calling twice stores two
        // entries.
        matchPollAnswers.getMatchPollMarketAnswers().add(
                new MatchPollMarketAnswer(matchUuid, market, outcome));
        Gson gson = new Gson();
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("Matchs_Poll_Answers", gson.toJson(matchPollAnswers));
        editor.apply();
    }

    /// endregion

    /// region Matches Factor History API implementation

    public boolean isMatchPredictor(String matchUuid) {
        boolean isExist = false;
        // The empty default set covers a missing key; the set SharedPreferences returns is only
        // read here, never modified.
        Set<String> matchUuidSet = mPrefs.getStringSet("Matchs_Predictor", new HashSet<String>());
        if (matchUuidSet.contains(matchUuid)) {
            isExist = true;
        }

        return isExist;
    }

    /// endregion

    /// region Overlay Displaying time logic functions

    @Override
    public void setLastOverlayDisplayedTimestamp(long lastDate) {
        // Stored exactly as given; the getter below returns 0 before the first save.
        mPrefs.edit().putLong("Last_Overlay", lastDate).apply();
    }

    @Override
    public long getLastOverlayDisplayedTimestamp() {
        return mPrefs.getLong("Last_Overlay", 0);
    }

    /// endregion

    /// region AdBlocked logic implementation

    @Override
    public void saveAdBlockedPurchase() {
        // Writes true; removeAdBlockedPurchase writes false instead of deleting the key, and
        // getAdBlockedPurchase treats a missing key as false too.
        mPrefs.edit().putBoolean("prefs_ads_blocked", true).apply();

    }

    @Override
    public void removeAdBlockedPurchase() {
        mPrefs.edit().putBoolean("prefs_ads_blocked", false).apply();

    }

    public boolean getAdBlockedPurchase() {
        return mPrefs.getBoolean("prefs_ads_blocked", false);

    }

    /// endregion

    /// region Other

    @Override
    public boolean getLegacyAdVisibility() {
        return getLegacyPreferences().getBoolean("KEY_SHOW_BANNER", true);
    }

    @Override
    public void saveGlobalAppSport(SportFilter sportFilter) {
        // Saves the enum position, not its name, so reordering or inserting SportFilter constants
        // changes which filter an already saved number maps to.
        mPrefs.edit().putInt("global_app_sport", sportFilter.ordinal()).apply();
    }

    @Override
    public SportFilter getGlobalAppSport() {
        // Maps the stored position back through values(), defaulting to FOOTBALL's position; for
        // example a saved 1 returns values()[1], and a number at or beyond values().length throws
        // ArrayIndexOutOfBoundsException.
        return SportFilter.values()[mPrefs.getInt("global_app_sport", SportFilter.FOOTBALL.ordinal())];
    }

    @Override
    public int getInterstitialAdsTries() {
        return mPrefs.getInt("interstitial_ads_tries", 0);
    }

    @Override
    public void setInterstitialAdsSubscription(int tiersIndex) {
        // Stored as given and read back by getInterstitialAdsSubscription, which returns 0 before
        // any save.
        mPrefs.edit().putInt("interstitial_ads_subscribe", tiersIndex).apply();
    }

    @Override
    public int getInterstitialAdsSubscription() {
        return mPrefs.getInt("interstitial_ads_subscribe", 0);
    }

    @Override
    public void setOverlayAdsTries(int tries) {
        mPrefs.edit().putInt("overlay_ads_tries", tries).apply();
    }

    @Override
    public int getOverlayAdsTries() {
        return mPrefs.getInt("overlay_ads_tries", 0);
    }

    public String getAdsTestingDate() {
        return mPrefs.getString("ad_testing", null);
    }

    @Override
    public void saveSocketUrl(String socketURL) {
        mPrefs.edit().putString("SOCKET_URL", socketURL).apply();
    }

    @Override
    public String getSocketUrl() {
        // null until saveSocketUrl has stored a value.
        return mPrefs.getString("SOCKET_URL", null);
    }

    @Override
    public boolean isMigratedFromLegacy() {
        return mPrefs.getBoolean("Legacy_Migrated", false);
    }

    /**
     * One-way flag: only true is ever written, so no method in this class can clear it once set.
     */
    @Override
    public void setMigratedFromLegacy() {
        mPrefs.edit().putBoolean("Legacy_Migrated", true).apply();

    }

    @Override
    public boolean isStageModeActive() {
        // Stage and local modes are separate booleans, both false by default, and neither setter
        // touches the other key.
        return mPrefs.getBoolean("is_stage_mode", false);

    }

    @Override
    public void setStageModeActive(boolean isStageMode) {
        mPrefs.edit().putBoolean("is_stage_mode", isStageMode).apply();

    }

    @Override
    public boolean isLocalModeActive() {
        return mPrefs.getBoolean("is_local_mode", false);
    }

    @Override
    public void setLocalModeActive(boolean isLocalMode) {
        mPrefs.edit().putBoolean("is_local_mode", isLocalMode).apply();
    }

    @Override
    public boolean shouldShowSlidingNews() {
        // News flags differ in default: sliding news, news open, news ad open and the medium news
        // ad close flag start true, while language change, close click and close animation start
        // false.
        return mPrefs.getBoolean("should_show_sliding_news", true);

    }

    @Override
    public void setShouldShowSlidingNews(boolean shouldShowSlidingNews) {
        mPrefs.edit().putBoolean("should_show_sliding_news", shouldShowSlidingNews).apply();

    }

    @Override
    public boolean isNewsOpen() {
        return mPrefs.getBoolean("is_news_open", true);

    }

    @Override
    public void setIsNewsOpen(boolean isNewsOpen) {
        mPrefs.edit().putBoolean("is_news_open", isNewsOpen).apply();
    }

    @Override
    public boolean isLanguageChanged() {
        return mPrefs.getBoolean("is_language_changed", false);
    }

    @Override
    public void setIsLanguageChanged(boolean isLanguageChanged) {
        mPrefs.edit().putBoolean("is_language_changed", isLanguageChanged).apply();
    }

    @Override
    public boolean isNewsAdOpen() {
        return mPrefs.getBoolean("is_new_ad_open", true);
    }

    @Override
    public void setIsNewsAdOpen(boolean isNewsAdOpen) {
        mPrefs.edit().putBoolean("is_new_ad_open", isNewsAdOpen).apply();
    }

    @Override
    public boolean isNewsCloseClicked() {
        return mPrefs.getBoolean("is_new_close_clicked", false);
    }

    @Override
    public boolean isMedNewsAdCloseClicked() {
        return mPrefs.getBoolean("is_med_news_ad_close_clicked", true);
    }

    @Override
    public void setIsNewsCloseClicked(boolean isNewsCloseClicked) {
        mPrefs.edit().putBoolean("is_new_close_clicked", isNewsCloseClicked).apply();
    }

    @Override
    public void setIsMedNewsAdCloseClicked(boolean isMedAdCloseClicked) {
        mPrefs.edit().putBoolean("is_med_news_ad_close_clicked", isMedAdCloseClicked).apply();
    }

    @Override
    public boolean isNewsCloseAnimationDone() {
        return mPrefs.getBoolean("is_news_animation_done", false);
    }

    @Override
    public void setIsNewsCloseAnimationDone(boolean isNewsCloseAnimationDone) {
        mPrefs.edit().putBoolean("is_news_animation_done", isNewsCloseAnimationDone).apply();
    }

    @Override
    public boolean isConsentRequired() {
        // False until setIsConsentRequired stores otherwise.
        return mPrefs.getBoolean("is_consent_required", false);
    }

    @Override
    public void setIsConsentRequired(boolean isConsentRequired) {
        mPrefs.edit().putBoolean("is_consent_required", isConsentRequired).apply();
    }

    @Override
    public String getUUID() {
        // Creates and stores a random UUID on the first call and returns the stored one
        // afterwards; apply() updates the in-memory map at once, so an immediate second call sees
        // the same id before the disk write completes.
        String id = mPrefs.getString("saved_uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            mPrefs.edit().putString("saved_uuid", id).apply();
        }
        return id;
    }

    @Override
    public void setHasBettingApp(boolean isPartnerExists) {
        // Each betting-app flag has its own key; the matching isHasBetting* getters report them as
        // 1 or 0 instead of boolean.
        mPrefs.edit().putBoolean("has_betting_app", isPartnerExists).apply();
    }

    @Override
    public void setHasBettingAppEnligne(boolean isPartnerExists) {
        mPrefs.edit().putBoolean("has_betting_app_enligne", isPartnerExists).apply();
    }

    @Override
    public void setHasBettingAppParions(boolean isPartnerExists) {
        mPrefs.edit().putBoolean("has_betting_app_parions", isPartnerExists).apply();

    }

    @Override
    public void setMedBettingPartnerFirstLoad(boolean isFirstLoad) {
        mPrefs.edit().putBoolean("is_betting_partner_first_load", isFirstLoad).apply();
    }

    @Override
    public int isHasBettingApp() {
        // Converts the stored boolean to 1 or 0, with a missing key giving 0.
        return mPrefs.getBoolean("has_betting_app", false) ? 1 : 0;
    }

    @Override
    public int isHasBettingAppEnlingne() {
        return mPrefs.getBoolean("has_betting_app_enligne", false) ? 1 : 0;
    }

    @Override
    public int isHasBettingAppParions() {
        return mPrefs.getBoolean("has_betting_app_parions", false) ? 1 : 0;
    }

    @Override
    public boolean isMedBettingPartnerFirstLoad() {
        // Defaults to true, so a fresh install reports a first load until
        // setMedBettingPartnerFirstLoad(false) is called.
        return mPrefs.getBoolean("is_betting_partner_first_load", true);
    }

    @Override
    public void saveProAccountPaymentInfo(ProAccountPaymentInfo proAccountPaymentInfo) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("pro_account_payment_info", new Gson().toJson(proAccountPaymentInfo));
        editor.apply();
    }

    @Override
    public ProAccountPaymentInfo getProAccountPaymentInfo() {
        // Returns null when nothing is saved, unlike getCurrentBettingPartner, which falls back to
        // a sentinel.
        ProAccountPaymentInfo proAccountPaymentInfo = null;
        String jsonProAccount = mPrefs.getString("pro_account_payment_info", null);
        if (StringUtils.isNotNullOrEmpty(jsonProAccount)) {
            proAccountPaymentInfo = new Gson().fromJson(jsonProAccount, ProAccountPaymentInfo.class);
        }

        return proAccountPaymentInfo;
    }

    @Override
    public void saveLastProAccountCheckDateTime(String lastCheckDateTime) {
        mPrefs.edit().putString("pro_account_check_datetime", lastCheckDateTime).apply();
    }

    @Override
    public String getLastProAccountCheckDateTime() {
        // null when no check time has been saved.
        return mPrefs.getString("pro_account_check_datetime", null);
    }

    @Override
    public void saveLastPaymentVerifyStatus(boolean isVerified) {
        mPrefs.edit().putBoolean("pro_account_last_payment_verify_status", isVerified).apply();
    }

    @Override
    public boolean getLastPaymentVerifyStatus() {
        return mPrefs.getBoolean("pro_account_last_payment_verify_status", false);
    }

    @Override
    public void saveIsProAccountControlIgnorable() {
        // One-way flag like setMigratedFromLegacy: only true is written here.
        mPrefs.edit().putBoolean("pro_account_control_ignore", true).apply();
    }

    @Override
    public boolean getIsProAccountControlIgnorable() {
        return mPrefs.getBoolean("pro_account_control_ignore", false);
    }

    @Override
    public void saveInnovationList(List<Innovation> innovationList) {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("pro_innovation_list", new Gson().toJson(innovationList));
        editor.apply();

    }

    @Override
    public List<Innovation> getInnovationList() {
        // Returns an empty list when the key is absent; otherwise the TypeToken keeps the
        // Innovation element type, which a plain List class token would lose to erasure, so
        // elements decode as Innovation objects.
        List<Innovation> innovationList = new ArrayList<>();
        String jsonInnovationList = mPrefs.getString("pro_innovation_list", null);
        if (StringUtils.isNotNullOrEmpty(jsonInnovationList)) {
            Type type = new TypeToken<ArrayList<Innovation>>() {
            }.getType();
            innovationList = new Gson().fromJson(jsonInnovationList, type);
        }

        return innovationList;
    }

    @Override
    public void saveBlockedCommentList(HashSet<String> uuid) {
        // The caller's own set becomes the cache, so later changes the caller makes to it show up
        // through getBlockedCommentList but reach mPrefs only on the next save.
        blockedCommentList = uuid;
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("blocked_comment_list", new Gson().toJson(uuid));
        editor.apply();

    }

    @Override
    public HashSet<String> getBlockedCommentList() {
        // After the first load or save the cached set is returned as is; mutating it changes the
        // cache but not the stored JSON.
        if (blockedCommentList != null) {
            return blockedCommentList;
        }
        String json = mPrefs.getString("blocked_comment_list", null);
        // Cached even when empty, so an absent key is looked up only once per instance.
        blockedCommentList = new HashSet<>();
        if (StringUtils.isNotNullOrEmpty(json)) {
            Type type = new TypeToken<HashSet<String>>() {
            }.getType();
            blockedCommentList = new Gson().fromJson(json, type);
        }

        return blockedCommentList;
    }

    @Override
    public void saveLastReadInnovationDateTime(String time) {
        mPrefs.edit().putString("pro_innovation_read_date_time", time).apply();
    }

    @Override
    public String getLastInnovationDateTime() {
        // Empty string, not null, when never saved.
        return mPrefs.getString("pro_innovation_read_date_time", "");
    }

    @Override
    public boolean isVolleyballInstalled() {
        return mPrefs.getBoolean("volleyball_installed", false);
    }

    @Override
    public void saveIsVolleyballInstalled() {
        // One-way flag: only true is ever written.
        mPrefs.edit().putBoolean("volleyball_installed", true).apply();
    }

    @Override
    public void saveAdProviderAssigned(AdProvider adProvider) {
        String assignedAdProvider = new Gson().toJson(adProvider);
        mPrefs.edit().putString("assigned_ad_provider", assignedAdProvider).apply();
    }

    @Override
    public AdProvider getAssignedAdProvider() {
        // Returns null when no provider has been assigned or the stored string is empty.
        AdProvider adProvider = null;
        String jsonAdProvider = mPrefs.getString("assigned_ad_provider", null);
        if(StringUtils.isNotNullOrEmpty(jsonAdProvider)) {
            adProvider = new Gson().fromJson(jsonAdProvider, AdProvider.class);
        }

        return adProvider;
    }

    @Override
    public void saveAssignedAdProviderDate(String date) {
        mPrefs.edit().putString("assigned_ad_provider_save_date", date).apply();
    }

    @Override
    public String getAssignedAdProviderDate() {
        // Empty string, not null, when no date has been saved.
        return mPrefs.getString("assigned_ad_provider_save_date", "");
    }

    @Override
    public void saveLikeDislikePlayerTransferAgenda(HashSet<LikeDislikeObject> likedSetWithTypes) {
        // Same caching as saveBlockedCommentList: the passed set becomes the cache and is also
        // written as JSON.
        likeDislikePlayerVoteList = likedSetWithTypes;
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("like_dislike_player_list", new Gson().toJson(likedSetWithTypes));
        editor.apply();
    }

    @Override
    public HashSet<LikeDislikeObject> getLikedDislikedTransferAgendaPlayerList() {
        // Returns the cached set directly once loaded; otherwise decodes the JSON with a TypeToken
        // so elements come back as LikeDislikeObject, or an empty set when nothing is stored.
        if (likeDislikePlayerVoteList != null) {
            return likeDislikePlayerVoteList;
        }

        String json = mPrefs.getString("like_dislike_player_list", null);
        likeDislikePlayerVoteList = new HashSet<>();
        if (StringUtils.isNotNullOrEmpty(json)) {
            Type type = new TypeToken<HashSet<LikeDislikeObject>>() {
            }.getType();
            likeDislikePlayerVoteList = new Gson().fromJson(json, type);
        }

        return likeDislikePlayerVoteList;
    }

    public void saveActiveAliasName(Integer aliasId) {
        // putInt takes an int, so aliasId must be non-null or unboxing throws a
        // NullPointerException.
        mPrefs.edit().putInt("MK_ACTIVE_APP_ALIAS", aliasId).apply();
    }

    public Integer getActiveAliasName() {
        // -1 means no alias has been saved; the int is boxed to Integer on return.
        return mPrefs.getInt("MK_ACTIVE_APP_ALIAS", -1);
    }

    public void saveIsNeededToForceChangeAppIcon(boolean force) {
        mPrefs.edit().putBoolean("MK_FORCE_CHANGE_APP_ICON", force).apply();
    }

    public boolean isNeededToForceChangeAppIcon() {
        return mPrefs.getBoolean("MK_FORCE_CHANGE_APP_ICON", false);
    }

    public void saveActiveAppName(Integer nameId) {
        // Same rules as saveActiveAliasName: nameId must be non-null, and getActiveAppName returns
        // -1 before any save.
        mPrefs.edit().putInt("MK_ACTIVE_APP_NAME", nameId).apply();
    }

    public Integer getActiveAppName() {
        return mPrefs.getInt("MK_ACTIVE_APP_NAME", -1);
    }

    @Override
    public boolean hasBeenLaunchedNewUser() {
        return mPrefs.getBoolean("has_been_launched_new_user", false);
    }

    @Override
    public void setBeenLaunchedNewUser(boolean isLaunched) {
        mPrefs.edit().putBoolean("has_been_launched_new_user", isLaunched).apply();
    }

    @Override
    public void saveLastOpenAppDate(Long date) {
        // date is unboxed for putLong, so it must be non-null; the getter returns 0 before the
        // first save.
        mPrefs.edit().putLong("last_open_app", date).apply();
    }

    @Override
    public Long getLastOpenAppDate() {
        return mPrefs.getLong("last_open_app", 0L);
    }

    @Override
    public void addPlayerOfTheMatchSurveyVote(String matchUuid, String answer) {
        Gson gson = new Gson();
        // The editor is opened before the read but receives only the single put below, applied
        // once the list has been rebuilt.
        SharedPreferences.Editor editor = mPrefs.edit();
        List<PlayerOfTheMatchSurveyAnswer> playerOfTheMatchSurveyAnswerList = null;
        String jsonPlayerOfTheMatchSurveyAnswerList = mPrefs.getString("player_of_the_match_survey_answers", null);
        if (StringUtils.isNotNullOrEmpty(jsonPlayerOfTheMatchSurveyAnswerList)) {
            // The TypeToken keeps the element type so entries decode as
            // PlayerOfTheMatchSurveyAnswer objects rather than generic maps.
            Type type = new TypeToken<ArrayList<PlayerOfTheMatchSurveyAnswer>>() {
            }.getType();
            playerOfTheMatchSurveyAnswerList = new Gson().fromJson(jsonPlayerOfTheMatchSurveyAnswerList, type);
        }

        // Covers both a missing key and JSON that decodes to null.
        if (playerOfTheMatchSurveyAnswerList == null) {
            playerOfTheMatchSurveyAnswerList = new ArrayList<>();
        }

        // No check for an earlier answer: a repeat vote for the same match adds another entry.
        playerOfTheMatchSurveyAnswerList.add(new PlayerOfTheMatchSurveyAnswer(matchUuid, answer));
        editor.putString("player_of_the_match_survey_answers", gson.toJson(playerOfTheMatchSurveyAnswerList));
        editor.apply();
    }

    @Override
    public PlayerOfTheMatchSurveyAnswer getPlayerOfTheMatchSurveyAnswer(String matchUuid) {
        PlayerOfTheMatchSurveyAnswer surveyAnswer = null;
        List<PlayerOfTheMatchSurveyAnswer> playerOfTheMatchSurveyAnswerList = null;
        String jsonPlayerOfTheMatchSurveyAnswerList = mPrefs.getString("player_of_the_match_survey_answers", null);
        if (StringUtils.isNotNullOrEmpty(jsonPlayerOfTheMatchSurveyAnswerList)) {
            Type type = new TypeToken<ArrayList<PlayerOfTheMatchSurveyAnswer>>() {
            }.getType();
            playerOfTheMatchSurveyAnswerList = new Gson().fromJson(jsonPlayerOfTheMatchSurveyAnswerList, type);
        }

        if (playerOfTheMatchSurveyAnswerList != null && playerOfTheMatchSurveyAnswerList.size() > 0) {
            // Scans the whole list without breaking, so with several entries for a match the last
            // added wins; for example votes A then B for match m return B, whereas
            // isMatchPollMarketVoted returns the first.
            for (PlayerOfTheMatchSurveyAnswer surveyAnswerResult : playerOfTheMatchSurveyAnswerList) {
                if (Objects.equals(surveyAnswerResult.getMatchUuid(), matchUuid)) {
                    surveyAnswer = surveyAnswerResult;
                }
            }
        }

        // null when nothing is stored or no entry has the given match uuid.
        return surveyAnswer;
    }


    /// endregion
}
