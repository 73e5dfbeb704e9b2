package com.evtedor.livescores.presentation.views.widget

import android.content.Context

/** The app variant's widgets. */
interface BaseWidgetProvider {
    fun getGoalTab(context: Context): GoalTab
}
