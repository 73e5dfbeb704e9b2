/*
 * Shows a bottom sheet where the user fills up to three media slots with photos or videos, enters
 * a name and message, accepts the legal terms and sends a post for a match. Tapping a slot opens a
 * small photo-or-video chooser. The picked media goes to the media manager, then to the crop
 * manager, and finally replaces that slot in defaultMediaList, which is then resubmitted to the
 * adapter. The name text, the legal switch and the adapter's submit stream are combined to enable
 * the send button and colour the size warning. Sending notifies the parent fragment, logs counts,
 * hands the slot list to the uploader and dismisses the sheet, which also runs the file utility's
 * cache clearing.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.recyclerview.widget.RecyclerView

import com.activaweb.matchendirect.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.gowtham.library.utils.FileUtils
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.evtedor.android.navigation.CustomChromeTabWebNavigator
import com.evtedor.framework.analytics.events.atmosphere.AtmosphereEventsAnalyticsLogger
import com.evtedor.livescores.setClickable
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.AtmosphereItemMediaLimitChecker
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.AtmosphereMediaCropManager
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.AtmosphereMediaManager
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.AtmosphereMediaUploader
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.media.MediaType
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.result.AtmosphereMediaResult
import com.evtedor.livescores.presentation.ui.atmosphere.dialog.status.MediaUploadStatus
import com.evtedor.livescores.utils.gone
import com.evtedor.livescores.utils.markRequiredInRed
import com.evtedor.livescores.utils.visible
import com.evtedor.registration.repository.UserPreferencesRepository

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.inject.Inject

import perform.goal.android.ui.main.GoalTextView

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AtmosphereMediaPickerDialog : Hilt_AtmosphereMediaPickerDialog() {

    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var atmosphereMediaUploader: AtmosphereMediaUploader

    @Inject
    lateinit var atmosphereEventsAnalyticsLogger: AtmosphereEventsAnalyticsLogger

    @Inject
    lateinit var userRepository: UserPreferencesRepository

    @Inject
    lateinit var webNavigator: CustomChromeTabWebNavigator

    /**
     * This is resolved lazily on first use, from the send click. requireParentFragment throws if
     * the dialog has no parent fragment. If the parent does not implement the interface, the value
     * is null and the upload notification is skipped.
     */
    private val dismissCallBack: AtmosphereMediaPickerDialogDismiss? by lazy {
        requireParentFragment() as? AtmosphereMediaPickerDialogDismiss
    }

    /**
     * Both managers are built when the fragment is constructed, with the fragment itself passed
     * in, so they exist before onCreate wires them together.
     */
    private val atmosphereMediaManager = AtmosphereMediaManager(this)

    private val atmosphereMediaCropManager = AtmosphereMediaCropManager(this, AtmosphereItemMediaLimitChecker())

    /**
     * Three fixed slots with indexes 0 to 2. Every change builds a new list and reassigns it, so a
     * list already handed to the adapter is never changed in place.
     */
    private var defaultMediaList =
        listOf(
            AtmosphereMediaItem(0, null),
            AtmosphereMediaItem(1, null),
            AtmosphereMediaItem(2, null)
        )

    private val compositeDisposable = CompositeDisposable()

    /**
     * Slot taps from the adapter come back here: select opens the type chooser for that slot, and
     * remove clears it.
     */
    private val atmosphereMediaAdapter: AtmosphereMediaAdapter by lazy {
        AtmosphereMediaAdapter(object : AtmosphereMediaSelectionCallback {
            override fun select(index: Int) = showImageSelectionDialog(index)
            override fun remove(index: Int) = removeItem(index)
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AtmosphereBottomSheetDialogTheme)
        // Wiring the chain: a chooser result is passed to cropping, and the cropped result then
        // updates the matching slot. A result for slot 1 therefore ends up replacing
        // defaultMediaList[1].
        atmosphereMediaManager.observe { result -> atmosphereMediaCropManager.crop(result) }
        atmosphereMediaCropManager.observe { result -> updateImageAdapter(result) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In a DialogFragment the dialog already exists when onCreateView runs. On show, the sheet
        // found by the design_bottom_sheet id is forced to expanded, so the whole form is visible
        // without dragging.
        dialog?.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog
                .findViewById<View>(com.netmera.nmfcm.R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        return inflater.inflate(
            R.layout.dialog_atmosphere_media_picker,
            container,
            false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onDestroyView() {
        // Subscriptions hold the old views, so they are dropped with the view. clear rather than
        // dispose keeps the composite usable if the view is created again.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    private fun initView(view: View) {
        val mediaRecyclerView: RecyclerView = view.findViewById(R.id.rv_atmosphere_media)
        val sendButton: GoalTextView = view.findViewById(R.id.btn_atmosphere_send_post)
        val mediaSizeWarningTextView: TextView =
            view.findViewById(R.id.tv_atmosphere_media_size_warning)
        val callLabel: GoalTextView =
            view.findViewById(R.id.btn_atmosphere_send_post_uploading)
        val legalTextView: TextView = view.findViewById(R.id.tv_atmosphere_legal_text)

        val appName = getString(R.string.app_name)
        legalTextView.text = String.format(
            languageHelper.getStrKey("atmosphere_legal_desc_with_param"), appName
        )

        val nameCommentTextView: TextView =
            view.findViewById(R.id.tv_atmosphere_name_title)

        nameCommentTextView.text = languageHelper.getStrKey("atmosphere_name_surname")

        // Both the close icon and the handle line go through the overridden dismiss, so the cache
        // clearing runs on every close path.
        view.findViewById<View?>(R.id.iv_atmosphere_close)?.setOnClickListener { dismiss() }
        view.findViewById<View?>(R.id.iv_atmosphere_close_line)?.setOnClickListener { dismiss() }


        val nameInputLayout =
            view.findViewById<TextInputLayout>(R.id.tv_atmosphere_name_input_layout)
        val nameEditText: TextInputEditText =
            view.findViewById(R.id.tv_atmosphere_name_input)
        val messageTitleTextView =
            view.findViewById<GoalTextView>(R.id.tv_atmosphere_message_title)

        nameEditText.hint = languageHelper.getStrKey("atmosphere_name_surname")
        messageTitleTextView.text = languageHelper.getStrKey("atmosphere_post_title")

        mediaSizeWarningTextView.text =
            languageHelper.getStrKey("atmosphere_file_size_warning")

        legalTextView.text = languageHelper.getStrKey("atmosphere_legal_desc")

        sendButton.text = languageHelper.getStrKey(
            "atmosphere_upload"
        )

        nameInputLayout.editText?.markRequiredInRed()

        // For a logged-in user this hides the name field but fills it with the stored name. The
        // name stream then starts from that text. If the stored name is null, the field stays
        // empty, the stream emits false and sending stays disabled.
        initUser(view, nameInputLayout, nameCommentTextView)

        // textChanges emits the current text when subscribed, so the value filled in by initUser
        // counts immediately.
        val nameStream: Observable<Boolean>? =
            nameInputLayout.editText?.textChanges()?.map { t -> t.toString().isNotEmpty() }

        val messageEditText = view.findViewById<TextInputLayout>(
            R.id.tv_atmosphere_message_input_layout
        ).editText

        messageEditText?.hint = languageHelper.getStrKey("atmosphere_photo_or_video_desc")

        val mediaTitle =
            view.findViewById<GoalTextView>(R.id.tv_atmosphere_media_title)

        mediaTitle?.hint = languageHelper.getStrKey("atmosphere_choose_video_or_photo")

        val legalCheckBox: CompoundButton =
            view.findViewById(R.id.sw_atmosphere_legal)
        val legalStream: Observable<Boolean> =
            legalCheckBox.checkedChanges().map { t -> t }

        val imageStream =
            atmosphereMediaAdapter.observeSubmit()

        // combineLatest emits nothing until every listed stream has produced a value. The
        // arguments are then read by position: name, legal, media.
        val combinedLatestData = Observable.combineLatest(
            listOfNotNull(nameStream, legalStream, imageStream)
        ) { args ->
            val isSelfNameValid = args[0] as Boolean
            val legalChecked = args[1] as Boolean
            val isAnyMediaWithoutSizeLimit = args[2] as Boolean

            validateForm(isSelfNameValid, legalChecked, isAnyMediaWithoutSizeLimit)
        }

        val disposable = combinedLatestData
            .subscribe({ (isFormValid, isAnyMediaWithoutSizeLimit) ->
                sendButton.isEnabled = isFormValid && !isAnyMediaWithoutSizeLimit
                val warningColor =
                    if (isAnyMediaWithoutSizeLimit) R.color.AtmosphereColorWarningTextRed else R.color.AtmosphereColorWarningText
                mediaSizeWarningTextView.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        warningColor
                    )
                )
            }, {})

        compositeDisposable.add(disposable)

        sendButton.setOnClickListener {
            callLabel.text = languageHelper.getStrKey("atmosphere_uploading")
            dismissCallBack?.onDismiss(MediaUploadStatus.UPLOADING)
            // Counts are taken by media type over all slots. For example, an image in slot 0 and a
            // video in slot 2 log 1 image and 1 video, while empty slots (NONE) count for neither.
            atmosphereEventsAnalyticsLogger.contentUploaded(
                defaultMediaList.filter { item -> item.mediaType == MediaType.IMAGE }.size,
                defaultMediaList.filter { item -> item.mediaType == MediaType.VIDEO }.size,
                userRepository.isLoggedIn()
            )
            // A missing MATCH_UUID argument sends an empty match id. The full three-slot list is
            // passed, including empty slots.
            atmosphereMediaUploader.sendPost(
                arguments?.getString(MATCH_UUID) ?: "",
                nameInputLayout.editText?.text.toString(),
                messageEditText?.text.toString(),
                defaultMediaList
            )
            // The sheet closes right after handing off the post. Progress is reported only through
            // the UPLOADING status sent to the parent.
            dismiss()
        }

        // Makes the phrase from the clickable-area key in the legal text a link, coloured with the
        // warning link colour, that opens the legal rules URL through the web navigator.
        setClickable(legalTextView,
            languageHelper.getStrKey("atmosphere_legal_desc_clickable_area"),
            { webNavigator.openUrl(getString(R.string.atmosphere_legal_rules_url)) },
            false,
            ContextCompat.getColor(
                requireContext(),
                R.color.AtmosphereColorWarningLink
            )
        )

        initAdapter(mediaRecyclerView)
    }

    // Returns (form is valid, some selected media exceeds the size limit).
    private fun validateForm(
        isSelfNameValid: Boolean,
        legalChecked: Boolean,
        isAnyMediaWithoutSizeLimit: Boolean
    ): Pair<Boolean, Boolean> {
        // Valid means the name is non-empty, the switch is on, the third stream value is true and
        // at least one slot holds a file. Example: name "A", switch on, only slot 1 filled gives
        // true.
        val isFormValid = isSelfNameValid && legalChecked && isAnyMediaWithoutSizeLimit &&
                defaultMediaList.any { item -> item.file != null }
        // Cleared slots are reset to withinLimits true in removeItem, so only filled slots can
        // raise the warning.
        val isWarningTextVisible =
            defaultMediaList.any { item -> !item.withinLimits }
        return Pair(isFormValid, isWarningTextVisible)
    }

    private fun initAdapter(mediaView: RecyclerView) {
        mediaView.adapter = atmosphereMediaAdapter
        atmosphereMediaAdapter.submitList(defaultMediaList)
    }

    private fun updateImageAdapter(result: AtmosphereMediaResult) {
        // A result without a uri leaves every slot untouched.
        if (result.uri != null) {
            val cloneList = defaultMediaList.toMutableList()
            // Removing and re-adding at the same index keeps the slot order. result.index must be
            // 0 to 2, or removeAt throws.
            val modifiedItem = cloneList.removeAt(result.index).copy(
                file = result.uri,
                withinLimits = result.withinLimit,
                mediaType = result.mediaType,
                thumbnail = result.thumbnails
            )
            cloneList.add(result.index, modifiedItem)
            defaultMediaList = cloneList.toList()
            atmosphereMediaAdapter.submitList(defaultMediaList)
        }
    }

    internal fun removeItem(position: Int) {
        val cloneList = defaultMediaList.toMutableList()
        // The slot is reset to an empty state with withinLimits true and type NONE, and its index
        // is rewritten to the position, so the list stays aligned with slots 0 to 2.
        val clearedItem = cloneList.removeAt(position).copy(
            index = position,
            file = null,
            withinLimits = true,
            mediaType = MediaType.NONE,
            thumbnail = null
        )
        cloneList.add(position, clearedItem)
        defaultMediaList = cloneList.toList()
        atmosphereMediaAdapter.submitList(defaultMediaList)
    }

    private fun initUser(
        view: View,
        nameInputLayout: TextInputLayout?,
        nameCommentTextView: TextView
    ) {
        nameInputLayout?.hint = languageHelper.getStrKey(
            "atmosphere_name_surname"
        )

        val signInTextView: TextView? =
            view.findViewById(R.id.tv_atmosphere_user)

        // Logged-in users see their stored name as a label instead of the input, while the hidden
        // input still carries the name that is used for validation and upload.
        if (userRepository.isLoggedIn()) {
            nameCommentTextView.gone()
            nameInputLayout?.gone()
            signInTextView?.visible()
            val userData = userRepository.retrieve()
            userData.name?.let { name ->
                if (nameInputLayout != null) {
                    nameInputLayout.editText?.setText(name)
                }
            }
            signInTextView!!.text = userData.name
        } else {
            nameCommentTextView.visible()
            nameInputLayout?.visible()
        }
    }

    internal fun showImageSelectionDialog(index: Int) {
        // This second, separate bottom sheet only picks the media type. Each button closes it and
        // opens the chooser for the same slot index. The result returns through the observers set
        // up in onCreate.
        val selectContentTypeDialog = BottomSheetDialog(requireContext())
        selectContentTypeDialog.setContentView(R.layout.dialog_atmosphere_media_type_selection)
        selectContentTypeDialog.findViewById<GoalTextView>(R.id.btn_atmosphere_select_image)?.text = languageHelper.getStrKey("atmosphere_select_photo")
        selectContentTypeDialog.findViewById<GoalTextView>(R.id.btn_atmosphere_select_video)?.text = languageHelper.getStrKey("atmosphere_select_video")
        selectContentTypeDialog.findViewById<View>(R.id.btn_atmosphere_select_image)?.setOnClickListener {
            selectContentTypeDialog.dismiss()
            atmosphereMediaManager.openMediaChooser(index, MediaType.IMAGE)
        }
        selectContentTypeDialog.findViewById<View>(R.id.btn_atmosphere_select_video)?.setOnClickListener {
            selectContentTypeDialog.dismiss()
            atmosphereMediaManager.openMediaChooser(index, MediaType.VIDEO)
        }
        selectContentTypeDialog.show()
    }

    override fun dismiss() {
        // context is null once the fragment is detached, and then the cache step is skipped.
        context?.let { FileUtils.clearCache(it) }
        super.dismiss()
    }

    companion object {
        /**
         * This argument key is read back in the send click to get the match id.
         */
        private const val MATCH_UUID = "matchUUid"
        /**
         * The match id is passed through arguments, so the system can recreate the dialog; the
         * language helper is injected again on attach.
         */
        fun newInstance(matchUuid: String, languageHelper: LanguageHelper): AtmosphereMediaPickerDialog {
            val args = Bundle()
            args.putString(MATCH_UUID, matchUuid);

            val fragment = AtmosphereMediaPickerDialog();
            fragment.languageHelper = languageHelper
            fragment.arguments = args;
            return fragment
        }
    }
}
