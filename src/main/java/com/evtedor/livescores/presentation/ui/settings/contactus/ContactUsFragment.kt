/*
 * Runs a contact form whose username, email and message widgets, subject spinner and optional
 * screenshot are turned into multipart parts and passed to the presenter's submitForm.
 * onViewCreated fills subjectItems before initViews, because setSpinner inside it builds its
 * adapter from that array. initViews wires each widget's callbacks so that they forward text to
 * the presenter and recheck whether every entry in fields can be processed. Adding a screenshot
 * runs a permission check, then the image picker, a MediaStore path lookup and a size limit. The
 * send result returns through isSuccessfullySent, which shows a dialog that leaves the screen only
 * on success.
 */
package com.evtedor.livescores.presentation.ui.settings.contactus

import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.activaweb.matchendirect.R
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.framework.analytics.settings.SettingsAnalyticsLogger
import com.evtedor.livescores.databinding.FragmentContactUsBinding
import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.preferences.advertising.AdvertisingIdHelper
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.FragmentFactory
import com.evtedor.livescores.presentation.views.activities.SettingsWebviewActivity
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.visible
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.registration.view.widget.FormWidget
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Serves as the MVP view and also handles the Android lifecycle, permission and activity-result
 * callbacks; field values stay in the widgets until send copies them into params.
 */
@AndroidEntryPoint(BaseMvpFragment::class)
class ContactUsFragment : Hilt_ContactUsFragment<ContactUsContract.View, ContactUsPresenter>(), ContactUsContract.View {
    /**
     * Uses the same message and error state as a malformed email.
     */
    override fun showEmailNoMatchError() {
        showInvalidEmailError()
    }

    /**
     * The three widgets checked by canProcessData; it is lateinit, so reading it before initViews
     * assigns it throws.
     */
    private lateinit var fields: Set<FormWidget>

    private var _binding: FragmentContactUsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Spinner entries by position; position 1 is the subject that shows the username field.
     */
    private lateinit var subjectItems: Array<String>

    /**
     * Text parts keyed by the companion constants; the map lives as long as the fragment, so each
     * send overwrites the same keys with put.
     */
    private val params: MutableMap<String, RequestBody> = mutableMapOf()

    /**
     * No-op defaults until initViews assigns the real handlers; the widget listeners read these
     * properties on each call, so they always use the current lambda.
     */
    var onUsernameEditingStopped: (String) -> Unit = { _ -> };
    var onEmailEditingStopped: (String) -> Unit = { _ -> };
    var onMessageEditingStopped: (String) -> Unit = { _ -> };

    /**
     * Updated by the editing callbacks and read only in the error branch of triggerUploadForm;
     * both start true, so an untouched form counts as blank.
     */
    private var isMessageEmpty: Boolean = true
    private var isUsernameEmpty: Boolean = true

    private lateinit var appLogo: ImageView
    private lateinit var globalAppLogo: ImageView

    @Inject
    lateinit var advertisingIdHelper: AdvertisingIdHelper

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var fragmentFactory: FragmentFactory

    @Inject
    lateinit var fragmentNavigator: FragmentNavigator

    @Inject
    lateinit var settingsAnalyticsLogger: SettingsAnalyticsLogger

    /**
     * Image parts filled by addImage; each accepted pick appends another part and this class never
     * removes any, so repeated picks send several images.
     */
    private val screenshotParam = arrayListOf<MultipartBody.Part>()

    // Android 13+ needs the media permission instead of storage access
    private var permissions = arrayOf<String>(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    fun setData(data: List<DisplayableItem>) {
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The view is kept in _binding so onDestroyView can release it; the binding getter's !!
        // fails after that.
        _binding = FragmentContactUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appLogo = view.findViewById(R.id.toolbar_app_logo)
        globalAppLogo = view.findViewById(R.id.iv_global_app_logo)

        // Has to run before initViews, because setSpinner passes this array to its adapter.
        subjectItems = arrayOf(
                languageHelper.getStrKey("settings_general_section"),
                languageHelper.getStrKey("forum")
        )
        initViews()
        setupHeaderLogo()
        setDescriptionText()
    }

    private fun setupHeaderLogo() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference once the view is destroyed; any later access through binding
        // hits the non-null assertion.
        _binding = null
    }

