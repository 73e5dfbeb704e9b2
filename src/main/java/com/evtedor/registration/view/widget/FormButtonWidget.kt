/*
 * A LinearLayout that wraps one GoalTextView button. The button's label comes from the btn_name
 * XML attribute or from setButtonText, and its background color filter is cleared 100 ms after
 * each click.
 */
package com.evtedor.registration.view.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.evtedor.registration.R
import perform.goal.android.ui.main.GoalTextView

class FormButtonWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    private val btn: GoalTextView

    init {
        View.inflate(context, R.layout.button_widget, this)
        btn = findViewById(R.id.form_widget_btn)
        applyAttrs(attrs)
    }

    private fun applyAttrs(attrs: AttributeSet?) {
        // attrs is null when the view is created from code through the JvmOverloads defaults; then
        // no styled read happens and the label stays as the layout sets it.
        attrs?.let {
            val array = context.obtainStyledAttributes(attrs, R.styleable.FormButtonWidget)
            btn.text = array.getString(R.styleable.FormButtonWidget_btn_name)
            array.recycle()
        }
    }

    override fun performClick(): Boolean {
        btn.invalidate()

        // Clear the pressed tint shortly after the click
        Handler().postDelayed({
            // If the button has no background, the safe call skips clearing the filter, but the
            // button is still redrawn.
            val background = btn.background
            background?.clearColorFilter()
            btn.invalidate()
        }, 100)
        // The super call's result is returned, and that call also runs any OnClickListener set on
        // this widget.
        return super.performClick()
    }

    fun setButtonText(buttonText: String) {
        btn.text = buttonText
    }
}
