/*
 * Polls tables for an area every 600 seconds while resumed and pushes the converted rows to the
 * bound view. resume works out the first delay from the time of the last delivered result, and
 * fetchTablesArea builds an interval-driven chain that fetches through the use case and converts
 * the result off the main thread. pause cancels that chain. Results and errors arrive on the main
 * thread and are dropped when no view is bound. setUseCase must be called before any fetch.
 */
package com.evtedor.livescores.mvp.presenter;

import android.content.Context;

import com.evtedor.livescores.capabilities.table.TableContent;
import com.evtedor.livescores.converter.TablesConverter;
import com.evtedor.livescores.interactors.FetchTablesByAreaUseCase;
import com.evtedor.livescores.jobs.RetryWithDelay;
import com.evtedor.livescores.models.dto.tables.TablesDto;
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

public class TablesAreaPresenter extends BaseMvpPresenter<TablesView> {

    private FetchTablesByAreaUseCase fetchTablesByAreaUseCase;

    private Subscription getTablesAreaSubscription;
    private final Context context;

    private int delay = 0;
    /**
     * Set only when a result reaches the subscriber, so failed polls leave it unchanged.
     */
    private Date lastRequestDate;

    public TablesAreaPresenter(Context context) {
        this.context = context;
    }

    public void setUseCase(FetchTablesByAreaUseCase fetchTablesByAreaUseCase) {
        this.fetchTablesByAreaUseCase = fetchTablesByAreaUseCase;
    }

    public void resume() {
        if (isBoundToView()) {
            // The delay comes from lastRequestDate and the same 600-second period that interval
            // uses below.
            delay = Utils.getRequestDelay(lastRequestDate, 600);
            fetchTablesArea(delay);
        }
    }

    public void pause() {
        if (getTablesAreaSubscription != null && !getTablesAreaSubscription.isUnsubscribed()) {
            getTablesAreaSubscription.unsubscribe();
        }
    }

    public void fetchTablesArea() {
        fetchTablesArea(0);
    }

    public void fetchTablesArea(int delay) {

        // interval emits its first tick after delay seconds and then one every 600. With delay 0,
        // fetches start at 0 s, 600 s, 1200 s and so on. flatMap turns each tick into one use-case
        // call.
        Observable<List<TablesDto>> pollingApi = Observable.interval(delay, 600, TimeUnit.SECONDS)

                .flatMap(new Func1<Long, Observable<List<TableContent>>>() {
                    @Override
                    public Observable<List<TableContent>> call(Long aLong) {
                        return fetchTablesByAreaUseCase.execute();
                    }
                })

                .map(new Func1<List<TableContent>, List<TablesDto>>() {
                    @Override
                    public List<TablesDto> call(List<TableContent> tableContents) {
                        return TablesConverter.transformTables(tableContents, context);
                    }
                });

        // Cancels any earlier chain, so repeated calls leave only one chain feeding the view.
        pause();
        // retryWhen resubscribes the whole chain, interval included, so polling restarts with the
        // same initial delay. Only an error that RetryWithDelay passes on reaches onError, and
        // that ends polling until the next fetch.
        getTablesAreaSubscription = pollingApi
                .retryWhen(new RetryWithDelay(3, 5))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<TablesDto>>() {
                    @Override
                    public void call(List<TablesDto> tablesDtos) {
                        lastRequestDate = Calendar.getInstance().getTime();
                        setData(tablesDtos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }
                });
    }

    private void setData(List<TablesDto> data) {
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
