/*
 * Declares the contract for the app's stored settings and flags: launch markers, installed betting
 * apps, local and stage modes, notification and news switches, consent, pro-account checks,
 * ad-provider assignment and retry counts, poll and survey votes, the chosen betting partner and
 * sport, and identity tokens. Most values come as a setter or save method paired with a getter of
 * the same type. The betting-partner and installed-app members carry the same names as the calls
 * BettingManager makes on its DataManager.
 */
package com.evtedor.livescores.preferences;

import com.evtedor.livescores.data.entities.shared.AdProvider;
import com.evtedor.livescores.data.entities.shared.Innovation;
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.LikeDislikeObject;
import com.evtedor.livescores.domain.capabilities.config.BettingPartner;
import com.evtedor.livescores.domain.capabilities.config.ProAccountPaymentInfo;
import com.evtedor.livescores.domain.capabilities.football.match.MatchPollMarketAnswer;
import com.evtedor.livescores.domain.capabilities.football.match.PlayerOfTheMatchSurveyAnswer;
import com.evtedor.livescores.presentation.match.SportFilter;

import java.util.HashSet;
import java.util.List;

public interface PreferencesHelper {
    //--------------- IsFirstLaunchModule---------------//
    boolean hasBeenLaunched();
    void setBeenLaunched(boolean hasBeenLaunched);

    //--------------- NewUser ---------------//
    void setBeenLaunchedNewUser(boolean hasBeenLaunchedNewUser);
    boolean hasBeenLaunchedNewUser();

    //--------------- Betting apps ---------------//

    void setHasBettingApp(boolean hasBeen);
    /**
     * Returns an int although the setter takes a boolean; for the Parions and Enligne variants,
     * BettingManager treats only the value 1 as installed.
     */
    int isHasBettingApp();

    void setHasBettingAppParions(boolean hasBeen);
    int isHasBettingAppParions();

    void setHasBettingAppEnligne(boolean hasBeen);
    int isHasBettingAppEnlingne();

    //--------------- Local mode---------------//
    void setLocalModeActive(boolean localModeActive);
    boolean isLocalModeActive();

    void setStageModeActive(boolean stageModeActive );
    boolean isStageModeActive();

    //--------------- Inapp Notifications ---------------//
    void setInAppNotificationsEnable(boolean inAppNotificationsEnable);
    boolean isInAppNotificationsEnabled();

    //--------------- Push Notifications ---------------//
    void setPushNotificationsEnable(boolean notificationsEnable);
    boolean isPushNotificationsEnabled();

    //--------------- Sliding News ---------------//
    void setShouldShowSlidingNews(boolean shouldShowSlidingNews);
    boolean shouldShowSlidingNews();

    //--------------- Consent Message ---------------//
    boolean isConsentRequired();
    void setIsConsentRequired(boolean isConsentRequired);

    //--------------- Legacy Ad ---------------//
        boolean getLegacyAdVisibility();

    //--------------- Language ---------------//
    void setIsLanguageChanged(boolean isLanguageChanged);
    boolean isLanguageChanged();

    //--------------- Pro account ---------------//
    boolean getIsProAccountControlIgnorable();
    /**
     * Takes no argument, so the value it stores is fixed by the implementation rather than passed
     * in by the caller.
     */
    void saveIsProAccountControlIgnorable();

    String getLastProAccountCheckDateTime();
    void saveLastProAccountCheckDateTime(String currentDateTime);

    boolean getLastPaymentVerifyStatus();
    void saveLastPaymentVerifyStatus(boolean status);

    //--------------- Opened App Date---------------//
    void saveLastOpenAppDate(Long date);
    /**
     * Returns a boxed Long, so a caller that unboxes it into a long must allow for null.
     */
    Long getLastOpenAppDate();

    //--------------- Pro Account Payment Info ---------------//
    ProAccountPaymentInfo getProAccountPaymentInfo();
    void saveProAccountPaymentInfo(ProAccountPaymentInfo proAccountPaymentInfo);

    //--------------- Blocked comment ---------------//
    HashSet<String> getBlockedCommentList();
    void saveBlockedCommentList(HashSet<String> blockedCommentList);


