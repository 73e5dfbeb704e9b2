/*
 * Drives a football match detail screen: init stores the locale, match id and bookmakers from the
 * given match, and getMatch then polls every 60 seconds. Each poll zips the match page, videos,
 * streaming status, betting odds and player-of-the-match survey into one PaperMatchDto for the
 * view. The zip combiners cache the latest non-empty results in fields, which eventUpdateReceived
 * later patches with live key events and re-renders without a network call. The remaining methods
 * drive the favourite, mute and bell controls through the favourite and mute helpers and the view.
 */
package com.evtedor.livescores.presentation.ui.football.match;

import android.text.TextUtils;

import com.evtedor.components.content.Converter;
import com.evtedor.framework.analytics.performance.PerformanceAnalyticsLogger;
import com.evtedor.livescores.analytics.AnalyticsLogger;
import com.evtedor.livescores.application.AppConfigProvider;
import com.evtedor.livescores.data.entities.football.match.player_of_match_survey.PlayerOfTheMatchSurvey;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingBookieV2Response;
import com.evtedor.livescores.data.entities.shared.bettingV2.BettingV2Response;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingColors;
import com.evtedor.livescores.data.entities.shared.bettingV3.BettingV3Response;
import com.evtedor.livescores.domain.capabilities.football.events.EventContent;
import com.evtedor.livescores.domain.capabilities.football.match.DaznContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.match.MatchPageContent;
import com.evtedor.livescores.domain.capabilities.football.match.OddContentV2;
import com.evtedor.livescores.domain.capabilities.football.match.Score;
import com.evtedor.livescores.domain.capabilities.shared.video.VideoContent;
import com.evtedor.livescores.domain.converter.MatchPaperConverter;
import com.evtedor.livescores.domain.dto.match.PaperMatchDto;
import com.evtedor.livescores.domain.interactors.football.FetchDaznStatusUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballCompetitionUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchBettingUseCaseV2;
import com.evtedor.livescores.domain.interactors.football.FetchFootballMatchUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchMatchVideosUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchPlayerOfTheMatchSurveyUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.jobs.RetryWithDelayMatch;
import com.evtedor.livescores.preferences.betting.BettingHelper;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.favourite.mute.MuteMatchHandler;
import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.ui.DisplayableItem;
import com.evtedor.livescores.presentation.ui.dazn.GeoRestrictedFeaturesManager;
import com.evtedor.livescores.presentation.ui.football.header.HeaderFormRow;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.socket.cachedevents.CachedEventsUseCase;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import org.json.JSONArray;

public class MatchPresenter extends BaseMvpPresenter<MatchContract.View> {

    private final AndroidSchedulerProvider androidSchedulerProvider;
    private final AppConfigProvider appConfigProvider;
    private final FootballFavoriteManagerHelper footballFavoriteManagerHelper;
    private final FetchFootballMatchUseCase fetchFootballMatchUseCase;
    private final FetchMatchVideosUseCase fetchMatchVideosUseCase;
    private final FetchFootballMatchBettingUseCase fetchFootballMatchBettingUseCase;
    private final FetchFootballMatchBettingUseCaseV2 fetchFootballMatchBettingUseCaseV2;
    private final FetchDaznStatusUseCase fetchDaznStatusUseCase;
    private final FetchFootballCompetitionUseCase fetchFootballCompetitionUseCase;
    private final GeoRestrictedFeaturesManager geoRestrictedFeaturesManager;

    /**
     * Counts the refreshes that reached the view, incremented once per successful poll result;
     * failed polls do not change it.
     */
    public int retryCount = 0;
    /**
     * Betting room name, filled once from the first betting response that carries a non-empty
     * event id and left unchanged while non-empty.
     */
    public String connectionRoom = "";

    private String bettingEventType = null;


    private final LocaleHelper localeHelper;
    private final BettingHelper bettingHelper;
    private final ConfigHelper configHelper;
    private final AnalyticsLogger analyticsLogger;
    private final PerformanceAnalyticsLogger performanceAnalyticsLogger;
    private final LanguageHelper languageHelper;
    private final CachedEventsUseCase fetchCachedEventsUseCase;

    private final Converter<JSONArray, Hashtable<String, OddContentV2>> bettingOddsEventConverter;
    private final MuteMatchHandler muteMatchHandler;
    private final FetchPlayerOfTheMatchSurveyUseCase fetchPlayerOfTheMatchSurveyUseCase;

