/*
 * Walks the user through a sequence of introductory tooltips, one popup at a time, driven by a
 * single RxJava timer whose delay value also chooses the action taken when it fires. onStart
 * builds the tooltip view and popup, then the timer calls onNext, which moves pointer through the
 * pool and shows each model centred on its view. The view's callbacks restart the timer to close
 * the popup or advance to the next one. onPause and onResume stop and replay the current tooltip,
 * and onComplete tears everything down and stores a flag so the tour stays off for later
 * instances.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

import com.evtedor.android.view.tooltip.introductory.TooltipIntroductory
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryListener
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryManager
import com.evtedor.livescores.presentation.views.widget.tooltip.TooltipIntroductoryPool

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class TooltipIntroductoryManagerImpl(
    private val sharedPreferences: SharedPreferences,
    private val tooltipIntroductoryPool: TooltipIntroductoryPool
) : TooltipIntroductoryManager, TooltipIntroductoryListener {

    private var tooltipIntroductory: TooltipIntroductory? = null
    private var popupWindow: PopupWindow? = null
    private var disposableTimer: Disposable? = null

    private var isEnabledTooltip = true

    private var pointer = 0

    init {
        // A missing key and a stored true both enable the tour; only a stored false, written by
        // onComplete, disables it.
        isEnabledTooltip = if (sharedPreferences.contains("MED_TOOLTIP_INTRODUCTORY")) {
            sharedPreferences.getBoolean("MED_TOOLTIP_INTRODUCTORY", true)
        } else {
            true
        }
        // -1 means nothing has been shown yet, so the first onNext lands on index 0.
        pointer = -1
    }

    override fun onStart(context: Context) {
        if (isEnabledTooltip) {
            tooltipIntroductory = TooltipIntroductory(context).apply {
                setListener(this@TooltipIntroductoryManagerImpl)
                prepareViews()
            }
            // The popup fills its parent and is created non-focusable, as the last argument is
            // false.
            popupWindow = PopupWindow(tooltipIntroductory, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false)
            startTimer(DELAY_SHOW_NEXT_POPUPWINDOW_TOOLTIP)
        }
    }

    fun onNext() {
        if (isEnabledTooltip) {
            pointer += 1
            if (pointer < tooltipIntroductoryPool.getTooltipIntroductoryModelArraySize()) {
                // With a null model at index 0, pointer is rewound to -1 and the same index is
                // retried after the next-delay. A null at a later index is skipped by recursing,
                // e.g. with size 3 and a null at 1, index 2 is tried.
                tooltipIntroductoryPool.getTooltipIntroductoryModelByIndex(pointer)?.let { tooltipIntroductoryModel ->
                    showPopupWindow(tooltipIntroductoryModel)
                } ?: kotlin.run {
                    if (pointer == 0) {
                        pointer -= 1
                        startTimer(DELAY_SHOW_NEXT_POPUPWINDOW_TOOLTIP)
                    } else {
                        onNext()
                    }
                }
            } else {
                onComplete()
            }
        }
    }

    override fun onPause() {
        if (isEnabledTooltip) {
            popupWindow?.dismiss()
            disposableTimer?.dispose()
            disposableTimer = null
        }
    }

    override fun onResume() {
        // Stepping pointer back lets the delayed onNext show the same tooltip again, e.g. 2
        // becomes 1, then onNext returns it to 2.
        if (isEnabledTooltip && pointer != -1) {
            pointer -= 1
            startTimer(DELAY_SHOW_CURRENT_POPUPWINDOW_TOOLTIP)
        }
    }

    fun onComplete() {
        if (isEnabledTooltip) {
            disposableTimer?.dispose()
            popupWindow?.dismiss()
            tooltipIntroductory = null
            popupWindow = null
            // isEnabledTooltip is read only in init, so this flag affects only instances built
            // later.
            sharedPreferences.edit().putBoolean("MED_TOOLTIP_INTRODUCTORY", false).apply()
        }
    }

    override fun onCloseTooltipIntroductory() {
        onComplete()
    }

    override fun onNextTooltipIntroductory() {
        // Skipping ahead cancels the pending auto-close, because startTimer disposes the previous
        // timer.
        closePopupWindow()
        startTimer(DELAY_SHOW_NEXT_POPUPWINDOW_TOOLTIP)
    }

    override fun onStartedToShow() {
        // Each shown tooltip closes by itself after the close-delay unless the user advances or
        // closes it first.
        startTimer(DELAY_CLOSE_CURRENT_POPUPWINDOW_TOOLTIP)
    }

    private fun showPopupWindow(tooltipIntroductoryModel: TooltipIntroductoryModel) {
        tooltipIntroductory?.setContent(tooltipIntroductoryModel)
        popupWindow?.showAtLocation(tooltipIntroductoryModel.view, Gravity.CENTER, 0, 0)
    }

    private fun closePopupWindow() {
        popupWindow?.dismiss()
    }

    private fun startTimer(delay: Int) {
        // Only one timer may be pending, so any new step replaces the previous one's scheduled
        // action.
        disposableTimer?.dispose()
        disposableTimer = Observable.timer(delay.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // The delay doubles as the action key, so the three constants must keep distinct
                // values.
                when (delay) {
                    DELAY_SHOW_NEXT_POPUPWINDOW_TOOLTIP, DELAY_SHOW_CURRENT_POPUPWINDOW_TOOLTIP -> onNext()
                    DELAY_CLOSE_CURRENT_POPUPWINDOW_TOOLTIP -> {
                        closePopupWindow()
                        startTimer(DELAY_SHOW_NEXT_POPUPWINDOW_TOOLTIP)
                    }
                }
            }
    }

    companion object {
        // Delays in seconds; each value also selects the action taken when the timer fires
        private const val DELAY_SHOW_CURRENT_POPUPWINDOW_TOOLTIP = 1
        private const val DELAY_SHOW_NEXT_POPUPWINDOW_TOOLTIP = 2
        private const val DELAY_CLOSE_CURRENT_POPUPWINDOW_TOOLTIP = 4
    }
}
