/*
 * Shows a text input row. Init inflates the layout, finds the edit field and its helper views, and
 * wires listeners that forward edits to two callbacks the caller can set. onTextChanged gets the
 * full text after every change. onEditingStopped gets it when the keyboard sends Next, Done or
 * Previous, or when the field loses focus. Both callbacks default to no-ops and are read at call
 * time, so assigning them after construction is enough.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.evtedor.registration.R

class RegistrationField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onEditingStopped: (String) -> Unit = {}
    var onTextChanged: (String) -> Unit = {}

    private val editField: EditText
    private val underlineView: View
    private val additionalHintView: TextView
    private val errorMessageView: TextView


    init {
        View.inflate(context, R.layout.registration_field, this)
        editField = findViewById(R.id.edit_field)
        underlineView = findViewById(R.id.underline)
        additionalHintView = findViewById(R.id.additional_hint)
        errorMessageView = findViewById(R.id.error_message)

        setupEditFieldListeners()
        applyAttrs(attrs)
    }

    fun getText(): String {
        // Returns an empty string when the editable is null.
        return editField.text?.toString() ?: ""
    }

    fun setText(text: String) {
        editField.setText(text)
    }

    /**
     * A null mode is treated as "1". Any value other than "1", "2" or "3" leaves the input type as
     * it was.
     */
    private fun setupEditMode(mode: String?) {
        when (mode ?: "1") {
            "1" -> editField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            "2" -> editField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            "3" -> editField.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        }
    }

    private fun applyAttrs(attrs: AttributeSet?) {}

    /**
     * If Next moves focus out of the field, the focus listener also fires, so the callback can run
     * twice for one edit.
     */
    private fun onEditingStopped(text: EditText, function: (String) -> Unit) {
        text.setOnEditorActionListener { target, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_NEXT,
                EditorInfo.IME_ACTION_DONE,
                EditorInfo.IME_ACTION_PREVIOUS -> function.invoke(text.text.toString())
            }
            // Not consuming the action lets the system still move focus or close the keyboard.
            return@setOnEditorActionListener false
        }
        text.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                function.invoke(text.text.toString())
            }
        }
    }

    private fun setupEditFieldListeners() {
        onEditingStopped(editField) {
            onEditingStopped.invoke(it)
        }
        editField.addTextChangedListener(object : TextWatcher {
            // Only this hook forwards, and it passes the whole text through getText rather than
            // the changed span.
            override fun afterTextChanged(p0: Editable?) {
                onTextChanged.invoke(getText())
            }

            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }
        })
    }

    companion object
}
