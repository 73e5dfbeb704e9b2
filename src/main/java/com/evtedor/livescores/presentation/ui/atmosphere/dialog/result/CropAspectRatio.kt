/*
 * The x and y parts of a crop ratio, e.g. 1f and 1f for a square.
 */
package com.evtedor.livescores.presentation.ui.atmosphere.dialog.result

data class CropAspectRatio(val x: Float, val y: Float)
