/*
 * A labelled masked-input row holding two masked fields, one for a phone number and one for a date
 * of birth, of which only one is shown. Init inflates the layout, finds the views and reads the
 * XML attributes. The field-type attribute picks the visible field and records the choice in mode,
 * which getText checks to decide which field's raw text to return. Border and RTL changes are
 * applied to both fields, so the hidden field stays in step with the visible one.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.evtedor.registration.R
import com.evtedor.registration.view.widget.maskededittext.MaskedEditText

import perform.goal.android.ui.main.GoalTextView

class RegisterMaskedFormWidget @JvmOverloads constructor(
    context: Context,
    var attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val tvTitle: GoalTextView

    private val etPhoneField: MaskedEditText
    private val etDobField: MaskedEditText
    private val tvErrorMessageView: GoalTextView
    private val tvRequired: GoalTextView

    private var isRequired = false
    private var hasError = false

    // "1" phone, "2" date of birth
    private var mode = "1"

    init {
        View.inflate(context, R.layout.register_masked_form_widget, this)
        etPhoneField = findViewById(R.id.phone_masked_edit_text)
        etDobField = findViewById(R.id.dob_masked_edit_text)
        tvTitle = findViewById(R.id.tv_title)
        tvErrorMessageView = findViewById(R.id.tv_error_message)
        tvRequired = findViewById(R.id.tv_title_required)

        applyAttrs(attrs)
    }

    fun getText(): String {

        // Mode "1" reads the phone field and any other mode reads the date field. The !! operator
        // throws a NullPointerException if getRawText returns null.
        return if (mode == "1") etPhoneField.getRawText()!!
        else etDobField.getRawText()!!
    }


    fun hideErrorState() {
        val borderColor = ContextCompat.getColor(context, R.color.DesignColorBottomEditText)
        // Hides the error label and clears its text, then resets the error flag.
        tvErrorMessageView.visibility = View.GONE
        tvErrorMessageView.text = ""
        hasError = false
    }

    fun setText(text: String) {
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            // The typed array is recycled after the title, the required flag and the field type
            // have been read.
            val ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.RegisterMaskedFormWidget
            )
            tvTitle.text = ta.getString(R.styleable.RegisterMaskedFormWidget_titleOfMaskedForm)
            isRequired =
                ta.getBoolean(R.styleable.RegisterMaskedFormWidget_isRequiredMaskedForm, false)

            if (isRequired) {
                // Red asterisk marking the field as required
                val str =
                    SpannableString("*")
                str.setSpan(
                    ForegroundColorSpan(context.resources.getColor(R.color.DesignColorRegistrationError)),
                    0,
                    str.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The red "*" and ")" are appended to whatever text the layout gave tvRequired.
                // This runs once, from init.
                tvRequired.append(str)
                tvRequired.append(")")
                tvRequired.visibility = View.VISIBLE
            }
            // A missing field type is treated as "1", which shows the phone field.
            setupEditMode(ta.getString(R.styleable.RegisterMaskedFormWidget_fieldTypeOfMaskedForm))
            ta.recycle()
        }
    }

    private fun setupEditMode(fieldType: String?) {
        // Unknown codes leave both fields' visibility from the layout, and mode stays at "1", so
        // getText reads the phone field.
        when (fieldType ?: "1") {
            "1" -> {
                etPhoneField.visibility = View.VISIBLE
                etDobField.visibility = View.GONE
                mode = "1"
            }
            "2" -> {
                etPhoneField.visibility = View.GONE
                etDobField.visibility = View.VISIBLE
                mode = "2"
            }

        }
    }

    fun errorBorder() {
        etPhoneField.setBackgroundResource(R.drawable.new_bg_rounded_red_border_button)
        etDobField.setBackgroundResource(R.drawable.new_bg_rounded_red_border_button)
        // A focus change on either field resets the borders of both fields. These listeners
        // replace any focus listener set earlier on the fields.
        etPhoneField.setOnFocusChangeListener { editText, hasFocus ->
            borderChange()
        }
        etDobField.setOnFocusChangeListener { editText, hasFocus ->
            borderChange()
        }
    }

    fun borderChange() {
        etPhoneField.setBackgroundResource(R.drawable.new_bg_rounded_button)
        etDobField.setBackgroundResource(R.drawable.new_bg_rounded_button)
    }

    fun setTitle(title: String) {
        tvTitle.text = title

    }

    fun isRTL(isRtl: Boolean) {
        // Passing false does nothing, so a widget switched to RTL stays RTL.
        if (isRtl) {
            etPhoneField.layoutDirection = View.LAYOUT_DIRECTION_RTL
            etPhoneField.textDirection = View.TEXT_DIRECTION_RTL
            // END gravity together with RTL direction aligns the masked text to the right edge,
            // and it stays centred vertically.
            etPhoneField.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            etDobField.layoutDirection = View.LAYOUT_DIRECTION_RTL
            etDobField.textDirection = View.TEXT_DIRECTION_RTL
            etDobField.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            tvTitle.layoutDirection = View.LAYOUT_DIRECTION_RTL

        }

    }

    companion object

}