    private fun initViews() {
        // The selection listener installed here can later show or hide the username and change the
        // requirement set below.
        setSpinner()
        fields = setOf(
                binding.contactUsUserName,
                binding.contactUsEmail,
                binding.contactUsMessage
        )
        binding.gtvContactUsTitle.text = languageHelper.getStrKey("contact_us_lower")
        binding.contactUsEmail.apply {
            setTitle(languageHelper.getStrKey("email_title"))
            setHint(languageHelper.getStrKey("email_title"))
        }
        binding.subjectTitle.text = languageHelper.getStrKey("choose_subject")
        binding.contactUsUserName.apply {
            setTitle(languageHelper.getStrKey("username"))
            setHint(languageHelper.getStrKey("username"))
        }
        binding.contactUsMessage.apply {
            setTitle(languageHelper.getStrKey("message"))
            setHint(languageHelper.getStrKey("message"))
        }

        // All three start required; choosing a subject other than position 1 makes the username
        // optional.
        binding.contactUsEmail.setRequirement(true)
        binding.contactUsUserName.setRequirement(true)
        binding.contactUsMessage.setRequirement(true)

        // The add-photo button, the camera icon and the add-photo label all start the same
        // permission-then-pick flow.
        binding.contactUsAddPhotoBtn.setOnClickListener {
            checkPermissionForImage()
        }
        binding.contactUsIvCamera.setOnClickListener {
            checkPermissionForImage()
        }
        binding.gtvContactUsAddPhotoBtn.text = languageHelper.getStrKey("add_photo")
        binding.contactUsSendBtn.text = languageHelper.getStrKey("send")
        binding.gtvContactUsAddPhotoBtn.setOnClickListener {
            checkPermissionForImage()
        }

        binding.contactUsSendBtn.setOnClickListener {
            triggerUploadForm()
        }
        binding.toolbar.navigationIcon.setOnClickListener(View.OnClickListener { activity?.onBackPressed() })

        // Assigned before the setup*Listener calls below; those listeners call these properties,
        // so the presenter gets every change.
        onEmailEditingStopped = { email ->
            presenter.onEmailChange(email)
        }

        // The trimmed length ignores surrounding whitespace, so a message of "   " has length 0
        // and sets isMessageEmpty to true.
        onMessageEditingStopped = { message ->
            presenter.onMessageChange(message)
            isMessageEmpty = TextUtils.getTrimmedLength(message) <= 0
        }

        onUsernameEditingStopped = { username ->
            presenter.onUsernameChange(username)
            isUsernameEmpty = TextUtils.getTrimmedLength(username) <= 0
        }
        getCorrectIconForLanguage()
        setupEmailListeners()
        setupUserNameListener()
        setupMessageListener()
        setEmailTitleText(languageHelper.getStrKey("email_title"))
    }

    private fun getCorrectIconForLanguage() {
        val locale = Locale.getDefault()
        // A right-to-left default locale gets the mirrored back arrow, so the arrow points toward
        // the start of the layout.
        if (RTLUtils.isRTL(locale)) {
            binding.toolbar.navigationIcon.setImageResource(perform.goal.ads.base.R.drawable.ic_right_back_icon);
        } else {
            binding.toolbar.navigationIcon.setImageResource(perform.goal.ads.base.R.drawable.ic_back_icon);
        }

    }

