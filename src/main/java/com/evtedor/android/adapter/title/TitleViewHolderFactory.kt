/*
 * Creates a TitleRow holder for a list, given an optional AdapterClickListener for its taps.
 */
package com.evtedor.android.adapter.title

import android.view.ViewGroup
import com.evtedor.android.adapter.AdapterClickListener
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.shared.title.row.TitleRow

interface TitleViewHolderFactory {
    fun create(viewGroup: ViewGroup, listener: AdapterClickListener?): BaseViewHolder<TitleRow>
}
