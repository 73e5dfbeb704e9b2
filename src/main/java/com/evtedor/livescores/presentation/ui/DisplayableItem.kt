package com.evtedor.livescores.presentation.ui

/**
 * A row of a list; the adapter's delegates pick their rows by type.
 */
interface DisplayableItem
