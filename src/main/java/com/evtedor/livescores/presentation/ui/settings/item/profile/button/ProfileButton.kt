/*
 * A LinearLayout profile button whose one TextView carries both the label and the color: setTitle
 * writes its text and setColor paints its background.
 */
package com.evtedor.livescores.presentation.ui.settings.item.profile.button

import android.annotation.SuppressLint
import android.widget.LinearLayout
import dagger.hilt.android.AndroidEntryPoint
import android.widget.TextView

@SuppressLint("ViewConstructor")
@AndroidEntryPoint(LinearLayout::class)
class ProfileButton : Hilt_ProfileButton(null) {
    private lateinit var title: TextView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        throw NullPointerException()
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * color is a packed ARGB Int, not a resource id.
     */
    fun setColor(color: Int) {
        title.setBackgroundColor(color)
    }
}
