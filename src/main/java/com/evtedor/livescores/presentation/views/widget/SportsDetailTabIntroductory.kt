/*
 * Shows an introductory tooltip in a popup over a TabLayout and plays a timed demonstration: the
 * popup appears, the tab strip scrolls to a chosen tab, scrolls back to the first tab, and then
 * the popup closes. A single RxJava timer drives the sequence. Each callback runs on the main
 * thread, picks the current step by its event code and schedules the next step. If the TabLayout
 * is detached from its window, the popup closes early and the pending step is cancelled.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.google.android.material.tabs.TabLayout
import com.evtedor.android.view.tooltip.introductory.TooltipTabIntroductory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SportsDetailTabIntroductory(private val context: Context) {

    /**
     * Holds the one pending step timer; startTimer disposes the old one before replacing it.
     */
    private var disposableTimer: Disposable? = null

    private var popupWindow: PopupWindow? = null
    private var tooltipTabIntroductory: TooltipTabIntroductory? = null

    private var tabLayout: TabLayout? = null

    /**
     * Tab index scrolled to during the animation step; the return step always goes back to index
     * 0.
     */
    private var itemPosition: Int = 0

    /**
     * Прикрепить tooltip и начать анимацию
     */
    fun setup(tabLayout: TabLayout, itemPosition: Int){
        this.tabLayout = tabLayout
        this.itemPosition = itemPosition

        // Builds the popup and starts the first timer later, from the tab layout's message queue,
        // instead of inside setup.
        tabLayout.post {
            val tooltipTabIntroductory = TooltipTabIntroductory(context)
                .apply {
                setTargetView(tabLayout)
            }

            this.tooltipTabIntroductory = tooltipTabIntroductory

            popupWindow = PopupWindow(tooltipTabIntroductory,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false)

            tabLayout.setSmoothScrollingEnabled(true)
            // The listener removes itself, then closes the popup and cancels the timer, so no
            // later step runs against a detached view.
            tabLayout.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    closePopupWindow()
                }
            })
            startTimer(TIME_WAIT, START_SUBSCRIBE)
        }
    }

    /**
     * The timer counts on the io scheduler but delivers on the main thread, because every step
     * touches views.
     */
    private fun startTimer(timeSec: Int, nextEvent: Int) {
        disposableTimer?.dispose()

        disposableTimer = Observable.timer(timeSec.toLong(), TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                timerResultAction(nextEvent)
            }
    }

    /**
     * Trace: START_SUBSCRIBE at 1 s shows the popup, ANIM_START at 2 s scrolls to itemPosition,
     * ANIM_FINISH at 4 s scrolls back, and END_SUBSCRIBE at 5 s closes. Any other code does
     * nothing and ends the chain.
     */
    private fun timerResultAction(action: Int) {
        when(action){
            START_SUBSCRIBE -> {
                showPopupWindow()
                startTimer(TIME_WAIT, ANIM_START)
            }
            ANIM_START -> {
                startTabAnimate()
                startTimer(TIME_ANIM, ANIM_FINISH)
            }
            ANIM_FINISH -> {
                returnTabAnimate()
                startTimer(TIME_WAIT, END_SUBSCRIBE)
            }
            END_SUBSCRIBE -> {
                closePopupWindow()
            }
        }
    }

    private fun showPopupWindow(){
        popupWindow?.showAtLocation(tabLayout, Gravity.CENTER,0,0)
    }

    private fun closePopupWindow(){
        // Disposing the timer here also stops the chain when closing early through the detach
        // listener.
        disposableTimer?.dispose()

        popupWindow?.dismiss()
        popupWindow = null
        tooltipTabIntroductory = null
    }

    private fun startTabAnimate(){
        // Scrolls the strip by its full width, then moves the indicator to itemPosition with
        // animation.
        tabLayout?.let { tab ->
            tab.smoothScrollTo(tab.width, 0)
            tab.setScrollPosition(itemPosition, 0f, true)
        }
    }

    private fun returnTabAnimate(){
        tabLayout?.let { tab ->
            tab.smoothScrollTo(0, 0)
            tab.setScrollPosition(0, 0f, true)
        }
    }

    companion object {
        /**
         * Step durations, in seconds.
         */
        private const val TIME_WAIT = 1
        private const val TIME_ANIM = 2

        /**
         * Step codes; they only need to be distinct.
         */
        private const val START_SUBSCRIBE = 10
        private const val ANIM_START = 11
        private const val ANIM_FINISH = 12
        private const val END_SUBSCRIBE = 13
    }
}
