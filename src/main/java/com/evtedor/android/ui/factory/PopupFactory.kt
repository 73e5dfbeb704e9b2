package com.evtedor.android.ui.factory

import android.view.View
import android.widget.PopupWindow

/** Wraps a popup's content view in a window. */
interface PopupFactory {
    fun createWindow(view: View): PopupWindow
}
