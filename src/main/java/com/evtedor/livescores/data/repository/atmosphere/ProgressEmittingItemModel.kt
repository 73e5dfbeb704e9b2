/*
 * Immutable pair of a progress value and the file name it concerns.
 */
package com.evtedor.livescores.data.repository.atmosphere

data class ProgressEmittingItemModel(val progress: Int, val fileName: String)
