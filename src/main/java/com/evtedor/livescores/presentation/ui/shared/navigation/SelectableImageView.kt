/*
 * An image view whose background drawable switches between two resources from the
 * SelectableImageView styleable. It starts with a transparent background, and select and deselect
 * replace that with the matching drawable. This lets it sit as a SelectableView child of the tab
 * layouts here.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.evtedor.livescores.R
import perform.goal.android.ui.shared.SelectableView

class SelectableImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : AppCompatImageView(context, attributeSet), SelectableView {

    @DrawableRes private var selectedDrawable: Int = 0
    /**
     * A missing attribute leaves 0, and setBackgroundResource(0) clears the background instead of
     * drawing anything.
     */
    @DrawableRes private var unselectedDrawable: Int = 0

    init {
        obtainAttributes(attributeSet)
        // The transparent background is set after the attributes are read, so the view shows no
        // drawable until select or deselect is first called.
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun select() {
        setBackgroundResource(selectedDrawable)
    }

    override fun deselect() {
        setBackgroundResource(unselectedDrawable)
    }

    private fun obtainAttributes(set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.SelectableImageView)
        selectedDrawable = typedArray.getResourceId(R.styleable.SelectableImageView_selected_background_drawable, 0)
        unselectedDrawable = typedArray.getResourceId(R.styleable.SelectableImageView_unselected_background_drawable, 0)

        typedArray.recycle()
    }
}
