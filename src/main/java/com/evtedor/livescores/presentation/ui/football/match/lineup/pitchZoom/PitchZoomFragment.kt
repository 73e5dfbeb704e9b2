/*
 * Shows a bitmap handed over through the companion's bitmapShare in a pinch-zoom image view and
 * lets the user share it as a PNG. initViews copies the static bitmap into the instance field and
 * wires up the back and share buttons. Tapping share runs permissionSetup, which either requests a
 * media or storage permission through permissionsResultCallback or calls shareImage directly.
 * shareImage writes the bitmap to a cache file via getImageUri, exposes it as a FileProvider URI
 * and opens a chooser through resultLauncher, whose OK result deletes the cache folder.
 * bitmapShare must be set before the view is created, and it is recycled when the fragment is
 * destroyed outside a configuration change.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup.pitchZoom

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.activaweb.matchendirect.R
import com.facebook.FacebookSdk
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.utils.PinchZoomImageVIew
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PitchZoomFragment : Hilt_PitchZoomFragment() {
    private lateinit var globalAppLogo: ImageView
    private lateinit var appLogo: ImageView
    private lateinit var shareIcon: AppCompatImageView
    private lateinit var back: ImageView
    private lateinit var imageView: PinchZoomImageVIew
    /**
     * Stays null unless bitmapShare was initialised when the view was created, and the share
     * button does nothing while it is null.
     */
    var bitmap:Bitmap?=null
    /**
     * Assigned only inside getImageUri, which shareImage calls before launching the chooser, so
     * the chooser result callback reads a folder that has already been set.
     */
    private lateinit var imageFolder: File

    companion object {
        /**
         * Static handoff from whoever opens this screen, kept apart from any fragment instance;
         * because it is lateinit, callers check isbitmapShareInitialised before reading it.
         */
        lateinit var bitmapShare: Bitmap
        fun newInstance(): PitchZoomFragment {
            return PitchZoomFragment()
        }

        /**
         * Checks the property reference's isInitialized, so bitmapShare can be tested without
         * throwing UninitializedPropertyAccessException.
         */
        fun isbitmapShareInitialised() = ::bitmapShare.isInitialized
    }

    @Inject
    lateinit var languageHelper: LanguageHelper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_pitch_zoom, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    private fun initViews(view: View) {
        imageView = view.findViewById(R.id.shared_image)
        back = view.findViewById(com.evtedor.livescores.ads.R.id.navigation_icon)
        shareIcon = view.findViewById(R.id.share_image)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)
        // When no bitmap was handed over, the image view stays empty and bitmap stays null, which
        // turns the share button into a no-op.
        if (isbitmapShareInitialised()) {
            bitmap = bitmapShare
            imageView.setImageBitmap(bitmap)
        }
        setupHeaderLogo()
        back.setOnClickListener {
            activity?.onBackPressed()
        }
        shareIcon.setOnClickListener {
            if (bitmap!=null) {
                permissionSetup()
            }
        }
        // The back arrow follows the default locale's direction: right-to-left locales get the
        // right-pointing drawable, and all others get the standard one.
        val currentLocale = Locale.getDefault()
        val isRtl = RTLUtils.isRTL(currentLocale)
        if (isRtl) {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)

        } else {
            back.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }
    // Removes the shared image folder once the share chooser returns successfully
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {result ->
        if (result.resultCode == Activity.RESULT_OK) {
                if (imageFolder.exists()) {
                    imageFolder.deleteRecursively()
                }
            }
    }
    /**
     * Unconditionally shows the toolbar logo and hides the global one.
     */
    private fun setupHeaderLogo() {
            appLogo.visible()
            globalAppLogo.gone()
    }

    /**
     * FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the FileProvider URI. If
     * getImageUri fails, EXTRA_STREAM is null. A missing chooser target only prints the exception.
     */
    private fun shareImage(bitmap: Bitmap) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_STREAM, getImageUri(bitmap))
        intent.type = "image/png"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            resultLauncher.launch(Intent.createChooser(intent, ""))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }
    /**
     * Overwrites images/shared_images.png under the cache directory on every share. The URI
     * authority is the package name plus ".fileprovider", which must match a declared provider.
     * Quality 90 has no effect, because PNG is lossless. Any exception during the write or the URI
     * lookup returns null.
     */
    private fun getImageUri(bitmap: Bitmap): Uri? {
        val outputStream: FileOutputStream?
        var imageUri: Uri? = null
        imageFolder =
            File(FacebookSdk.getCacheDir(), "images")
        try {
            imageFolder.mkdirs()
            val imageFile = File(imageFolder, "shared_images.png")
            outputStream = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream)
            outputStream.flush()
            outputStream.close()
            imageUri = FileProvider.getUriForFile(
                requireContext(),
                context?.packageName + ".fileprovider",
                imageFile
            )
        } catch (e: Exception) {
            e.printStackTrace()
            imageUri = null
        }
        return imageUri
    }
    /**
     * A granted permission shares the current bitmap. A denial shows a dialog with the localized
     * "screenshot_permission_info" text.
     */
    private val permissionsResultCallback = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { b ->
        if (java.lang.Boolean.TRUE == b) {
            bitmap?.let { shareImage(it) }
        } else if (java.lang.Boolean.FALSE == b) {
            showDialog(languageHelper.getStrKey("screenshot_permission_info"))
        }
    }

    /**
     * On API 33 (TIRAMISU) and above it checks READ_MEDIA_IMAGES, and below that
     * WRITE_EXTERNAL_STORAGE. If the permission is already granted, it shares at once. Otherwise
     * it requests the permission, and permissionsResultCallback continues the flow.
     */
    private fun permissionSetup() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                permissionsResultCallback.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                bitmap?.let { shareImage(it) }
            }
        } else if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            permissionsResultCallback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            bitmap?.let { shareImage(it) }
        }
    }

    @Suppress("SameParameterValue")
    private fun showDialog(text: String) {
        // Uses the alert_dialog style, and its single button, labelled from the "ok_lower" key,
        // only dismisses the dialog.
        val builder = AlertDialog.Builder(requireContext(), com.evtedor.livescores.ads.R.style.alert_dialog)
        builder.setMessage(text)
            .setPositiveButton(languageHelper.getStrKey("ok_lower")) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The recycle is skipped during a configuration change, so the recreated fragment can
        // still display the same static bitmap.
        if (isbitmapShareInitialised() && activity?.isChangingConfigurations != true) {
            bitmapShare.recycle()
        }
    }
    }