    private fun setEmailTitleText(title: String) {
        // For the title "Email" the text becomes "Email (*)", which has length 9. The span then
        // runs from 7 to 8 and colors only the asterisk red, leaving both brackets in the normal
        // color.
        val titleWithAstrixSign = "$title (*)"


        val color = ForegroundColorSpan(Color.RED)
        val spannable = SpannableString(titleWithAstrixSign)
        spannable.setSpan(
                color,
                titleWithAstrixSign.length - 2,
                titleWithAstrixSign.length - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.contactUsEmail.setTitleWithSuffix(spannable)
    }

    private fun setDescriptionText() {
        val descriptionKey = languageHelper.getStrKey("reach_us_text")
        val illuminationTextKey = languageHelper.getStrKey("illumination_text")

        // Only the first occurrence of the phrase is bolded. From here on the string is treated as
        // HTML, so any markup characters in the localized strings go to Html.fromHtml unchanged.
        var modifiedDescriptionKey = descriptionKey.replaceFirst(
                illuminationTextKey,
                "<b>$illuminationTextKey</b>",
        )
        modifiedDescriptionKey = modifiedDescriptionKey.replace(
                "Example Media Services Ltd.",
                "<b>Example Media Services Ltd.</b>"
        )
        // Html.fromHtml treats raw newlines as whitespace, so blank lines must become <br> tags to
        // keep the paragraph breaks.
        modifiedDescriptionKey = modifiedDescriptionKey.replace(
                "\n\n",
                "<br><br>",
        )

        val illuminationTextLinkKey =
                "“<a href=\"https://www.sports-news.example/static-aydinlatma-metni.html\"><b>$illuminationTextKey</b></a>“"
        // This only matches the text sitting directly between curly quotes, either plain or
        // already wrapped in <b> by the replaceFirst above.
        modifiedDescriptionKey = modifiedDescriptionKey.replace(
                "“$illuminationTextKey”",
                illuminationTextLinkKey,
        ).replace(
                "“<b>$illuminationTextKey</b>”",
                illuminationTextLinkKey,
        )
        // The result is a styled Spanned built from the bold, break and anchor tags added above.
        binding.gtvContactUsDesc.text = Html.fromHtml(modifiedDescriptionKey);
        // The listener is on the whole description view, so a tap anywhere on it opens the web
        // screen in illumination mode.
        binding.gtvContactUsDesc.setOnClickListener {
            val intent = Intent(context, SettingsWebviewActivity::class.java)
            intent.putExtra("mode", "mode_illumination_text")
            // Skipped when the fragment is not attached to an activity.
            activity?.let { activity -> activity.startActivity(intent) }

        }
    }

    private fun triggerUploadForm() {
        // Builds the parts only when every widget passes canBeProcessed. Otherwise it shows one
        // error: a blank message is checked first, then a blank visible username, and any other
        // failure falls through to the email error.
        if (canProcessData()) {
            // prepare
            params.apply {
                // These two values are fixed strings and are sent unchanged with every request.
                put(USER_ID, addPlainTextToRequest("YOUR_CONTACT_FORM_USER_ID"))
                put(FORM_ID, addPlainTextToRequest("7"))
                // Widget text is read at send time, so the request carries what is on screen even
                // if no editing-stopped callback ran.
                put(USER_NAME, addPlainTextToRequest(binding.contactUsUserName.text))
                put(EMAIL, addPlainTextToRequest(binding.contactUsEmail.text))
                put(MESSAGE, addPlainTextToRequest(binding.contactUsMessage.text))
            }
            // Device and app details go into the same map after the form fields.
            setAdditionalInfo()
            // Screenshots go as separate file parts; an empty list sends the form without an
            // image.
            presenter?.submitForm(params, screenshotParam)

        } else {


            if (isMessageEmpty) {
                showMessageError()
                return
            } else if (isUsernameEmpty && binding.contactUsUserName.visibility == View.VISIBLE) {
                showUsernameError()
                return
            } else if (isMessageEmpty and isUsernameEmpty) {
                showMessageError()
                showUsernameError()
                return

            } else {

                // Reached when the message is filled and the username is filled or hidden, so the
                // email is treated as the failing field.
                showInvalidEmailError()
                return
            }
        }
    }

    fun showInvalidEmailError() {
        showEmailErrorState(languageHelper.getStrKey("enter_valid_email"))
    }

    override fun showUsernameError() {
        binding.contactUsUserName.showErrorState(languageHelper.getStrKey("blank_fields_error"))
    }

    override fun showMessageError() {
        binding.contactUsMessage.showErrorState(languageHelper.getStrKey("blank_fields_error"))
    }

    fun disableButton() {
    }

    fun enableButton() {
    }

    fun showEmailErrorState(s: String) {
        // Calls the overload with no arguments before the one that sets the localized text on the
        // email widget.
        binding.contactUsEmail.showErrorState()
        binding.contactUsEmail.showErrorState(s)

    }


    override fun hideEmailErrorState() {
        binding.contactUsEmail.hideErrorState()

    }

    override fun hideUsernameErrorState() {
        binding.contactUsUserName.hideErrorState()

    }

    override fun hideMessageErrorState() {
        binding.contactUsMessage.hideErrorState()

    }


    private fun setupUserNameListener() {

        // The username updates both when editing stops and on every text change, so the emptiness
        // flag and the presenter stay current while the user types.
        binding.contactUsUserName.onEditingStopped = { s ->
            onUsernameEditingStopped.invoke(s)

            changeButtonState()

        }
        binding.contactUsUserName.onTextChanged = { s ->
            onUsernameEditingStopped.invoke(s)
            changeButtonState()

        }

    }

    private fun setupEmailListeners() {
        // The email has only an editing-stopped hook, so the presenter hears of email changes only
        // when the widget reports that editing stopped.
        binding.contactUsEmail.onEditingStopped = { s ->
            onEmailEditingStopped.invoke(s)
            changeButtonState()
        }

    }

    private fun changeButtonState() {
        // Runs after every field callback, so the button state follows the latest value of each
        // field.
        if (canProcessData()) enableButton() else disableButton()
    }

    private fun canProcessData(): Boolean {
        // True only if each of the three widgets says it can be processed; the rules for that
        // belong to FormWidget.
        return fields.all { it.canBeProcessed() }
    }


    private fun setupMessageListener() {
        binding.contactUsMessage.onEditingStopped = { s ->
            onMessageEditingStopped.invoke(s)

            changeButtonState()

        }
        binding.contactUsMessage.onTextChanged = { s ->
            onMessageEditingStopped.invoke(s)
            changeButtonState()

        }
    }

    private fun setSpinner() {

        // Each item inflates contact_us_spinner_item and shows its text in
        // contact_us_spinner_title.
        var adapter = ArrayAdapter(
                requireContext(),
                R.layout.contact_us_spinner_item,
                R.id.contact_us_spinner_title, subjectItems
        )
        binding.contactUsSubjectSpinner.setAdapter(adapter)
        binding.contactUsSubjectSpinner.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {

                // the username field is only needed for the second subject
                if (position == 1) {
                    binding.contactUsUserName.visible()
                    binding.contactUsUserName.setRequirement(true)
                } else {
                    // A hidden username also loses its requirement, so a required flag does not
                    // stay on a field the user cannot see.
                    binding.contactUsUserName.gone()
                    binding.contactUsUserName.setRequirement(false)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

    }

    private fun selectImage() {
        val intent = Intent(Intent.ACTION_PICK)
        intent.setType("image/*")
        // Request code 1 matches this pick to the check in onActivityResult.
        startActivityForResult(intent, 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // Assumes a successful pick always carries a Uri; the !! throws if data or its Uri is
            // null.
            addImage(data?.data!!)

        }

    }


    private fun addImage(imageUri: Uri) {
        val path = getPath(imageUri)
        if (path.isNotEmpty()) {
            val file = File(path)
            // Integer division rounds down: 3,000,000 bytes gives 2929 KB and the image is dropped
            // without a message, while 2,097,152 bytes gives exactly 2048 and is kept. A path that
            // cannot be read has a length of 0 and passes the check.
            val fileSize = file.length() / 1024 // Size of file (Kb).

            // check for image size
            if (fileSize > 2048) {
                // images over 2 MB are ignored
            } else {

                // OkHttp reads the file when the request body is written, not at this point.
                var requestFile: RequestBody? =
                        RequestBody.create(MediaType.parse("multipart/form-data"), file)

                val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData("image", file.name, requestFile)
                // The label now reads "photo added" instead of "add photo", which tells the user
                // the image was accepted.
                binding.gtvContactUsAddPhotoBtn.text = languageHelper.getStrKey("photo_added")

                screenshotParam.add(body)
            }

        }

    }

    /**
     * Resolves a content Uri to a file path through the MediaStore DATA column. It returns "" when
     * the query gives no cursor, no rows, or no such column.
     */
    private fun getPath(uri: Uri): String {
        var path: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        val cursor: Cursor? =
                requireContext().contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // getColumnIndex returns -1 when the column is missing, so the check below leaves
                // path null and the method returns "".
                val columnIndex: Int = cursor.getColumnIndex(projection[0])
                if (columnIndex >= 0) path = cursor.getString(columnIndex)
            }
            cursor.close()
        }
        return path ?: "";
    }


    private fun checkPermissionForImage() {
        // Only the first entry is checked, because the array holds just one permission for this
        // API level. Without that permission the system dialog is shown and the flow continues in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        permissions[0]
                ) != PackageManager.PERMISSION_GRANTED
        ) {
            // check and ask permission
            requestPermissions(permissions, PERMISSION_REQUEST_CODE)

        } else {
            // permission granted and select photo
            selectImage()
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<out String>,
            grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {

            // Index 0 matches the one permission that was requested. On a denial the dialog gets
            // false, so pressing OK only closes it.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                selectImage()

            } else {
                showDialog(languageHelper.getStrKey("screenshot_permission_info"), false)
            }
        }
    }


    override fun isSuccessfullySent(isSent: Boolean) {
        // On success the dialog shows the approval text and pressing OK leaves the screen. On
        // failure it shows a general error and stays open, so the form keeps its values for
        // another try.
        showDialog(
                if (isSent) languageHelper.getStrKey("new_comment_approved") else languageHelper.getStrKey(
                        "error_general"
                ), isSent
        )

    }

    private fun showDialog(message: String, success: Boolean) {
        Log.e("contactus", "isSjuccesess" + " " + success)
        val builder = AlertDialog.Builder(requireContext(), com.evtedor.livescores.ads.R.style.alert_dialog)
        builder.apply {
            setMessage(message)
            // When success is true, pressing OK also navigates back before the dialog is
            // dismissed.
            setPositiveButton(languageHelper.getStrKey("ok_lower"), { dialog, _ ->
                if (success) {
                    activity?.onBackPressed()
                }
                dialog.dismiss()
            })
        }

        builder.show()
    }

    private fun addPlainTextToRequest(bodyString: String): RequestBody {
        // Wraps a string as a text/plain body; every form field and device field is sent this way.
        val data = RequestBody
                .create(
                        MediaType.parse("text/plain"),
                        bodyString
                )
        return data
    }

    private fun setAdditionalInfo() {
        params.apply {
            val androidVersion = Build.VERSION.RELEASE
            // Sends the Android release name, not the SDK level number.
            put(OS, addPlainTextToRequest(androidVersion))

            val appName = requireContext().getString(admost.sdk.R.string.app_name)
            put(APP_NAME, addPlainTextToRequest(appName))

            // A fixed string, so the same version is reported whatever build is installed.
            val appVersion = "6.6.6 - 6660"
            put(APP_VERSION_CODE, addPlainTextToRequest(appVersion))

            val deviceId = Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
            )
            // Settings.Secure.ANDROID_ID is unique to each app signing key, user and device
            // combination.
            put(DEVICE_ID, addPlainTextToRequest(deviceId))

            val admostVersion = requireContext().getString(com.evtedor.livescores.ads.R.string.admost_version)
            put(ADMOST_VERSION, addPlainTextToRequest(admostVersion))

            val vendorName = requireContext().getString(com.evtedor.livescores.ads.R.string.vendor_name)
            put(VENDOR_NAME, addPlainTextToRequest(vendorName))

            val uniqueIdentifier = dataManager.getUUID()
            put(PUSH_GUID, addPlainTextToRequest(uniqueIdentifier))

            val deviceGuid = advertisingIdHelper.getId()
            // A null advertising id is sent as an empty part, so this key is always present.
            put(DEVICE_GUID, addPlainTextToRequest(deviceGuid ?: ""))


            // Added only when payment info exists. Because params lasts across sends, a value put
            // once stays in the map for later sends.
            dataManager.getProAccountPaymentInfo()?.let {
                put(PRO_PACKAGE_NAME, addPlainTextToRequest(it.productId ?: ""))
            }
        }
    }

    /**
     * Keys for the multipart text parts. PERMISSION_REQUEST_CODE matches the permission request to
     * its result in onRequestPermissionsResult.
     */
    companion object {
        const val USER_ID = "user_id"
        const val FORM_ID = "form_id"
        const val USER_NAME = "user_name"
        const val EMAIL = "email"
        const val MESSAGE = "message"
        const val OS = "operation_system"
        const val APP_NAME = "application_name"
        const val APP_VERSION_CODE = "application_version_code"
        const val DEVICE_ID = "device_id"
        const val ADMOST_VERSION = "admost_version"
        const val VENDOR_NAME = "Vendor"
        const val PUSH_GUID = "push_guid"
        const val DEVICE_GUID = "device_guid"
        const val PRO_PACKAGE_NAME = "pro_package_name"
        const val PERMISSION_REQUEST_CODE = 17
    }

    override fun onScreenEnter() {
        // Records the entry to the contact screen in the settings analytics each time this is
        // called.
        settingsAnalyticsLogger.enterContactUsScreen()
    }

}