    /**
     * The one polling subscription; getMatch replaces it and pause disposes it.
     */
    private Disposable getMatchDetailSubscription;

    /**
     * Match passed to init; the request parameters below are derived from it.
     */
    private MatchContent matchContent;

    /**
     * Set by init to the match UUID when present, else the plain match id, and sent on every
     * request.
     */
    private String matchId;
    private String seasonId;
    private String competitionId;
    private String language;
    private String country;
    private String currentLocation;
    /**
     * Time of the last poll result, success or error; resume uses it to compute how long to wait
     * before the next poll.
     */
    private Date lastRequestDate;
    private List<String> bookmakers;
    /**
     * These caches start as empty placeholders rather than null, so eventUpdateReceived and
     * transformMatch have values to pass before the first poll returns.
     */
    private MatchPageContent currentMatchPageContent = MatchPageContent.EMPTY_PAGE;
    private List<VideoContent> currentVideoContents = Collections.emptyList();
    private DaznContent currentDaznContent = DaznContent.EMPTY_DAZN;
    /**
     * Starts null and is only set once a survey result, real or the error placeholder, comes
     * through a combiner.
     */
    private PlayerOfTheMatchSurvey currentPlayerOfTheMatchSurveyResponse;
    private int delay = 0;
    /**
     * Starts with an empty bookie list so getBookies() in eventUpdateReceived has a list before
     * any betting data arrives.
     */
    BettingBookieV2Response currentBettingV2Response = new BettingBookieV2Response(Collections.emptyList());
    BettingV3Response currentBettingV3Response = new BettingV3Response();

    Boolean isFirstCachedCall = true;

    /**
     * Only stores the injected collaborators; the performance logger is the one bound under the
     * "DETAIL" qualifier.
     */
    public MatchPresenter(AndroidSchedulerProvider androidSchedulerProvider,
                          AppConfigProvider appConfigProvider,
                          FootballFavoriteManagerHelper footballFavoriteManagerHelper,
                          FetchFootballMatchUseCase fetchFootballMatchUseCase,
                          FetchFootballMatchBettingUseCase fetchFootballMatchBettingUseCase,
                          FetchFootballMatchBettingUseCaseV2 fetchFootballMatchBettingUseCaseV2,
                          FetchMatchVideosUseCase fetchMatchVideosUseCase,
                          FetchDaznStatusUseCase fetchDaznStatusUseCase,
                          FetchFootballCompetitionUseCase fetchFootballCompetitionUseCase,
                          GeoRestrictedFeaturesManager geoRestrictedFeaturesManager,
                          LocaleHelper localeHelper, BettingHelper bettingHelper, ConfigHelper configHelper,
                          AnalyticsLogger analyticsLogger,
                          @Named("DETAIL") PerformanceAnalyticsLogger performanceAnalyticsLogger,
                          LanguageHelper languageHelper, CachedEventsUseCase fetchCachedEventsUseCase, Converter<JSONArray, Hashtable<String, OddContentV2>> bettingOddsEventConverter, MuteMatchHandler muteMatchHandler,
                          FetchPlayerOfTheMatchSurveyUseCase fetchPlayerOfTheMatchSurveyUseCase) {
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.appConfigProvider = appConfigProvider;
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
        this.fetchFootballMatchUseCase = fetchFootballMatchUseCase;
        this.fetchMatchVideosUseCase = fetchMatchVideosUseCase;
        this.fetchFootballMatchBettingUseCase = fetchFootballMatchBettingUseCase;
        this.fetchFootballMatchBettingUseCaseV2 = fetchFootballMatchBettingUseCaseV2;
        this.fetchDaznStatusUseCase = fetchDaznStatusUseCase;
        this.fetchFootballCompetitionUseCase = fetchFootballCompetitionUseCase;
        this.geoRestrictedFeaturesManager = geoRestrictedFeaturesManager;
        this.localeHelper = localeHelper;
        this.bettingHelper = bettingHelper;
        this.configHelper = configHelper;
        this.analyticsLogger = analyticsLogger;
        this.performanceAnalyticsLogger = performanceAnalyticsLogger;
        this.languageHelper = languageHelper;
        this.fetchCachedEventsUseCase = fetchCachedEventsUseCase;
        this.bettingOddsEventConverter = bettingOddsEventConverter;
        this.muteMatchHandler = muteMatchHandler;
        this.fetchPlayerOfTheMatchSurveyUseCase = fetchPlayerOfTheMatchSurveyUseCase;
    }

