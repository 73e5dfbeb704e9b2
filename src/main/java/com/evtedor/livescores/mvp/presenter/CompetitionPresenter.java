/*
 * Presenter for a competition page that polls competition data, converts it to display rows and
 * shows only the rows of the selected round. The polling runs the use case on an io thread,
 * replaces the contents of a shared synchronized list, and delivers on the main thread, where rows
 * are filtered by activeRound and pushed to the view. Live match updates patch those rows in
 * place, and round navigation re-filters them without a new request. setUseCase must precede
 * resume, because each poll calls the stored use case.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.competition.CompetitionContent;
import com.evtedor.livescores.capabilities.competition.CompetitionPageContent;
import com.evtedor.livescores.capabilities.match.MatchContent;
import com.evtedor.livescores.capabilities.match.MatchStatus;
import com.evtedor.livescores.converter.CompetitionConverter;
import com.evtedor.livescores.interactors.FetchCompetitionUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.competition.CompetitionDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.CompetitionView;
import com.evtedor.livescores.utils.StringUtils;
import com.evtedor.livescores.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class CompetitionPresenter extends BaseMvpPresenter<CompetitionView> {
  private CompetitionContent competitionContent;
  private Subscription getCompetitionSubscription;
  /**
   * Written on the io thread by the polling map and read on the main thread; each replacement and
   * iteration locks the list itself.
   */
  private List<CompetitionDto> competitionDtos = Collections.synchronizedList(new ArrayList<CompetitionDto>());
  private FetchCompetitionUseCase fetchCompetitionUseCase;
  private Date lastRequestDate;
  private int delay = 0;
  /**
   * Taken from the data only on the first result after creation or a season change; afterwards
   * only round navigation changes it.
   */
  private int activeRound = 0;
  private Context context;
  private boolean initValue = true;

  public void resume() {
    // The 600 matches the 600-second poll period; the returned value becomes the initial delay of
    // the interval.
    delay = Utils.getRequestDelay(lastRequestDate, 600);
    fetchCompetition(delay);
  }

  public void pause() {
    unregister();
  }

  /**
   * Does nothing when no polling has started or it has already stopped.
   */
  private void unregister() {
    if (getCompetitionSubscription != null && !getCompetitionSubscription.isUnsubscribed()) {
      getCompetitionSubscription.unsubscribe();
    }
  }

  public void setUseCase(FetchCompetitionUseCase fetchCompetitionUseCase, Context context) {
    this.fetchCompetitionUseCase = fetchCompetitionUseCase;
    this.context = context;

  }

  /**
   * Ignored until setUseCase has run. The old poll stops and a new one starts at once; showing
   * loading and resetting the round apply only while a view is bound.
   */
  public void setSeason(String seasonId) {
    if (fetchCompetitionUseCase != null) {
      fetchCompetitionUseCase.setSeasonId(seasonId);
      unregister();
      fetchCompetition();
      if (isBoundToView()) {
        view.showLoading();
        initValue = true;
      }
    }
  }

  /**
   * Unbounded: a round with no rows leaves only the rows of other types.
   */
  public void nextRound() {
    activeRound++;
    setData(filterMatches());
  }

  public void previousRound() {
    activeRound--;
    setData(filterMatches());
  }

  public void selectRound(int round) {
    activeRound = round;
    setData(filterMatches());
  }

  /**
   * Finds rows by runningBallId and copies only what the update carries: non-empty strings, a
   * known status, and each score part whose flag says it is present. Each matching row refreshes
   * the view, and the list lock is held throughout so a poll cannot replace rows mid-loop.
   */
  public void matchUpdateReceived(MatchContent matchToUpdate) {
    synchronized (competitionDtos) {
      for (final CompetitionDto competitionDto : competitionDtos) {
        if (competitionDto.match != null && competitionDto.match.runningBallId != null) {
          MatchContent match = competitionDto.match;
          if (match.runningBallId.equals(matchToUpdate.runningBallId)) {
            if (StringUtils.isNotNullOrEmpty(matchToUpdate.eventDate)) {
              match.dateCached = matchToUpdate.eventDate;
            }
            if (matchToUpdate.matchStatus != null && matchToUpdate.matchStatus != MatchStatus.UNKNOWN) {
              match.matchStatus = matchToUpdate.matchStatus;
            }
            if (matchToUpdate.matchScore != null) {
              if (matchToUpdate.matchScore.isAggregateScore())
                match.matchScore.aggregateScore = matchToUpdate.matchScore.aggregateScore;

              if (matchToUpdate.matchScore.isPenaltyScore())
                match.matchScore.penaltyScore = matchToUpdate.matchScore.penaltyScore;

              if (matchToUpdate.matchScore.isExtraTimeScore())
                match.matchScore.extraTimeScore = matchToUpdate.matchScore.extraTimeScore;

              if (matchToUpdate.matchScore.isScore())
                match.matchScore.fullTimeScore = matchToUpdate.matchScore.fullTimeScore;

              if (matchToUpdate.matchScore.isHalfTimeScore())
                match.matchScore.halfTimeScore = matchToUpdate.matchScore.halfTimeScore;

            }
            if (StringUtils.isNotNullOrEmpty(matchToUpdate.minutes)) {
              match.minutes = matchToUpdate.minutes;
            }
            if (StringUtils.isNotNullOrEmpty(matchToUpdate.extraMinutes)) {
              match.extraMinutes = matchToUpdate.extraMinutes;
            }

            if (isBoundToView()) {
              view.updateAfterSocket(filterMatches());
            }
          }
        }

      }
    }
  }

  /**
   * Stops any running poll and starts again with no initial delay.
   */
  public void fetchCompetition() {
    unregister();
    fetchCompetition(0);
  }

  /**
   * Does nothing without a bound view. The interval emits first after delay seconds, then every
   * 600 seconds; with delay 120 the first request is made after two minutes, then every ten
   * minutes.
   */
  private void fetchCompetition(int delay) {
    if (isBoundToView()) {
      // Polls the competition every 10 minutes
      Observable<List<CompetitionDto>> apiCall = Observable.interval(delay, 60 * 10, TimeUnit.SECONDS)
              .flatMap(new Func1<Long, Observable<CompetitionPageContent>>() {
                @Override
                public Observable<CompetitionPageContent> call(final Long aLong) {
                  return fetchCompetitionUseCase.execute();
                }
              })
              .map(new Func1<CompetitionPageContent, List<CompetitionDto>>() {
                @Override
                public List<CompetitionDto> call(final CompetitionPageContent competitionContent) {
                  // Kept for showCompetitionInfo in setData; assigned on the io thread, read on
                  // the main thread.
                  CompetitionPresenter.this.competitionContent = competitionContent.competitionContent;
                  List<CompetitionDto> transformed = CompetitionConverter.transformCompetition(competitionContent, context);
                  synchronized (competitionDtos) {
                    competitionDtos.clear();
                    competitionDtos.addAll(transformed);
                  }
                  if (initValue) {
                    activeRound = CompetitionConverter.getActiveRound(competitionContent);
                    initValue = false;
                  }
                  // Returns the shared list itself; the subscriber ignores it and re-filters under
                  // the lock.
                  return competitionDtos;
                }
              });

      // retryWhen resubscribes the whole interval chain, so a retried poll starts again after the
      // same initial delay. Both outcomes stamp lastRequestDate, so resume measures its delay from
      // failed attempts too.
      getCompetitionSubscription = apiCall.retryWhen(new RetryWithDelay(3, 5)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
              new Action1<List<CompetitionDto>>() {
                @Override
                public void call(List<CompetitionDto> data) {
                  lastRequestDate = Calendar.getInstance().getTime();
                  setData(filterMatches());
                }
              },
              new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                  lastRequestDate = Calendar.getInstance().getTime();
                  onError(throwable);
                }
              }
      );
    }
  }

  /**
   * Keeps every row except type 4 or 5 rows of another round: with activeRound 3, a type 5 row
   * with indexGameset 2 is dropped, one with indexGameset 3 stays, and a type 1 row always stays.
   * The blocking toList runs synchronously while the lock is held.
   */
  private List<CompetitionDto> filterMatches() {
    synchronized (competitionDtos) {
    return Observable.from(competitionDtos).filter(new
                                                           Func1<CompetitionDto, Boolean>
                                                                   () {
                                                             @Override
                                                             public Boolean call(CompetitionDto competitionDto) {
                                                               return !((competitionDto.type == 5 ||
                                                                       competitionDto.type == 4)
                                                                       && competitionDto.indexGameset != activeRound);
                                                             }
                                                           }
    ).toList().toBlocking().first();
    }
  }

  /**
   * Sends the competition header before the rows, then clears the error and loading states.
   */
  private void setData(final List<CompetitionDto> data) {
    if (isBoundToView()) {
      view.showCompetitionInfo(competitionContent);
      view.setData(data);
      view.hideError();
      view.showContent();
      view.hideLoading();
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
