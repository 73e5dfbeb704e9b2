/*
 * List row holding a title text, a drawable resource id for its icon, and isMoreMatch, false by
 * default.
 */
package com.evtedor.livescores.presentation.ui.football.match.headtohead.row

import androidx.annotation.DrawableRes
import com.evtedor.livescores.presentation.ui.DisplayableItem

class HeadToHeadMoreFactRow(val titleResText: String, @DrawableRes val iconResId: Int, val isMoreMatch: Boolean = false): DisplayableItem
