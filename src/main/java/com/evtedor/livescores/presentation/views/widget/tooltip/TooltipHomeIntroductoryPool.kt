package com.evtedor.livescores.presentation.views.widget.tooltip

/** The home list's introductory tooltip slots. */
interface TooltipHomeIntroductoryPool : TooltipIntroductoryPool
