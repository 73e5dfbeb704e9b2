/*
 * A quiz's footer block, all fields non-null, as OnedioQuizFooterDelegate binds it.
 */
package com.evtedor.livescores.onedio_quiz.model

import com.evtedor.livescores.presentation.ui.DisplayableItem

data class OnedioQuizFooterRow(val title: String, val image: String, val url: String, val body: String) : DisplayableItem
