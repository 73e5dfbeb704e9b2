/*
 * Builds full-width, content-height popup windows with a transparent background that close on a
 * touch outside or a tap on their content.
 */
package com.evtedor.android.view

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import com.evtedor.android.R
import com.evtedor.android.ui.factory.PopupFactory
import com.evtedor.livescores.analytics.AnalyticsLogger
import javax.inject.Inject

class DefaultPopupFactory @Inject constructor(
    private val analyticsLogger: AnalyticsLogger
): PopupFactory {

    override fun createWindow(view: View): PopupWindow =
            PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .apply {
                        setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(view.context, R.color.DesignColorTransparent)))
                        isOutsideTouchable = true
                        contentView.setOnClickListener { dismiss() }
                        // Fires on every dismissal, whether from a tap, an outside touch or a
                        // dismiss() call by the caller, so each one is logged.
                        setOnDismissListener { analyticsLogger.logTooltipDismiss() }
                    }

}
