package com.evtedor.livescores.presentation.ui.football.competition.bracket.sponsorwebview

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import com.activaweb.matchendirect.R
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.preferences.AppDataManager
import com.evtedor.livescores.preferences.config.ConfigHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.explore.BackBehaviourProvider
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.livescores.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Shows a sponsor bracket page in a WebView and lets its script share or save PNG images. The host
 * activity must implement OnBracketWebViewSponsorListener or attaching throws.
 */
@AndroidEntryPoint(MvpFragment::class)
class BracketWebViewSponsorFragment :
    Hilt_BracketWebViewSponsorFragment<Any, BracketWebViewSponsorPresenter>() {

    @Inject
    lateinit var configHelper: ConfigHelper

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var appVariants: AppVariants

    @Inject
    lateinit var backBehaviourProvider: BackBehaviourProvider

    @Inject
    lateinit var dataManager: AppDataManager
    /**
     * Assigned in onAttach, so it is set before onCreateView wires the back button and before
     * onDestroyView uses it.
     */
    private lateinit var callback: OnBracketWebViewSponsorListener
    private var webView: WebView? = null
    private var progressBar: ProgressBar? = null
    private var webURL: String = ""
    private var appLogo: ImageView? = null
    private var appMedLogo: ImageView? = null
    private var back: ImageView? = null
    private var backFrame: FrameLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_bracket_webview, container, false)

        webView = view.findViewById(R.id.wv_bracket)
        progressBar = view.findViewById(R.id.pb)
        appLogo = view.findViewById(R.id.toolbar_app_logo)
        appMedLogo = view.findViewById(R.id.toolbar_med_app_logo)
        back = view.findViewById(R.id.fragment_explore_back)
        backFrame = view.findViewById(R.id.fragment_explore_back_frame)

        backFrame?.setOnClickListener {
            callback.onBackPressed()
        }

        // A missing or empty URL leaves the WebView unconfigured and blank.
        webURL = arguments?.getString(WEB_URL) ?: ""
        if (webURL.isNotEmpty()) {
            setupWebView(webURL)
        }
        return view
    }

    companion object {

        const val WEB_URL = "web_view_url"

        /**
         * The URL travels in the arguments bundle under WEB_URL, so onCreateView can read it back
         * after the fragment is recreated.
         */
        fun newInstance(url: String): BracketWebViewSponsorFragment {
            val fragment = BracketWebViewSponsorFragment()
            val bundle = prepareFragmentArgs(url)
            fragment.arguments = bundle
            return fragment
        }

        fun prepareFragmentArgs(url: String): Bundle {
            val bundle = Bundle()
            bundle.putString(WEB_URL, url)
            return bundle
        }
    }

    private fun setupHeaderLogo() {
        if (appVariants.isMackolik) {
            // Logos are switched only for the "mackolik" app name; other names keep the layout's
            // default visibility.
            if (languageHelper.appNameAndSplash == "mackolik") {
                appLogo?.visible()
                appMedLogo?.gone()
            }
        } else if (appVariants.isMed) {
            appMedLogo?.visible()
            appLogo?.gone()
        }
    }

    @Suppress("DEPRECATION")
    private fun getCorrectIconForLanguage() {
        // RTL locales get the mirrored back arrow.
        val isRTL = RTLUtils.isRTL(Locale.getDefault())
        if (isRTL) {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_right_icon_new)
        } else {
            back?.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon_new)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupHeaderLogo()
        getCorrectIconForLanguage()
    }

    inner class JavaScriptInterface(private val context: Context, private val activity: FragmentActivity?) {

        @JavascriptInterface
        fun shareClick(data: String) {
            // Expects a data URL such as "data:image/png;base64,AAAA". Index 0 is the header and
            // index 1 is the payload. A string with no comma is ignored.
            val base64Split = data.split(",")
            if (base64Split.size < 2) return
            // Malformed base64 makes decode throw, and the click is dropped without feedback.
            val imageDataBytes = try {
                Base64.decode(base64Split[1], Base64.DEFAULT)
            } catch (e: IllegalArgumentException) {
                return
            }
            // decodeStream returns null for bytes that are not an image.
            val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(imageDataBytes)) ?: return
            val date: Date = Date()
            // The stamp has second resolution (month, day, year, hour, minute, second), so two
            // shares in the same second get the same name and the second overwrites the first.
            val imageName = "Euro_2024_" + SimpleDateFormat("MMddyyyyHHmmss").format(date) + ".png"
            val file = File(activity?.getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageName)

            try {
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    // PNG is a lossless format, the compression factor (100) is ignored
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            shareImage(file)
        }

        private fun shareImage(file: File) {
            val uri: Uri? = activity?.applicationContext?.let {
                // The authority must match the FileProvider declared as packageName +
                // ".fileprovider". getUriForFile throws if the file lies outside that provider's
                // configured paths.
                FileProvider.getUriForFile(
                    it,
                    this@BracketWebViewSponsorFragment.requireContext().packageName + ".fileprovider",
                    file
                )
            }
            val intent = Intent()
            intent.apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                putExtra(Intent.EXTRA_TEXT, languageHelper.getStrKey("euro_2024_share_message"))
                type = "image/png"
                // Lets the receiving app read the content URI without any storage permission of
                // its own.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            activity?.startActivity(Intent.createChooser(intent, ""))
        }

        @JavascriptInterface
        fun downloadClick(data: String) {
            // Only the part after the first comma is kept. It is parked in a field because the
            // permission result arrives later, in a separate callback.
            savebase64ImageStr = data.split(",").getOrNull(1)
            if (savebase64ImageStr != null) {
                checkPermissionAndSaveImage()
            }
        }
    }

    private fun setupWebView(url: String) {
        webView?.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // The explicit label is needed because inside apply, a bare webViewClient would
            // resolve to the WebView's own property.
            webViewClient = this@BracketWebViewSponsorFragment.webViewClient
            // Two separate bridge objects, both of the same class, are exposed as window.share and
            // window.download. Either name reaches both shareClick and downloadClick.
            addJavascriptInterface(JavaScriptInterface(context, activity), "share")
            addJavascriptInterface(JavaScriptInterface(context, activity), "download")
            requestFocus(View.FOCUS_DOWN)
            loadUrl(url)
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            // Hides the spinner once the first frame of the page is visible, not when the page
            // finishes loading.
            progressBar?.isVisible = false
            super.onPageCommitVisible(view, url)
        }

        // Returning true cancels every navigation started from inside the page. The initial
        // loadUrl does not pass through here, so the first page still loads.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return true
        }
    }

    /**
     * Holds the pending payload between downloadClick and the permission result. Each
     * downloadClick replaces it with a new value, or with null.
     */
    var savebase64ImageStr: String? = null


    @RequiresApi(Build.VERSION_CODES.M)
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission granted, perform the action
            savebase64ImageStr?.let { saveBase64Image(it) }
        } else {
            // Permission denied, handle the case
            val permissionMessage = languageHelper.getStrKey("storage_permission")
            Utils.showToastRed(
                context,
                if (!permissionMessage.isNullOrEmpty()) languageHelper.getStrKey("storage_permission") else "Depolama izni verilmedi"
            )
        }
    }


        /**
         * Registered as a field initializer so it exists before the fragment starts. If permission
         * is granted it saves the pending payload; otherwise it shows a red toast.
         */
        private val permissionsResultCallback = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { result ->
            if (result) {
                savebase64ImageStr?.let { saveBase64Image(it) }
            } else {
                // Falls back to built-in text when the localized key is missing or empty.
                val permissionMessage = languageHelper.getStrKey("storage_permission")
                Utils.showToastRed(
                    context,
                    if (!permissionMessage.isNullOrEmpty()) languageHelper.getStrKey("storage_permission") else "Depolama izni verilmedi"
                )
            }
        }

    /**
     * API 33 and above ask for READ_MEDIA_IMAGES; older versions ask for WRITE_EXTERNAL_STORAGE.
     * Once permission is held, the save runs immediately.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun checkPermissionAndSaveImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_MEDIA_IMAGES
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsResultCallback.launch(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                savebase64ImageStr?.let { saveBase64Image(it) }
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissionsResultCallback.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                savebase64ImageStr?.let { saveBase64Image(it) }
            }
        }
    }

    /**
     * Writes the PNG to shared Pictures storage. On Q and above it goes through a MediaStore
     * entry; below Q it writes a file directly and then registers it.
     */
    private fun saveBase64Image(savebase64ImageStr: String?) {
        if (savebase64ImageStr.isNullOrEmpty()) return
        val imageBytes = try {
            // A flags value of 0 is Base64.DEFAULT.
            Base64.decode(savebase64ImageStr, 0)
        } catch (_: IllegalArgumentException) {
            return
        }
        val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(imageBytes)) ?: return
        val date = Date()
        val imageName = "Euro_2024_" + SimpleDateFormat("MMddyyyyHHmmss").format(date) + ".png"
        @Suppress("DEPRECATION")
        val currentTime = System.currentTimeMillis()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        contentValues.put(MediaStore.Images.Media.DATE_ADDED, currentTime)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, currentTime)
            contentValues.put(
                MediaStore.Images.Media.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name)
            )
            // Hides the entry from other apps until IS_PENDING is cleared after the bytes are
            // written.
            contentValues.put(MediaStore.Images.Media.IS_PENDING, true)
            val uri = context?.contentResolver?.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // If the insert fails, the method returns without a toast.
            if (uri == null)
                return
            try {
                val outputStream = context?.contentResolver?.openOutputStream(uri)

                // Perform operations using outputStream
                outputStream?.use { output ->
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output)
                        output.close()
                    } catch (_: Exception) {
                    }
                }

                // Clearing IS_PENDING publishes the image to galleries.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                context?.contentResolver?.update(uri, contentValues, null, null)
                val savedMessage = languageHelper.getStrKey("image_saved")
                Utils.showToast(
                    context,
                    if (!savedMessage.isNullOrEmpty()) languageHelper.getStrKey("image_saved") else "Başarıyla kaydedildi"
                )
            } catch (_: Exception) {
            }
        } else {
            // Below Q, the image goes in a folder named after the app at the external storage
            // root. The folder is created if absent.
            val root = Environment.getExternalStorageDirectory().toString()
            val myDir = File("$root/${getString(R.string.app_name)}")
            if (!myDir.exists()) {
                myDir.mkdirs()
            }
            val fname = "$imageName.png"
            val file = File(myDir, fname)
            try {
                val out = FileOutputStream(file)
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.close()
                } catch (_: Exception) {
                }
                // The DATA column points MediaStore at the file just written so galleries index
                // it.
                contentValues.put(MediaStore.Images.Media.DATA, file.absolutePath)
                context?.contentResolver?.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    contentValues
                )
                val savedMessage = languageHelper.getStrKey("image_saved")
                Utils.showToast(
                    context,
                    if (!savedMessage.isNullOrEmpty()) languageHelper.getStrKey("image_saved") else "Başarıyla kaydedildi"
                )
            } catch (_: Exception) {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = try {
            context as OnBracketWebViewSponsorListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement OnBracketWebViewSponsorListener")
        }
    }

    interface OnBracketWebViewSponsorListener {
        fun onBackPressed()

        fun onShowDefaultBottomAdsBanner()
    }

    /**
     * The host is asked to restore the default bottom banner before the view is torn down.
     */
    override fun onDestroyView() {
        callback.onShowDefaultBottomAdsBanner()
        super.onDestroyView()
    }

}