    /**
     * Restarts polling after the screen resumes, waiting only for what remains of the 60-second
     * interval since lastRequestDate.
     */
    @Override
    public void resume() {
        try {
            // Any exception here, such as one from lastRequestDate still being null if the helper
            // rejects that, falls through to -1.
            this.delay = Utils.getRequestDelay(lastRequestDate, 60);
        } catch (Exception e) {
            this.delay = -1;
        }
        // A delay of -1 skips the restart entirely, so polling starts only once getMatch is called
        // directly.
        if (delay != -1)
            getMatch(delay);
    }

    /**
     * Stops polling so no requests or view updates happen while paused; resume starts it again.
     */
    @Override
    public void pause() {
        if (getMatchDetailSubscription != null && !getMatchDetailSubscription.isDisposed()) {
            getMatchDetailSubscription.dispose();
        }
    }

    /**
     * Sends the "Betting"/"More" analytics event keyed by the plain match id, not the UUID used
     * for requests.
     */
    public void logMoreBetting(MatchContent matchContent) {
        analyticsLogger.logEvent(
                "Betting",
                "More",
                matchContent.matchId,
                true);
    }

    /**
     * Must run before getMatch, which reads language, country, currentLocation, matchId and
     * bookmakers that are only set here.
     */
    public void init(MatchContent matchContent) {
        view.showLoading();
        this.matchContent = matchContent;
        language = localeHelper.getLanguage();
        country = localeHelper.getCountry();
        currentLocation = localeHelper.getRealCountry();
        // A non-empty UUID wins; e.g. uuid "" and id "123" gives matchId "123".
        if (!TextUtils.isEmpty(matchContent.matchUuid))
            matchId = matchContent.matchUuid;
        else
            matchId = matchContent.matchId;
        bookmakers = bettingHelper.getBookmakersIds();
        competitionId = matchContent.competitionContent.id;
        // Takes the first season when any exist; with an empty season list seasonId stays null.
        if (matchContent.competitionContent.seasonContents.size() != 0) {
            seasonId = matchContent.competitionContent.seasonContents.get(0).id;
        } else {
            seasonId = null;
        }
    }

    /**
     * Polls with no initial wait, so the first fetch starts immediately.
     */
    public void getMatch() {
        getMatch(0);
    }

