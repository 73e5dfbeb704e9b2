/*
 * A RelativeLayout settings row whose title and arrow text come from callers through the setters;
 * it matches LicenseItem in shape but is not a Hilt entry point.
 */
package com.evtedor.livescores.presentation.ui.settings.item.textitem

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import android.widget.TextView

@SuppressLint("ViewConstructor")
class TextItem protected constructor() :
    RelativeLayout(null) {

    private lateinit var title: TextView
    private lateinit var arrow: TextView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        throw NullPointerException()
    }

    fun setTitle(title: String) {
        this.title.text = title
    }

    /**
     * The arrow is a TextView, so callers pass a string, not an image.
     */
    fun setArrowIcon(icon: String) {
        arrow.text = icon
    }

}
