package com.evtedor.android.view.tooltip

/** The content a TooltipContainer is given. */
class TooltipData
