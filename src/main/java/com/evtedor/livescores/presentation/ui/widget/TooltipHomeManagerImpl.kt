/*
 * Steps through the home tooltips in the pool one at a time, shows each as a full-screen popup,
 * and persists false once the sequence ends. pointer indexes the current pool entry. Each step is
 * driven either by the Rx timer from startTimer or by the 5-second main-thread callback posted in
 * showPopupWindow. Closing a popup sets realTimer, which makes the next timer fire after 1 second
 * instead of its nominal delay. onPause cancels both pending sources but keeps pointer, so
 * onResume resumes at the same entry.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

import com.evtedor.android.view.tooltip.introductory.TooltipHomeIntroductory
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeIntroductoryPool
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipHomeManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class TooltipHomeManagerImpl(
        private val sharedPreferences: SharedPreferences,
        private val languageHelper: LanguageHelper,
        private val tooltipIntroductoryPool: TooltipHomeIntroductoryPool) : TooltipHomeManager, TooltipHomeIntroductory.TooltipInfoListener {

    private var disposableTimer: Disposable? = null

    private var popupWindow: PopupWindow? = null
    private var tooltipIntroductory: TooltipHomeIntroductory? = null

    private var isEnabledTooltip: Boolean = true

    private var pointer: Int = -1

    private var handler = Handler(Looper.getMainLooper())

    /**
     * True after a popup is closed and false once one is shown. While true, startTimer waits 1
     * second and always proceeds to onNext.
     */
    internal var realTimer: Boolean = false

    companion object {
        private const val TOOLTIP_INTRODUCTORY_NAME = "HOME_TOOLTIP_INTRODUCTORY"
    }

    init {
        if (sharedPreferences.contains(TOOLTIP_INTRODUCTORY_NAME)) {
            isEnabledTooltip = sharedPreferences.getBoolean(TOOLTIP_INTRODUCTORY_NAME, true)
        }
    }

    override fun onStart(context: Context) {
        if (isEnabledTooltip) {
            tooltipIntroductory = TooltipHomeIntroductory(context, languageHelper).apply {
                setListener(this@TooltipHomeManagerImpl)
            }
            tooltipIntroductory!!.prepareViews()
            popupWindow = PopupWindow(
                    tooltipIntroductory,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false)

            // realTimer starts false, so the first tooltip appears after 10 seconds, when onNext
            // moves pointer from -1 to 0.
            startTimer(10)
        }
    }

    fun onNext() {
        if (isEnabledTooltip) {
            if (pointer == -1) {
                pointer += 1
            }
            if (pointer < tooltipIntroductoryPool.getTooltipIntroductoryModelArraySize()) {
                val popupWindowContent = tooltipIntroductoryPool.getTooltipIntroductoryModelByIndex(pointer)

                if (popupWindowContent != null) {
                    showPopupWindow(popupWindowContent)
                } else {
                    // A missing first entry resets pointer to -1 and retries in 10 seconds. A
                    // missing later entry is skipped by recursing with the next index, so entries
                    // [A, null, C] show A and then C.
                    if (pointer == 0) {
                        pointer -= 1
                        startTimer(10)
                    } else {
                        pointer += 1
                        onNext()
                    }
                }
            } else {
                // Any index at or past the pool size ends the sequence, including index 0 of an
                // empty pool.
                onComplete()
            }
        }
    }

    override fun onPause() {
        if (isEnabledTooltip) {
            popupWindow?.dismiss()
            handler.removeCallbacksAndMessages(null)
            disposableTimer?.dispose()
            disposableTimer = null
        }
    }

    override fun onResume() {
        if (isEnabledTooltip && pointer != -1) {
            // If paused after a close (realTimer true), the current entry returns after 1 second.
            // If paused while a popup was up, the 20-second branch closes it and a 1-second
            // follow-up shows the same pointer again.
            startTimer(20)
        }
    }

    fun onComplete() {
        if (isEnabledTooltip) {
            disposableTimer?.dispose()
            popupWindow?.dismiss()

            tooltipIntroductory = null
            popupWindow = null
            sharedPreferences.edit().putBoolean(TOOLTIP_INTRODUCTORY_NAME, false).apply()
        }
    }

    override fun onCloseTooltip() {
        handler.removeCallbacksAndMessages(null)
        pointer += 1

        closePopupWindow()
        // closePopupWindow has just set realTimer, so this waits 1 second, not 10, before onNext
        // shows the entry at the new pointer.
        startTimer(10)
    }

    override fun onStartedToShow() {
        startTimer(20)
    }

    private fun showPopupWindow(it: TooltipIntroductoryModel) {
        tooltipIntroductory?.setContent(it)

        popupWindow?.showAtLocation(it.view, Gravity.CENTER, 0, 0)
        // Each popup also closes itself after 5000 ms. onPause and onCloseTooltip cancel this callback.
        handler.postDelayed({
            onCloseTooltip()

            // onCloseTooltip has already advanced pointer, so equality with the size means the
            // last tooltip has just closed. onComplete then also disposes the 1-second timer that
            // onCloseTooltip started.
            if (pointer == tooltipIntroductoryPool.getTooltipIntroductoryModelArraySize()) {
                onComplete()
            }
        }, 5000L)
        realTimer = false
    }

    internal fun closePopupWindow() {
        popupWindow?.dismiss()
        realTimer = true
    }

    internal fun startTimer(time: Int) {
        val timerSecond = if (realTimer) 1 else time
        // Disposing first keeps a single pending timer, so each call replaces the earlier one.
        disposableTimer?.dispose()

        disposableTimer = Observable.timer(timerSecond.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The branch tests the requested time, not timerSecond. A 20-second request
                    // made while realTimer is true goes to onNext; one made after a popup was
                    // shown closes it and schedules the next step.
                    if (time == 10
                            || time == 5
                            || realTimer) {
                        onNext()
                    } else if (time == 20) {
                        closePopupWindow()
                        startTimer(10)
                    }
                }
    }
}
