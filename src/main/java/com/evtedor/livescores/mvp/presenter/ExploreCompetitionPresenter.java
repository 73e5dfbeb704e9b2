/*
 * Presenter that loads the explore competitions once, converts them with a team-specific or a
 * general converter depending on a flag stored with the use case, and shows them. A fetched flag,
 * set when rows reach a bound view, makes later resumes just show content. pause cancels a request
 * in flight, so the next resume fetches again.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.converter.ExploreCompetitionConverter;
import com.evtedor.livescores.interactors.FetchExploreCompetitionsUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.explore.ExploreCompetitionDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.ExploreCompetitionView;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExploreCompetitionPresenter extends BaseMvpPresenter<ExploreCompetitionView> {
  private Subscription getCompetitionSubscription;
  private FetchExploreCompetitionsUseCase fetchExploreCompetitionsUseCase;
  /**
   * Selects transformExploreCompetitionsForTeam instead of transformExploreCompetitions in the map
   * step.
   */
  private boolean forTeam;
  private boolean fetched = false;

  public void setUseCase(FetchExploreCompetitionsUseCase fetchExploreCompetitionsUseCase, boolean forTeam) {
    this.fetchExploreCompetitionsUseCase = fetchExploreCompetitionsUseCase;
    this.forTeam = forTeam;
  }

  public void resume() {
    if (isBoundToView()) {
      if (fetched) {
        view.showContent();
      } else {
        fetchCompetition();
      }
    }
  }

  public void pause() {
    if (getCompetitionSubscription != null && !getCompetitionSubscription.isUnsubscribed()) {
      getCompetitionSubscription.unsubscribe();
    }
  }


  /**
   * Needs setUseCase first. Subscribes without checking for a bound view; setData and onError drop
   * results when none is bound. retryWhen after observeOn resubscribes the full chain, io-thread
   * request included.
   */
  public void fetchCompetition() {
    Observable<List<ExploreCompetitionDto>> apiCall = fetchExploreCompetitionsUseCase.execute().map(new Func1<List<CompetitionContent>, List<ExploreCompetitionDto>>() {
      @Override
      public List<ExploreCompetitionDto> call(List<CompetitionContent> exploreCompetitions) {
        return forTeam ? ExploreCompetitionConverter.transformExploreCompetitionsForTeam(exploreCompetitions) :
                ExploreCompetitionConverter.transformExploreCompetitions(exploreCompetitions);
      }
    });

    getCompetitionSubscription =
            apiCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(3, 5)).subscribe(
                    new Action1<List<ExploreCompetitionDto>>() {
                      @Override
                      public void call(List<ExploreCompetitionDto> data) {
                        setData(data);
                      }
                    },
                    new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                        onError(throwable);
                      }
                    }
            );
  }

  /**
   * fetched becomes true only when the rows reach a bound view.
   */
  private void setData(final List<ExploreCompetitionDto> data) {
    if (isBoundToView()) {
      view.setData(data);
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
