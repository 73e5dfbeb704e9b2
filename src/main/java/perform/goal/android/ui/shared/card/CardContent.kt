/*
 * Immutable card model holding text, an image URI, viewed and live flags and four no-argument
 * callbacks; every field but type has a default, so a card can be built from any subset.
 */
package perform.goal.android.ui.shared.card

import android.net.Uri
import perform.goal.content.news.capabilities.NewsType

data class CardContent(
        val id: String = "",
        val title: String = "",
        val section: String = "",
        val info: String = "",
        val imageUri: Uri = Uri.EMPTY,
        val isViewed: Boolean = false,
        val isLive: Boolean = false,
        val type: CardType,
        val newsType: NewsType = NewsType.DEFAULT,
        val cardAction: () -> Unit = { },
        val sectionAction: () -> Unit = { },
        val onedioNewsAction: () -> Unit = { },
        val onedioQuizAction: () -> Unit = { }
) {
    // Empty companion object, which lets companion extensions be declared on CardContent.
    companion object
}
