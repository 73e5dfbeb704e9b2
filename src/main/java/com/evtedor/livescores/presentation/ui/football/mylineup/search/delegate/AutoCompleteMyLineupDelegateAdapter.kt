package com.evtedor.livescores.presentation.ui.football.mylineup.search.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Draws one kind of suggestion in the my lineup search's drop-down. */
interface AutoCompleteMyLineupDelegateAdapter {
    fun getView(position: Int, convertView: View?, parent: ViewGroup?, inflater: LayoutInflater, item: Any): View?
}
