/*
 * Builds an adapter with a single OnedioSingleImageGridOptionsDelegate and passes it the
 * clickability flag and the option-select listener. Unlike the other option adapters, it takes no
 * design type.
 */
package com.evtedor.livescores.onedio_quiz.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizRVDelegate
import com.evtedor.livescores.onedio_quiz.delegate.OnedioSingleImageGridOptionsDelegate

class OnedioSingleImageGridOptionsAdapter(
    val isOptionClickable: Boolean,
    val mListener: OnedioQuizRVDelegate.OptionSelectListener
) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            OnedioSingleImageGridOptionsDelegate(
                isOptionClickable,
                mListener
            )
        )
    }
}
