/*
 * A labelled text-entry row for registration forms, built from an input field, a title, an error
 * label and a required marker. Init inflates the layout, finds the views, installs the field
 * listeners and then reads the XML attributes. Those attributes set the hint, the title, a red
 * required asterisk and an input mode chosen by a string code. Edits leave through two callback
 * properties: onTextChanged after every change, and onEditingStopped on the next, done or previous
 * keyboard action or when focus leaves. Callers switch the error label with showErrorState and
 * hideErrorState, and set a red border with errorBorder, which clears on the next focus change.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.evtedor.registration.R

import perform.goal.android.ui.main.GoalTextView

/**
 * attrs is kept as a property so setRequirement can read styled attributes after construction.
 */
class RegisterFormWidget @JvmOverloads constructor(
    context: Context,
    var attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var etField: EditText
    private lateinit var tvTitle: GoalTextView
    private val tvErrorMessageView: GoalTextView
    private val tvRequired: GoalTextView

    private var isRequired = false
    private var hasError = false


    /**
     * The listeners read these properties on every event, so assigning a new lambda later takes
     * effect without reinstalling any listener.
     */
    var onEditingStopped: (String) -> Unit = {}
    var onTextChanged: (String) -> Unit = {}

    /**
     * The JVM name keeps this getter from clashing with the explicit getText() function below,
     * which has the same JVM signature.
     */
    @get:JvmName("textValue")
    val text: String get() = getText()

    /**
     * The JVM name avoids a clash with the generated setter of the onTextChanged property, which
     * would also be setOnTextChanged.
     */
    @JvmName("textChanged")
    fun setOnTextChanged(action: (String) -> Unit) { onTextChanged = action }

    init {
        View.inflate(context, R.layout.register_form_widget, this)
        etField = findViewById(R.id.et_editable)
        tvTitle = findViewById(R.id.tv_title)
        tvErrorMessageView = findViewById(R.id.tv_error_message)
        tvRequired = findViewById(R.id.tv_title_required)

        setupetFieldListeners()
        applyAttrs(attrs)
    }

    fun getText(): String {
        // A null Editable yields an empty string, so callers never get null.
        return etField.text?.toString() ?: ""
    }

    fun setText(text: String) {
        etField.setText(text)
    }

    fun showErrorState(errorMessage: String?) {
        val borderColor = ContextCompat.getColor(context, R.color.DesignColorRegistrationError)
        // A null or empty message leaves the label as it was, but the widget is still marked as
        // having an error.
        if (!errorMessage.isNullOrEmpty()) {
            tvErrorMessageView.text = errorMessage
            tvErrorMessageView.visibility = View.VISIBLE
        }
        hasError = true
    }

    fun hideErrorState() {
        val borderColor = ContextCompat.getColor(context, R.color.DesignColorBottomEditText)
        tvErrorMessageView.visibility = View.GONE
        tvErrorMessageView.text = ""
        hasError = false
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // The typed array is recycled at the end of this block, after every value has been
            // read.
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.RegisterFormWidget
            )
            etField.hint = ta.getString(R.styleable.RegisterFormWidget_hintTextOfForm)
            tvTitle.text = ta.getString(R.styleable.RegisterFormWidget_titleOfForm)
            isRequired = ta.getBoolean(R.styleable.RegisterFormWidget_isRequiredForm, false)
            if (isRequired) {
                etField.hint = etField.hint
                // Red asterisk marking the field as required
                val str =
                    SpannableString("*")
                str.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.DesignColorRegistrationError)),
                    0,
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The red "*" and ")" are appended to the text the layout gave tvRequired. This
                // runs once, from init.
                tvRequired.append(str)
                tvRequired.append(")")
                tvRequired.visibility = View.VISIBLE
            }
            // A missing attribute returns null, which setupEditMode treats as "1".
            setupEditMode(ta.getString(R.styleable.RegisterFormWidget_fieldTypeF))
            ta.recycle()
        }
    }

    fun setRequirement(isReq: Boolean){
        isRequired = isReq
        if (isRequired) {
            etField.hint = etField.hint
        }
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.FormWidget
        )
        if (etField.hint.endsWith("**")) {
            etField.hint = etField.hint
        }

        ta.recycle()
    }

    // Field type from XML: "1" name, "2" password, "3" e-mail, "4" number of at most 11 digits
    private fun setupEditMode(fieldType: String?) {
        // A code outside "1" to "4" matches no branch and leaves the input settings from the
        // layout.
        when(fieldType ?: "1") {
            "1" -> {
                etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                etField.typeface = Typeface.DEFAULT
            }

            "2" -> {
                etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                etField.typeface = Typeface.DEFAULT
                etField.transformationMethod = PasswordTransformationMethod()
            }

            "3" -> {
                etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                etField.typeface = Typeface.DEFAULT
            }

            "4" -> {
                etField.inputType = InputType.TYPE_CLASS_NUMBER
                etField.typeface = Typeface.DEFAULT
                // Assigning the array replaces any layout filters, so a 12th digit is rejected.
                etField.filters = arrayOf(InputFilter.LengthFilter(11))
            }
        }
    }


    /**
     * The callback can fire more than once for the same text, for example on a next action and
     * again when focus then moves away.
     */
    private fun onEditingStopped(editText: EditText, callback: (String) -> Unit) {
        editText.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_NEXT
                || (actionId == EditorInfo.IME_ACTION_DONE)
                || actionId == EditorInfo.IME_ACTION_PREVIOUS
            ) {
                callback.invoke(editText.text.toString())

            }
            // Returning false leaves the action unconsumed, so the system still runs its default
            // handling, such as moving focus on next.
            return@setOnEditorActionListener false
        }

        editText.setOnFocusChangeListener { view: View?, focused: Boolean ->
            if (!focused) callback.invoke(
                editText.text.toString()
            )
        }
    }

    private fun setupetFieldListeners() {

        onEditingStopped(etField) {
            onEditingStopped.invoke(it)
        }
        etField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Reports the whole current text through getText rather than the Editable passed
                // in.
                onTextChanged.invoke(getText())

            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

        })
    }

    /**
     * Only the focus, click, selection and long-click flags are cleared; the view's enabled flag
     * is not changed.
     */
    fun disable() {
        etField.isFocusable = false
        etField.isSelected = false
        etField.isClickable = false
        etField.isActivated = false
        etField.isLongClickable = false

    }

    fun errorBorder() {
        etField.setBackgroundResource(R.drawable.new_bg_rounded_red_border_button)
        // This replaces the focus listener installed by the private onEditingStopped, so from now
        // on losing focus only restores the normal background and no longer reports the text.
        etField.setOnFocusChangeListener { editText, hasFocus ->
            borderChange()
        }
    }

    fun borderChange() {
        etField.setBackgroundResource(R.drawable.new_bg_rounded_button)
    }

    fun setHint(hintEditText: String, changeTitle: Boolean) {
        etField.hint = hintEditText
        // With changeTitle true, the title shows the same string as the hint.
        if (changeTitle)
            tvTitle.text = hintEditText
    }

    fun isRTL(isRtl: Boolean) {
        // Passing false changes nothing, so directions set by an earlier true call stay in place.
        if (isRtl) {
            etField.layoutDirection = View.LAYOUT_DIRECTION_RTL
            etField.textDirection = View.TEXT_DIRECTION_RTL
            tvTitle.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
    }

    companion object

}
