package com.evtedor.livescores.presentation.ui.settings.item.divider

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * Silences lint's check for views without the standard inflation constructors.
 */
@SuppressLint("ViewConstructor")
@AndroidEntryPoint(RelativeLayout::class)
class RelativeItemDivider : Hilt_RelativeItemDivider(null)
