package com.evtedor.android.ui.factory

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Builds a custom view that a layout names, with what the view needs besides its attributes.
 */
interface LayoutFactory {
    fun create(context: Context, attrs: AttributeSet): View
}
