/*
 * Builds a two-tab bar from its own layout, filling two view stubs with tab layouts named in XML
 * attributes. Init order matters: stubs are found, given their layouts, inflated, wired with
 * default actions, then the start tab is selected. Each click action clears the other tab before
 * running the caller's action.
 */
package com.evtedor.livescores.presentation.ui.shared.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.livescores.R.styleable

class TwoTabsNavigation(context: Context, attributeSet: AttributeSet) :
    RelativeLayout(context, attributeSet) {

    private lateinit var startTab: TabView
    private lateinit var endTab: TabView

    private lateinit var startTabStub: ViewStub
    private lateinit var endTabStub: ViewStub

    init {
        inflateView()
        obtainAttributes(attributeSet)
        inflateTabViews()
        setListeners()
        selectStartTab()
    }

    /**
     * Replaces any earlier start action; even the default no-op wrapper still deselects the end
     * tab.
     */
    fun setStartTabAction(onClickAction: (View) -> Unit = {}) {
        startTab.onClickAction = {
            endTab.deselect()
            onClickAction(it)
        }
    }

    fun setEndTabAction(onClickAction: (View) -> Unit = {}) {
        endTab.onClickAction = {
            startTab.deselect()
            onClickAction(it)
        }
    }

    private fun inflateView() {
        inflate(context, R.layout.view_two_tabs_nav, this)
        startTabStub = findViewById(R.id.startTabStub)
        endTabStub = findViewById(R.id.endTabStub)
    }

    fun selectStartTab() {
        startTab.select()
        endTab.deselect()
    }

    fun selectEndTab() {
        startTab.deselect()
        endTab.select()
    }

    private fun setListeners() {
        setStartTabAction()
        setEndTabAction()
    }

    private fun inflateTabViews() {
        // The cast fails at runtime if an attribute layout's root is not a TabView.
        startTab = startTabStub.inflate() as TabView
        endTab = endTabStub.inflate() as TabView
    }

    private fun obtainAttributes(set: AttributeSet) {
        context.obtainStyledAttributes(set, styleable.TwoTabsNavigation).apply {
            // Index 1 holds the start tab layout, index 0 the end tab layout
            startTabStub.layoutResource = getResourceId(1, 0)
            // A missing attribute yields 0, so the later stub inflate throws.
            endTabStub.layoutResource = getResourceId(0, 0)

            // Both ids are copied out before the typed array is released.
            recycle()
        }
    }
}
