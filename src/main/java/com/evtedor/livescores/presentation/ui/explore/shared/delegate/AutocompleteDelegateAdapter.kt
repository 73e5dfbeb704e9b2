package com.evtedor.livescores.presentation.ui.explore.shared.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.evtedor.livescores.presentation.ui.explore.shared.AutoCompleteListener

/** Draws one kind of search suggestion in the explore search's drop-down. */
interface AutocompleteDelegateAdapter {
    fun getView(position: Int, convertView: View?, parent: ViewGroup?, inflater: LayoutInflater, item: Any, autoCompleteListener: AutoCompleteListener): View?
}
