package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.PopupWindow
import com.evtedor.livescores.analytics.AnalyticsLogger

/** Builds the app-variant widgets shared by the main screens: tooltip windows and bottom bar tabs. */
interface BaseWidgetProvider {
    fun getPopupWindowCustom(layout: View, context: Context, analyticsLogger: AnalyticsLogger, handler: Handler): PopupWindow

    fun getGoalTab(context: Context): GoalTab
}
