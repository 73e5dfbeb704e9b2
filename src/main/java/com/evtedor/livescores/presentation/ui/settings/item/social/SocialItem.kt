/*
 * A LinearLayout social row with a text title, a text icon and a separate background view;
 * setTitle and setIcon change text, while setColor tints only the background view.
 */
package com.evtedor.livescores.presentation.ui.settings.item.social

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

@SuppressLint("ViewConstructor")
class SocialItem protected constructor() :
    LinearLayout(
        null
    ) {
    private lateinit var title: TextView
    private lateinit var icon: TextView
    private lateinit var background: View

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        throw NullPointerException()
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * The icon is text, so callers pass a string rather than a drawable.
     */
    fun setIcon(iconText: String) {
        icon.text = iconText
    }

    fun setColor(color: Int) {
        background.setBackgroundColor(color)
    }
}
