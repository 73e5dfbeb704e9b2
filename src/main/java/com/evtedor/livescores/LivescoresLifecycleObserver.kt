package com.evtedor.livescores

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide

/** The whole app's lifecycle: once no screen is visible, images held in memory are released. */
class LivescoresLifecycleObserver(private val application: Livescores) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        Glide.get(application).clearMemory()
    }
}
