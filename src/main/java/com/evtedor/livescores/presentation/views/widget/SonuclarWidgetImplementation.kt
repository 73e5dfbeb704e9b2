package com.evtedor.livescores.presentation.views.widget

import android.content.Context

class SonuclarWidgetImplementation : BaseWidgetProvider {
    override fun getGoalTab(context: Context): GoalTab = GoalTab(context)
}
