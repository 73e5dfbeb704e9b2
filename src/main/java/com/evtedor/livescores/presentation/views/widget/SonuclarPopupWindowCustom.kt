/*
 * A focusable, full-width popup that closes when its content is tapped and logs each dismissal.
 */
package com.evtedor.livescores.presentation.views.widget

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.evtedor.livescores.analytics.AnalyticsLogger

class SonuclarPopupWindowCustom(customView: View, analyticsLogger: AnalyticsLogger, tooltipHandler: Handler) :

    PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    init {
        isOutsideTouchable = false

        contentView.setOnClickListener{
            // Clearing every pending callback and message on the handler before dismissing stops
            // anything still queued on it from running later.
            tooltipHandler.removeCallbacksAndMessages(null)
            dismiss()
        }

        setOnDismissListener {
            analyticsLogger.logTooltipDismiss()
        }
    }

}
