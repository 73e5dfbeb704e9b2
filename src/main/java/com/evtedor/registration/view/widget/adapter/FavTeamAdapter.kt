/*
 * Supplies rows for a list of favorite teams that narrows as the user types, matching on the start
 * of each team's display name. It keeps two lists: a fixed copy of every team passed in, and the
 * subset currently shown. getCount, getItem and getView read only the shown subset, not
 * ArrayAdapter's own storage. The filter scans the fixed copy on Android's worker thread, and
 * publishResults then refills the shown subset on the UI thread.
 */
package com.evtedor.registration.view.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.evtedor.registration.R
import com.evtedor.user.data.FavoriteTeamItem

class FavTeamAdapter(
    private val mContext: Context, private val mLayoutResourceId: Int,
    favTeam: List<FavoriteTeamItem>
) : ArrayAdapter<FavoriteTeamItem>(
    mContext,
    mLayoutResourceId, favTeam
), Filterable {

    /**
     * Holds the subset currently shown; publishResults clears and refills it after each filter
     * pass.
     */
    private val favouriteTeam: MutableList<FavoriteTeamItem>
    /**
     * Copy of the full input that every filter pass starts from, so widening a query after
     * narrowing it brings teams back.
     */
    private var allFavouriteTeam: List<FavoriteTeamItem>


    init {

        this.favouriteTeam = mutableListOf()
        this.favouriteTeam.addAll(favTeam)
        this.allFavouriteTeam = ArrayList(favTeam)
    }

    override fun getCount(): Int {
        return favouriteTeam.size
    }

    override fun getItem(i: Int): FavoriteTeamItem {
        return favouriteTeam[i]
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Text put into the input field when a suggestion is picked.
             */
            override fun convertResultToString(resultValue: Any): String {
                return (resultValue as FavoriteTeamItem).display_name
            }

            /**
             * Case-insensitive prefix match, so "ju" matches "Juventus" but not "AC Juve"; a null
             * query returns a result with zero count.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                if (charSequence != null) {
                    val suggestions = mutableListOf<FavoriteTeamItem>()
                    for (item in allFavouriteTeam) {
                        if (item.display_name.lowercase()
                                .startsWith(charSequence.toString().lowercase())
                        )
                            suggestions.add(item)
                    }
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                }
                return filterResults
            }

            /**
             * Only FavoriteTeamItem entries from the result are copied into the shown list; the
             * list is emptied before the count is checked.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                favouriteTeam.clear()
                if (filterResults.count > 0) {
                    for (`object` in filterResults.values as List<*>) {
                        if (`object` is FavoriteTeamItem) {
                            favouriteTeam.add(`object`)
                        }
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Reuses the recycled view when one is passed; any exception while binding is printed and the
     * row is returned unchanged.
     */
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        var row = view

        try {
            // Inflate the row layout when no view is recycled
            if (row == null) {
                row = LayoutInflater.from(mContext).inflate(mLayoutResourceId, parent, false)
            }
            val favouriteUser = this.getItem(i)
            val tvTitle: TextView
            tvTitle = row!!.findViewById<View>(R.id.tv_title) as TextView
            tvTitle.text = favouriteUser.display_name
        } catch (e: Exception) {
            e.printStackTrace()
        }


        return row!!
    }


}
