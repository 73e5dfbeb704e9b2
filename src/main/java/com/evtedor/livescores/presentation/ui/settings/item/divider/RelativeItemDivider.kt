/*
 * Declares a RelativeLayout-based settings divider view that Hilt can inject into; the overloaded
 * constructors let it be created in code or inflated from layout XML.
 */
package com.evtedor.livescores.presentation.ui.settings.item.divider

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("ViewConstructor")
@AndroidEntryPoint(RelativeLayout::class)
class RelativeItemDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_RelativeItemDivider(context, attrs, defStyleAttr)