    /**
     * Builds the per-poll request pipeline, then subscribes it to a 60-second interval whose first
     * tick comes after delay seconds.
     */
    public void getMatch(int delay) {
        // Nothing is requested while unbound. Each call disposes and replaces the stored
        // subscription, so pause disposes the only active one.
        if (isBoundToView()) {
            // BETTING REQUEST (PAPER)

            Observable<BettingBookieV2Response> responseObservable;
            // With betting disabled no request is made; an empty bookie response stands in so the
            // zip still gets one item from every source.
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                // Errors after the retries become an empty bookie response, so a betting failure
                // never fails the whole page.
                responseObservable = fetchFootballMatchBettingUseCase.init(language, country, matchId, bookmakers, localeHelper.getRealCountry())
                        .execute()
                        .retryWhen(new RetryWithDelay(1, 3))
                        .onErrorReturn(throwable -> new BettingBookieV2Response(Collections.<BettingV2Response>emptyList()));
            }
            else {
                // Observable.just emits once per subscription, which matches the single item zip
                // takes from each source on every poll.
                responseObservable = Observable.just(new BettingBookieV2Response(Collections.<BettingV2Response>emptyList()));
            }

            Observable<BettingV3Response> responseObservablev2;
            if (geoRestrictedFeaturesManager.isBettingEnabled()) {
                responseObservablev2 = fetchFootballMatchBettingUseCaseV2.init(matchId,language,country)
                        .execute()
                        .retryWhen(new RetryWithDelay(1, 3))
                        .onErrorReturn(throwable -> new BettingV3Response());
            }
            else {
                responseObservablev2 = Observable.just(new BettingV3Response());
            }

            // VIDEOS REQUEST (PAPER)
            Observable<List<VideoContent>> videosObservable;
            // Same pattern for videos: disabled or failed requests yield an empty list rather than
            // an error.
            if (geoRestrictedFeaturesManager.isVideoEnabled()) {
                videosObservable = fetchMatchVideosUseCase.init(language, country, currentLocation, matchId).execute()
                        .retryWhen(new RetryWithDelay(3, 3))
                        .onErrorReturn(throwable -> Collections.emptyList());
            }
            else {
                videosObservable = Observable.just(Collections.emptyList());
            }

            // DAZN REQUEST (PAPER)
            Observable<DaznContent> daznObservable;
            // Streaming status falls back to EMPTY_DAZN, the same placeholder the cached field
            // starts with.
            if (geoRestrictedFeaturesManager.isDaznEnabled()) {
                daznObservable = fetchDaznStatusUseCase.init(language, country, currentLocation, matchId).execute()
                        .retryWhen(new RetryWithDelay(3, 3))
                        .onErrorReturn(throwable -> DaznContent.EMPTY_DAZN);
            }
            else {
                daznObservable = Observable.just(DaznContent.EMPTY_DAZN);
            }

            // MATCH REQUEST (PAPER)
            Observable<MatchPageContent> matchObservable =fetchFootballMatchUseCase.init(language, country, matchId).execute()
                    .retryWhen(new RetryWithDelayMatch())
                    .onErrorReturn(throwable -> MatchPageContent.EMPTY_PAGE);

            // PLAYER OF THE MATCH (PAPER)

            Observable<PlayerOfTheMatchSurvey> playerOfTheMatchObservable = fetchPlayerOfTheMatchSurveyUseCase.init(matchId).execute().onErrorReturn(throwable -> new PlayerOfTheMatchSurvey(null,null,null));

            // Zip waits for one item from every source and pairs them in order; because each
            // source turns its errors into placeholders, one failing feature only blanks its own
            // section.
            Observable<PaperMatchDto> observableMatchDetails;
            if(responseObservable!= null) {
                if (playerOfTheMatchObservable != null) {
                    // V2 betting variant with the survey: bookie data is passed on and the V3 slot
                    // of transformMatch gets null.
                    observableMatchDetails = Observable.zip(matchObservable, videosObservable, daznObservable, responseObservable, playerOfTheMatchObservable,
                            (currentPageContent, videoContents, currentDaznContent, currentBettingV2Response, currentPlayerOfTheMatchSurvey) -> {
                                // A failed match request yields EMPTY_PAGE, which is not cached,
                                // so live event updates keep working on the last good page.
                                if (currentPageContent != null && currentPageContent != MatchPageContent.EMPTY_PAGE) {
                                    this.currentMatchPageContent = currentPageContent;
                                }
                                // The lambda parameters share the field names, hence the explicit
                                // this. on every cache write.
                                if (videoContents != null) {
                                    this.currentVideoContents = videoContents;
                                }
                                if (currentDaznContent != null) {
                                    this.currentDaznContent = currentDaznContent;
                                }
                                if (currentPlayerOfTheMatchSurvey != null) {
                                    this.currentPlayerOfTheMatchSurveyResponse = currentPlayerOfTheMatchSurvey;
                                }
                                // Here currentBettingV2Response is the lambda parameter, while
                                // currentMatchPageContent in the condition below is the cached
                                // field set just above.
                                if (currentBettingV2Response != null) {
                                    this.currentBettingV2Response = currentBettingV2Response;
                                    // Copies a bookie event id into the cached match only when a
                                    // real page is cached and the response has a bookie list.
                                    if (bettingEventType == null && currentMatchPageContent != MatchPageContent.EMPTY_PAGE && currentBettingV2Response.getBookies() != null) {
                                        for (int i = 0; i < currentBettingV2Response.getBookies().size(); i++) {
                                            // Every bookie with id 4 and a non-null event id
                                            // overwrites the match eventId, so the last such
                                            // bookie wins; e.g. id-4 bookies with event ids "a"
                                            // then "b" leave "b".
                                            if (currentBettingV2Response.getBookies().get(i).getId() != null && currentBettingV2Response.getBookies().get(i).getId() == 4 && currentBettingV2Response.getBookies().get(i).getEventId() != null) {
                                                currentMatchPageContent.matchContent.eventId = currentBettingV2Response.getBookies().get(i).getEventId();
                                            }
                                        }
                                    }

                                }
                                // The DTO is built from the freshly emitted values, not the cached
                                // fields, so a failed match request renders EMPTY_PAGE for that
                                // poll.
                                return MatchPaperConverter.transformMatch(currentPageContent, videoContents, currentDaznContent,
                                        currentBettingV2Response.getBookies(), null,currentPlayerOfTheMatchSurvey);
                            });

                } else {
                    // Same as the variant above but without the survey, so transformMatch gets
                    // null for it.
                    observableMatchDetails = Observable.zip(matchObservable, videosObservable, daznObservable, responseObservable, (currentPageContent, videoContents, currentDaznContent, currentBettingV2Response) -> {
                        if (currentPageContent != null && currentPageContent != MatchPageContent.EMPTY_PAGE) {
                            this.currentMatchPageContent = currentPageContent;
                        }
                        if (videoContents != null) {
                            this.currentVideoContents = videoContents;
                        }
                        if (currentDaznContent != null) {
                            this.currentDaznContent = currentDaznContent;
                        }
                        if (currentBettingV2Response != null) {
                            this.currentBettingV2Response = currentBettingV2Response;
                            if (bettingEventType == null && currentMatchPageContent != MatchPageContent.EMPTY_PAGE && currentBettingV2Response.getBookies() != null) {
                                for (int i = 0; i < currentBettingV2Response.getBookies().size(); i++) {
                                    if (currentBettingV2Response.getBookies().get(i).getId() != null && currentBettingV2Response.getBookies().get(i).getId() == 4 && currentBettingV2Response.getBookies().get(i).getEventId() != null) {
                                        currentMatchPageContent.matchContent.eventId = currentBettingV2Response.getBookies().get(i).getEventId();
                                    }
                                }
                            }

                        }
                        return MatchPaperConverter.transformMatch(currentPageContent, videoContents, currentDaznContent, currentBettingV2Response.getBookies(), null, null);
                    });

                }
            }else {
                if (playerOfTheMatchObservable != null) {
                    // V3 betting variant: no bookie list is passed and the V3 response fills the
                    // betting slot of transformMatch.
                    observableMatchDetails = Observable.zip(matchObservable, videosObservable,daznObservable,responseObservablev2,playerOfTheMatchObservable,
                            (currentPageContent, videoContents,currentDaznContent,currentBettingV3Response,currentPlayerOfTheMatchSurvey) -> {
                                if (currentPageContent != null && currentPageContent != MatchPageContent.EMPTY_PAGE) {
                                    this.currentMatchPageContent = currentPageContent;
                                }
                                if (videoContents != null) {
                                    this.currentVideoContents = videoContents;
                                }
                                if (currentDaznContent != null) {
                                    this.currentDaznContent = currentDaznContent;
                                }
                                if (currentPlayerOfTheMatchSurvey != null) {
                                    this.currentPlayerOfTheMatchSurveyResponse = currentPlayerOfTheMatchSurvey;
                                }
                                if (currentBettingV3Response != null) {
                                    // Bundles the response's own title, body, mbc and highlight
                                    // colour fields into one BettingColors object on the response
                                    // before it is cached and rendered.
                                    currentBettingV3Response.setBettingColors(new BettingColors(
                                            currentBettingV3Response.getTitleBgc(),
                                            currentBettingV3Response.getTitleTc(),
                                            currentBettingV3Response.getBodyBgc(),
                                            currentBettingV3Response.getBodyTc(),
                                            currentBettingV3Response.getMbc1Color(),
                                            currentBettingV3Response.getMbc2Color(),
                                            currentBettingV3Response.getMbc3Color(),
                                            currentBettingV3Response.getMbc4Color(),
                                            currentBettingV3Response.getMbc5Color(),
                                            currentBettingV3Response.getHighlightC()));
                                    this.currentBettingV3Response = currentBettingV3Response;
                                    // The room is derived once; e.g. event id "123" gives
                                    // "betting-123", and later responses do not change it.
                                    if(connectionRoom.isEmpty() && currentBettingV3Response.getSgEventId()!=null && !currentBettingV3Response.getSgEventId().isEmpty()){
                                        connectionRoom = "betting-"+currentBettingV3Response.getSgEventId();
                                    }
                                }
                                return MatchPaperConverter.transformMatch(currentPageContent,videoContents,currentDaznContent,null,currentBettingV3Response,currentPlayerOfTheMatchSurvey);
                            });
                }
                else {
                    // Same V3 handling without the survey, so transformMatch gets null for it.
                    observableMatchDetails = Observable.zip(matchObservable, videosObservable,daznObservable,responseObservablev2,
                            (currentPageContent, videoContents,currentDaznContent,currentBettingV3Response) -> {
                                if (currentPageContent != null && currentPageContent != MatchPageContent.EMPTY_PAGE) {
                                    this.currentMatchPageContent = currentPageContent;
                                }
                                if (videoContents != null) {
                                    this.currentVideoContents = videoContents;
                                }
                                if (currentDaznContent != null) {
                                    this.currentDaznContent = currentDaznContent;
                                }
                                if (currentBettingV3Response != null) {
                                    currentBettingV3Response.setBettingColors(new BettingColors(
                                            currentBettingV3Response.getTitleBgc(),
                                            currentBettingV3Response.getTitleTc(),
                                            currentBettingV3Response.getBodyBgc(),
                                            currentBettingV3Response.getBodyTc(),
                                            currentBettingV3Response.getMbc1Color(),
                                            currentBettingV3Response.getMbc2Color(),
                                            currentBettingV3Response.getMbc3Color(),
                                            currentBettingV3Response.getMbc4Color(),
                                            currentBettingV3Response.getMbc5Color(),
                                            currentBettingV3Response.getHighlightC()));
                                    this.currentBettingV3Response = currentBettingV3Response;
                                    if(connectionRoom.isEmpty() && currentBettingV3Response.getSgEventId()!=null && !currentBettingV3Response.getSgEventId().isEmpty()){
                                        connectionRoom = "betting-"+currentBettingV3Response.getSgEventId();
                                    }
                                }
                                return MatchPaperConverter.transformMatch(currentPageContent,videoContents,currentDaznContent,null,currentBettingV3Response,null);
                            });
                }
            }
            if (getMatchDetailSubscription != null && !getMatchDetailSubscription.isDisposed()) {
                getMatchDetailSubscription.dispose();
            }
            // interval emits after delay seconds and then every 60; flatMap subscribes to the
            // zipped pipeline again on each tick, so every source is re-fetched per poll.
            getMatchDetailSubscription = Observable
                    .interval(delay, 60, TimeUnit.SECONDS)
                    .doOnNext(aLong -> {
                        // Marks the start of a timed service call on every tick; completedService
                        // below closes it only when a result arrives.
                        ArrayList<String> list = new ArrayList<>();
                        list.add("F");
                        performanceAnalyticsLogger.startedService(list);
                    })
                    .flatMap(aLong -> observableMatchDetails)
                    .retryWhen(new RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(matchPaperDto -> {
                                // Runs on the UI thread because of observeOn, so the view can be
                                // updated directly.
                                performanceAnalyticsLogger.completedService();
                                // Recorded before setData so resume measures the next wait from
                                // this result.
                                lastRequestDate = Calendar.getInstance().getTime();
                                setData(matchPaperDto);
                                retryCount++;
                            },
                            throwable -> {
                                // Errors also stamp the time, so resume waits out the interval
                                // after a failure too.
                                lastRequestDate = Calendar.getInstance().getTime();
                                onError(throwable);
                            });
        }
    }


