package com.evtedor.android.ui.factory

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Builds a view named in a layout with the dependencies it needs (see InjectedLayoutInflaterFactory). */
interface LayoutFactory {
    fun create(context: Context, attrs: AttributeSet): View
}
