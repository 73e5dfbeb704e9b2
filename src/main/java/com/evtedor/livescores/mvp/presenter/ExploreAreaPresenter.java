/*
 * Presenter that loads the explore areas once, converts them to rows, and gives the view both the
 * rows and a string of section-index letters built from area names. The fetched flag, set only
 * when rows reach a bound view, makes later resumes show existing content without requesting
 * again. pause cancels a request in flight, which leaves the flag false, so the next resume
 * requests again.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.converter.ExploreAreaConverter;
import com.evtedor.livescores.interactors.FetchExploreAreasUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.explore.ExploreAreaDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.ExploreAreaView;

import java.text.Normalizer;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ExploreAreaPresenter extends BaseMvpPresenter<ExploreAreaView> {
  private Subscription getCompetitionSubscription;
  private FetchExploreAreasUseCase fetchExploreAreasUseCase;
  private boolean fetched = false;


  public void setUseCase(FetchExploreAreasUseCase fetchExploreAreasUseCase) {
    this.fetchExploreAreasUseCase = fetchExploreAreasUseCase;
  }

  public void resume() {
    if (isBoundToView()) {
      if (fetched) {
        view.showContent();
      } else {
        fetchArea();
      }
    }
  }

  public void pause() {
    if (getCompetitionSubscription != null && !getCompetitionSubscription.isUnsubscribed()) {
      getCompetitionSubscription.unsubscribe();
    }
  }

  /**
   * Subscribes even when no view is bound; setData and onError then drop the result. Because
   * retryWhen sits after observeOn, each retry resubscribes the whole chain, the io-thread request
   * included.
   */
  public void fetchArea() {
    Observable<List<ExploreAreaDto>> apiCall = fetchExploreAreasUseCase.execute().map(new Func1<List<AreaContent>, List<ExploreAreaDto>>() {
      @Override
      public List<ExploreAreaDto> call(List<AreaContent> exploreAreas) {
        return ExploreAreaConverter.transformAreas(exploreAreas);
      }
    });

    getCompetitionSubscription =
            apiCall.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).retryWhen(new RetryWithDelay(3, 5)).subscribe(
                    new Action1<List<ExploreAreaDto>>() {
                      @Override
                      public void call(List<ExploreAreaDto> data) {
                        setData(data);
                      }
                    },
                    new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                        onError(throwable);
                      }
                    });
  }

  /**
   * A letter is added only when it differs from the letter added before it, so repeats collapse
   * only when adjacent. Names are decomposed and stripped of combining marks, so É counts as E.
   * Type 2 rows, rows without an area and empty names add nothing; international areas add no
   * letter but one trailing #. For example Albania, Algeria, Brazil, Écosse and an international
   * World give ABE#.
   */
  private synchronized String getSectionIndexer(List<ExploreAreaDto> exploreItems) {
    char prevChar = 0;
    boolean international = false;
    StringBuilder sectionIndexer = new StringBuilder("");
    char currChar;
    for (ExploreAreaDto exploreItem : exploreItems) {
      if (exploreItem.type != 2 && exploreItem.areaContent != null) {
        String tmp = Normalizer.normalize(exploreItem.areaContent.name, Normalizer.Form.NFD);

        //removing the accents from character
        String str = tmp.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
        if (!exploreItem.areaContent.isInternational && str.length() > 0 && str.charAt(0) != prevChar) {
          currChar = str.charAt(0);
          sectionIndexer.append(currChar);
          prevChar = currChar;
        } else if (exploreItem.areaContent.isInternational) {
          international = true;
        }
      }
    }
    if (international) {
      sectionIndexer.append("#");
    }
    return sectionIndexer.toString();
  }


  /**
   * The indexer is built from the same rows just set, and this is the only place fetched becomes
   * true.
   */
  private void setData(final List<ExploreAreaDto> data) {
    if (isBoundToView()) {
      view.setData(data);
      view.setIndexer(getSectionIndexer(data));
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
