/*
 * Gathers the uploader subscription and any other disposables handed in into one composite that is
 * cleared on destroy. The wrapper must be added as an observer of the screen's lifecycle for that
 * clearing to happen. Because clear leaves the composite usable, a later observe call still
 * registers.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.media

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.MediaUploadStatus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Hears the uploader's statuses for a screen's lifecycle: what observe registers is dropped when
 * the screen is destroyed.
 */
class AtmosphereMediaUploaderLifecycleWrapper @Inject constructor(
    private val uploader: AtmosphereMediaUploader
) : DefaultLifecycleObserver {

    private val disposables = CompositeDisposable()

    fun observe(onStatus: (MediaUploadStatus) -> Unit) {
        // Each call adds one more subscription; earlier ones stay until destroy.
        disposables.add(uploader.observe { onStatus(it) })
    }

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.clear()
    }
}
