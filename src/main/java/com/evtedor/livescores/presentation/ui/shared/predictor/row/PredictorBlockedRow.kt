package com.evtedor.livescores.presentation.ui.shared.predictor.row

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** A match poll that takes no more answers: its question and how many have voted. */
class PredictorBlockedRow(val text: String, val votes: Int) : DisplayableItem
