/*
 * Loads the explore area list for football or basketball through one of two fetch use cases,
 * converts it, and pushes it to the bound view with a section-index string built from the areas'
 * initials. Language and country are read from the locale at construction. `init` sets the sport
 * and the international flag and must run before `getAreas`. `resume` fetches until one result has
 * reached a bound view and after that only asks the view to show content. `pause` disposes the
 * running fetch.
 */
package com.evtedor.livescores.presentation.ui.explore.area;

import com.evtedor.framework.analytics.data.SportType;
import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent;
import com.evtedor.livescores.domain.converter.ExploreAreaConverter;
import com.evtedor.livescores.domain.dto.explore.ExploreAreaDto;
import com.evtedor.livescores.domain.interactors.basketball.FetchBasketExploreAreasUseCase;
import com.evtedor.livescores.domain.interactors.football.FetchExploreAreasUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.rx.AndroidSchedulerProvider;

import io.reactivex.disposables.Disposable;

import java.text.Normalizer;
import java.util.List;

import javax.inject.Inject;

public class ExploreAreaPresenter extends BaseMvpPresenter<ExploreAreaContract.View>
        implements ExploreAreaContract.Presenter {

    private final AndroidSchedulerProvider androidSchedulerProvider;
    private final FetchExploreAreasUseCase fetchExploreAreasUseCase;
    private final FetchBasketExploreAreasUseCase fetchBasketExploreAreasUseCase;

    private String language;
    private String country;
    private boolean withInternational;
    private boolean isBasket;

    /**
     * Subscription of the latest fetch; each `getAreas` call replaces it, and `pause` disposes it
     * if it is still running.
     */
    private Disposable getCompetitionSubscription;

    /**
     * Set only after a result has been delivered to a bound view, so a fetch cut off by `pause` or
     * ending in an error runs again on the next `resume`.
     */
    private boolean fetched = false;

    @Inject
    public ExploreAreaPresenter(AndroidSchedulerProvider androidSchedulerProvider,
                                LocaleHelper localeHelper,
                                FetchExploreAreasUseCase fetchExploreAreasUseCase,
                                FetchBasketExploreAreasUseCase fetchBasketExploreAreasUseCase) {

        this.androidSchedulerProvider = androidSchedulerProvider;
        this.fetchExploreAreasUseCase = fetchExploreAreasUseCase;
        this.fetchBasketExploreAreasUseCase = fetchBasketExploreAreasUseCase;
        this.language = localeHelper.getLanguage();
        this.country = localeHelper.getCountry();
    }


    @Override
    public void resume() {

        if (isBoundToView()) {
            if (fetched) {
                view.showContent();
            } else {
                getAreas();
            }
        }
    }

    @Override
    public void pause() {

        if (getCompetitionSubscription != null && !getCompetitionSubscription.isDisposed()) {
            getCompetitionSubscription.dispose();
        }
    }

    @Override
    public void getAreas() {

        // The chosen stream is converted with a flag that is true for basketball and false for
        // football, subscribed on a background thread and observed on the UI thread.
        // `RetryWithDelay` governs resubscription after an error, and `onError` runs only once it
        // passes the error on.
        getCompetitionSubscription = (isBasket ?
                fetchBasketExploreAreasUseCase.init(language, country, withInternational).execute()
                        .map(list -> ExploreAreaConverter.transformAreas(list, true)) :
                fetchExploreAreasUseCase.init(language, country, withInternational).execute()
                        .map(list -> ExploreAreaConverter.transformAreas(list, false)))
                .subscribeOn(androidSchedulerProvider.backgroundThread())
                .observeOn(androidSchedulerProvider.uiThread())
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribe(this::setData, this::onError);
    }

    @Override
    public SportType getSportType() {
        return isBasket ? SportType.BASKETBALL : SportType.FOOTBALL;
    }

    /**
     * Builds one character per run of areas with the same first letter, after stripping accents
     * through NFD decomposition, so "Équateur" contributes 'E'. Entries of type 4 and entries
     * without content are skipped. For "Albania", "Algeria", "Brazil" plus one international area
     * the result is "AB#". Only adjacent repeats collapse, so "A", "B", "A" gives "ABA".
     * `firstChar` starts at 0, so the first usable name always adds its letter.
     */
    private synchronized String getSectionIndexer(List<ExploreAreaDto> areaDtos) {

        final StringBuilder stringBuilder = new StringBuilder();

        char firstChar = 0;
        boolean hasInternational = false;
        String value;

        for (ExploreAreaDto areaDto : areaDtos) {
            if (areaDto.type == 4) {
                continue;
            }

            if (areaDto.areaContent != null) {
                value = Normalizer.normalize(areaDto.areaContent.name, Normalizer.Form.NFD);
                value = value.replaceAll("\\p{InCombiningDiacriticalMarks}+", "");

                // International areas never add a letter; they only cause a single "#" at the end.
                // Names that are empty after stripping add nothing.
                if (!areaDto.areaContent.isInternational && value.length() > 0 && value.charAt(0) != firstChar) {
                    stringBuilder.append(value.charAt(0));
                    firstChar = value.charAt(0);
                } else if (areaDto.areaContent.isInternational) {
                    hasInternational = true;
                }
            }
        }

        if (hasInternational) {
            stringBuilder.append("#");
        }

        return stringBuilder.toString();

    }

    /**
     * The list and its indexer go to the view together, then the error is hidden and the loading
     * state cleared.
     */
    private void setData(List<ExploreAreaDto> list) {
        if (isBoundToView()) {
            view.setData(list);
            view.setIndexer(getSectionIndexer(list));
            view.hideError();
            view.showContent();
            view.hideLoading();
            fetched = true;
        }
    }

    /**
     * The error is logged through the view before the loading indicator is replaced by the error
     * display; nothing happens if no view is bound.
     */
    private void onError(Throwable e) {

        if (isBoundToView()) {
            view.logError(e);
            view.hideLoading();
            view.showError();
        }
    }

    /**
     * Only stores the flags; the next `getAreas` call uses them.
     */
    @Override
    public void init(boolean withInternational, boolean isBasket) {
        this.withInternational = withInternational;
        this.isBasket = isBasket;
    }
}