    /**
     * Results can arrive after the view detaches, so nothing is touched while unbound; when bound
     * it shows content and clears the loading and error states.
     */
    private void setData(final PaperMatchDto paperMatchDto) {
        if (!isBoundToView()) {
            return;
        }
        view.setData(paperMatchDto);
        view.hideError();
        view.showContent();
        view.hideLoading();
    }

    /**
     * Same unbound guard; logs the error to the view and swaps loading for the error state.
     */
    private void onError(final Throwable throwable) {
        if (!isBoundToView()) {
            return;
        }
        view.logError(throwable);
        view.hideLoading();
        view.showError();
    }

    /**
     * Applies a live key event to the cached page only when a real match page with a key-events
     * block is loaded and the event belongs to that match.
     */
    public void eventUpdateReceived(final EventContent event) {
        if (isBoundToView()
                && currentMatchPageContent != null
                && currentMatchPageContent != MatchPageContent.EMPTY_PAGE
                && currentMatchPageContent.matchContent != null
                && currentMatchPageContent.matchContent != MatchContent.EMPTY_MATCH
                && currentMatchPageContent.keyEventsContent != null
                && event.matchId.equals(currentMatchPageContent.matchContent.matchId)) {
            // An empty list simply receives the event as its first entry.
            if (currentMatchPageContent.keyEventsContent.eventContents != null && currentMatchPageContent.keyEventsContent.eventContents.size() == 0) {
                currentMatchPageContent.keyEventsContent.eventContents.add(event);
            } else if (isInEventList(currentMatchPageContent.keyEventsContent.eventContents, event)) {
                // The loop ends on the last entry whose eventId matches; isInEventList has already
                // confirmed one exists, so ind points at a real match.
                int ind = 0;
                int i = 0;
                for (EventContent eventContent : currentMatchPageContent.keyEventsContent.eventContents) {
                    if (eventContent.eventId.equals(event.eventId))
                        ind = i;
                    i++;
                }
                currentMatchPageContent.keyEventsContent.eventContents.set(ind, event);
            } else if (!isTheSameScore(currentMatchPageContent.keyEventsContent.eventContents, event)) {
                // An event whose score matches no cached event is treated as new and put first.
                currentMatchPageContent.keyEventsContent.eventContents.add(0, event);
            } else if (isTheSameScore(currentMatchPageContent.keyEventsContent.eventContents, event)) {
                // When some event already has this score, the first entry is replaced; e.g.
                // entries scored "1-0" then "0-0" and a new event scored "0-0" replace the "1-0"
                // entry at index 0.
                currentMatchPageContent.keyEventsContent.eventContents.set(0, event);
            }
            // Rebuilds the DTO from all cached results, passing both the V2 bookies and the V3
            // response, and hands it to the view as a socket update.
            view.updateAfterSocket(MatchPaperConverter.transformMatch(currentMatchPageContent, currentVideoContents, currentDaznContent,currentBettingV2Response.getBookies(),this.currentBettingV3Response,currentPlayerOfTheMatchSurveyResponse));
        }
    }

