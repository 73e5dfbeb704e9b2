/*
 * Polls the full set of table areas every 600 seconds while resumed and shows the converted list
 * on the bound view. resume derives the first delay from when the last result arrived, and
 * fetchTables starts an interval that calls the use case and converts each result off the main
 * thread. pause stops that chain. Delivery happens on the main thread and is ignored when no view
 * is attached. setUseCase must run before fetchTables.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.table.TablesAreaContent;
import com.evtedor.livescores.converter.TablesConverter;
import com.evtedor.livescores.interactors.FetchTablesUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.tables.TablesAreaDto;
import com.evtedor.livescores.mvp.base.BaseMvpPresenter;
import com.evtedor.livescores.mvp.view.TablesView;
import com.evtedor.livescores.utils.Utils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TablesPresenter extends BaseMvpPresenter<TablesView> {

    private FetchTablesUseCase fetchTablesUseCase;

    private Subscription getTablesAreaSubscription;
    private final Context context;

    private int delay = 0;
    /**
     * Updated only in the success callback, so errors never move it.
     */
    private Date lastRequestDate;

    public TablesPresenter(Context context) {
        this.context = context;
    }

    public void setUseCase(FetchTablesUseCase fetchTablesUseCase) {
        this.fetchTablesUseCase = fetchTablesUseCase;
    }

    public void resume() {
        if (isBoundToView()) {
            // Uses the same 600-second period as the interval below, measured from
            // lastRequestDate.
            delay = Utils.getRequestDelay(lastRequestDate, 600);
            fetchTables(delay);
        }
    }

    public void pause() {
        if (getTablesAreaSubscription != null && !getTablesAreaSubscription.isUnsubscribed()) {
            getTablesAreaSubscription.unsubscribe();
        }
    }

    public void fetchTables() {
        fetchTables(0);
    }

    public void fetchTables(int delay) {

        // The first tick comes after delay seconds and later ticks every 600 seconds. For example,
        // delay 120 fetches at 120 s, 720 s, 1320 s. Each tick becomes one execute() call through
        // flatMap.
        Observable<List<TablesAreaDto>> pollingApi = Observable.interval(delay, 600, TimeUnit.SECONDS)

                .flatMap(new Func1<Long, Observable<List<TablesAreaContent>>>() {
                    @Override
                    public Observable<List<TablesAreaContent>> call(Long aLong) {
                        return fetchTablesUseCase.execute();
                    }
                })

                .map(new Func1<List<TablesAreaContent>, List<TablesAreaDto>>() {
                    @Override
                    public List<TablesAreaDto> call(List<TablesAreaContent> tablesAreaContents) {
                        return TablesConverter.transformTablesArea(tablesAreaContents, context);
                    }
                });

        // Stops the previous chain first, so calling fetchTables twice never leaves two pollers
        // feeding the view.
        pause();
        // A retry resubscribes everything above retryWhen, including interval, so polling starts
        // again from the same delay. An error only reaches onError once RetryWithDelay gives it
        // up, and polling then stays stopped until another fetch.
        getTablesAreaSubscription = pollingApi
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<TablesAreaDto>>() {
                    @Override
                    public void call(List<TablesAreaDto> tablesAreaDtos) {
                        lastRequestDate = Calendar.getInstance().getTime();
                        setData(tablesAreaDtos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }
                });
    }

    private void setData(List<TablesAreaDto> data) {
        if (isBoundToView()) {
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
