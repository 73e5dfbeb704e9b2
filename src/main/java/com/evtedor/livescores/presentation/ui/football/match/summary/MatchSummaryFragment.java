/*
 * Match-summary screen for a football match: a fragment that shows the summary card list and acts
 * as the listener for every click, vote and analytics hook raised by its adapter. The match
 * arrives as a parcelable argument, while the live DTO arrives through updatePaper and is stored
 * so the presenter can be asked for the summary once the adapter exists. onResume builds the
 * adapter lazily, replays the stored DTO and subscribes to EventContent on the bus; onPause
 * disposes that subscription and pauses ad video. Click handlers mostly forward to the parent
 * MatchFragment, open URLs or betting links chosen from the current betting partner, and send
 * analytics events built from the match names and competition.
 */
package com.evtedor.livescores.presentation.ui.football.match.summary;

import dagger.hilt.android.AndroidEntryPoint;
import com.evtedor.livescores.presentation.ui.PaperFragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media2.exoplayer.external.util.Util;

import com.activaweb.matchendirect.R;
import com.evtedor.android.adapter.AdapterClickListener;
import com.evtedor.android.adapter.predictor.PredictionOption;
import com.evtedor.android.adapter.predictor.PredictorListener;
import com.evtedor.android.ui.ParentView;
import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.AnalyticsDataContainer;
import com.evtedor.framework.analytics.adjust.AdjustSender;
import com.evtedor.framework.analytics.csb.CsbAnalyticsLogger;
import com.evtedor.framework.analytics.data.MatchPrediction;
import com.evtedor.framework.analytics.data.events.BettingMedEvent;
import com.evtedor.framework.analytics.data.events.PredictionEvent;
import com.evtedor.framework.analytics.data.match.MatchPageContent;
import com.evtedor.framework.analytics.events.EventsAnalyticsLogger;
import com.evtedor.framework.analytics.match.MatchAnalyticsLogger;
import com.evtedor.framework.mobile.service.MobileServiceProvider;
import com.evtedor.framework.mobile.service.MobileServiceType;
import com.evtedor.livescores.BettingPromoBottomSheetCreator;
import com.evtedor.livescores.audio.AdAudioController;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.lineup.LineupMember;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.navigator.betting.BettingNavigator;
import com.evtedor.livescores.navigator.betting.BettingNavigatorData;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.PredictorMarketOutcomeEventListener;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.PodcastEventListener;
import com.evtedor.livescores.presentation.ui.PredictorEventListener;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.MatchDetailPlayerDialog;
import com.evtedor.livescores.presentation.ui.football.match.MatchFragment;
import com.evtedor.livescores.presentation.ui.football.match.MatchUpdatable;
import com.evtedor.livescores.presentation.ui.football.match.betting.MatchBettingListener;
import com.evtedor.livescores.presentation.ui.football.match.betting.PartnerPromoBookmakerSelectorImp;
import com.evtedor.livescores.presentation.ui.football.match.betting.delegate.BettingPartnerPromoDelegate;
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingOddPartnerRow;
import com.evtedor.livescores.presentation.ui.football.match.betting.rowV3.BettingSubHeaderRowV2;
import com.evtedor.livescores.presentation.ui.football.match.details.MatchDetailWinningProbabilityDialog;
import com.evtedor.livescores.presentation.ui.football.match.predication.ParionsBettingUrlCreator;
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow;
import com.evtedor.livescores.presentation.videoPlayer.AdVideoController;
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity;
import com.evtedor.livescores.presentation.views.widget.BaseWidgetProvider;
import com.evtedor.livescores.singleton.RxBus;
import com.evtedor.livescores.utils.MatchDetailPromoAdImpressionController;
import com.evtedor.livescores.utils.MedBettingPromoImpressionSender;
import com.evtedor.livescores.utils.StringUtils;
import com.safedk.android.utils.Logger;

import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

import perform.goal.android.NewsNavigator;

/**
 * Passes itself to the adapter factory under several listener roles, so the adapter's rows call
 * back into the methods below; MatchFragment-specific actions are forwarded only when the parent
 * fragment is a MatchFragment.
 */