    /**
     * Toggles the match favourite by plain match id and confirms with a toast; an empty id does
     * nothing.
     */
    public void changeMatchFavouritesStatus(MatchContent matchContent) {
        if (StringUtils.isNotNullOrEmpty(matchContent.matchId)) {
            if (footballFavoriteManagerHelper.isFavoriteMatch(matchContent.matchId)) {
                footballFavoriteManagerHelper.removeFavoriteMatch(matchContent.matchId);
                view.showRemoveFavoriteToast();
            } else {
                footballFavoriteManagerHelper.addFavoriteMatch(matchContent.matchId, matchContent.matchDate, "Match");
                view.showAddFavoriteToast();
            }
        }
    }

    /**
     * Only asks the view to show the mute dialog in its current state; nothing is stored here.
     */
    public void muteMatchStatus(String matchId) {
        if (StringUtils.isNotNullOrEmpty(matchId)) {
            if (muteMatchHandler.isMuteMatch(matchId)) {
                view.muteMatchInfoDialog(true);
            } else {
                view.muteMatchInfoDialog(false);
            }
        }
    }

    /**
     * Toggles the stored mute flag; competitionId is not used. The first updateMuteVisibility
     * argument shows the control and the second gives the new muted state.
     */
    public void changeMutedStatus(String matchId, String date, String competitionId) {
        if (StringUtils.isNotNullOrEmpty(matchId)) {
            if (muteMatchHandler.isMuteMatch(matchId)) {
                muteMatchHandler.removeMuteMatch(matchId);
                view.updateMuteVisibility(true, false);
            } else {
                muteMatchHandler.addMuteMatch(matchId,date);
                view.updateMuteVisibility(true, true);
            }
        }
    }

