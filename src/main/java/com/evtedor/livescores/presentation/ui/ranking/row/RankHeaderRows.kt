package com.evtedor.livescores.presentation.ui.ranking.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The column titles above the country list; it sticks to the top while the list scrolls. */
class CountryRankHeaderRow : DisplayableItem

/** The column titles above the club list; it sticks to the top while the list scrolls. */
class ClubRankHeaderRow : DisplayableItem
