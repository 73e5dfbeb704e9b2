package com.evtedor.livescores.presentation.ui.atmosphere.dialog.status

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.AtmosphereMediaUploaderLifecycleWrapper
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AtmosphereMediaStatusDialog : Hilt_AtmosphereMediaStatusDialog() {
    @Inject
    lateinit var uploaderLifecycleWrapper: AtmosphereMediaUploaderLifecycleWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.AtmosphereBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(
                context?.let {
                    // With a null context the window gets a null background.
                    ColorDrawable(ContextCompat.getColor(it, com.evtedor.livescores.ads.R.color.c_transparent_dialog))
                }
            )
        }

        lifecycle.addObserver(uploaderLifecycleWrapper)

        return inflater.inflate(R.layout.dialog_atmosphere_media_status, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Registered again on every resume. The callback closes the dialog.
        uploaderLifecycleWrapper.observe { dismiss() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView(view)
    }

    /**
     * Initialize views
     */
    private fun initView(view: View) {
        val buttonsLayout = view.findViewById<View>(R.id.tv_atmosphere_status_carrier)
        val doneButton = view.findViewById<View>(R.id.btn_atmosphere_done)

        doneButton?.setOnClickListener { dismiss() }
        view.findViewById<View>(R.id.iv_atmosphere_close)?.setOnClickListener { dismiss() }

        // A missing arguments bundle or key falls back to UPLOADING, and an unknown id falls back
        // in getStatusByID, so a status layout is always inflated.
        val statusId = arguments?.getInt(STATUS_ID, MediaUploadStatus.UPLOADING.id)
            ?: MediaUploadStatus.UPLOADING.id
        val inflater = LayoutInflater.from(requireContext())
        val layout = MediaUploadStatus.getStatusByID(statusId).layout

        // The carrier view must be a ViewGroup, or this cast throws.
        val carrier = buttonsLayout as ViewGroup
        carrier.addView(inflater.inflate(layout, carrier, false))

        countDown()
    }

    /**
     * Dismisses the dialog after a delay
     */
    private fun countDown() {
        // The interval's first tick fires 4 seconds after subscribing and dismisses the dialog.
        // Ticks are moved to the main thread because dismiss must run there.
        uploaderLifecycleWrapper.addDisposable(
            Observable.interval(4, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { dismiss() }
        )
    }

    companion object {
        private const val STATUS_ID = "statusId"

        /**
         * The status is stored as its id in the arguments, which the fragment keeps across
         * recreation.
         */
        fun newInstance(mediaUploadStatus: MediaUploadStatus): AtmosphereMediaStatusDialog {
            return AtmosphereMediaStatusDialog().apply {
                arguments = Bundle().also {
                    it.putInt(STATUS_ID, mediaUploadStatus.id)
                }
            }
        }
    }
}