    /**
     * Chooses which controls the header shows: following either team replaces the match favourite
     * and bell with a mute toggle, otherwise the favourite and bell are shown.
     */
    public void getMatchFavouriteStatus(MatchContent matchContent) {
        if (StringUtils.isNotNullOrEmpty(matchContent.homeId) && StringUtils.isNotNullOrEmpty(matchContent.awayId) && (footballFavoriteManagerHelper.isFavoriteTeam(matchContent.homeId) || footballFavoriteManagerHelper.isFavoriteTeam(matchContent.awayId))) {
            // Team favourites already cover the match, so the match-level favourite and bell are
            // hidden.
            view.updateFavoriteVisibility(false);
            view.updateBellVisibility(false);
            // After the match ends the mute toggle visibility is left as it was.
            if (!matchContent.matchStatus.isPostMatch()) {
                if (StringUtils.isNotNullOrEmpty(matchContent.matchId) && muteMatchHandler.isMuteMatch(matchContent.matchId))
                    view.updateMuteVisibility(true, true);
                else
                    view.updateMuteVisibility(true, false);
            }
        } else {
            // Without a favourite team the mute control is hidden and any stored mute for this
            // match is removed, so a mute never outlives the team favourite.
            view.updateMuteVisibility(false, false);
            if (StringUtils.isNotNullOrEmpty(matchContent.matchId) && muteMatchHandler.isMuteMatch(matchContent.matchId))
                muteMatchHandler.removeMuteMatch(matchContent.matchId);
            if (!matchContent.matchStatus.isPostMatch()) {
                view.updateFavoriteVisibility(true);
            }
            // The bell shows only for a favourited match and is selected when at least one
            // notification level is set.
            if (StringUtils.isNotNullOrEmpty(matchContent.matchId) && footballFavoriteManagerHelper.isFavoriteMatch(matchContent.matchId)) {
                view.setFavoriteSelected();
                view.updateBellVisibility(true);
                // When video is enabled the level count includes video; otherwise a count without
                // video is used, so a video-only level would not select the bell.
                if (geoRestrictedFeaturesManager.isVideoEnabled()) {
                    if (footballFavoriteManagerHelper.getMatchLevelCount(matchContent.matchId) > 0) {
                        view.setBellSelected();

                    } else {
                        view.setBellUnselected();
                    }
                } else if (footballFavoriteManagerHelper.getMatchLevelCountWithoutVideo(matchContent.matchId) > 0) {
                    view.setBellSelected();
                } else {
                    view.setBellUnselected();
                }

            } else {
                view.updateBellVisibility(false);
                view.setFavoriteUnselected();
            }
        }

        // Runs in both branches: true targets the home icon and false the away icon, each showing
        // that team's favourite state.
        view.setHomeAwayFavIconSelected(true, footballFavoriteManagerHelper.isFavoriteTeam(matchContent.homeId));
        view.setHomeAwayFavIconSelected(false, footballFavoriteManagerHelper.isFavoriteTeam(matchContent.awayId));
    }

