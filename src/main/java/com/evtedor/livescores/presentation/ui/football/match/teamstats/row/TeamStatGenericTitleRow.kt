/*
 * Title row of a stats section, holding a category text and its subcategory text.
 */
package com.evtedor.livescores.presentation.ui.football.match.teamstats.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

class TeamStatGenericTitleRow(val categoryText: String, val subcategoryText: String) : DisplayableItem
