/*
 * Checks that the sticky header built by TeamTableAdapter labels the scored column with its string
 * key. The LanguageHelper fake answers getStrKey with the key it receives, so the label text can
 * be compared with the key directly. The adapter gets one TableHeaderRow and builds its header
 * view against a RecyclerView with a LinearLayoutManager.
 */
package com.evtedor.livescores.presentation.ui.football.team.table

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.activaweb.matchendirect.R
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.shared.sponsor.SponsorListener
import com.evtedor.livescores.presentation.ui.shared.table.row.TableHeaderRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * Runs under Robolectric with Conscrypt off and a plain Application.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class TeamTableAdapterTest {
    /** An interface answering getStrKey with its key and everything else with null. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
        if (m.name == "getStrKey") args!![0] else null
    } as T

    @Test
    fun theStickyHeaderLabelsTheScoredColumnWithGoalsScored() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val languageHelper = fake(LanguageHelper::class.java)
        // The same LanguageHelper fake goes to the adapter and to getHeaderView.
        val adapter = TeamTableAdapter(fake(TeamTablesListener::class.java), TableGroupDelegateAdapter(fake(TableGroupViewHolderFactory::class.java)),
            languageHelper, fake(SponsorListener::class.java))
        // A single header row at position 0 is what getHeaderView builds from.
        adapter.setData(listOf(TableHeaderRow()))
        // The !! means a null header view fails the test at this line. The RecyclerView gets a
        // layout manager before it is used as the header's parent.
        val header = adapter.getHeaderView(RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }, 0, languageHelper)!!
        // Since getStrKey returns its argument, the label text is exactly the key the header asked
        // for.
        assertEquals("goal_scored_short", header.findViewById<TextView>(R.id.table_row_header_scored).text.toString())
    }
}
