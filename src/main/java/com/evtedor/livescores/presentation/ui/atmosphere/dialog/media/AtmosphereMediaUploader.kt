/*
 * Builds a multipart post from a user name, headline, device identifier and the media files that
 * exist on disk, then sends it through the service off the UI thread. The outcome goes out as
 * SUCCESS or ERROR on one shared subject, which callers reach through observe. The subject replays
 * nothing, so a caller must subscribe before sendPost to see that send's status. The form fields
 * and file parts live in fields that each send rebuilds.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.media

import android.content.Context
import android.net.Uri
import com.activaweb.matchendirect.R
import com.evtedor.livescores.data.repository.atmosphere.AtmosphereService
import com.evtedor.livescores.data.repository.atmosphere.ProgressEmittingRequestBody
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.AtmosphereMediaItem
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.MediaUploadStatus
import com.evtedor.livescores.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MultipartBody
import okhttp3.RequestBody

@Singleton
class AtmosphereMediaUploader @Inject constructor(
    private val service: AtmosphereService,
    private val dataManager: DataManager,
    private val context: Context,
    private val schedulerProvider: SchedulerProvider
) {
    private var params: MutableMap<String, RequestBody> = LinkedHashMap()
    private var screenshotParam: MutableList<MultipartBody.Part> = mutableListOf()
    private var serviceDisposable: Disposable? = null
    /**
     * Only subscribers present at emission time get a status, because nothing is buffered or
     * replayed.
     */
    private val publishSubject: PublishSubject<MediaUploadStatus> = PublishSubject.create()

    fun sendPost(
        matchUuid: String,
        userName: String,
        headline: String,
        mediaList: List<AtmosphereMediaItem>
    ) {
        // The tenant identifier comes from string resources and goes to the service as its own
        // argument, not as a form field.
        val tenantId = context.getString(R.string.native_forum_tenant_identifier)
        // Replaced first so fields and files from an earlier post are never resent with this one.
        params = LinkedHashMap()
        screenshotParam = mutableListOf()
        params["username"] = addPlainTextToRequest(userName)
        params["headline"] = addPlainTextToRequest(headline)
        params["deviceId"] = addPlainTextToRequest(dataManager.getUUID())


        for (item in mediaList) {
            // Items with a null file are skipped, and addImage returns null for paths with no
            // file, so the part list may be shorter than mediaList or empty.
            item.file?.let { file ->
                addImage(file, item.mediaType)?.let {
                    screenshotParam.add(it)
                }
            }
        }

        serviceDisposable = service.sendPost(
            matchUuid, tenantId, params, screenshotParam
        ).subscribeOn(schedulerProvider.backgroundThread())
            .observeOn(schedulerProvider.uiThread())
            .subscribe({
                // Only an emitted value of exactly 200 counts as success; for example 201 or null
                // publishes ERROR.
                if (it != null && 200 == it) {
                    publishSubject.onNext(MediaUploadStatus.SUCCESS)
                } else {
                    publishSubject.onNext(MediaUploadStatus.ERROR)
                }
            },
                {
                    // A stream failure is turned into ERROR, so observers get a status instead of
                    // an error signal.
                    publishSubject.onNext(MediaUploadStatus.ERROR)
                }
            )
    }

    /**
     * Each call gives the caller its own Disposable, which the caller has to dispose.
     */
    fun observe(consumer: Consumer<MediaUploadStatus>): Disposable =
        publishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(consumer)


    private fun addImage(file: Uri, type: MediaType): MultipartBody.Part? {
        // The Uri's path component is read as a local file path.
        val imageFile = File(file.path)

        if (imageFile.exists()) {
            val mediaSubtype = when (type) {
                MediaType.IMAGE -> "image/*"
                MediaType.VIDEO -> "video/*"
                MediaType.NONE -> "*/*"
            }

            val requestFile = ProgressEmittingRequestBody(mediaSubtype, imageFile, schedulerProvider)
            // Every file part uses the same form field name "file", differing only by file name.
            return MultipartBody.Part.createFormData("file", imageFile.name, requestFile)
        }
        return null
    }

    private fun addPlainTextToRequest(value: String): RequestBody =
        RequestBody.create(okhttp3.MediaType.parse("text/plain"), value)

    companion object
}
