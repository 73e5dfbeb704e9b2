/*
 * Stateless marker item for the header of the area picker list.
 */
package com.evtedor.livescores.presentation.ui.football.areapicker.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class AreaPickerHeaderRow : DisplayableItem
