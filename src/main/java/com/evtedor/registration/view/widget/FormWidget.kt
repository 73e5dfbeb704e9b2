/*
 * Builds a labelled text field from an inflated layout, with a hint, an optional extra hint line,
 * an error message line and an optional required marker. Construction inflates the layout, binds
 * the child views, applies right-to-left direction for the default locale, wires the listeners and
 * then reads XML attributes for title, hint, required flag and input mode. Every text change is
 * forwarded to onTextChanged, while onEditingStopped fires on an IME previous, next or done action
 * or on focus loss. Callers set and clear the error flag, and canBeProcessed combines that flag
 * with the required flag and the current text.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtedor.livescores.utils.RTLUtils
import com.evtedor.registration.R
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class FormWidget @JvmOverloads constructor(
        context: Context, var attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val etField: EditText
    private val tvTitle: GoalTextView
    private val additionalHintView: TextView
    private val errorMessageView: TextView

    /**
     * Changed only by showErrorState and hideErrorState; canBeProcessed reads it.
     */
    private var hasError = false

    /**
     * Comes from the XML attribute or setRequirement; when true, canBeProcessed needs non-empty
     * text.
     */
    private var isRequired = false

    /**
     * Read at event time by the listener wired in setupetFieldListeners, so reassigning it after
     * construction takes effect.
     */
    var onEditingStopped: (text: String) -> Unit = {}

    var onTextChanged: (text: String) -> Unit = {}

    /**
     * Never null: a null editable yields an empty string.
     */
    val text: String
        get() = etField.text?.toString() ?: ""

    init {
        // The layout is attached to this view, so the findViewById calls below find its children.
        inflate(context, R.layout.form_widget, this)

        etField = findViewById(R.id.form_widget_et_editable)
        tvTitle = findViewById(R.id.form_widget_tv_title)
        additionalHintView = findViewById(R.id.additional_hint)
        errorMessageView = findViewById(R.id.error_message)

        adjustUiForLanguage()

        setupetFieldListeners()

        // Must run after the views are bound, since it writes the hint, title and input mode into
        // them.
        applyAttrs(attrs)
    }

    private fun adjustUiForLanguage() {
        val loc = Locale.getDefault()
        if (RTLUtils.isRTL(loc)) {
            etField.layoutDirection = View.LAYOUT_DIRECTION_RTL
            etField.textDirection = View.TEXT_DIRECTION_RTL
        }
    }

    /**
     * A null or empty message still sets the error flag but leaves the message view as it was.
     */
    fun showErrorState(error: String? = null) {
        val errorColor = ContextCompat.getColor(context, R.color.DesignColorRegistrationError)
        error?.let {
            if (it.isNotEmpty()) {
                errorMessageView.text = it
                errorMessageView.visibility = View.VISIBLE
            }
        }
        hasError = true
    }

    fun hideErrorState() {
        val defaultColor = ContextCompat.getColor(context, R.color.DesignColorBottomEditText)

        errorMessageView.visibility = View.GONE
        errorMessageView.text = ""

        hasError = false
    }

    /**
     * Text is not trimmed, so a single space counts as filled; with isRequired true and empty text
     * the result is false even without an error.
     */
    fun canBeProcessed(): Boolean =
            !hasError && (!isRequired || isRequired && text.isNotEmpty())

    fun setText(text: String) {
        etField.setText(text)
    }

    fun setTitle(text: String) {
        tvTitle.text = text
    }

    fun setTitleWithSuffix(text: SpannableString) {
        tvTitle.text = text
    }

    fun setHint(hint: String){
        etField.hint=hint
    }

    /**
     * An empty hint is ignored, so the view keeps its earlier state.
     */
    fun setPwAdditionalHint(hint: String){
        if (hint.isNotEmpty()) {
            additionalHintView.text=hint
            additionalHintView.visibility=View.VISIBLE
        }
    }

    /**
     * With null attrs, as when the widget is created in code, none of this runs: the title height
     * is not set, isRequired stays false and setupEditMode is never called.
     */
    private fun applyAttrs(attrs: AttributeSet?) {
        attrs?.let { ats ->
            val attributes = getContext().obtainStyledAttributes(ats, R.styleable.FormWidget)

            etField.hint = attributes.getString(R.styleable.FormWidget_hintTextF)

            tvTitle.text = attributes.getString(R.styleable.FormWidget_titleTextF)
            tvTitle.layoutParams.height = pxFromDp(33f)

            val additionalHintText = attributes.getString(R.styleable.FormWidget_additionalHintF)
            if (additionalHintText != null && additionalHintText.isNotEmpty()) {
                additionalHintView.text = additionalHintText
                additionalHintView.visibility = View.VISIBLE
            }

            isRequired = attributes.getBoolean(R.styleable.FormWidget_isRequiredF, false)

            // The star goes after the hint read above, so "Email" becomes "Email*".
            if (isRequired) {
                etField.hint = concatWithStar(etField.hint)
            }


            setupEditMode(attributes.getString(R.styleable.FormWidget_fieldTypeF))

            attributes.recycle()
        }
    }


    // region Configuration funcitons
    fun setRequirement(isRequired: Boolean) {
        // Passing false does not remove a star already on the hint.
        this.isRequired = isRequired
        if (isRequired) {
            etField.hint = concatWithStar(etField.hint)
        }
        val attributes = getContext().obtainStyledAttributes(attrs, R.styleable.FormWidget)
        // A doubled required marker is reduced to a single one
        if (etField.hint?.endsWith("**") == true) {
            etField.hint = etField.hint.dropLast(1)
        }
        attributes.recycle()
    }

    private fun setupEditMode(editType: String?) {
        // A missing field type falls back to "1"; any other unknown value leaves the layout's
        // input type unchanged.
        when (editType ?: "1") {
            "1" -> etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME

            "2" -> {
                etField.typeface = Typeface.DEFAULT
                etField.transformationMethod = PasswordTransformationMethod()
            }

            "3" -> etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

            "4" -> messageMode()
        }
    }

    /**
     * Replaces any editor-action and focus listeners already on the given field.
     */
    private fun onEditingStopped(editText: EditText, action: (text: String) -> Unit) {
        editText.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_PREVIOUS,
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE -> {
                    action(editText.text.toString())
                }
            }
            // Returning false leaves the action unconsumed, so the keyboard's default handling,
            // such as moving focus on Next, still runs.
            return@setOnEditorActionListener false
        }

        // A Next action that moves focus away can therefore invoke the action twice, once per
        // listener.
        editText.setOnFocusChangeListener { _, focused ->
            if (!focused) {
                action(editText.text.toString())
            }
        }
    }
    // endregion




    private fun concatWithStar(sequence: CharSequence): String {
        return "$sequence*"
    }

    private fun setupetFieldListeners() {
        onEditingStopped(etField) {
            // A one-argument call resolves to the onEditingStopped property, not to this
            // two-argument helper.
            onEditingStopped(it)
        }

        etField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Reports the widget's whole current text, including changes made through setText.
                onTextChanged(text)
            }

            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(sequence: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }


    /**
     * Turns the field into a 150dp multi-line box that scrolls inside its fixed height.
     */
    private fun messageMode() {

        etField.inputType = InputType.TYPE_CLASS_TEXT
        etField.layoutParams.height = pxFromDp(150f)
        etField.gravity = Gravity.TOP
        val padding = pxFromDp(10f)
        etField.setPadding(padding, padding, padding, padding)
        etField.maxLines = 50
        // With no enter action, the Enter key inserts a newline instead of triggering an IME
        // action.
        etField.imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        // This later assignment replaces the input type set above, adding the multi-line flag.
        etField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        etField.isVerticalScrollBarEnabled = true
        etField.movementMethod = ScrollingMovementMethod.getInstance()
        etField.scrollBarStyle = View.SCROLLBARS_INSIDE_INSET

    }

    /**
     * Uses the receiver view's context for the conversion.
     */
    fun View.pxFromDp(dp: Float): Int = pxFromDp(context, dp)

    private fun pxFromDp(context: Context, dp: Float): Int {
        // The result is truncated: 10dp at density 1.5 gives 15 px, and 33dp at density 2.0 gives
        // 66 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
    }

    companion object
}
