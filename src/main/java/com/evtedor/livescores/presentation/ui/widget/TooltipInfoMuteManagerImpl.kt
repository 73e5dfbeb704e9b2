/*
 * Shows a one-time introductory tooltip in a full-screen popup and records in shared preferences
 * that it has been shown, so instances created later stay inactive. onStart builds the tooltip
 * view and popup; with auto-close, a one-second timer calls onNext, which shows the popup, then a
 * two-second timer closes it. Without auto-close, onNext runs at once and the popup stays until
 * the tooltip's close callback. Closing ends in onComplete, which disposes the timer, dismisses
 * the popup and stores false under the key.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.PopupWindow

import com.evtedor.android.view.tooltip.introductory.InfoMuteTooltipIntroductory
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.preferences.language.LanguageHelper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class TooltipInfoMuteManagerImpl(private val sharedPreferences: SharedPreferences,
                                 private val sharedPrefKey: String, private val languageHelper: LanguageHelper) : InfoMuteTooltipIntroductory.TooltipInfoListener {

    private var model: TooltipIntroductoryModel? = null
    private var popupWindow: PopupWindow? = null
    private var disposableTimer: Disposable? = null
    /**
     * A missing key counts as enabled. The flag is read only here, so the false written by
     * onComplete does not change it for this instance.
     */
    private var isEnabledTooltip: Boolean = sharedPreferences.contains(sharedPrefKey).let {
        if (it)
            sharedPreferences.getBoolean(sharedPrefKey, true)
        else
            true
    }

    private var tooltipMuteIntroductory: InfoMuteTooltipIntroductory? = null
    private var autoClose: Boolean = true

    /**
     * If model is null, the popup is still built but onNext shows nothing.
     */
    fun onStart(context: Context, model: TooltipIntroductoryModel?, autoClose: Boolean) {
        if (isEnabledTooltip) {
            this.model = model
            tooltipMuteIntroductory = InfoMuteTooltipIntroductory(context, languageHelper)
            tooltipMuteIntroductory?.setListener(this)
            tooltipMuteIntroductory?.prepareViews()
            // The final false makes the popup not focusable.
            popupWindow = PopupWindow(tooltipMuteIntroductory, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT,
                    false)
            this.autoClose = autoClose
            if (autoClose) {
                startTimer(1)
            } else {
                onNext()
            }
        }
    }

    fun onNext() {
        if (isEnabledTooltip) {
            model?.let { showPopupWindow(it) }
        }
    }

    /**
     * Every step is null-safe, so a repeated call only rewrites the preference.
     */
    fun onComplete() {
        if (isEnabledTooltip) {
            disposableTimer?.dispose()
            popupWindow?.dismiss()
            tooltipMuteIntroductory = null
            popupWindow = null
            sharedPreferences.edit().putBoolean(sharedPrefKey, false).apply()
        }
    }

    override fun onCloseTooltip() {
        closePopupWindow()
    }

    override fun onStartedToShow() {
    }

    companion object

    private fun showPopupWindow(model: TooltipIntroductoryModel) {
        tooltipMuteIntroductory?.setContent(model)
        // model.view supplies the window to attach to; the popup is centred with zero offsets.
        popupWindow?.showAtLocation(model.view, Gravity.CENTER, 0, 0)

        if (autoClose) {
            startTimer(2)
        }
    }

    private fun closePopupWindow() {
        popupWindow?.dismiss()
        onComplete()
    }

    /**
     * step is both the delay in seconds and the action: step 1 waits 1 s then shows, step 2 waits
     * 2 s then closes. Disposing first keeps at most one timer pending, and results arrive on the
     * main thread, where popup calls belong.
     */
    private fun startTimer(step: Int) {
        disposableTimer?.dispose()
        disposableTimer = Observable.timer(step.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (step == 1) {
                        onNext()
                    } else if (step == 2) {
                        // The competition language tooltip is not closed automatically
                        if (sharedPrefKey != "COMPETITION_LANGUAGE_SELECT_TOOLTIP")
                            closePopupWindow()
                    }
                })
    }
}
