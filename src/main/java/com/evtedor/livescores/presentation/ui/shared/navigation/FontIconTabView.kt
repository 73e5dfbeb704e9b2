/*
 * A font-icon view that swaps both its glyph and its text colour between a selected and an
 * unselected state. Four resource ids are read once from the FontIconTabView styleable at
 * construction, and select and deselect then apply the matching pair. FilterTabView and
 * FrameTabView forward their select and deselect calls to any child of this kind.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.evtedor.livescores.R
import perform.goal.android.ui.shared.FontIconView
import perform.goal.android.ui.shared.SelectableView

class FontIconTabView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : FontIconView(context, attributeSet), SelectableView {

    /**
     * All four ids default to 0 when an attribute is absent. setText and getColor need real
     * resources, so each attribute has to be set in the layout.
     */
    @StringRes private var selectedIcon: Int = 0
    @StringRes private var unselectedIcon: Int = 0
    @ColorRes private var selectedIconColor: Int = 0
    @ColorRes private var unselectedIconColor: Int = 0

    /**
     * The field initialisers above run first, so the ids read here keep their values.
     */
    init {
        obtainAttributes(attributeSet)
    }

    override fun select() {
        // The colour is applied before the glyph. Both come from ids fixed at construction, so
        // changing the icons later means re-reading attributes.
        setTextColor(ContextCompat.getColor(context, selectedIconColor))
        setText(selectedIcon)
    }

    override fun deselect() {
        setTextColor(ContextCompat.getColor(context, unselectedIconColor))
        setText(unselectedIcon)
    }

    private fun obtainAttributes(set: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(set, R.styleable.FontIconTabView)
        selectedIcon = typedArray.getResourceId(R.styleable.FontIconTabView_selected_text, 0)
        unselectedIcon = typedArray.getResourceId(R.styleable.FontIconTabView_unselected_text, 0)
        selectedIconColor = typedArray.getResourceId(R.styleable.FontIconTabView_selected_text_color, 0)
        unselectedIconColor = typedArray.getResourceId(R.styleable.FontIconTabView_unselected_text_color, 0)

        typedArray.recycle()
    }
}
