/*
 * Converts an already fetched list of matches into MatchesDto rows off the main thread and shows
 * them in the bound MatchesView. buildMatches picks the converter from two inputs: the live flag
 * chooses between the live and the regular list, and the area selected in MatchesSocketFetcher
 * chooses between whole-list and per-area conversion. The ad providers and dateOffset set
 * beforehand are read when the conversion runs. There is no polling: each call does one
 * conversion, and a newer call cancels an earlier one that has not finished.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.converter.MatchListConverter;
import com.evtedor.livescores.models.dto.match.MatchesDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.MatchesView;
import com.evtedor.livescores.singleton.MatchesSocketFetcher;
import com.evtedor.livescores.utils.AdsProvider;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class MatchesPresenter extends BaseMvpPresenter<MatchesView> {

    /**
     * The conversion started by the latest buildMatches, kept so that a later call or pause can
     * cancel it.
     */
    private Subscription getMatchesSubscription;
    private AdsProvider adsProviderBanner = AdsProvider.NONE;
    private AdsProvider adsProviderMpu = AdsProvider.NONE;
    /**
     * Passed unchanged to every MatchListConverter call.
     */
    private int dateOffset = 0;

    /**
     * Does nothing; data comes in only through buildMatches.
     */
    public void resume() {
    }

    public void pause() {
        if (getMatchesSubscription != null && !getMatchesSubscription.isUnsubscribed()) {
            getMatchesSubscription.unsubscribe();
        }
    }

    public void setAdsProviderBanner(AdsProvider adsProviderBanner) {
        this.adsProviderBanner = adsProviderBanner;
    }

    public void setAdsProviderMpu(AdsProvider adsProviderMpu) {
        this.adsProviderMpu = adsProviderMpu;
    }

    public void setDateOffset(int dateOffset) {
        this.dateOffset = dateOffset;
    }

    public void buildMatches(List<MatchContent> matches, final boolean live, final Context context) {
        // Cancelling first stops an older, slower conversion from overwriting a newer result.
        if (getMatchesSubscription != null && !getMatchesSubscription.isUnsubscribed()) {
            getMatchesSubscription.unsubscribe();
        }
        if (isBoundToView()) {
            // Compares by identity with EMPTY_AREA, so only that exact instance uses whole-list
            // conversion. A null selection falls into the per-area branch and passes a null area.
            if (MatchesSocketFetcher.getInstance().getSelectedArea() != null
                    && MatchesSocketFetcher.getInstance().getSelectedArea() == AreaContent.EMPTY_AREA) {

                // from(...).toList() collects the matches into a list inside the Rx chain, so the
                // converter runs on the io thread chosen below.
                Observable<List<MatchesDto>> transformer = Observable.from(matches).toList().map(new Func1<List<MatchContent>, List<MatchesDto>>() {
                    @Override
                    public List<MatchesDto> call(List<MatchContent> matchesTransformed) {
                        return live
                                ? MatchListConverter.transformMatchesLiveList(matchesTransformed, adsProviderBanner, adsProviderMpu, dateOffset, context)
                                : MatchListConverter.transformMatchesList(matchesTransformed, adsProviderBanner, adsProviderMpu, dateOffset, context);
                    }
                });

                getMatchesSubscription = transformer
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<MatchesDto>>() {
                            @Override
                            public void call(List<MatchesDto> matchesDtos) {
                                setData(matchesDtos);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onError(throwable);
                            }
                        });
            } else {
                Observable<List<MatchesDto>> transformer = Observable.from(matches).toList().map(new Func1<List<MatchContent>, List<MatchesDto>>() {
                    @Override
                    public List<MatchesDto> call(List<MatchContent> matchesTransformed) {
                        // The selected area is read again when map runs on io, not when
                        // buildMatches was called, so a selection change in between is picked up.
                        return live
                                ? MatchListConverter.transformMatchesLiveListForArea(matchesTransformed,
                                MatchesSocketFetcher.getInstance().getSelectedArea(), adsProviderBanner, adsProviderMpu, dateOffset, context)
                                : MatchListConverter.transformMatchesListForArea(matchesTransformed,
                                MatchesSocketFetcher.getInstance().getSelectedArea(), adsProviderBanner, adsProviderMpu, dateOffset, context);
                    }
                });

                getMatchesSubscription = transformer
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<List<MatchesDto>>() {
                            @Override
                            public void call(List<MatchesDto> matchesDtos) {
                                setData(matchesDtos);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                onError(throwable);
                            }
                        });
            }
        }
    }

    private void setData(List<MatchesDto> data) {
        // Drops results that arrive after the view was unbound.
        if (isBoundToView()) {
            view.setData(data);
            view.hideError();
            view.showContent();
            view.hideLoading();
        }
    }

    /**
     * Errors are logged and shown only while a view is bound.
     */
    private void onError(Throwable throwable) {
        if (isBoundToView()) {
            view.logError(throwable);
            view.hideLoading();
            view.showError();
        }
    }
}
