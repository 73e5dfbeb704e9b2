/*
 * A RelativeLayout settings row with a title and an arrow, both TextViews filled by the two
 * setters; these write into lateinit fields, so the fields must be assigned before either setter
 * runs.
 */
package com.evtedor.livescores.presentation.ui.settings.item.license

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import dagger.hilt.android.AndroidEntryPoint
import android.widget.TextView

@SuppressLint("ViewConstructor")
@AndroidEntryPoint(RelativeLayout::class)
class LicenseItem : Hilt_LicenseItem(null) {
    private lateinit var title: TextView
    private lateinit var arrow: TextView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        throw NullPointerException()
    }

    /**
     * Reading title before it is assigned throws UninitializedPropertyAccessException.
     */
    fun setTitle(title: String) {
        this.title.text = title
    }

    fun setArrowIcon(icon: String) {
        arrow.text = icon
    }
}
