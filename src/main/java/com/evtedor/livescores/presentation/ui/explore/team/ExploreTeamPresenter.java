/*
 * Presenter for one competition's team list, filled from one of two fetch use cases chosen by the
 * isBasket flag given to init. resume starts the fetch the first time and afterwards only shows
 * content again, and pause disposes a pending fetch. The fetch runs on the background scheduler
 * and delivers on the UI thread. Failures pass through RetryWithDelay before onError. Results and
 * errors reach the view only while it is bound, and only a delivered result sets the fetched flag.
 */
package com.evtedor.livescores.presentation.ui.explore.team;

import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreTeamsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchExploreTeamsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** Loads the teams of one competition (football or basketball) once; later resumes redisplay them. */
public class ExploreTeamPresenter extends BaseMvpPresenter<ExploreTeamContract.View> implements ExploreTeamContract.Presenter {

    private final AndroidSchedulerProvider androidSchedulerProvider;
    private final LocaleHelper localeHelper;
    private final FetchExploreTeamsUseCase fetchExploreTeamsUseCase;
    private final FetchBasketExploreTeamsUseCase fetchBasketExploreTeamsUseCase;
    private String areaId;
    private String competitionId;
    private boolean isBasket;
    /**
     * Set only in setData, and only while a view is bound. A fetch that fails, is disposed by
     * pause or lands with no view leaves it false, so the next resume fetches again.
     */
    private boolean fetched = false;
    private Disposable subscription;

    @Inject
    public ExploreTeamPresenter(AndroidSchedulerProvider androidSchedulerProvider, LocaleHelper localeHelper,
                                FetchExploreTeamsUseCase fetchExploreTeamsUseCase,
                                FetchBasketExploreTeamsUseCase fetchBasketExploreTeamsUseCase) {
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.localeHelper = localeHelper;
        this.fetchExploreTeamsUseCase = fetchExploreTeamsUseCase;
        this.fetchBasketExploreTeamsUseCase = fetchBasketExploreTeamsUseCase;
    }

    /**
     * Must run before the first resume, since getTeams reads these three fields and nothing else
     * sets them.
     */
    @Override
    public void init(String areaId, String competitionId, boolean isBasket) {
        this.areaId = areaId;
        this.competitionId = competitionId;
        this.isBasket = isBasket;
    }

    @Override
    public void resume() {
        if (isBoundToView()) {
            if (fetched) {
                view.showContent();
            } else {
                getTeams();
            }
        }
    }

    @Override
    public void pause() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    @Override
    public void getTeams() {
        String language = localeHelper.getLanguage();
        String country = localeHelper.getCountry();
        // map(ArrayList::new) copies each typed list into a list of Object, so both branches share
        // one Observable type.
        Observable<List<Object>> teams = isBasket
                ? fetchBasketExploreTeamsUseCase.init(language, country, areaId, competitionId).execute().map(ArrayList::new)
                : fetchExploreTeamsUseCase.init(language, country, areaId, competitionId).execute().map(ArrayList::new);
        // Errors go to RetryWithDelay first, so onError is reached only when it stops retrying.
        // The subscription is kept so pause can dispose it.
        subscription = teams
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(this::setData, this::onError);
    }

    private void setData(List<Object> teams) {
        if (isBoundToView()) {
            view.setData(teams);
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched = true;
        }
    }

    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
