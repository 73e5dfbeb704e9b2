/*
 * Checks that tapping an odd in the favourite-odd dialog for other partners sends an add event to
 * the selection manager. A ViewHolder is created with a real FavOddSelectionOtherManager and a
 * BettingMarketModel. It is bound to a default row, and its view is clicked. The test then
 * compares the manager's latest event with one built from the row's outcomeId.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.market.odd

import android.app.Activity
import android.widget.FrameLayout
import com.evtedor.livescores.presentation.ui.football.match.betting.model.BettingMarketModel
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.AddFavOddOtherEvent
import com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav.event.FavOddSelectionOtherManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A market odd of the favourite-odd dialog (other partners) reports a tap to the selection manager. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class SelectedFavMarketOddOtherViewHolderTest {

    @Test
    fun tappingAnUnselectedOddAddsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        // A real manager, so the event it stores after the click can be read back.
        val manager = FavOddSelectionOtherManager()
        // The model's final argument is true; all other optional fields are null.
        val holder = ViewHolder(FrameLayout(activity), manager, BettingMarketModel(1, null, null, null, null, null, null, true))
        // A row built with defaults counts as unselected for this test, so the tap must produce an
        // add event.
        val row = SelectedFavMarketOddOtherRow()
        holder.bind(row)
        holder.itemView.performClick()
        // The expected event is built separately, so the check relies on events with the same
        // outcomeId comparing equal.
        assertEquals(AddFavOddOtherEvent(row.outcomeId), manager.getBettingEvent().value)
    }
}
