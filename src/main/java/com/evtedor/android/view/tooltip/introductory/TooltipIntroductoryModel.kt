/*
 * Pairs the tooltip text with the view the tooltip is placed over.
 */
package com.evtedor.android.view.tooltip.introductory

import android.view.View

data class TooltipIntroductoryModel(val content: String, val view: View)
