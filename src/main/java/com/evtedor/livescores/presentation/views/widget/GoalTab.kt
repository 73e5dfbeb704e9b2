package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A bottom-bar tab: an icon over a title. The icon is a font glyph (selected/unselected strings) or,
 * when the strings are empty, a drawable (selected/unselected resource ids); it follows the tab's
 * selected state.
 */
class GoalTab(context: Context) : LinearLayout(context) {
    private val glyph = TextView(context)
    private val image = ImageView(context)
    private val title = TextView(context)
    private var selectedIcon = ""
    private var unselectedIcon = ""
    private var selectedImgIcon = 0
    private var unselectedImgIcon = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        glyph.gravity = Gravity.CENTER
        title.gravity = Gravity.CENTER
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        addView(glyph)
        addView(image)
        addView(title)
    }

    fun setupTab(title: String, selectedIcon: String, unselectedIcon: String, selectedImgIcon: Int, unselectedImgIcon: Int): View {
        this.title.text = title
        this.selectedIcon = selectedIcon
        this.unselectedIcon = unselectedIcon
        this.selectedImgIcon = selectedImgIcon
        this.unselectedImgIcon = unselectedImgIcon
        showState(false)
        return this
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        showState(selected)
    }

    private fun showState(selected: Boolean) {
        val img = if (selected) selectedImgIcon else unselectedImgIcon
        glyph.visibility = if (img == 0) VISIBLE else GONE
        image.visibility = if (img == 0) GONE else VISIBLE
        if (img == 0) glyph.text = if (selected) selectedIcon else unselectedIcon else image.setImageResource(img)
    }
}
