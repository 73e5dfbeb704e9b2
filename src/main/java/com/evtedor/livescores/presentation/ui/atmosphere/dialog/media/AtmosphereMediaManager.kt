/*
 * Runs the pick flow for one slot. openMediaChooser stores the slot index and media type and asks
 * for read-storage permission; on grant it opens the image or video picker. A picked uri is
 * published with the stored index to observers on the main thread. A denied permission or an empty
 * pick publishes nothing.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.media

import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.result.ActivityResultImageContract
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.result.ActivityResultVideoContract
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.result.AtmosphereMediaResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

class AtmosphereMediaManager(fragment: Fragment) {

    private val publishSubject: PublishSubject<AtmosphereMediaResult> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    private var mediaTypeAction: MediaType = MediaType.NONE
    /**
     * Stays -1 until openMediaChooser sets it; each pick reports the index from the latest call.
     */
    private var lastRequestedIndex: Int = -1

    /**
     * Registered at construction, so the manager must be built before the fragment is started. The
     * callback reads getImage and getVideo only when it fires, after every property is
     * initialized.
     */
    private val requestReadPermissionLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                when (mediaTypeAction) {
                    MediaType.IMAGE -> getImage.launch(Unit)
                    MediaType.VIDEO -> getVideo.launch(Unit)
                    else -> {}
                }
            }
        }

    private val getImage = fragment.registerForActivityResult(
        ActivityResultImageContract()
    ) { uri ->
        if (uri != null)
            publishSubject.onNext(
                AtmosphereMediaResult(lastRequestedIndex, uri, MediaType.IMAGE)
            )
    }

    private val getVideo = fragment.registerForActivityResult(
        ActivityResultVideoContract()
    ) { uri ->
        if (uri != null)
            publishSubject.onNext(
                AtmosphereMediaResult(lastRequestedIndex, uri, MediaType.VIDEO)
            )
    }

    fun openMediaChooser(lastRequestedIndex: Int, mediaType: MediaType) {
        // The permission and picker callbacks read both fields later, so a second call before the
        // first finishes redirects that result.
        this.lastRequestedIndex = lastRequestedIndex
        mediaTypeAction = mediaType
        requestReadPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    fun observe(consumer: Consumer<AtmosphereMediaResult>) {
        compositeDisposable.add(
            publishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        )
    }
}
