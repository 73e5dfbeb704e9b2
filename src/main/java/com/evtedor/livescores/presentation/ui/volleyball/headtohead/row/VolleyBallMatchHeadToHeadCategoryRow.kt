/*
 * A list row holding the head-to-head category names, in order.
 */
package com.evtedor.livescores.presentation.ui.volleyball.headtohead.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class VolleyBallMatchHeadToHeadCategoryRow(val categories: List<String>) : DisplayableItem
