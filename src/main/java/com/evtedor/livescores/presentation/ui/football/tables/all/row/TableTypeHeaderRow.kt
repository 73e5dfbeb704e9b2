/*
 * Section title row of the tables page, drawn by TableTypeHeaderDelegate.
 */
package com.evtedor.livescores.presentation.ui.football.tables.all.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class TableTypeHeaderRow(val title: String) : DisplayableItem