    /**
     * Matches by eventId only; a null list, event or event id gives false.
     */
    private boolean isInEventList(List<EventContent> eventList, EventContent event) {
        if (eventList != null && event != null && event.eventId != null)
            for (EventContent eventContent : eventList) {
                if (eventContent.eventId.equals(event.eventId))
                    return true;
            }
        return false;
    }

    /**
     * True when any cached event shares the event's score value; null scores and NO_SCORE on
     * either side are skipped.
     */
    private boolean isTheSameScore(List<EventContent> eventList, EventContent event) {
        if (event != null && eventList != null)
            for (EventContent eventContent : eventList) {
                // Comparison uses getValue(), so two distinct Score objects with the same value
                // count as the same score.
                if (eventContent.score != null && event.score != null && !eventContent.score.equals(Score.NO_SCORE) && !event.score.equals(Score.NO_SCORE)) {
                    if (eventContent.score.getValue().equals(event.score.getValue()))
                        return true;
                }
            }
        return false;
    }

    /**
     * Returns a one-row list with the home form row built from the all-competitions form series;
     * true marks the home side.
     */
    public ArrayList<DisplayableItem> getHomeTeamForms(PaperMatchDto paperMatchDto) {

        ArrayList<DisplayableItem> homeFormsTeamList = new ArrayList<>();

         homeFormsTeamList.add(new HeaderFormRow(paperMatchDto.matchFormContent.homeForm
                .getFormAllCompetitions().serie,
                true,
                "","","","","", false));

        return homeFormsTeamList;
    }

    /**
     * Same as getHomeTeamForms for the away form; false marks the away side.
     */
    public ArrayList<DisplayableItem> getAwayTeamForms(PaperMatchDto paperMatchDto) {

       ArrayList<DisplayableItem> homeFormsTeamList = new ArrayList<>();

       homeFormsTeamList.add(new HeaderFormRow(paperMatchDto.matchFormContent.awayForm
                .getFormAllCompetitions().serie,
                false,
                "","","","","", false));
        return homeFormsTeamList;
    }

    /**
     * Exposes the shared favourite helper so callers read the same favourite store this presenter
     * changes.
     */
    public FootballFavoriteManagerHelper getFootballFavoriteManagerHelper() {
        return footballFavoriteManagerHelper;
    }
}
