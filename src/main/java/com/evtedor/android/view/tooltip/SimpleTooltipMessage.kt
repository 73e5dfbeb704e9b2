/*
 * Inflates a fixed layout into this RelativeLayout and fills its header and body text views; the
 * view lookups happen once, at construction.
 */
package com.evtedor.android.view.tooltip

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtedor.android.R

class SimpleTooltipMessage(context: Context) : RelativeLayout(context) {

    private val toastHeader: TextView
    private val toastBody: TextView
    private val closeIcon: View

    init {
        inflate(context, R.layout.layout_simple_tooltip, this)
        toastHeader = findViewById(R.id.toast_header)
        toastBody = findViewById(R.id.toast_body)
        closeIcon = findViewById(R.id.close_button)
    }

    /**
     * Replaces both texts on each call; an empty string leaves that text view blank.
     */
    fun setMessage(header: String, body: String) {
        toastHeader.text = header
        toastBody.text = body
    }
}
