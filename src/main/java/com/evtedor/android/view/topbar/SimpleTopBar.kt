/*
 * Shows a top bar built from an inflated layout with a title and a navigation view whose taps go
 * to a replaceable callback. The constructor inflates the layout, finds both views and wires the
 * click. It then picks the back glyph by the default locale's text direction and reads the XML
 * attributes last, so an XML title can replace the layout's own title.
 */
package com.evtedor.android.view.topbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.evtedor.android.R
import com.evtedor.livescores.utils.RTLUtils
import java.util.Locale
import perform.goal.android.ui.main.GoalTextView

class SimpleTopBar : RelativeLayout {
    private val titleView: TextView

    private val navigationIcon: View

    var onNavigationIconClick: () -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_simple_topbar, this)
        titleView = findViewById(R.id.title)
        navigationIcon = findViewById(R.id.navigation_icon)

        // The callback is read at tap time, so reassigning onNavigationIconClick later still takes
        // effect.
        navigationIcon.setOnClickListener {
            onNavigationIconClick()
        }
        if (navigationIcon is GoalTextView) {
            navigationIcon.text = getCorrectIconForLanguage()
        }

        attrs?.let { applyAttributes(it) }
    }

    private fun getCorrectIconForLanguage(): String = if (RTLUtils.isRTL(Locale.getDefault()))
        context.getString(R.string.ico_android_forwards)
    else
        context.getString(R.string.ico_android_back_32)

    fun setTitle(title: String) {
        titleView.text = title
    }

    /**
     * Set navigation icon visibility */
    fun setNavigationVisibility(visible: Boolean) {
        // INVISIBLE keeps the icon's space in the layout, so the title does not shift when the
        // icon is hidden.
        navigationIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun applyAttributes(attrs: AttributeSet) {
        val s = context.obtainStyledAttributes(attrs, R.styleable.SimpleTopBar)
        s.getString(R.styleable.SimpleTopBar_title)?.let {
            // An empty XML title is ignored, and the layout's own text stays.
            if (it.isNotEmpty())
                titleView.text = it
        }
        s.recycle()
    }
}
