/*
 * One area in the picker with its match and live counts; only the selection flag is mutable.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker.row

import com.evtedor.livescores.domain.capabilities.shared.area.AreaContent
import com.evtedor.livescores.presentation.ui.DisplayableItem

class AreaPickerRow(val areaContent: AreaContent, val matchCount: Int, val liveCount: Int, var isSelected: Boolean) : DisplayableItem
