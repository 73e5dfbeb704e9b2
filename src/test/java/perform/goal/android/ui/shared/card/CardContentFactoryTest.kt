/*
 * Checks that CardContentFactory.fromCardContent rebuilds a card equal to a copy of it with only
 * isViewed changed.
 */
package perform.goal.android.ui.shared.card

import org.junit.Assert.assertEquals
import org.junit.Test
import perform.goal.content.news.capabilities.NewsType

class CardContentFactoryTest {

    @Test
    fun aRebuiltCardKeepsItsNewsTypeAndOnedioActions() {
        // Lambdas compare by reference, so the equality holds only if the same action instances
        // are carried over.
        val card = CardContent(type = CardType.NEWS, newsType = NewsType.ONEDIO_QUIZ, onedioNewsAction = {}, onedioQuizAction = {})
        assertEquals(card.copy(isViewed = true), CardContentFactory.fromCardContent(card, isViewed = true))
    }
}
