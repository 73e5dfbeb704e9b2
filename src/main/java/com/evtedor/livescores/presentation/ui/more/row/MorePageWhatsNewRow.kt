/*
 * Holds a MoreItem, a DataManager and a hasCotes flag; without an equals override, equality is
 * identity.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.preferences.DataManager
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem

class MorePageWhatsNewRow(val item : MoreItem, val dataManager: DataManager, val hasCotes:Boolean) : DisplayableItem
