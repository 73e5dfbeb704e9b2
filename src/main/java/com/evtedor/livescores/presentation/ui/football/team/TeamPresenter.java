/*
 * Drives the team screen: it loads a team page through FetchFootballTeamUseCase, converts it to a
 * PaperTeamDto and pushes it to the bound view, and it keeps the favourite star and notification
 * bell in step with FootballFavoriteManagerHelper. init must run first, because it fixes the
 * language, country, team id and season that every load uses. resume starts a load, delayed by the
 * number of seconds Utils.getRequestDelay derives from lastRequestDate, and pause disposes it.
 * getTeamSubscription holds the load in progress. Both the success and the error path stamp
 * lastRequestDate, so the next resume measures its delay from the latest completed attempt.
 */
package com.evtedor.livescores.presentation.ui.football.team;

import com.evtedor.livescores.domain.capabilities.football.match.MatchContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamContent;
import com.evtedor.livescores.domain.capabilities.football.team.TeamPageContent;
import com.evtedor.livescores.domain.converter.TeamPaperConverter;
import com.evtedor.livescores.domain.dto.team.PaperTeamDto;
import com.evtedor.livescores.domain.factory.football.match.MatchMerger;
import com.evtedor.livescores.domain.interactors.football.FetchFootballTeamUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.config.ConfigHelper;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.preferences.tooltip.TooltipHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.presentation.views.activities.ApplicationManager;
import com.evtedor.livescores.rx.SchedulerProvider;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;
import com.evtedor.livescores.utils.VideoUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TeamPresenter extends BaseMvpPresenter<TeamContract.View> {

    protected final SchedulerProvider schedulerProvider;
    protected final ApplicationManager applicationManager;
    protected final FootballFavoriteManagerHelper footballFavoriteManagerHelper;
    protected final FetchFootballTeamUseCase fetchFootballTeamUseCase;
    protected final LocaleHelper localeHelper;
    protected final ConfigHelper configHelper;
    protected final TooltipHelper tooltipHelper;
    protected final Observable<List<MatchContent>> socketMatchesObservable;
    protected final MatchMerger<MatchContent> footballMatchMerger;
    protected String language;
    protected String country;
    protected String teamId;
    protected String seasonName;
    /**
     * Null until the first load completes or fails, and set on the UI thread after each
     * completion. resume passes it to getRequestDelay.
     */
    protected Date lastRequestDate;
    protected Disposable getTeamSubscription;
    protected TeamContent teamContent;
    protected TeamPageContent savedTeamPageContent = TeamPageContent.EMPTY_TEAM;
    /**
     * Holds the delay computed by the last resume. getTeam(int) takes its own parameter of the
     * same name, which shadows this field.
     */
    protected int delay = 0;

    public TeamPresenter(SchedulerProvider schedulerProvider,
                         ApplicationManager applicationManager,
                         FootballFavoriteManagerHelper footballFavoriteManagerHelper,
                         FetchFootballTeamUseCase fetchFootballTeamUseCase,
                         LocaleHelper localeHelper,
                         ConfigHelper configHelper,
                         TooltipHelper tooltipHelper,
                         Observable<List<MatchContent>> socketMatchesObservable,
                         MatchMerger<MatchContent> footballMatchMerger) {
        this.schedulerProvider = schedulerProvider;
        this.applicationManager = applicationManager;
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
        this.fetchFootballTeamUseCase = fetchFootballTeamUseCase;
        this.localeHelper = localeHelper;
        this.configHelper = configHelper;
        this.tooltipHelper = tooltipHelper;
        this.socketMatchesObservable = socketMatchesObservable;
        this.footballMatchMerger = footballMatchMerger;
    }

    /**
     * Language and country are read once here. A later locale change has no effect on loads until
     * init is called again. The team object is kept whole because the favourite calls need its
     * uuid and name as well as its id.
     */
    public void init(TeamContent teamParam) {
        this.language = localeHelper.getLanguage();
        this.country = localeHelper.getCountry();
        this.teamId = teamParam.id;
        this.teamContent = teamParam;
        this.seasonName = teamParam.seasonName;

    }

    @Override
    public void resume() {
        // The result is in seconds, because getTeam(int) passes it to delaySubscription with
        // TimeUnit.SECONDS.
        delay = Utils.getRequestDelay(lastRequestDate, 60);
        getTeam(delay);
    }

    @Override
    public void pause() {
        unregister();
    }

    /**
     * Does nothing if no load was ever started or the last one has already ended, so it is fine to
     * call repeatedly.
     */
    private void unregister() {
        if (getTeamSubscription != null && !getTeamSubscription.isDisposed()) {
            getTeamSubscription.dispose();
        }
    }

    /**
     * Disposes the load for the previous season before starting a new one, so a late result for
     * the old season cannot reach setData. The whole branch is skipped if the use case is null,
     * and the spinner is shown only while a view is bound.
     */
    public void updateSeason(String seasonName) {
        this.seasonName = seasonName;
        unregister();

        if (fetchFootballTeamUseCase != null) {
            fetchFootballTeamUseCase.setSeasonName(seasonName);
            if (isBoundToView())
                view.showLoading();
            getTeam();
        }

    }

    /**
     * Toggles the team's favourite state. Removal always succeeds in this code. addFavoriteTeam
     * reports success as a boolean, and on false the star stays unselected, the bell is hidden and
     * a failure toast is shown. After a successful add, the bell is shown selected only when the
     * team's level count equals the total possible, for example a count of 4 against a total of 4
     * gives selected, while 3 against 4 gives unselected.
     */
    public void changeFavouriteStatus() {
        if (!StringUtils.isNotNullOrEmpty(teamId))
            return;

        if (footballFavoriteManagerHelper.isFavoriteTeam(teamId)) {
            footballFavoriteManagerHelper.removeFavoriteTeam(teamContent.uuid, teamContent.id, teamContent.name, true);
            view.setFavoriteUnselected();
            view.updateBellVisibility(false);
            view.showRemoveFavoriteToast();
        } else {
            boolean isAdded = footballFavoriteManagerHelper.addFavoriteTeam(teamContent.uuid, teamContent.id, teamContent.name, true, "Team");
            if (isAdded) {
                view.setFavoriteSelected();
                view.updateBellVisibility(true);
                if (getTeamLevelForTeam(teamId) == getTeamLevelPossibility()) {
                    view.setBellSelected();
                } else {
                    view.setBellUnselected();
                }

                view.showAddFavoriteSuccessToast();

            } else {
                view.updateBellVisibility(false);
                view.setFavoriteUnselected();
                view.showAddFavoriteFailedToast();
            }
        }
    }

    /**
     * Uses the same display rules as changeFavouriteStatus but only reads state. It returns early
     * when the team id is null or empty.
     */
    public void getFavouriteStatus() {
        if (!StringUtils.isNotNullOrEmpty(teamId))
            return;

        if (footballFavoriteManagerHelper.isFavoriteTeam(teamId)) {
            view.setFavoriteSelected();
            view.updateBellVisibility(true);
            if (getTeamLevelForTeam(teamId) == getTeamLevelPossibility()) {
                view.setBellSelected();
            } else {
                view.setBellUnselected();
            }
        } else {
            view.updateBellVisibility(false);
            view.setFavoriteUnselected();
        }
    }

    /**
     * Disposes any current load, then reloads with no delay. This is the path used by manual
     * refreshes and season changes.
     */
    public void getTeam() {
        unregister();
        getTeam(0);
    }

    /**
     * Builds a new subscription on every call and overwrites getTeamSubscription without disposing
     * the old one, so callers that need a single load must call unregister first.
     */
    public void getTeam(int delay) {
        // retryWhen resubscribes as RetryWithDelay decides. Only the error it finally passes on
        // reaches onError. Work runs on the background scheduler after the delay, and results are
        // delivered on the UI thread.
        getTeamSubscription = fetchFootballTeamUseCase.init(language, country, teamId, seasonName).execute()
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribeOn(schedulerProvider.backgroundThread())
                .delaySubscription(delay, TimeUnit.SECONDS)
                .observeOn(schedulerProvider.uiThread())
                .subscribe(
                        content -> {
                            lastRequestDate = Calendar.getInstance().getTime();
                            setData(content);
                        },
                        e -> {
                            // A failed load also counts as a request, so the next resume delay is
                            // measured from the failure.
                            lastRequestDate = Calendar.getInstance().getTime();
                            onError(e);
                        }
                );
    }

    /**
     * Both this method and getTeamLevelForTeam pick the with-video or without-video figures using
     * the same check: the user's real country against the configured videoCompatibleCountries.
     * This keeps the equality check in the favourite methods comparing like with like.
     */
    private int getTeamLevelPossibility() {
        if (VideoUtils.isAuthorizedVideoLocation(localeHelper.getRealCountry(),
                configHelper.getConfig().videoCompatibleCountries)) {
             return footballFavoriteManagerHelper.getTotalTeamLevelPossibility();
        } else {
            return footballFavoriteManagerHelper.getTotalTeamLevelPossibilityWithoutVideo();
        }

    }

    private int getTeamLevelForTeam(String teamId) {
        if (VideoUtils.isAuthorizedVideoLocation(localeHelper.getRealCountry(),
                configHelper.getConfig().videoCompatibleCountries)) {
            return footballFavoriteManagerHelper.getTeamLevelCount(teamId);
        } else {
            return footballFavoriteManagerHelper.getTeamLevelCountWithoutVideo(teamId);
        }
    }

    /**
     * If no view is bound, the result is dropped. The seasons list is pushed only when both the
     * DTO and its allSeasons are non-null, but view.setData is called even when the DTO is null.
     * Then the error is hidden, the content is shown and loading ends, in that order.
     */
    protected void setData(TeamPageContent teamContent) {
        PaperTeamDto teamPageDto = TeamPaperConverter.transformTeamIntoDtos(teamContent);

        if (isBoundToView()) {
            if (teamPageDto != null) {
                if (teamPageDto.allSeasons != null) {
                    view.setSeasons(teamPageDto.allSeasons);
                }
            }

            view.setData(teamPageDto);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }

    }

    /**
     * Reached only after RetryWithDelay has given up. If no view is bound, the error is dropped
     * without being logged.
     */
    protected void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }

}
