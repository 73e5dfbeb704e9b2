/*
 * A quiz's header block with non-null fields and the publication time.
 */
package com.evtedor.livescores.onedio_quiz.model

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class OnedioQuizHeaderRow(
    val headline: String,
    val image: String,
    val url: String,
    val body: String,
    val publishedAt: String
) : DisplayableItem
