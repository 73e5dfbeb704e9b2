/*
 * Shows a dialog where the user types a six-character SMS pin against a 90-second countdown, then
 * hands the pin to the parent fragment as a `RegisterListener`. Views are bound once in
 * `initViews`. Each `onStart` call, and each resend, cancels any running timer and starts a new
 * one. When the countdown ends, or the close or back-to-home button is pressed, `onFinish`
 * switches the dialog to its time-up state: error text, close and resend are shown and confirm is
 * disabled. The parent reacts to the pin by calling `showConfirmationView` or `showErrorText`,
 * which need `onCreateView` to have run first because the views are `lateinit`.
 */
package com.evtedor.registration.view.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.registration.R
import com.evtedor.registration.view.RegisterListener
import com.evtedor.registration.view.widget.maskededittext.MaskedEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import perform.goal.android.ui.main.GoalTextView

/**
 * The tick counter's text is built by plain string concatenation, and that is what the lint
 * suppression covers.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint(DialogFragment::class)
class SmsEnterPinDialogFragment : Hilt_SmsEnterPinDialogFragment() {

    /**
     * The registration screen shows this dialog in its child fragment manager, so after a
     * recreation the listener is the recreated screen.
     */
    private val listener: RegisterListener
        get() = parentFragment as RegisterListener

    @Inject
    lateinit var languageHelper: LanguageHelper

    /**
     * This stays null until the first `onStart`. `setTimerForSms` replaces it each time it runs,
     * so at most one countdown stays referenced.
     */
    private var smsPinTimer: CountDownTimer? = null

    private lateinit var clSmsValidation: ConstraintLayout

    private lateinit var etSmsValidationPin: MaskedEditText

    private lateinit var tvValidationInfo: GoalTextView
    private lateinit var tvSmsValidationTickCounter: GoalTextView
    private lateinit var tvSmsValidationErrorInfo: GoalTextView

    private lateinit var btnSmsValidationReSendCode: GoalTextView
    private lateinit var btnSmsValidationConfirm: GoalTextView

    private lateinit var btnBackToHome: GoalTextView
    private lateinit var clSmsConfirmation: ConstraintLayout
    private lateinit var tvSmsConfirmationInfo: GoalTextView
    private lateinit var ivClose: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(
                R.layout.dialog_sms_confirmation, container, false)
        // Back presses and outside taps can't dismiss the dialog. While validating, the close icon
        // is the only exit, and it appears only once the countdown finishes.
        isCancelable = false
        initViews(view)
        return view
    }

    private fun initViews(view: View) {
        clSmsValidation = view.findViewById(R.id.cl_sms_validation)
        etSmsValidationPin = view.findViewById(R.id.et_sms_validation_pin_masked)

        tvValidationInfo = view.findViewById(R.id.tv_sms_validation_info)
        tvSmsValidationTickCounter = view.findViewById(R.id.tv_sms_validation_tick_info)
        tvSmsValidationErrorInfo = view.findViewById(R.id.tv_sms_validation_error_info)

        btnSmsValidationReSendCode = view.findViewById(R.id.tv_sms_validation_resend_code)
        btnSmsValidationConfirm = view.findViewById(R.id.tv_sms_validation_confirm)

        tvSmsConfirmationInfo = view.findViewById(R.id.tv_sms_confirmation_info)
        ivClose = view.findViewById(R.id.ivClose)
        clSmsConfirmation = view.findViewById(R.id.cl_sms_confirmation)

        btnBackToHome = view.findViewById(R.id.tv_sms_confirmation_back_to_home)

        // Taps only get through while the text watcher or `onFinish` has left the button
        // clickable. Parsing to `Int` drops leading zeros, so "012345" reaches the listener as
        // 12345.
        btnSmsValidationConfirm.setOnClickListener {
            // "-" is the mask placeholder, so its presence means the pin is incomplete
            if (!etSmsValidationPin.text.toString().contains("-")) {
                listener.sendVerifyCode(Integer.parseInt(etSmsValidationPin.text.toString()))
            }
        }

        btnSmsValidationReSendCode.setOnClickListener {
            listener.resendPhoneVerification()
            setTimerForSms()
        }

        btnBackToHome.setOnClickListener {
            // `cancel` stops further ticks. The direct `onFinish` call then puts the views into
            // the time-up state at once, before the dialog is dismissed.
            smsPinTimer?.cancel()
            smsPinTimer?.onFinish()
            // The listener's verified-user update runs before the dialog is dismissed and before
            // the listener navigates home.
            listener.netmeraVerifiedUserUpdate()
            dialog?.dismiss()
            listener.backToHomePage()
        }

        ivClose.setOnClickListener {
            smsPinTimer?.cancel()
            smsPinTimer?.onFinish()
            dialog?.dismiss()
        }

        etSmsValidationPin.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {
                val current: String = sequence.toString()

                // Only an exact length of six turns confirm on. Any other length, including
                // deleting back to five, greys it out and makes it unclickable again.
                if (current.length == 6) {
                    btnSmsValidationConfirm.background = context?.let { ContextCompat
                            .getDrawable(it,R.drawable.sms_button_active) }
                    btnSmsValidationConfirm.isClickable = true
                } else {
                    btnSmsValidationConfirm.background = context?.let { ContextCompat
                            .getDrawable(it,R.drawable.sms_button_inactive) }
                    btnSmsValidationConfirm.isClickable = false
                }
            }
        })

        tvValidationInfo.text = languageHelper.getStrKey("sms_send_pin_info")
        btnSmsValidationConfirm.text = languageHelper.getStrKey("ok_lower")
        btnSmsValidationReSendCode.text = languageHelper.getStrKey("sms_resend_code_button_text")

    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists by `onStart`, so its width is stretched to the screen here.
        // It stays wrap-content vertically.
        dialog!!.window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        // The countdown restarts on every start. A stop and start cycle, such as leaving the app
        // and returning, resets it to the full 90 seconds.
        setTimerForSms()
    }

    override fun onStop() {
        // The timer is cancelled here so that no tick or finish callback updates the views while
        // the fragment is stopped.
        smsPinTimer?.cancel()
        super.onStop()
    }

    /**
     * Resets the dialog to its counting state: close and resend are hidden, the error text is made
     * invisible and the counter is cleared until the first tick.
     */
    private fun setTimerForSms() {
        smsPinTimer?.cancel()
        smsPinTimer?.onFinish()
        ivClose.visibility = View.GONE

        tvSmsValidationTickCounter.visibility = View.VISIBLE
        tvSmsValidationErrorInfo.visibility = View.INVISIBLE
        btnSmsValidationReSendCode.visibility = View.GONE

        tvSmsValidationTickCounter.text = ""

        // The countdown runs 90,000 ms in total with a tick every 1,000 ms, and each tick shows
        // the whole seconds remaining.
        smsPinTimer = object : CountDownTimer(90000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 45,300 ms remaining is shown as "45".
                tvSmsValidationTickCounter.text = "" + millisUntilFinished / 1000
            }

            // Besides the natural end of the countdown, this also runs when the close and
            // back-to-home handlers call it directly.
            override fun onFinish() {
                tvSmsValidationTickCounter.visibility = View.INVISIBLE
                tvSmsValidationErrorInfo.visibility = View.VISIBLE
                tvSmsValidationErrorInfo.text = languageHelper.getStrKey("sms_send_pin_time_is_up")
                ivClose.visibility = View.VISIBLE
                btnSmsValidationReSendCode.visibility = View.VISIBLE
                btnSmsValidationConfirm.isClickable = false
                btnSmsValidationConfirm.background = context?.let { ContextCompat
                        .getDrawable(it,R.drawable.sms_button_inactive) }

            }

        }
        smsPinTimer?.start()

    }

    /**
     * Hides the pin-entry container and shows the confirmation container. `isSms` picks between
     * the SMS confirmation text and the email-sent text.
     */
    fun showConfirmationView(isSms : Boolean) {
        clSmsValidation.visibility = View.GONE
        clSmsConfirmation.visibility = View.VISIBLE
        tvValidationInfo.text = languageHelper.getStrKey("sms_send_pin_info")
        btnSmsValidationConfirm.text = languageHelper.getStrKey("ok_lower")
        if (isSms)
            tvSmsConfirmationInfo.text = languageHelper.getStrKey("sms_confirmation_text")
        else
            tvSmsConfirmationInfo.text = languageHelper.getStrKey("email_verification_sent")
    }

    /**
     * Shows the given message and the resend button but leaves the countdown running, so the
     * timer's own `onFinish` can later overwrite this text.
     */
    fun showErrorText(error: String) {
        tvSmsValidationErrorInfo.visibility = View.VISIBLE
        tvSmsValidationErrorInfo.text = error
        btnSmsValidationReSendCode.visibility = View.VISIBLE
    }

}
