package com.evtedor.android.ui

import android.view.View
import android.view.ViewTreeObserver

/** Runs action once, at the view's next global layout. */
inline fun View.onGlobalLayout(crossinline action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
