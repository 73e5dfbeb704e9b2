/*
 * Builds an adapter whose single delegate renders OnedioQuizUnAnsweredRow.QuestionNumber items as
 * numbered counter cells.
 */
package com.evtedor.livescores.onedio_quiz.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizCounterDelegate

class OnedioQuizUnAnsweredAdapter  : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(OnedioQuizCounterDelegate())
    }
}
