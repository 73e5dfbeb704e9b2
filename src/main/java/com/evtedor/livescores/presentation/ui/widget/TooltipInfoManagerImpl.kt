/*
 * Shows a single info tooltip as a full-screen popup centred on a model's view, and writes false
 * under sharedPrefKey once it closes. With autoClose, an Rx timer shows the popup after 1 second
 * and a second timer closes it 2 seconds later. Without autoClose, the popup appears at once and
 * stays until the view calls onCloseTooltip. Both close paths end in onComplete, and instances
 * created afterwards read the stored false and skip showing.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

import com.evtedor.android.view.tooltip.introductory.InfoTooltipIntroductory
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.preferences.language.LanguageHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class TooltipInfoManagerImpl(
        private val sharedPreferences: SharedPreferences,
        private val sharedPrefKey: String,
        private val languageHelper: LanguageHelper) : InfoTooltipIntroductory.TooltipInfoListener {

    private var disposableTimer: Disposable? = null

    private var isEnabledTooltip: Boolean = true

    private var model: TooltipIntroductoryModel? = null

    private var popupWindow: PopupWindow? = null
    private var tooltipIntroductory: InfoTooltipIntroductory? = null

    /**
     * Read again in showPopupWindow to decide whether a 2-second close timer follows the show.
     */
    private var autoClose: Boolean = true

    init {
        if (sharedPreferences.contains(sharedPrefKey)) {
            isEnabledTooltip = sharedPreferences.getBoolean(sharedPrefKey, true)
        }
    }

    fun onStart(context: Context, model: TooltipIntroductoryModel?, autoClose: Boolean = true) {
        if (isEnabledTooltip) {
            this.model = model
            tooltipIntroductory = InfoTooltipIntroductory(context, languageHelper).apply {
                setListener(this@TooltipInfoManagerImpl)
            }
            tooltipIntroductory!!.prepareViews()
            popupWindow = PopupWindow(
                    tooltipIntroductory,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false)

            this@TooltipInfoManagerImpl.autoClose = autoClose
            // For example, with autoClose an onStart at 0 s shows the popup at 1 s and closes it
            // at 3 s.
            if (autoClose) {
                startTimer(1)
            } else {
                onNext()
            }
        }
    }

    fun onNext() {
        if (isEnabledTooltip) {
            // A null model shows nothing and schedules no close, so the seen flag is never written
            // in that case.
            this.model?.let {
                showPopupWindow(it)
            }
        }
    }

    fun onComplete() {
        if (isEnabledTooltip) {
            disposableTimer?.dispose()
            popupWindow?.dismiss()

            tooltipIntroductory = null
            popupWindow = null
            sharedPreferences.edit().putBoolean(sharedPrefKey, false).apply()
        }
    }

    override fun onCloseTooltip() {
        closePopupWindow()
    }

    /**
     * Nothing is needed here, because onStart and showPopupWindow start all timing.
     */
    override fun onStartedToShow() {}

    private fun showPopupWindow(it: TooltipIntroductoryModel) {
        tooltipIntroductory?.setContent(it)

        popupWindow?.showAtLocation(it.view, Gravity.CENTER, 0, 0)
        if (autoClose) {
            startTimer(2)
        }
    }

    internal fun closePopupWindow() {
        popupWindow?.dismiss()
        onComplete()
    }

    private fun startTimer(time: Int) {
        // Disposing first keeps at most one timer pending, so the 2-second close replaces the
        // spent 1-second show timer.
        disposableTimer?.dispose()

        disposableTimer = Observable.timer(time.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (time == 1) {
                        onNext()
                    } else if (time == 2 && sharedPrefKey != "COMPETITION_LANGUAGE_SELECT_TOOLTIP") {
                        closePopupWindow()
                    }
                }
    }

}
