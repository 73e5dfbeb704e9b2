/*
 * Styles a material TabLayout from its XML attributes. It reads a font name from the GoalTextView
 * attributes and applies that typeface to the text of each tab as the tab is added. It also forces
 * left-to-right order and centres the tab strip. In the layout editor init returns early, so
 * typeface stays null and no gravity change is made.
 */
package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.evtedor.livescores.R
import perform.goal.android.font.TypeFaceUtil

class GoalTabLayout : TabLayout {

    private var typeface : Typeface? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet) {
        if (isInEditMode) return

        obtainTypeface(attrs)
        handleGravity()
    }

    private fun obtainTypeface(attrs: AttributeSet) {
        val themeStyle = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.GoalTextView,
                0, 0)
        try {
            // index 2: typeface name attribute
            val fontName = themeStyle.getString(2)
            typeface = TypeFaceUtil.selectTypeface(context, fontName)
        } finally {
            themeStyle.recycle()
        }
    }

    private fun handleGravity() {
        // Forcing left-to-right keeps tab order the same in right-to-left locales. The first child
        // is cast safely and left unchanged if it is not a LinearLayout.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        val tabLinearLayout = this.getChildAt(0) as? LinearLayout
        tabLinearLayout?.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
    }

    override fun addTab(tab: Tab, setSelected: Boolean) {
        super.addTab(tab, setSelected)

        // Assumes the tab strip is child 0 and that each tab's view sits in it at the tab's
        // position, so the view just added is found by tab.position.
        val tabStrip = this.getChildAt(0) as ViewGroup
        val tabView = tabStrip.getChildAt(tab.position) as ViewGroup
        for (j in 0 until tabView.childCount) {
            val tabChildView = tabView.getChildAt(j)
            // Only direct TextView children of the tab view get the typeface; nested views are not
            // searched.
            if (tabChildView is TextView) {
                tabChildView.setTypeface(typeface, Typeface.NORMAL)
            }
        }
    }
}
