package com.evtedor.livescores.onedio_quiz.model

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The results page shown once the quiz is answered, as HTML. */
data class OnedioQuizSubmitRow(val body: String?) : DisplayableItem
