/*
 * Builds a list adapter whose only registered delegate is an OnedioOptionsDelegate. It forwards
 * the option count, design type, clickability flag and selection listener unchanged, so every
 * option row is bound with the same settings.
 */
package com.evtedor.livescores.onedio_quiz.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.onedio_quiz.delegate.OnedioOptionsDelegate
import com.evtedor.livescores.onedio_quiz.delegate.OnedioQuizRVDelegate

class OnedioOptionsAdapter(
    private val optionsSize: Int,
    private val designType: Int,
    private val isOptionClickable: Boolean,
    val mListener: OnedioQuizRVDelegate.OptionSelectListener
) : ListDelegateAdapter() {
    init {
        delegatesManager.addDelegate(
            OnedioOptionsDelegate(
                optionsSize,
                designType,
                isOptionClickable,
                mListener
            )
        )
    }
}
