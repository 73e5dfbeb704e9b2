/*
 * Sends a picked image to a crop screen or a picked video to a trimmer. It then checks the
 * returned file against the limits and republishes the original request with the new uri, media
 * type, thumbnail and limit flag. Both launchers are registered when the manager is built, so it
 * must be created before the fragment is started. crop must run before a result arrives, because
 * the result callbacks copy lastCropRequestResult. Results reach subscribers added through observe
 * on the main thread.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.media

import android.app.Activity
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.gowtham.library.utils.TrimType
import com.gowtham.library.utils.TrimVideo
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.result.ActivityResultImageCropContract
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.result.AtmosphereMediaResult
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.result.ImageCropLauncher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.File

class AtmosphereMediaCropManager(
    private val fragment: Fragment,
    private val limitChecker: AtmosphereItemMediaLimitChecker,
) {

    /**
     * Holds the request being cropped, so its other fields carry over into the published result.
     */
    private var lastCropRequestResult: AtmosphereMediaResult? = null

    private val publishSubject: PublishSubject<AtmosphereMediaResult> = PublishSubject.create()
    private val compositeDisposable = CompositeDisposable()

    private val getCroppedImage = fragment.registerForActivityResult(
        ActivityResultImageCropContract(fragment)
    ) { uri ->
        updateImage(uri, MediaType.IMAGE, null)
    }

    private val getCroppedVideo = fragment.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled trim publishes nothing; the thumbnail is built from the trimmed file's path
        // at MINI_KIND size.
        if (it.resultCode == Activity.RESULT_OK) {
            val uri = Uri.parse(TrimVideo.getTrimmedVideoPath(it.data))
            val bitmap =
                ThumbnailUtils.createVideoThumbnail(uri.path!!, MediaStore.Images.Thumbnails.MINI_KIND)
            updateImage(uri, MediaType.VIDEO, bitmap)
        }
    }

    fun crop(result: AtmosphereMediaResult) {
        // NONE is ignored, so nothing is published for it.
        when (result.mediaType) {
            MediaType.IMAGE -> cropImage(result)
            MediaType.VIDEO -> cropVideo(result)
            else -> {}
        }
    }

    private fun cropImage(result: AtmosphereMediaResult) {
        lastCropRequestResult = result
        // A timestamped name in the cache dir gives each crop its own output file.
        val destinationUri = Uri.fromFile(File(fragment.requireActivity().cacheDir, "atmosphere_${System.currentTimeMillis()}"))
        getCroppedImage.launch(ImageCropLauncher(result.uri!!, destinationUri))
    }

    private fun cropVideo(result: AtmosphereMediaResult) {
        lastCropRequestResult = result
        // The upper bound 15 matches the number checkLength compares against.
        TrimVideo.activity(result.uri!!.toString())
            .setTrimType(TrimType.MIN_MAX_DURATION)
            .setHideSeekBar(false)
            .setMinToMax(1, 15)
            .start(fragment, getCroppedVideo)
    }

    private fun updateImage(uri: Uri?, mediaType: MediaType, thumbnail: Bitmap?) {
        val withinLimits = if (uri == null) {
            null
        } else {
            limitChecker.check(uri, mediaType)
        }
        // A null uri or an unresolvable file leaves the flag unknown, so the copy keeps the
        // request's own withinLimit value.
        if (withinLimits == null) {
            publishImage(uri, mediaType, thumbnail, null)
        } else {
            publishImage(uri, mediaType, thumbnail, withinLimits)
        }
    }

    private fun publishImage(uri: Uri?, mediaType: MediaType, thumbnail: Bitmap?, withinLimits: Boolean?) {
        if (withinLimits == null) {
            publishSubject.onNext(
                lastCropRequestResult!!.copy(
                    uri = uri,
                    mediaType = mediaType,
                    thumbnails = thumbnail,
                )
            )
        } else {
            publishSubject.onNext(
                lastCropRequestResult!!.copy(
                    uri = uri,
                    mediaType = mediaType,
                    withinLimit = withinLimits,
                    thumbnails = thumbnail,
                )
            )
        }
    }

    fun observe(consumer: Consumer<AtmosphereMediaResult>) {
        // Each subscription is kept in compositeDisposable; the subject replays nothing, so
        // results emitted before observe is called are lost.
        compositeDisposable.add(
            publishSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer)
        )
    }

    companion object {}
}
