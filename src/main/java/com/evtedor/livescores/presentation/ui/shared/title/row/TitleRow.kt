package com.evtedor.livescores.presentation.ui.shared.title.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The title of a card; title is a language key that the holder translates.
 */
data class TitleRow(val title: String) : DisplayableItem
