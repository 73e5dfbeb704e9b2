package com.evtedor.livescores.onedio_quiz.model

import com.evtedor.livescores.presentation.ui.DisplayableItem

/** The numbers of the questions still to answer, in order; the last one is marked. */
data class OnedioQuizUnAnsweredRow(val questionNumbersList: List<QuestionNumber>?) : DisplayableItem {
    data class QuestionNumber(val number: Int?, val isLastItem: Boolean) : DisplayableItem
}
