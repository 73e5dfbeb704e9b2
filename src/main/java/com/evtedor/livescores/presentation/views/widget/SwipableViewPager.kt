package com.evtedor.livescores.presentation.views.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The swipe_pager layout's pager: pages change by swiping as well as from code.
 */
class SwipableViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
