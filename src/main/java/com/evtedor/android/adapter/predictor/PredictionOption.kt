/*
 * Maps each prediction choice to an integer code, with NONE as 0.
 */
package com.evtedor.android.adapter.predictor

enum class PredictionOption(val prediction: Int) {
  HOME(1),
  AWAY(2),
  NONE(0)
}
