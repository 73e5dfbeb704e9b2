/*
 * Calls headToHeadInit once before any view is attached, which must not fail, and again after
 * attaching. It then checks that the rows sent to the view end with the given ad row. The view
 * keeps a copy of each setData list.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.headtohead

import com.evtedor.livescores.domain.capabilities.tennis.match.TennisMatchPageContent
import com.evtedor.livescores.fake
import com.evtedor.livescores.presentation.ui.DisplayableItem
import com.evtedor.livescores.presentation.ui.shared.empty.row.EmptyRow
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class TennisMatchHeadToHeadPresenterTest {

    @Test
    fun anUpdateBeforeTheViewIsBoundThenTheBoundOneEndsWithItsAdRow() {
        val presenter = TennisMatchHeadToHeadPresenter(RuntimeEnvironment.getApplication(), fake(), fake(), fake())
        presenter.headToHeadInit(TennisMatchPageContent.EMPTY_PAGE, emptyList())
        var rows: List<DisplayableItem> = emptyList()
        presenter.attachView(object : TennisMatchHeadToHeadContract.View {
            override fun setData(data: MutableList<DisplayableItem>) { rows = ArrayList(data) }
            override fun showContent() {}
        })
        val ad = EmptyRow()
        presenter.headToHeadInit(TennisMatchPageContent.EMPTY_PAGE, listOf(ad))
        // assertSame checks identity, so the presenter must place the very row object it was
        // given, not a copy.
        assertSame(ad, rows.last())
    }
}
