/*
 * Shows a coach row in the lineup list. isForViewType claims positions that hold a VolleyCoachRow,
 * onCreateViewHolder inflates volley_coach_row, and onBindViewHolder casts both the holder and the
 * item before binding. Binding puts the full name in tvCoachName and initials derived from it in
 * gtvCoachImage.
 */
package com.evtedor.livescores.presentation.ui.volleyball.match.lineup.delegate

import android.view.ViewGroup

import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.AdapterDelegate
import com.evtedor.android.adapter.BaseViewHolder
import com.evtedor.livescores.databinding.VolleyCoachRowBinding
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.volleyball.match.lineup.row.VolleyCoachRow

class VolleyballCoachDelegate : AdapterDelegate<List<DisplayableItem>>() {

    override fun isForViewType(items: List<DisplayableItem>, position: Int): Boolean {
        return items[position] is VolleyCoachRow
    }

    override fun onCreateViewHolder(parent: ViewGroup): BaseViewHolder<*> {
        return VolleyTeamCoachVH(parent)
    }

    override fun onBindViewHolder(
        items: List<DisplayableItem>,
        position: Int,
        holder: BaseViewHolder<*>
    ) {
        val holder = holder as VolleyTeamCoachVH
        holder.bind(items[position] as VolleyCoachRow)
    }


    /**
     * The parent is declared nullable but forced with !!, so passing null throws a
     * NullPointerException during construction.
     */
    private class VolleyTeamCoachVH(parent: ViewGroup?) :
        BaseViewHolder<VolleyCoachRow>(
            parent!!,
            R.layout.volley_coach_row
        ) {

        private val binding: VolleyCoachRowBinding = VolleyCoachRowBinding.bind(itemView)

        override fun bind(item: VolleyCoachRow) {
            with(binding) {
                tvCoachName.text = item.name
                gtvCoachImage.text = getFirstLetters(item.name)
            }
        }

        // Builds initials from the first letter of each word of the name
        private fun getFirstLetters(name: String?): String {
            // A null name, an empty name, or a name made only of dots and commas returns this
            // empty string.
            var firstLetters = ""
            name?.let {
                if (name.isNotEmpty()) {
                    val foo = StringBuilder()
                    // Dots and commas are dropped and hyphens become spaces before splitting, e.g.
                    // "J.-P. Dupont" becomes "J P Dupont", which gives "JPD".
                    val commasRemoved = name.replace("[.,]".toRegex(), "")
                    val spaceAdded = commasRemoved.replace("[-]".toRegex(), " ")
                    val regex = "\\s+"
                    // Trailing empty parts are dropped here, but a leading space still produces an
                    // empty first part, which the isNotEmpty check below skips.
                    val parts = spaceAdded.split(regex.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    parts.forEach {
                        if (it.isNotEmpty()) foo.append(it.first())
                    }
                    firstLetters = foo.toString()
                }
            }

            return firstLetters
        }

    }
}
