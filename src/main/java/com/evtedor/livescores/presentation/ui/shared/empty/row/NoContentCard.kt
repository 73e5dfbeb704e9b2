package com.evtedor.livescores.presentation.ui.shared.empty.row

import com.evtedor.livescores.presentation.ui.shared.StatelessRow

/**
 * Stands in for a list that has nothing to show.
 */
class NoContentCard : StatelessRow()

/**
 * A spacer that ends a card with its shadow.
 */
class SpaceShadowRow : StatelessRow()