    //--------------- Match poll ---------------//
    MatchPollMarketAnswer isMatchPollMarketVoted(String matchId, String marketId);
    void addMatchPollMarketVote(String matchId, String marketId, String optionId);

    //--------------- Player of the match ---------------//
    PlayerOfTheMatchSurveyAnswer getPlayerOfTheMatchSurveyAnswer(String matchId);
    void addPlayerOfTheMatchSurveyVote(String matchId, String playerId);

    //--------------- Legacy migration ---------------//
    boolean isMigratedFromLegacy();
    /**
     * Takes no argument, so it can only mark the migration as done; nothing in this contract
     * clears it.
     */
    void setMigratedFromLegacy();

        //--------------- Socket Url ---------------//
    String getSocketUrl();
    void saveSocketUrl(String socketUrl);

    /**
     * The timestamp is a primitive long here, unlike the boxed Long used for the last open-app
     * date.
     */
    long getLastOverlayDisplayedTimestamp();
    void setLastOverlayDisplayedTimestamp(long timestamp);

    int getOverlayAdsTries();
    void setOverlayAdsTries(int tries);

    int getInterstitialAdsTries();

    int getInterstitialAdsSubscription();
    void setInterstitialAdsSubscription(int isSubscription);

    void saveAdProviderAssigned(AdProvider adProvider);
    AdProvider getAssignedAdProvider();

    void saveAssignedAdProviderDate(String assignedAdProviderDate);
    String getAssignedAdProviderDate();

    /**
     * Returns the stored partner object, which BettingManager keeps alongside the separate partner
     * id by saving both whenever the partner changes.
     */
    BettingPartner getCurrentBettingPartner();

    List<Innovation> getInnovationList();
    void saveInnovationList(List<Innovation> innovationList);

    HashSet<LikeDislikeObject> getLikedDislikedTransferAgendaPlayerList();
    void saveLikeDislikePlayerTransferAgenda(HashSet<LikeDislikeObject> likedDislikedPlayerList);

    //--------Home screen view count -----------------//
    void setHomePageViewCount(int viewCount);
    int getHomePageViewCount();

    //--------Innovation last read datetime -----------------//
    String getLastInnovationDateTime();
    void saveLastReadInnovationDateTime(String date);

    //--------News on Off-----------------//
     void setIsNewsOpen(boolean isNewsOpen);
     boolean isNewsOpen();


    boolean isNewsAdOpen();
    void setIsNewsAdOpen(boolean isNewsAdOpen);

    void setIsNewsCloseAnimationDone(boolean isNewsCloseAnimationDone);
    boolean isNewsCloseAnimationDone();


    void setIsNewsCloseClicked(boolean isNewsCloseClicked);
    boolean isNewsCloseClicked();

    void saveAdBlockedPurchase();
    void removeAdBlockedPurchase();

    /**
     * Stores only the id; BettingManager pairs each call with saveBettingPartner so that the id
     * and the stored object name the same partner.
     */
    void saveCurrentBettingPartnerId(int newPartnerId);
    int getCurrentBettingPartnerId();

    void saveBettingPartner(BettingPartner bettingPartner);

    //--------Global sport selection-----------------//
    void saveGlobalAppSport(SportFilter sportFilter);
    SportFilter getGlobalAppSport();

    //--------Close ads-----------------//
    boolean isMedNewsAdCloseClicked();
    void setIsMedNewsAdCloseClicked(boolean isMedNewsAdCloseClicked);

    /**
     * While this is true, BettingManager ignores the stored partner id and picks a partner from
     * the installed-app flags instead.
     */
    boolean isMedBettingPartnerFirstLoad();
    void setMedBettingPartnerFirstLoad(boolean isMedBettingPartnerFirstLoad);

    //--------Push Notifications-----------------//
    void setTokenLastRegisteredDate(long lastRegisteredDate);

    String getUUID();
    String getApiToken();
    void setApiToken(String apiToken);
    boolean isVolleyballInstalled();
    void saveIsVolleyballInstalled();
    void saveLastClosedAppDate(String lastClosedAppDate);

}
