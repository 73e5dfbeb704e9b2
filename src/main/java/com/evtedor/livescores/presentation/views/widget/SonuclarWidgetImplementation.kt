package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.evtedor.livescores.analytics.AnalyticsLogger

/**
 * Tooltips span the screen width; a tap on them or outside closes them, drops the pending show
 * posted on handler and logs the dismissal.
 */
class SonuclarWidgetImplementation : BaseWidgetProvider {

    override fun getPopupWindowCustom(layout: View, context: Context, analyticsLogger: AnalyticsLogger, handler: Handler): PopupWindow =
        PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            isOutsideTouchable = true
            layout.setOnClickListener { dismiss() }
            setOnDismissListener {
                handler.removeCallbacksAndMessages(null)
                analyticsLogger.logTooltipDismiss()
            }
        }

    override fun getGoalTab(context: Context): GoalTab = GoalTab(context)
}
