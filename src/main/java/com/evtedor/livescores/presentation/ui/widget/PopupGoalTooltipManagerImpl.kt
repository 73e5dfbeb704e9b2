/*
 * Shows a goal video tooltip in a full-screen PopupWindow and records in SharedPreferences that it
 * has been shown. onStart builds the tooltip view and registers this object as its listener. It
 * then posts the popup to the main looper with a 1000 ms delay and calls onComplete right away.
 * onComplete writes false under the key and schedules a close after 5000 ms. The popup therefore
 * stays up about four seconds, unless the user closes it earlier through onCloseTooltip.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.WindowManager
import android.widget.PopupWindow

import com.evtedor.android.view.tooltip.introductory.GoalVideoTooltipIntroductory
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.preferences.language.LanguageHelper

import io.reactivex.disposables.Disposable

class PopupGoalTooltipManagerImpl(
    private val sharedPreferences: SharedPreferences,
    private val languageHelper: LanguageHelper
) : GoalVideoTooltipIntroductory.TooltipInfoListener {

    companion object {
        private const val KEY_IS_ENABLED_TOOL_TIP = "GOAL_VIDEO_LIVE_SWITCH_TOOLTIP"

    }

    private var disposableTimer: Disposable? = null
    private var tooltipIntroductory: GoalVideoTooltipIntroductory? = null
    private var popupWindow: PopupWindow? = null

    /**
     * This is read once, at construction, and a missing key counts as enabled. onComplete writes
     * false to preferences, so instances built after that skip onStart. It does not change this
     * field.
     */
    private var isEnabledTooltip = if (sharedPreferences.contains(KEY_IS_ENABLED_TOOL_TIP)) {
        sharedPreferences.getBoolean(KEY_IS_ENABLED_TOOL_TIP, true)
    } else {
        true
    }


    override fun onStartedToShow() {

    }

    fun onStart(context: Context, model: TooltipIntroductoryModel?) {
        if (isEnabledTooltip) {
            tooltipIntroductory = GoalVideoTooltipIntroductory(context).apply { setListener(this@PopupGoalTooltipManagerImpl) }
            Handler(Looper.getMainLooper()).postDelayed({
                popupWindow = PopupWindow(
                    tooltipIntroductory, WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, false
                ).apply {
                    // A focusable popup that is also outside-touchable is dismissed when the user
                    // touches outside it.
                    isFocusable = true
                }
                popupWindow?.isOutsideTouchable = true

                tooltipIntroductory?.setContent(model!!, languageHelper)
                popupWindow?.showAtLocation(model?.view, Gravity.CENTER, 0, 0)

            }, 1000)
            onComplete()
        }
    }


    fun onComplete() {
        sharedPreferences.edit().putBoolean(KEY_IS_ENABLED_TOOL_TIP, false).apply()
        Handler(Looper.getMainLooper()).postDelayed({
            closePopupWindow()
        }, 5000)
    }

    override fun onCloseTooltip() {
        closePopupWindow()
    }

    /**
     * Both the 5000 ms callback and onCloseTooltip end up here. Because the fields are set to
     * null, whichever of the two runs second finds nothing left to dismiss.
     */
    private fun closePopupWindow() {
        try {
            disposableTimer?.dispose()
            popupWindow?.dismiss()
            tooltipIntroductory = null
            popupWindow = null
        } catch (e: Exception) {

        }
    }


}
