/*
 * Holds a MoreItem and an isMed flag; with no equals override, equality is identity.
 */
package com.evtedor.livescores.presentation.ui.more.row

import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.more.MoreItem

class MorePageAdFreeRow(val item : MoreItem, val isMed : Boolean) : DisplayableItem
