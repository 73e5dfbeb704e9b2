/*
 * Builds the adapter for the quiz list by registering five delegates (header, RV, response,
 * unanswered and footer), so one list can mix these row kinds. The same OnManageQuizListener is
 * shared by the RV, response and footer delegates. The header receives the variants and article
 * id, and the footer also receives the context.
 */
package com.evtedor.livescores.onedio_quiz.adapter

import android.content.Context
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.onedio_quiz.OnManageQuizListener
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizFooterDelegate
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizHeaderDelegate
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizRVDelegate
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizResponseDelegate
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizUnAnsweredDelegate

class OnedioQuizListAdapter(variants: AppVariants?, articleId: String, mListener: OnManageQuizListener, context: Context) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(OnedioQuizHeaderDelegate(variants,articleId))
        delegatesManager.addDelegate(OnedioQuizRVDelegate(mListener))
        delegatesManager.addDelegate(OnedioQuizResponseDelegate(mListener))
        delegatesManager.addDelegate(OnedioQuizUnAnsweredDelegate())
        delegatesManager.addDelegate(OnedioQuizFooterDelegate(context,mListener))
    }
}
