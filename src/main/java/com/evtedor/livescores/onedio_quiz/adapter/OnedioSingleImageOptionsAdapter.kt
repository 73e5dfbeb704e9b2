/*
 * Builds an adapter with a single OnedioSingleImageOptionsDelegate and hands it the design type,
 * the clickability flag and the option-select listener. That delegate alone decides how each item
 * is shown.
 */
package com.evtedor.livescores.onedio_quiz.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizRVDelegate
import com.evtedor.livescores.onedio_quiz.delegate.OnedioSingleImageOptionsDelegate

class OnedioSingleImageOptionsAdapter(
    private val designType: Int,
    private val isOptionClickable: Boolean,
    val mListener: OnedioQuizRVDelegate.OptionSelectListener
) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            OnedioSingleImageOptionsDelegate(
                designType,
                isOptionClickable,
                mListener
            )
        )
    }
}
