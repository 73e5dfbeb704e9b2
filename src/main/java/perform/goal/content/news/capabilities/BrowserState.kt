package perform.goal.content.news.capabilities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import perform.goal.android.ui.news.capabilities.BrowserType

/**
 * Where an article was opened from, and the ids of the articles it can be swiped to, in list order.
 */
@Parcelize
data class BrowserState(val type: BrowserType, val articleIds: List<String> = emptyList()) : Parcelable
