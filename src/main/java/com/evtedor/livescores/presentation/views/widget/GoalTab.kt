package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import perform.goal.application.design.TypefaceProvider

/**
 * A bottom bar tab: an icon-font glyph, or a drawable when one is given, above the title. The
 * selected glyph or drawable is shown while the tab is selected.
 */
class GoalTab(context: Context) : LinearLayout(context) {

    private val icon = TextView(context).apply {
        typeface = TypefaceProvider.iconFont(context)
        gravity = Gravity.CENTER
    }
    private val image = ImageView(context)
    private val title = TextView(context).apply {
        typeface = TypefaceProvider.regular(context)
        gravity = Gravity.CENTER
    }
    private var selectedIcon = ""
    private var unselectedIcon = ""
    private var selectedImgIcon = 0
    private var unselectedImgIcon = 0

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(icon)
        addView(image)
        addView(title)
    }

    fun setupTab(title: String, selectedIcon: String, unselectedIcon: String, selectedImgIcon: Int, unselectedImgIcon: Int): View {
        this.title.text = title
        this.selectedIcon = selectedIcon
        this.unselectedIcon = unselectedIcon
        this.selectedImgIcon = selectedImgIcon
        this.unselectedImgIcon = unselectedImgIcon
        showIcon(isSelected)
        return this
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        showIcon(selected)
    }

    private fun showIcon(selected: Boolean) {
        val img = if (selected) selectedImgIcon else unselectedImgIcon
        image.visibility = if (img != 0) VISIBLE else GONE
        if (img != 0) image.setImageResource(img)
        icon.text = if (selected) selectedIcon else unselectedIcon
        icon.visibility = if (img == 0 && icon.text.isNotEmpty()) VISIBLE else GONE
    }
}
