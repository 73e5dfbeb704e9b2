/*
 * Loads popular competitions and areas once for the tutorial, merges them into one list with a
 * letter index, and reuses that list on later resumes. fetchArea zips the two use-case results,
 * converts them off the main thread and delivers on the main thread. setData shows the list,
 * builds the index from area rows and sets fetched, which resume checks. Errors are logged and
 * shown on the view. setUseCase must be called before fetchArea.
 */
package com.evtedor.livescores.mvp.presenter;

import com.evtedor.livescores.capabilities.area.AreaContent;
import com.evtedor.livescores.capabilities.explore.ExploreContent;
import com.evtedor.livescores.converter.TutorialAreaConverter;
import com.evtedor.livescores.interactors.FetchExploreAreasUseCase;
import com.evtedor.livescores.interactors.FetchExploreTopUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.tutorial.TutorialExploreAreasDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.TutorialAreaView;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class TutorialAreaPresenter extends BaseMvpPresenter<TutorialAreaView> {

    private FetchExploreAreasUseCase fetchExploreAreasUseCase;
    private FetchExploreTopUseCase fetchExploreTopUseCase;
    private Subscription tutorialAreaSubscription;

    /**
     * Becomes true only after a result reaches a bound view. After an error it stays false, so the
     * next resume fetches again.
     */
    private boolean fetched = false;

    /**
     * Last delivered list, which resume sends to the view again once fetched is true.
     */
    private List<TutorialExploreAreasDto> tutorialAreasDtos = new ArrayList<>();


    public void setUseCase(FetchExploreAreasUseCase fetchExploreAreasUseCase, FetchExploreTopUseCase fetchExploreTopUseCase) {
        this.fetchExploreAreasUseCase = fetchExploreAreasUseCase;
        this.fetchExploreTopUseCase = fetchExploreTopUseCase;
    }

    public void resume() {
        // With a view bound, resume fetches the first time and replays the stored list on later
        // calls.
        if (isBoundToView() && !fetched) {
            fetchArea();
        } else if (isBoundToView()) {
            setData(tutorialAreasDtos);
            view.showContent();
        }
    }

    public void pause() {
        if (tutorialAreaSubscription != null && !tutorialAreaSubscription.isUnsubscribed()) {
            tutorialAreaSubscription.unsubscribe();
        }
    }

    public void fetchArea() {
        Observable<ExploreContent> getPopularCompetition = fetchExploreTopUseCase.execute();
        Observable<List<AreaContent>> getAreas = fetchExploreAreasUseCase.execute();

        // zip waits for one item from each source and pairs them. If either source fails, the
        // combined stream fails.
        Observable<List<TutorialExploreAreasDto>> combined = Observable.zip(getPopularCompetition, getAreas, new Func2<ExploreContent, List<AreaContent>, List<TutorialExploreAreasDto>>() {
            @Override
            public List<TutorialExploreAreasDto> call(ExploreContent exploreTopContent, List<AreaContent> areaContents) {
                return TutorialAreaConverter.transformCompetitionsAndAreas(exploreTopContent, areaContents);
            }
        });

        // retryWhen sits after observeOn here, so a retry resubscribes both zipped sources while
        // delivery stays on the main thread.
        tutorialAreaSubscription = combined
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(new Action1<List<TutorialExploreAreasDto>>() {
                    @Override
                    public void call(List<TutorialExploreAreasDto> tutorialExploreAreasDtos) {
                        tutorialAreasDtos = tutorialExploreAreasDtos;
                        setData(tutorialExploreAreasDtos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }
                });
    }

    //Indexation for arealist
    private synchronized String getSectionIndexer(List<TutorialExploreAreasDto> exploreItems) {
        // Builds the index from the first letter of each area name after stripping accents: NFD
        // splits the accents off and the regex removes the marks. A letter is added only when it
        // differs from the previous one added. For Algérie, Allemagne, Brésil, Écosse this gives
        // "ABE". Only consecutive repeats collapse, so unsorted rows such as A, B, A give "ABA".
        // Rows of another type, rows without areaContent and empty names add nothing.
        char previous = 0;
        StringBuilder sb = new StringBuilder("");
        for (TutorialExploreAreasDto exploreItem : exploreItems) {

            if (exploreItem.type == 1 && exploreItem.areaContent != null) {
                String teamOrCompet = Normalizer.normalize(exploreItem.areaContent.name, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
                if (teamOrCompet.length() > 0 && teamOrCompet.charAt(0) != previous) {
                    sb.append(teamOrCompet.charAt(0));
                    previous = teamOrCompet.charAt(0);
                }
            }
        }

        return sb.toString();
    }

    private void setData(List<TutorialExploreAreasDto> data) {
        if (isBoundToView()) {
            view.setData(data);
            view.setIndexer(getSectionIndexer(data));
            view.hideError();
            view.showContent();
            view.hideLoading();
            // Set last, and only inside the bound check, so data that arrives while unbound is
            // refetched on the next resume.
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
