/*
 * Builds the list adapter for a news screen by registering three delegates, one for each row model
 * (type 10, 11 and 12), so that each row is drawn by the delegate whose isForViewType matches its
 * class.
 */
package com.evtedor.livescores.onedio.news.adapter

import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.AppVariants
import com.evtedor.livescores.onedio.news.OnNewsAdvertiserListener
import com.evtedor.livescores.onedio.news.delegates.OnedioType10Delegate
import com.evtedor.livescores.onedio.news.delegates.OnedioType11Delegate
import com.evtedor.livescores.onedio.news.delegates.OnedioType12Delegate

class OnedioNewsListAdapter(variants: AppVariants?, articleId: String, mListener: OnNewsAdvertiserListener) : ListDelegateAdapter() {
    init {

        // Only the type 10 and type 12 delegates get the listener; type 10 also gets the variants
        // and the article id it uses to build share links.
        delegatesManager.addDelegate(OnedioType10Delegate(variants,articleId,mListener))
         delegatesManager.addDelegate(OnedioType11Delegate())
        delegatesManager.addDelegate(OnedioType12Delegate(mListener))
    }
}