@AndroidEntryPoint(PaperFragment.class)
public class MatchSummaryFragment extends Hilt_MatchSummaryFragment<MatchSummaryContract.View, MatchSummaryPresenter>
   implements MatchSummaryContract.View, MatchSummaryListener,
        AdapterClickListener, MomentumListener,
        PredictorListener, MatchUpdatable<PaperMatchDto>, MatchBettingListener, WebViewListener,
        BettingPartnerPromoDelegate.BettingPromoBottomSheetCallback, PredictorEventListener,
        PodcastEventListener, PredictorMarketOutcomeEventListener, PlayerOfTheMatchSurveyListener {
    /**
     * Bundle key shared by newInstance and prepareFragmentArgs and read back in onCreate, so all
     * three must use the same key.
     */
    public static final String ARG_MATCH = "match";
    protected Handler tooltipHandler;
    @Inject
    BaseWidgetProvider baseWidgetProvider;
    @Inject
    RxBus rxBus;
    @Inject
    NewsNavigator newsNavigator;
    @Inject
    Converter<MatchContent, MatchPageContent> matchContentConverter;
    @Inject
    CsbAnalyticsLogger csbAnalyticsLogger;
    @Inject
    BettingPromoBottomSheetCreator promoBottomSheetCreator;
    @Inject
    MatchAnalyticsLogger matchAnalyticsLogger;
    @Inject
    EventsAnalyticsLogger eventsAnalyticsLogger;
    @Inject
    BettingHelper bettingHelper;
    @Inject
    PartnerPromoBookmakerSelectorImp partnerPromoBookmakerSelectorImp;
    @Inject
    GeoRestrictedFeaturesManager geoRestrictedFeaturesManager;
    @Inject
    TooltipHelper tooltipHelper;
    @Inject
    MobileServiceProvider mobileServiceProvider;
    @Inject
    MatchDetailPromoAdImpressionController matchDetailPromoAdImpressionController;
    @Inject
    MatchSummaryAdapterFactory adapterFactory;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    AdjustSender adjustSender;
    @Inject
    BettingNavigator navigator;
    @Inject
    LocaleHelper localeHelper;
    @Inject
    LanguageHelper languageHelper;
    /**
     * Created in onResume and set to null in onDestroyView, so it is null whenever no view exists;
     * updatePaper and onDisplay check for that.
     */
    protected MatchSummaryAdapter matchSummaryAdapter;
    /**
     * Starts as the empty match so handlers have a value before onCreate replaces it with the
     * argument.
     */
    private MatchContent matchContent = MatchContent.EMPTY_MATCH;
    /**
     * Holds the dialog currently shown, so showPlayerDialog can dismiss it before opening another.
     */
    private MatchDetailPlayerDialog matchDetailPlayerDialog = null;
    /**
     * Set through setWebView and used only in onDestroy to run a stop() script.
     */
    private WebView webView;
    /**
     * Replaced on every onResume and disposed in onPause, so at most one live bus subscription is
     * expected between those calls.
     */
    private Disposable busSubscription;
    @Nullable
    private AdVideoController adVideoController;//Handle Video Ad video controller.
    private PopupWindow popupWindow;
    /**
     * Latest DTO passed to updatePaper; kept even when it cannot be used yet so onResume can
     * replay it.
     */
    private PaperMatchDto paperMatchDto;
    private AdAudioController adAudioController;

    /**
     * Builds the fragment with the match stored under ARG_MATCH; onCreate reads it back.
     */
    public static MatchSummaryFragment newInstance(MatchContent matchContent) {
        MatchSummaryFragment fragment = new MatchSummaryFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_MATCH, matchContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same bundle as newInstance, for callers that create the fragment themselves.
     */
    public static Bundle prepareFragmentArgs(MatchContent matchContent) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MATCH, matchContent);
        return args;
    }

    @Override
    public AnalyticsDataContainer getPageNameForAnalytics() {
        return new AnalyticsDataContainer("Match Details", "Match_Details");
    }

    @Override
    public void onDestroyView() {
        // Dropping the adapter reference forces onResume to build a new adapter for the next view.
        super.onDestroyView();
        matchSummaryAdapter = null;
        if (adVideoController != null) {
            adVideoController.onDestroy();
            adVideoController = null;
        }
    }

    /**
     * True only when a partner is set, its name is non-null and the name equals one of the two
     * listed values; the result is passed to the adapter factory once, when the adapter is
     * created.
     */
    private boolean isParions() {
        return bettingHelper.getCurrentBettingPartner() != null &&
                bettingHelper.getCurrentBettingPartner().name != null &&
                (bettingHelper.getCurrentBettingPartner().name.equals("EN LIGNE") ||
                        bettingHelper.getCurrentBettingPartner().name.equals("POINT DE VENTE"));
    }

    private boolean hasOddUrl() {
        // True when the configured odds widget URL is neither null nor empty.
        return configHelper.getConfig().MatchDetailOddsWidgetUrl != null && !configHelper.getConfig().MatchDetailOddsWidgetUrl.isEmpty();
    }

    private boolean bettingEnable() {
        return geoRestrictedFeaturesManager.isBettingEnabled();
    }

    /**
     * Evaluated on demand: the adapter receives this method as a callback, so it always reads the
     * current paperMatchDto rather than a copy taken at creation.
     */
    private boolean hasCotes() {
        List<BettingV2Response> bettingV2Response = paperMatchDto.bettingV2Response;
        return bettingV2Response != null && !bettingV2Response.isEmpty();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the match stays the empty placeholder.
        matchContent = getArguments() != null ? (MatchContent) getArguments().getParcelable(ARG_MATCH) : MatchContent.EMPTY_MATCH;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shared audio controller used by handlePodcastPlayer to check and stop forum podcast
        // playback.
        adAudioController = AdAudioController.Companion.instance(getContext());
        tooltipHandler = new Handler();
    }

    @Override
    protected void onDisplay() {
        super.onDisplay();
        // Runs each time the page becomes visible: sends the promo ad impression, resumes the
        // presenter, updates podcast state and refreshes the MPU row if the adapter exists.
        matchDetailPromoAdImpressionController.send(true);
        presenter.resume();
        handlePodcastPlayer();
        if(matchSummaryAdapter!=null)
            matchSummaryAdapter.refreshMpu();
    }


    @Override
    protected void onHide() {
        super.onHide();
        // Mirrors onDisplay so the presenter only works while the page is shown.
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            // The adapter is built only once per view; after onDestroyView clears it, the next
            // resume builds a new one.
            if (matchSummaryAdapter == null) {
                matchSummaryAdapter =
                        getMatchSummaryFragmentAdapter(this, this, this, this, this);
                recyclerView.setLayerType(android.view.View.LAYER_TYPE_NONE, null);
                recyclerView.setAdapter(matchSummaryAdapter);
                recyclerView.setNestedScrollingEnabled(true);
                // Replays the stored DTO now that the adapter exists; before this point
                // updatePaper only stored it.
                updatePaper(paperMatchDto);
            }
            if (adVideoController != null) {//Handle video ad video controller.
                adVideoController.onResume();
            }
        }
        // Subscribes on every resume; onPause disposes the subscription, so the pair keeps a
        // single active subscription.
        subscribeToEvent();
    }


    private void unSubscribeBus() {
        // Skips disposal when nothing was subscribed or it is already disposed.
        if (busSubscription != null && !busSubscription.isDisposed()) {
            busSubscription.dispose();
        }
    }

    private void subscribeToEvent() {
        busSubscription = rxBus.observable(EventContent.class)
                .subscribe(
                        event -> presenter.updateEvent(event)
                );
    }


    @Override
    public void updatePaper(PaperMatchDto match) {
        // Stored first so the DTO is not lost when the fragment is not attached or has no adapter
        // yet.
        paperMatchDto = match;
        // The summary is requested only when attached, the DTO is non-null and the adapter exists;
        // otherwise onResume replays it.
        if (isAdded() && match != null && matchSummaryAdapter != null) {
            presenter.getMatchSummary(match);
        }
    }

    @Override
    public void setData(List<DisplayableItem> displayableObjects) {
        // Re-installs the callback before setting items so rows read odds availability from the
        // current DTO.
        matchSummaryAdapter.setHasCotesGetAction(this::hasCotes);
        matchSummaryAdapter.setItems(displayableObjects);

    }

    @Override
    public void showContent() {

        // The bookmaker selector is updated with the live state and the current partner id as a
        // string before the list is redrawn.
        partnerPromoBookmakerSelectorImp.setByMatchStatus(matchContent.matchStatus.isLive(), Integer.toString(dataManager.getCurrentBettingPartner().id));
        matchSummaryAdapter.notifyDataSetChanged();
    }

    public void pauseVideo(Integer matchId) {
        matchSummaryAdapter.notifyItemChanged(matchId);
    }

    public void destroyVideo(Integer matchId) {
        matchSummaryAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClicked(DisplayableItem displayableObject) {
        // The clicked item is translated into a card index by getCardPosition before it is sent to
        // the parent.
        if (mActivity != null && getParentFragment() != null && getParentFragment() instanceof MatchFragment) {
            ((MatchFragment) getParentFragment()).onItemClicked(getCardPosition(displayableObject));
        }
    }

    @Override
    public void onMatchCastOpened() {
        // MatchCast events are logged only when a match id is present; the three MatchCast
        // handlers differ only in the action name.
        if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            analyticsLogger.logEvent("MatchCast", "Open", matchContent.matchId, true);
        }
    }

    @Override
    public void onMatchCastClosed() {
        if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            analyticsLogger.logEvent("MatchCast", "Close", matchContent.matchId, true);
        }
    }

    @Override
    public void onMatchCastPlayClicked() {
        if (matchContent != null && StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            analyticsLogger.logEvent("MatchCast", "Play", matchContent.matchId, true);
        }
    }

    @Override
    public void onBettingButtonClicked() {

        // Three outcomes once the partner has a redirection URL and passes isParions: if the name
        // is not EN LIGNE and the URL is not the bonus string resource, the raw URL opens;
        // otherwise a redirection link with live flag, event id and SONDAGE is built. Without a
        // redirection URL the partner's plain link opens. A partner that has a redirection URL but
        // fails isParions leads to no navigation here.
        ParionsBettingUrlCreator url = new ParionsBettingUrlCreator(context);
        // Logged before any navigation, whatever branch follows.
        presenter.logBettingButton(matchContent);
        if (bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl != null && !bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl.isEmpty()) {
            if (url.isParions(bettingHelper)) {
                if (!bettingHelper.getCurrentBettingPartner().name.equals("EN LIGNE") && !bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl.equals(context.getString(R.string.psel_sondage_bonus))) {
                    navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl);
                } else {
                    String newUrl = url.getRedirectionLink(bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl, matchContent.matchStatus.isLive(), matchContent.eventId, "SONDAGE");
                    navigator.navigateToUrl(context, newUrl);
                }
            }
        } else {
            navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().link);
        }
        // The betting analytics event is sent only when status, both team names, the competition
        // and its name are all non-null; the event name joins the teams as "Home - Away".
        if (matchContent != null) {
            String matchStatus = matchContent.status;
            String event = matchContent.homeName + " - " + matchContent.awayName;
            if (matchStatus != null && matchContent.homeName != null && matchContent.awayName != null && matchContent.competitionContent != null && matchContent.competitionContent.name != null) {
                eventsAnalyticsLogger.sendBettingEventMed(new BettingMedEvent(matchStatus, event, matchContent.competitionContent.name, "Sondage", "Native"));
            }

        }


    }

    @Override
    public void onOddClicked(int status, String score, int outcome, String outcomeType) {
        // The condition is the reverse of onBettingButtonClicked: a link carrying the odd score is
        // built only when a score is given and the partner is EN LIGNE or uses the bonus URL;
        // otherwise the raw redirection URL opens.
        ParionsBettingUrlCreator url = new ParionsBettingUrlCreator(context);
        if (bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl != null && !bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl.isEmpty()) {
            if (url.isParions(bettingHelper)) {
                if (score != null && (bettingHelper.getCurrentBettingPartner().name.equals("EN LIGNE") || bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl.equals(context.getString(R.string.psel_sondage_bonus)))) {
                    String redirectionLink = url.getRedirectionLinkWithOdd(bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl, matchContent.matchStatus.isLive(), score, "SONDAGE");
                    navigator.navigateToUrl(context, redirectionLink);
                } else {
                    navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().matchWidgetPartnerRedirectionUrl);
                }
            }
        } else {
            navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().link);
        }
        // Same null checks and event as in onBettingButtonClicked, also with the poll label.
        if (matchContent != null) {
            String matchStatus = matchContent.status;
            String event = matchContent.homeName + " - " + matchContent.awayName;
            if (matchStatus != null && matchContent.homeName != null && matchContent.awayName != null && matchContent.competitionContent != null && matchContent.competitionContent.name != null) {
                eventsAnalyticsLogger.sendBettingEventMed(new BettingMedEvent(matchStatus, event, matchContent.competitionContent.name, "Sondage", "Native"));
            }
        }
    }

    public void onPodcastPromoImageClicked(@NonNull String url) {
        // Empty or null URLs are ignored; a missing handler app is caught and only printed.
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // Needed because the start may use a non-activity context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safedk_Context_startActivity(context, intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onMatchInfoAdItemClicked(int position, String url) {
        if (StringUtils.isNotNullOrEmpty(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                safedk_Context_startActivity(context, intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            // Analytics are sent even when no app could open the URL, since the exception is
            // caught above.
            String matchName = matchContent.homeName + " - " + matchContent.awayName;
            String placement = "";
            // Position 0 is reported as the logo placement; every other position as trouverBar.
            if (position == 0) {
                placement = "logo";
            } else {
                placement = "trouverBar";
            }
            eventsAnalyticsLogger.sendMatchInfoAdClick(placement, matchName);
        }
    }

    @Override
    public void onBettingLogoClicked() {
        // Opens betting only when the current partner has a link; the live flag is true only when
        // the status string equals "Playing".
        if (StringUtils.isNotNullOrEmpty(bettingHelper.getCurrentBettingPartner().link)) {
            BettingNavigatorData data = new BettingNavigatorData(
                    String.valueOf(matchContent.extras.iddaaCode),
                    null,
                    null,
                    null,
                    matchContent.status.equals("Playing"),
                    "Betting_Branch_FOOTBALL",
                    "Betting_Logo",
                    "Campaign_Betting_Card_Logo",
                    "");
            // The first argument is the code converted with String.valueOf, so a null code becomes
            // the text "null".
            navigator.navigateToBetting(data, R.string.nesine_admost_match_detail_tab_pbk);
        }
    }

    @Override
    public void onClickPlayCsb() {
        // CSB analytics need the competition id and name; both CSB handlers share this check and
        // differ only in the logger call.
        if (matchContent != null && matchContent.competitionContent != null && matchContent.competitionContent.id != null && matchContent.competitionContent.name != null) {
            csbAnalyticsLogger.clickPlayCsb(matchContent.homeName + " - " + matchContent.awayName, matchContent.competitionContent.id, matchContent.competitionContent.name, matchContent.status);
        }
    }

    @Override
    public void onClickPlayCsbAudio() {
        if (matchContent != null && matchContent.competitionContent != null && matchContent.competitionContent.id != null && matchContent.competitionContent.name != null) {
            csbAnalyticsLogger.clickPlayCsbAudio(matchContent.homeName + " - " + matchContent.awayName, matchContent.competitionContent.id, matchContent.competitionContent.name, matchContent.status);
        }
    }

    @Override
    public void onLeg1MatchClicked(String matchId) {
        // Ignored when detached; otherwise the parent opens a match built from the id alone.
        if (mActivity == null) return;
        if (getParentFragment() != null && getParentFragment() instanceof MatchFragment) {
            ((MatchFragment) getParentFragment()).onMatchClicked(new MatchContent.Builder()
                    .withMatchId(matchId, null, null)
                    .build());
        }
    }

    private void showPlayerDialog(PlayerContent homeContent, PlayerContent awayContent, String homeTeamName, EventContent eventContent) {
        // Dismisses any open dialog first so only one player dialog is shown at a time.
        if (matchDetailPlayerDialog != null) {
            matchDetailPlayerDialog.dismiss();
            matchDetailPlayerDialog = null;
        }
        matchDetailPlayerDialog = MatchDetailPlayerDialog.Companion.newInstance(homeContent, awayContent, homeTeamName, eventContent);
        // Shown with the child fragment manager, so it is tied to this fragment.
        matchDetailPlayerDialog.show(getChildFragmentManager(), MatchDetailPlayerDialog.class.getSimpleName());
    }


    public void onPredictorMarketVoted(PredictionOption option) {
        if (matchContent != null) {
            // The vote is sent to the presenter before the analytics event is built.
            presenter.setVotesPredictor(option.getPrediction());
            PredictionEvent event = new PredictionEvent(
                    matchContent.homeId,
                    matchContent.homeName,
                    matchContent.awayId,
                    matchContent.awayName,
                    matchContent.competitionContent.id,
                    matchContent.competitionContent.name,
                    provideForVote(option));
            eventsAnalyticsLogger.prediction(event);
        }
    }

    /**
     * AWAY maps to AWAY_WIN, HOME to HOME_WIN, and any other option falls through to DRAW.
     */
    private MatchPrediction provideForVote(PredictionOption option) {
        switch (option) {
            case AWAY:
                return MatchPrediction.AWAY_WIN;
            case HOME:
                return MatchPrediction.HOME_WIN;
            default:
                return MatchPrediction.DRAW;
        }
    }

    @Override
    public void onPollMarketVoted(@NonNull String id, @NonNull String answer) {
        if (matchContent != null) {
            presenter.setPollAnswer(id, answer);
        }
    }

    @Override
    public void onVideoCardClicked(VideoContent videoContent) {
        // Logs and forwards only when a video is given and the parent is a MatchFragment.
        if (videoContent != null && mActivity != null && getParentFragment() != null && getParentFragment() instanceof MatchFragment) {
            presenter.logVideoEvent(videoContent, matchContent);
            ((MatchFragment) getParentFragment()).onVideoClicked(videoContent);
        }
    }

    @Override
    public void onLoginClicked() {
        presenter.login();
    }

    @Override
    public void onCompetitionClicked(CompetitionContent competitionContent) {
        if (mActivity == null) return;
        // The empty competition placeholder is compared by identity and ignored, like null.
        if (competitionContent == null || competitionContent == CompetitionContent.EMPTY_COMPETITION_INFO)
            return;
        if (getParentFragment() != null && getParentFragment() instanceof MatchFragment) {
            ((MatchFragment) getParentFragment()).onCompetitionClicked(competitionContent);
        }
    }

    @Override
    public void onPlayerClicked(PlayerContent playerContent) {
        if (playerContent == null) return;
        if (mActivity == null) return;
        if (getParentFragment() != null && getParentFragment() instanceof MatchFragment) {
            ((MatchFragment) getParentFragment()).onPlayerClicked(playerContent);
        }
    }

    @Override
    public void onPlayerGoalAssistClicked(PlayerContent homeContent, PlayerContent awayContent, String homeTeamName, EventContent eventContent) {
        String event = matchContent.homeName +" - " +matchContent.awayName;
        // A team-name value of "SUBSTITUTION" (any case) marks a substitution click; anything else
        // is logged as a goal.
        if(homeTeamName.equalsIgnoreCase("SUBSTITUTION")) {
            matchAnalyticsLogger.enterDialogEvent("PlayerClicks_MatchDetailEvents", "substitution", event, matchContent.competitionContent.name);
        } else {
            matchAnalyticsLogger.enterDialogEvent("PlayerClicks_MatchDetailEvents", "goal", event, matchContent.competitionContent.name);
        }
        showPlayerDialog(homeContent, awayContent, homeTeamName, eventContent);
    }

    @Override
     public void onPlayerGoalVideoClicked(String sourceId, String link) {
            // Opens the player with request code 1 and an empty first argument, then logs the goal
            // video with the converted match.
            newsNavigator.openVideoPlayer("", sourceId, this, 1);
        MatchPageContent matchPageContent = matchContentConverter.convert(matchContent);
        matchAnalyticsLogger.enterGoalVideoEvent(matchPageContent, link);
    }

    @Override
    public void onClickWinningProbability() {
        MatchDetailWinningProbabilityDialog matchDetailWinningProbabilityDialog = new MatchDetailWinningProbabilityDialog();
        // Shown with a blank tag, so more than one can be added if clicked repeatedly.
        matchDetailWinningProbabilityDialog.show(getFragmentManager(), "");
    }


    @Override
    public void onStadiumNavigateClicked(String latitude, String longitude) {
        String uriBegin = "https://www.petalmaps.com/place/?&marker=";
        // Starts from the alternative map URL prefix and switches to the other one only when the
        // device reports Google services, alone or together with Huawei services.
        if (mobileServiceProvider.provideAvailableService() == MobileServiceType.GOOGLE_SERVICES || mobileServiceProvider.provideAvailableService() == MobileServiceType.GOOGLE_AND_HUAWEI_SERVICE) {
            uriBegin = "https://maps.google.com/maps?q=loc:";
        }
        // For latitude "48.85" and longitude "2.35" the query is "48.85,2.35", appended directly
        // to the prefix.
        String query = latitude + "," + longitude;
        String uriString = uriBegin + query;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
        safedk_Context_startActivity(context, intent);
    }

    @Override
    public void onPlayerDetailStatsClicked(@Nullable LineupMember lineupMember) {
        if (lineupMember == null) return;
        if (mActivity == null) return;
        // Needs a member, an attached activity and a MatchFragment parent before forwarding the
        // stats request.
        if (getParentFragment() == null || !(getParentFragment() instanceof MatchFragment)) return;
        String matchName = matchContent.homeName + " - " + matchContent.awayName;
        ((MatchFragment) getParentFragment()).onPlayerDetailStatsClicked(matchContent.mid, matchName, false, lineupMember, matchContent.playerOfTheMatch.isHomePlayer(), matchContent.homeId, matchContent.awayId, false);
    }

    @Override
    public void onScreenEnter() {
        if (matchContent == null) return;
        MatchPageContent matchPageContent = matchContentConverter.convert(matchContent);
        matchAnalyticsLogger.enterDetailsPage(matchPageContent);
    }

    /**
     * Creates the ad video controller as a side effect, so calling this again replaces the
     * controller the previous adapter used.
     */
    protected MatchSummaryAdapter getMatchSummaryFragmentAdapter(MatchSummaryListener matchSummaryListener, MatchBettingListener bettingListener, AdapterClickListener adapterClickListener, PredictorListener predictorListener, MomentumListener momentumListener) {
        adVideoController = new AdVideoController(getActivity(), localeHelper.getLanguage());
        // The partner, betting and odds-URL flags are read once here; later changes reach the
        // adapter only through the hasCotes callback or a new adapter.
        return adapterFactory.create(matchSummaryListener, bettingListener, adapterClickListener, predictorListener, momentumListener, (ParentView) getParentFragment(), adjustSender, adVideoController, this, partnerPromoBookmakerSelectorImp, this, this, this, isParions(), bettingEnable(), hasOddUrl(), sharedPreferences, this::hasCotes, localeHelper.getRealCountry(), getViewLifecycleOwner(), configHelper, languageHelper, localeHelper, this, this, dataManager);
    }

    /**
     * Counts TitleRow items up to and including the given item, matched by identity. For [TitleA,
     * x, TitleB, y], y gives 2 and TitleA gives 1 because the count rises before the match test;
     * an item before any title, or not found, gives 0.
     */
    public int getCardPosition(DisplayableItem displayableItem) {
        int card = 0;
        if (matchSummaryAdapter != null) {
            List<DisplayableItem> items = matchSummaryAdapter.getItems();
            if (items != null) {
                for (DisplayableItem item : items) {
                    if (item instanceof TitleRow) card++;
                    if (item == displayableItem) {
                        return card;
                    }
                }
            }
        }
        return 0;
    }

    @Override
    public boolean isFootballMatchPaper() {
        return true;
    }

    @Override
    public void onBettingMarketClicked(String url) {
        if(StringUtils.isNotNullOrEmpty(url)) {
            // Betting market URLs open in the settings web view activity in betting mode.
            Intent intent = new Intent(context, SettingsWebviewActivity.class);
            intent.putExtra("mode", "mode_betting");
            intent.putExtra("betting_url", url);
            safedk_Context_startActivity(context, intent);
        }
    }

    @Override
    public void onBettingMarketClicked(String url, String code1, String code2) {

    }

    @Override
    public void hideOrOpenTabGroup(BettingSubHeaderRowV2 displayableItem) {
    }

    public void onNeedToUpdateScrollList(int tabIndex) {
    }

    @Override
    public void onOutcomeOddsClicked(@NonNull String code) {

    }

    @Override
    public void onSuperOutcomeShowClicked(BettingOddPartnerRow row) {

    }

    @Override
    public void onBookMakerLogoClicked(@NonNull String url) {

    }

    @Override
    public void onInfoIconClicked(@NonNull String title, @NonNull String description) {

    }

    public void onVbzUserCommentClicked() {

    }

    @Override
    public BettingColors getBettingTheme() {
        return null;
    }

    @Override
    public String getPageNameForAds() {
        return "livescores_paper_details";
    }

    @Override
    public boolean shouldHaveBottomBanner() {
        return false;
    }

    @Override
    public void setWebView(@NonNull WebView webView) {
        // Stored so onDestroy can stop the script running in this web view.
        this.webView = webView;
    }

    @Override
    public void onMomentumDialogClick() {
        MomentumDialog dialog = new MomentumDialog(getContext());
        dialog.show();
    }

    @Override
    public void onMomentumBettingListener() {
        ParionsBettingUrlCreator url = new ParionsBettingUrlCreator(context);
        // Same branching as onBettingButtonClicked using the momentum URL, the cardio bonus
        // resource and CARDIOMATCH-BONUS; here a partner failing isParions also opens the
        // partner's plain link.
        if (bettingHelper.getCurrentBettingPartner().matchMomentumRedirectionUrl != null && !bettingHelper.getCurrentBettingPartner().matchMomentumRedirectionUrl.isEmpty()) {
            if (url.isParions(bettingHelper)) {
                if (!bettingHelper.getCurrentBettingPartner().name.equals("EN LIGNE") && !bettingHelper.getCurrentBettingPartner().matchMomentumRedirectionUrl.equals(context.getString(R.string.psel_cardiomatch_bonus))) {
                    navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().matchMomentumRedirectionUrl);
                } else {
                    String newUrl = url.getRedirectionLink(bettingHelper.getCurrentBettingPartner().matchMomentumRedirectionUrl, matchContent.matchStatus.isLive(), matchContent.eventId, "CARDIOMATCH-BONUS");
                    navigator.navigateToUrl(context, newUrl);
                }
            } else {
                navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().link);
            }
        } else {
            navigator.navigateToUrl(context, bettingHelper.getCurrentBettingPartner().link);
        }

        // Same analytics guard as the other betting handlers, with the Cardio label.
        if (matchContent != null) {
            String matchStatus = matchContent.status;
            String event = matchContent.homeName + " - " + matchContent.awayName;
            if (matchStatus != null && matchContent.homeName != null && matchContent.awayName != null && matchContent.competitionContent != null && matchContent.competitionContent.name != null) {
                eventsAnalyticsLogger.sendBettingEventMed(new BettingMedEvent(matchStatus, event, matchContent.competitionContent.name, "Cardio", "Native"));
            }
        }
    }

    public void updateLastExpandPosition(String lastExpandPosition) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // On API levels above 23 the ad video also resumes here; onResume resumes it on every
        // level.
        if (Util.SDK_INT > 23) {
            if (adVideoController != null) {
                adVideoController.onResume();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Balances the subscription made in onResume.
        unSubscribeBus();
        if (adVideoController != null) {
            adVideoController.onPause();
        }
        // The presenter pauses its own video after the ad controller.
        presenter.pauseVideo();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches onStart: on API levels above 23 the ad video is also paused when the fragment
        // stops.
        if (Util.SDK_INT > 23) {
            if (adVideoController != null) {
                adVideoController.onPause();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Runs stop() in the page before super.onDestroy; the result callback is null, so nothing
        // is read back.
        if (webView != null) {
            webView.evaluateJavascript("stop();", null);
        }
        super.onDestroy();
        if (adVideoController != null) {
            adVideoController.onDestroy();
        }

    }

    @Override
    public void showBettingPartnerBottomSheet() {
        // No bottom sheet after the match; the live flag decides which promo is offered.
        if (!matchContent.matchStatus.isPostMatch()) {
            promoBottomSheetCreator.create(getActivity(), matchContent.matchStatus.isLive(), position ->
                    {
                        // On selection an impression is sent and the first row is redrawn to show
                        // the chosen partner.
                        MedBettingPromoImpressionSender.INSTANCE.sendFootball(matchContent,
                                partnerPromoBookmakerSelectorImp, eventsAnalyticsLogger);
                        matchSummaryAdapter.notifyItemChanged(0);
                        // refresh adapter
                    },
                    partnerPromoBookmakerSelectorImp
            );
        }
    }

    public void handlePodcastPlayer() {
        // Only matches with a podcast link: forum playback is stopped so it does not continue on
        // this page, and a podcast view event is sent.
        if (matchContent.podcastLink != null && !matchContent.podcastLink.isEmpty() && !matchContent.podcastLink.isEmpty()) {
            if (adAudioController.getCurrentPodcastScreen() == AdAudioController.PodcastScreen.FORUM) {
                adAudioController.stopAudio();
            }
            sendPodcastViewEvent();
        }

    }

    private void sendPodcastViewEvent() {
        // Event uses "Home - Away", the status and the matchDetail source; onPodcastPlay sends the
        // same fields.
        eventsAnalyticsLogger.sendPodcastViewEvent(matchContent.homeName + " - " + matchContent.awayName, matchContent.status, "matchDetail");
    }

    public void onPodcastPlay() {
        eventsAnalyticsLogger.sendPodcastPlayEvent(matchContent.homeName + " - " + matchContent.awayName, matchContent.status, "matchDetail");
    }

    public void sendNesineAnketSwipe() {
        // Sent only when status, both names and the competition's name and id are all non-null.
        if (matchContent != null) {
            String matchStatus = matchContent.status;
            String event = matchContent.homeName + " - " + matchContent.awayName;
            if (matchStatus != null && matchContent.homeName != null && matchContent.awayName != null && matchContent.competitionContent != null && matchContent.competitionContent.name != null && matchContent.competitionContent.id != null) {
                eventsAnalyticsLogger.sendNesineAnketSwipe(matchStatus, event, matchContent.competitionContent.name, matchContent.competitionContent.id);
            }
        }

    }

    @Override
    public void onPlayerSelected(@NonNull String playerId) {
        // The selected player id is passed to the presenter as the survey answer.
        presenter.setPlayerOfTheMatchSurveyAnswer(playerId);

    }

    @Override
    public void onPlayerOfTheMatchSurveyViewed() {
        if (mActivity == null) return;
        // The parent's flag makes the view event fire once per MatchFragment; it is set after
        // sending so later views are skipped.
        if (getParentFragment() != null && getParentFragment() instanceof MatchFragment && !((MatchFragment) getParentFragment()).isPlayerOfTheMatchSurveyViewedBefore()) {
            String event = matchContent.homeName + " - " + matchContent.awayName;
            eventsAnalyticsLogger.sendPlayerOfTheMatchSurveyViewEvent(event);
            ((MatchFragment) getParentFragment()).setPlayerOfTheMatchSurveyViewedBefore(true);
        }

    }

    @Override
    public void onPlayerOfTheMatchSurveyResultViewed() {
        if (mActivity == null) return;
        // Same once-only rule as the survey view, with its own result flag on the parent.
        if (getParentFragment() != null && getParentFragment() instanceof MatchFragment && !((MatchFragment) getParentFragment()).isPlayerOfTheMatchSurveyResultViewedBefore()) {
            String event = matchContent.homeName + " - " + matchContent.awayName;
            eventsAnalyticsLogger.sendPlayerOfTheMatchResultViewEvent(event);
            ((MatchFragment) getParentFragment()).setPlayerOfTheMatchSurveyResultViewedBefore(true);
        }
    }

    // Logs the call through SafeDK, then starts the activity when an intent is given.
    public static void safedk_Context_startActivity(Context context, Intent intent) {
        // The log line is written even when the intent is null.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

}
