package com.evtedor.livescores.presentation.ui.betting.iddaa.delegate.bulletinV2

// Default accordion state provider: collapsed.
internal val accordionCollapsedByDefault: () -> Boolean = { false }
