/*
 * Binds one rugby standings row through a ListDelegateAdapter that holds only
 * RugbyCompetitionTableDelegate and checks the colour of the table_row_background view. The row
 * passed in is the highlighted case. Its background must equal the view_live_match_bg colour
 * resolved against the themed activity.
 */
package com.evtedor.livescores.presentation.ui.rugby.competition.tables.delegate

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.presentation.ui.rugby.competition.tables.row.RugbyCompetitionTableRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A highlighted standings row keeps its highlight colour. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class RugbyCompetitionTableDelegateTest {

    @Test
    fun aHighlightedRowShowsTheHighlightColour() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The theme is applied before inflation so colour and style attributes in the row layout
        // resolve.
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(RugbyCompetitionTableDelegate(null)) }
        }
        adapter.setData(listOf(RugbyCompetitionTableRow(listOf("1", "Toulouse", "10", "8", "1", "1"), "7", "", true, false)))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        val row = holder.itemView.findViewById<View>(com.activaweb.matchendirect.R.id.table_row_background)
        // The background must be a ColorDrawable; otherwise the cast throws and the test fails
        // before any colours are compared.
        assertEquals(
            ContextCompat.getColor(activity, com.evtedor.livescores.ads.R.color.view_live_match_bg),
            (row.background as ColorDrawable).color
        )
    }
}
