/*
 * Checks that one TransferHeaderVH, reused for a transfer day without rows and then for a day with
 * rows, hides and then shows its subtitle row. The holder is created directly from a delegate
 * instance, inflated into a themed activity's layout, and bound twice in a row, as a recycled
 * holder would be.
 */
package com.evtedor.livescores.presentation.ui.football.competition.transfers.delegate

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.activaweb.matchendirect.R
import com.evtedor.livescores.fake
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.football.competition.transfers.CompetitionTransferListener
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTeamTransferHeaderRow
import com.evtedor.livescores.presentation.ui.football.competition.transfers.row.CompetitionTransferHeaderRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Runs under Robolectric with a plain Application, so the delegate's layout can be inflated
 * without starting the app.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class CompetitionTransferHeaderDelegateTest {

    /** A header holder first bound to a day with no transfers still shows its subtitle row for a day with some. */
    @Test
    fun aHolderRecycledFromAnEmptyDayKeepsItsSubtitleRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        // The same fake LanguageHelper goes to both the delegate and the holder.
        val languageHelper = fake<LanguageHelper>()
        // TransferHeaderVH is an inner class, so it is built through a delegate instance.
        val holder = CompetitionTransferHeaderDelegate(fake<CompetitionTransferListener>(), languageHelper)
                .TransferHeaderVH(FrameLayout(activity), languageHelper)
        val subtitleRow = holder.itemView.findViewById<RelativeLayout>(R.id.transfer_header_subtitle_row)
        // A marker child is added before any bind. The final child count of 1 shows that neither
        // bind removed or added children of this row.
        subtitleRow.addView(View(activity))

        // An empty row list is expected to hide the subtitle row. Its visibility is read before
        // the second bind changes it.
        holder.bind(CompetitionTransferHeaderRow("2024-07-01", "", ArrayList()))
        val hiddenWhenEmpty = subtitleRow.visibility
        // A single team header row in the list is enough for the day to count as having transfers.
        holder.bind(CompetitionTransferHeaderRow("2024-07-02", "", arrayListOf<DisplayableItem>(CompetitionTeamTransferHeaderRow("In", "Player", "Out"))))

        // The expected values are: GONE after the empty day, VISIBLE after the day with rows, and
        // still only the one marker child.
        assertEquals(listOf(View.GONE, View.VISIBLE, 1), listOf(hiddenWhenEmpty, subtitleRow.visibility, subtitleRow.childCount))
    }
}
