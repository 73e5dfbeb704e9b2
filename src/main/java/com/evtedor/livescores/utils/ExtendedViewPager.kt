package com.evtedor.livescores.utils

import android.content.Context
import android.util.AttributeSet
import com.evtedor.livescores.di.widget.DynamicHeightViewPager

/**
 * The match pages' pager: it follows the height of the page shown (the page index the match
 * screens keep in tag), so the page scrolls with the header above it.
 */
class ExtendedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DynamicHeightViewPager(context, attrs)
