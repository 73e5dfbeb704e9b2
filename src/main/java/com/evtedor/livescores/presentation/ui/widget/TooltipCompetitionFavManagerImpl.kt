/*
 * Shows a one-time, full-screen introductory popup centred on the model's view, and records in
 * SharedPreferences that it has been seen. onStart builds the tooltip view, registers this object
 * as its listener and shows the popup straight away. When the view calls back onCloseTooltip,
 * control passes through closePopupWindow to onComplete. That step notifies the optional
 * BaseTooltipListener and writes false under sharedPrefKey, so instances created afterwards skip
 * onStart.
 */
package com.evtedor.livescores.presentation.ui.widget

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow

import com.evtedor.android.view.tooltip.introductory.BaseTooltipListener
import com.evtedor.android.view.tooltip.introductory.TooltipCompetitionFavIntroductory
import com.evtedor.android.view.tooltip.introductory.TooltipIntroductoryModel
import com.evtedor.livescores.preferences.language.LanguageHelper

class TooltipCompetitionFavManagerImpl(
        private val sharedPreferences: SharedPreferences,
        private val sharedPrefKey: String,
        private val languageHelper: LanguageHelper) : TooltipCompetitionFavIntroductory.TooltipCompetitionFavListener {

    /**
     * Stays true when sharedPrefKey has never been written, so the tooltip shows on first use.
     */
    private var isEnabledTooltip: Boolean = true

    private var model: TooltipIntroductoryModel? = null

    private var popupWindow: PopupWindow? = null
    private var tooltipIntroductory: TooltipCompetitionFavIntroductory? = null

    private var tooltipListener: BaseTooltipListener? = null

    init {
        if (sharedPreferences.contains(sharedPrefKey)) {
            isEnabledTooltip = sharedPreferences.getBoolean(sharedPrefKey, true)
        }
    }

    fun onStart(context: Context, model: TooltipIntroductoryModel?) {
        if (isEnabledTooltip) {
            this.model = model
            tooltipIntroductory = TooltipCompetitionFavIntroductory(context, languageHelper).apply {
                setListener(this@TooltipCompetitionFavManagerImpl)
            }
            // prepareViews runs before the view is wrapped in the PopupWindow. The window fills
            // the screen and is not focusable (last argument false).
            tooltipIntroductory!!.prepareViews()
            popupWindow = PopupWindow(
                    tooltipIntroductory,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, false)

            // With a null model the popup is built but never shown, so the seen flag is not
            // written.
            this.model?.let {
                showNonTimerPopupWindow(it)
            }
        }
    }

    private fun onComplete() {
        if (isEnabledTooltip) {
            popupWindow?.dismiss()
            // The external listener is told before the references are cleared. It is skipped when
            // setTooltipListener was never called.
            tooltipListener?.onClosedTooltip()

            tooltipIntroductory = null
            popupWindow = null
            sharedPreferences.edit().putBoolean(sharedPrefKey, false).apply()
        }
    }

    override fun onCloseTooltip() {
        closePopupWindow()
    }

    private fun showNonTimerPopupWindow(it: TooltipIntroductoryModel) {
        tooltipIntroductory?.setContent(it)
        popupWindow?.showAtLocation(it.view, Gravity.CENTER, 0, 0)
    }

    private fun closePopupWindow() {
        popupWindow?.dismiss()
        onComplete()
    }

    fun isEnabledTooltip(): Boolean {
        return isEnabledTooltip
    }

    fun setTooltipListener(listener: BaseTooltipListener) {
        this.tooltipListener = listener
    }

}
