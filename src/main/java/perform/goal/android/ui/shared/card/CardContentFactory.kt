/*
 * Rebuilds a card with a new viewed state, carrying every other field and callback over unchanged.
 */
package perform.goal.android.ui.shared.card

object CardContentFactory {

    /**
     * Live cards never come back viewed: with isLive true, isViewed becomes false whatever is
     * passed; otherwise the argument wins, e.g. isLive false and isViewed true gives true.
     */
    fun fromCardContent(cardContent: CardContent, isViewed: Boolean): CardContent {
        // Each field is listed by hand, so a newly added CardContent field would reset to its
        // default unless added here.
        return CardContent(
            id = cardContent.id,
            title = cardContent.title,
            section = cardContent.section,
            info = cardContent.info,
            imageUri = cardContent.imageUri,
            isViewed = if (cardContent.isLive) false else isViewed,
            isLive = cardContent.isLive,
            type = cardContent.type,
            newsType = cardContent.newsType,
            cardAction = cardContent.cardAction,
            sectionAction = cardContent.sectionAction,
            onedioNewsAction = cardContent.onedioNewsAction,
            onedioQuizAction = cardContent.onedioQuizAction
        )
    }
}
