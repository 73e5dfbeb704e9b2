/*
 * Presenter that loads the boosted-odds content for the article id found in the app config and
 * turns it into list rows for the view. getCotesBooteesList runs the use case on a background
 * scheduler, retries failures through RetryWithDelay, and delivers the result on the UI thread. A
 * success builds an optional header row plus one list row; a failure hides the loader and shows
 * the error card. Both outcomes record lastRequestDate, which resume uses to compute the request
 * delay.
 */
package com.evtedor.livescores.cotes_bootees

import android.annotation.SuppressLint

import com.evtedor.livescores.cotes_bootees.row.CotesBooteesHeaderRow
import com.evtedor.livescores.cotes_bootees.row.CotesBooteesListRow
import com.evtedor.livescores.data.entities.shared.cotes_bootees.CotesBooteesResponse
import com.evtedor.livescores.domain.interactors.CotesBooteesUseCase
import com.evtedor.livescores.jobs.RetryWithDelay
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.evtedor.livescores.presentation.mvp.base.BaseMvpPresenter
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.rx.AndroidSchedulerProvider
import com.evtedor.livescores.utils.Utils

import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date

open class CotesBooteesListPresenter(
    private val configHelper: ConfigHelper,
    private val androidSchedulerProvider: AndroidSchedulerProvider,
    private val localeHelper: LocaleHelper,
    private val fetchCotesBooteesUseCase: CotesBooteesUseCase,

    ) : BaseMvpPresenter<CotesBooteesListContract.View>() {

    /**
     * Holds the running request so that a new call cancels the previous one.
     */
    private var getCotesBooteesSubscription: Disposable? = null
    /**
     * Time of the last success or error; it stays null until the first request finishes.
     */
    private var lastRequestDate: Date? = null
    /**
     * Updated by resume from lastRequestDate with a 600 argument.
     */
    private var delay = 0

    @SuppressLint("CheckResult")
    open fun getCotesBooteesList() {
        // If the config has no section, or its article id is null or empty, nothing happens: no
        // loader is shown and the view is left untouched.
        configHelper.config.leftMenuCotesBootees?.let { cotesBoostees ->

            cotesBoostees.articleId?.takeIf { it.isNotEmpty() }?.let { articleId ->

                view.showLoader()
                // Disposing first keeps an older request from delivering after a newer one has
                // started.
                getCotesBooteesSubscription?.dispose()
                // Errors are resubscribed by RetryWithDelay(3, 5) before they reach the error
                // callback below.
                getCotesBooteesSubscription = fetchCotesBooteesUseCase.init(configHelper.config.leftMenuCotesBootees.articleId)
                    .execute()
                    .retryWhen(RetryWithDelay(3, 5))
                    .subscribeOn(androidSchedulerProvider.backgroundThread())
                    .observeOn(androidSchedulerProvider.uiThread())
                    .subscribe(
                        {
                            response ->
                            response?.let {
                                // Only a non-null response records the time and builds the rows.
                                lastRequestDate = Calendar.getInstance().time
                                // TODO : vérifier comment sont retournées les données CotesBoosteesResponse
                                setData(response)
                            }
                        },
                        {
                            error->
                            lastRequestDate = Calendar.getInstance().time
                            // The request time is recorded even on failure, so resume measures the
                            // delay from the failed attempt too.
                            onError(error)
                        }
                    )
            }
        }
    }

    override fun resume() {
        // For example, with lastRequestDate still null, the helper gets null as its first
        // argument.
        delay = Utils.getRequestDelay(lastRequestDate, 600)
    }

    private fun setData(cotesBooteesResponse: CotesBooteesResponse?) {
        // Results that arrive after the view is detached are dropped.
        if (!isBoundToView) return


        val data: MutableList<DisplayableItem> = ArrayList()

        // When headerImage is non-empty, the header row is placed first.
        configHelper.config.leftMenuCotesBootees.headerImage?.takeIf { it.isNotEmpty() }?.let {
            data += CotesBooteesHeaderRow(configHelper.config.leftMenuCotesBootees.headerImage)
        }

        cotesBooteesResponse?.let {
            // The view only gets rows when the content is non-empty. With headerImage "a" and
            // empty content, the header row is built but never shown, and the old list stays.
            cotesBooteesResponse.content?.takeIf { it.isNotEmpty() }?.let {
                data += CotesBooteesListRow(cotesBooteesResponse.content)
                view.setData(data)
                view.showContent()
            }
        }
        // The loader is hidden on every bound result, including empty content.
        view.hideLoader()
    }

    private fun onError(throwable: Throwable?) {
        // When the view is bound, the error is passed on for logging, then the loader is hidden
        // and the error card shown.
        if (!isBoundToView) return
        view.logError(throwable)
        view.hideLoader()
        view.showError()
    }

    companion object
}
