package com.evtedor.livescores.presentation.ui.settings.item.divider

import android.annotation.SuppressLint

/**
 * Silences lint's check for views without the standard inflation constructors.
 */
@SuppressLint("ViewConstructor")
class RelativeItemDivider : Hilt_RelativeItemDivider()
