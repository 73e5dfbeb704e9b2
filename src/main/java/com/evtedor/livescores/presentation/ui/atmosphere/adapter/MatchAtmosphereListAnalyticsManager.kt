package com.evtedor.livescores.presentation.ui.atmosphere.adapter

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.evtedor.framework.analytics.AnalyticsLoggersMediator
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

/** Gathers the rows shown while the tab is open and reports them once when the tab or the match page is left. */
@ActivityScoped
class MatchAtmosphereListAnalyticsManager @Inject constructor(private val mediator: AnalyticsLoggersMediator) : DefaultLifecycleObserver {
    private val seen = LinkedHashSet<String>()

    fun itemsSeen(items: Collection<String>) {
        seen.addAll(items)
    }

    fun sendSeenReportWhenTabChange() {
        if (seen.isEmpty()) return
        mediator.send("Atmosphere_Seen", mapOf("items" to seen.joinToString(",")))
        seen.clear()
    }

    override fun onStop(owner: LifecycleOwner) = sendSeenReportWhenTabChange()
}
