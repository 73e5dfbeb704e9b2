package com.evtedor.android.adapter.home

import android.view.ViewGroup
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.presentation.ui.home.row.SportFilterRow

/** Makes the holder of the sport filter card. */
interface SportFilterCardFactory {
    fun create(viewGroup: ViewGroup, listener: SportFilterClickListener?): BaseViewHolder<SportFilterRow>
}
