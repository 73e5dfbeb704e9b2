package com.evtedor.android.adapter

import android.view.ViewGroup

/**
 * A holder that shows an ad; AdsAdapterDelegate reloads it once and resumes or pauses it as it
 * enters or leaves the window.
 */
abstract class AddBaseViewHolder<ViewModel : Any?>(parent: ViewGroup, layoutRes: Int) : BaseViewHolder<ViewModel>(parent, layoutRes) {
    abstract fun shouldReload()
    abstract fun onResume()
    abstract fun onPause()
}
