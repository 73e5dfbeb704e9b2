package com.evtedor.livescores.presentation.ui.base

/** A screen that may handle the back button itself; true when it did. */
interface OnBackPressListener {
    fun onBackPress(): Boolean
}
