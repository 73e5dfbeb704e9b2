package com.evtedor.livescores.presentation.ui.shared.title.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/**
 * The title of a card; titleRes is a language key that the holder translates. A paper title spans
 * the page's full width.
 */
data class TitleRow @JvmOverloads constructor(val titleRes: String, val isPaperTitle: Boolean = false) : DisplayableItem
