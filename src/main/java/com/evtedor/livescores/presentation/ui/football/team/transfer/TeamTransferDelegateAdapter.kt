/*
 * Adapter for a team's transfer list that registers six row delegates and can also build a
 * standalone copy of the nearest header at or above a position. getHeaderView walks back from the
 * given position to the closest TeamTransferHeaderRow, inflates a fresh header layout, sets its
 * layout direction from the default locale and fills in its three texts. isHeader tells whether
 * one position holds such a header.
 */
package com.evtedor.livescores.presentation.ui.football.team.transfer

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.ads.mpu.delegate.AdsBannerDelegate
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.football.team.transfer.delegate.TeamTransferDelegate
import com.evtedor.livescores.presentation.ui.football.team.transfer.delegate.TeamTransferHeaderDelegate
import com.evtedor.livescores.presentation.ui.football.team.transfer.row.TeamTransferHeaderRow
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyDelegate
import com.evtedor.livescores.presentation.ui.shared.empty.delegate.EmptyMarginDelegate
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.sponsor.delegate.SponsorDelegate
import com.evtedor.livescores.utils.RTLUtils
import perform.goal.android.ui.main.GoalTextView
import java.util.Locale

class TeamTransferDelegateAdapter constructor(val teamTransferListener: TeamTransferListener,
                                              val languageHelper: LanguageHelper,
                                              val sponsorListener: SponsorListener) : ListDelegateAdapter() {
    /**
     * Every row type placed in items needs a matching delegate registered here. The constructor
     * arguments go only to the delegates that use them.
     */
    init {
        delegatesManager.addDelegate(EmptyMarginDelegate())
        delegatesManager.addDelegate(EmptyDelegate())
        delegatesManager.addDelegate(AdsBannerDelegate())
        delegatesManager.addDelegate(TeamTransferHeaderDelegate(languageHelper))
        delegatesManager.addDelegate(TeamTransferDelegate(teamTransferListener,languageHelper))
        delegatesManager.addDelegate(SponsorDelegate(sponsorListener))
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside items.
     */
    fun isHeader(position: Int): Boolean = items[position] is TeamTransferHeaderRow

    fun getHeaderView(list: RecyclerView, position: Int): View? {
        var index = position

        // Clamps a position past the end to the last index. For example, with 5 items and position
        // 8, the search starts at 4. With an empty list the index becomes -1, so the loop is
        // skipped and null is returned.
        if (index >= items.size) {
            index = items.size - 1
        }

        // Searches toward index 0. For example, with a header at 2 and position 5, it checks 5, 4
        // and 3, then returns at 2. A negative position, or no header at or above the position,
        // gives null.
        while (index > -1) {
            val item = items[index]

            if (item is TeamTransferHeaderRow) {
                // With attachToRoot set to false the view is not added to the list. A new view is
                // inflated on every call, and nothing is cached.
                val view = LayoutInflater.from(list.context).inflate(R.layout.team_transfer_header_row,
                        list, false)
                val constraintLayoutView: ConstraintLayout = view.findViewById(R.id.transferHeaderRowLayout)
                val locale = Locale.getDefault()
                // Both directions are set explicitly, so the view follows the current default
                // locale instead of whatever it would inherit.
                if(RTLUtils.isRTL(locale)){
                    constraintLayoutView.layoutDirection = View.LAYOUT_DIRECTION_RTL
                }else{
                    constraintLayoutView.layoutDirection = View.LAYOUT_DIRECTION_LTR
                }
                // leftText fills the joined column, centerText the from column and rightText the
                // price column.
                view.findViewById<GoalTextView>(R.id.gtv_team_transfer_header_row_joined).text = item.leftText
                view.findViewById<GoalTextView>(R.id.gtv_team_transfer_header_row_from).text = item.centerText
                view.findViewById<GoalTextView>(R.id.gtv_team_transfer_header_row_price).text = item.rightText

                return view
            }

            index--
        }

        return null
    }
}
