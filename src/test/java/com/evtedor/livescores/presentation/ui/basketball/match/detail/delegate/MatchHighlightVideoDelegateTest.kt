/*
 * Two Robolectric checks on highlight video rows bound through a ListDelegateAdapter in a real
 * activity. The first binds a basketball highlight row into the same holder twice and expects the
 * title text to survive the second bind. The second gets only a weak reference to the volleyball
 * row's web view from a helper, then asks the garbage collector to clear it. Any lasting strong
 * reference to that view makes the test fail.
 */
package com.evtedor.livescores.presentation.ui.basketball.match.detail.delegate

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evtedor.android.adapter.ListDelegateAdapter
import com.evtedor.livescores.preferences.language.LanguageHelper
import com.evtedor.livescores.presentation.ui.basketball.match.detail.row.MatchHighlightVideoItemRow
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.delegate.MatchHighlightVideoDelegate as VolleyballHighlightVideoDelegate
import com.evtedor.livescores.presentation.ui.volleyball.match.detail.row.MatchHighlightVideoItemRow as VolleyballHighlightVideoItemRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.lang.reflect.Proxy

/** A basketball highlight row's title; the volleyball and rugby highlight player once its row is gone. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
class MatchHighlightVideoDelegateTest {

    @Test
    fun theVideoTitleStaysWhenTheHolderIsBoundAgain() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The row layouts are inflated against this activity, so it needs the app theme.
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        // Every LanguageHelper call returns its first argument, or null when there is none, so
        // text passed for translation comes back unchanged.
        val languageHelper = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LanguageHelper::class.java)) { _, _, args -> args?.get(0) } as LanguageHelper
        val delegate = MatchHighlightVideoDelegate(null, languageHelper)
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(delegate) }
        }
        adapter.setData(listOf(MatchHighlightVideoItemRow("https://video.example/?id=5", "Lyon - Paris")))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The second bind of the same holder is the case under test.
        adapter.bindViewHolder(holder, 0)
        val title = holder.itemView.findViewById<TextView>(com.activaweb.matchendirect.R.id.highlight_video_title)
        assertEquals("Lyon - Paris", title.text.toString())
    }

    @Test
    fun aVolleyballHighlightPlayerIsNotKeptOnceItsRowIsGone() {
        val webView = bindVolleyballHighlight()
        // System.gc is only a request, so the loop makes up to fifty tries about 20 ms apart and
        // stops early once the reference is cleared.
        for (i in 0 until 50) {
            if (webView.get() == null) break
            System.gc()
            Thread.sleep(20)
        }
        assertNull(webView.get())
    }

    /** Binds a highlight row as the volleyball and rugby match pages do and keeps nothing of it but a weak reference. */
    private fun bindVolleyballHighlight(): WeakReference<View> {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(com.activaweb.matchendirect.R.style.AppTheme)
        val adapter = object : ListDelegateAdapter() {
            init { delegatesManager.addDelegate(VolleyballHighlightVideoDelegate()) }
        }
        adapter.setData(listOf(VolleyballHighlightVideoItemRow("https://video.example/?id=7", "Tours - Sete")))
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // Runs the work the bind posted to the main looper before the reference is taken.
        shadowOf(Looper.getMainLooper()).idle()
        // Everything else the bind used is local to this function. After it returns, the web view
        // stays reachable only through what other code still holds.
        return WeakReference(holder.itemView.findViewById<View>(com.activaweb.matchendirect.R.id.webView))
    }
}
