/*
 * Loads one area's competitions for football or basketball, hands them to the bound view and
 * toggles favourites for tapped rows. init must run first: it sets the area, the sport and whether
 * a national-teams row is wanted, which getCompetitions and withInternational read. resume fetches
 * once and afterwards only re-shows content; pause disposes the running fetch, and since fetched
 * becomes true only in setData, an interrupted load starts again on the next resume. Every view
 * call is guarded by isBoundToView, so results arriving after unbinding are dropped.
 */
package com.evtedor.livescores.presentation.ui.explore.competition;

import com.evtedor.livescores.domain.capabilities.basketball.competition.BasketCompetitionContent;
import com.evtedor.livescores.domain.capabilities.football.competition.CompetitionContent;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreCompetitionsUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchExploreCompetitionsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.favourite.basket.BasketCompetitionFavoriteHandler;
import com.evtedor.livescores.preferences.favourite.football.FootballFavoriteManagerHelper;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;
import com.evtedor.livescores.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * The competitions of one area. For the team flows the list starts with the sport's
 * COMPETITION_INTERNATIONAL entry (the area's national teams).
 */
public class ExploreCompetitionPresenter extends BaseMvpPresenter<ExploreCompetitionContract.View> {

    private final AndroidSchedulerProvider androidSchedulerProvider;
    private final LocaleHelper localeHelper;
    private final FetchExploreCompetitionsUseCase fetchExploreCompetitionsUseCase;
    private final FetchBasketExploreCompetitionsUseCase fetchBasketExploreCompetitionsUseCase;
    private final FootballFavoriteManagerHelper footballFavoriteManagerHelper;
    private final BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler;

    /**
     * Public, unlike the other state; chooses the basketball use case in getCompetitions and is
     * set by init.
     */
    public boolean isBasket;
    private boolean forTeam;
    /**
     * Stays EMPTY_AREA until init replaces it.
     */
    private AreaContent areaContent = AreaContent.EMPTY_AREA;
    /**
     * Set only after data reached a bound view; resume uses it to skip refetching.
     */
    private boolean fetched = false;
    /**
     * The latest fetch, kept so pause can cancel it.
     */
    private Disposable subscription;

    @Inject
    public ExploreCompetitionPresenter(AndroidSchedulerProvider androidSchedulerProvider, LocaleHelper localeHelper,
                                       FetchExploreCompetitionsUseCase fetchExploreCompetitionsUseCase,
                                       FetchBasketExploreCompetitionsUseCase fetchBasketExploreCompetitionsUseCase,
                                       FootballFavoriteManagerHelper footballFavoriteManagerHelper,
                                       BasketCompetitionFavoriteHandler basketCompetitionFavoriteHandler) {
        this.androidSchedulerProvider = androidSchedulerProvider;
        this.localeHelper = localeHelper;
        this.fetchExploreCompetitionsUseCase = fetchExploreCompetitionsUseCase;
        this.fetchBasketExploreCompetitionsUseCase = fetchBasketExploreCompetitionsUseCase;
        this.footballFavoriteManagerHelper = footballFavoriteManagerHelper;
        this.basketCompetitionFavoriteHandler = basketCompetitionFavoriteHandler;
    }

    public void init(AreaContent areaContent, boolean forTeam, boolean isBasket) {
        this.areaContent = areaContent;
        this.forTeam = forTeam;
        this.isBasket = isBasket;
    }

    @Override
    public void resume() {
        if (isBoundToView()) {
            if (fetched) {
                view.showContent();
            } else {
                getCompetitions();
            }
        }
    }

    @Override
    public void pause() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void getCompetitions() {
        // Both use cases take the same locale values, but football keys the area by id and
        // basketball by uuid.
        String language = localeHelper.getLanguage();
        String country = localeHelper.getCountry();
        Observable<List<Object>> competitions = isBasket
                ? fetchBasketExploreCompetitionsUseCase.init(language, country, areaContent.uuid).execute()
                        .map(list -> withInternational(list, BasketCompetitionContent.COMPETITION_INTERNATIONAL))
                : fetchExploreCompetitionsUseCase.init(language, country, areaContent.id).execute()
                        .map(list -> withInternational(list, CompetitionContent.COMPETITION_INTERNATIONAL));
        // Work runs on the background scheduler and results arrive on the UI thread; retryWhen
        // hands each error to RetryWithDelay, and onError runs only once that handler ends with an
        // error.
        subscription = competitions
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(this::setData, this::onError);
    }

    /**
     * Example: with forTeam true and competitions [A, B] the rows are [INTERNATIONAL, A, B]; with
     * forTeam false they are [A, B]. An empty result with forTeam true still yields one
     * national-teams row. Copying into a List of Object lets both sports share one result type.
     */
    private List<Object> withInternational(List<?> competitions, Object international) {
        List<Object> rows = new ArrayList<>();
        if (forTeam) rows.add(international);
        rows.addAll(competitions);
        return rows;
    }

    /**
     * Toggles by the football id: an existing favourite is removed, otherwise an add is tried and
     * its boolean result picks the success or failure toast. Skipped when unbound or when
     * StringUtils.isNotNullOrEmpty rejects the id.
     */
    public void changeCompetitionFavouritesStatus(CompetitionContent competition) {
        if (!isBoundToView() || !StringUtils.isNotNullOrEmpty(competition.id)) return;
        if (footballFavoriteManagerHelper.isFavoriteCompetition(competition.id)) {
            footballFavoriteManagerHelper.removeFavoriteCompetition(competition.uuid, competition.id, competition.name, true);
            view.showRemoveFavoriteToast();
        } else if (footballFavoriteManagerHelper.addFavoriteCompetition(competition.uuid, competition.id, competition.name, true, "Explore")) {
            view.showAddFavoriteSuccessToast(competition.name, competition.uuid, areaContent.name, areaContent.uuid);
        } else {
            view.showAddFavoriteFailedToast();
        }
    }

    /**
     * Same flow for basketball, but keyed only by uuid, and the handler gets no name or source
     * label.
     */
    public void changeBasketCompetitionFavouritesStatus(BasketCompetitionContent competition) {
        if (!isBoundToView() || !StringUtils.isNotNullOrEmpty(competition.uuid)) return;
        if (basketCompetitionFavoriteHandler.isBasketCompetitionFavorite(competition.uuid)) {
            basketCompetitionFavoriteHandler.removeBasketCompetitionFavorite(competition.uuid);
            view.showRemoveFavoriteToast();
        } else if (basketCompetitionFavoriteHandler.addBasketCompetitionFavorite(competition.uuid)) {
            view.showAddFavoriteSuccessToast(competition.name, competition.uuid, areaContent.name, areaContent.uuid);
        } else {
            view.showAddFavoriteFailedToast();
        }
    }

    /**
     * Data goes in first, then the error is cleared, content shown and the spinner hidden; fetched
     * is set last and only when a view received the data.
     */
    private void setData(List<Object> competitions) {
        if (isBoundToView()) {
            view.setData(competitions);
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched = true;
        }
    }

    /**
     * Leaves fetched false, so the next resume tries the load again.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
