/*
 * Maps article type ids to a fixed set of news kinds and says which kinds allow swiping.
 */
package perform.goal.content.news.capabilities

enum class NewsType(val articleTypeId: String) {

    DEFAULT("Default"),
    ADVERTORIAL("Advertorial"),
    ONEDIO_LIST("OnedioList"),
    ONEDIO_QUIZ("Quiz"),
    GALLERY("Gallery"),
    ANNOUNCEMENT("1aox6hek5hs1z18pvs3wvvytg5"),
    BLOG("Blog"),
    SLIDE_LIST("SlideList"),
    MATCH_REPORT("1fo38trm05yu41u0nqlhd70afi"),
    FEATURED("1pnoube8ymnrv1wu0l7m4qutic"),
    MATCH_PREVIEW("78nnkxjf74h51qhj4s7jq0g5i"),
    BETTING("Betting"),
    VIDEO("Video"),
    SHORTHAND("2667827a-6cca-4e0f-8c86-2716f02986a5"),
    UNKNOWN("");

    /**
     * This `when` has no else branch, so it must list every constant. A new constant will not
     * compile until it is placed in one of the two groups.
     */
    fun supportsSwiping(): Boolean = when (this) {
        DEFAULT, ADVERTORIAL, ONEDIO_LIST, ONEDIO_QUIZ, BLOG, SLIDE_LIST, ANNOUNCEMENT, FEATURED, MATCH_PREVIEW, BETTING, VIDEO -> true
        SHORTHAND, GALLERY, MATCH_REPORT, UNKNOWN -> false
    }

    companion object {
        /**
         * Scans the constants in declaration order and returns the one whose id matches exactly,
         * case included. An unmatched id gives UNKNOWN.
         */
        fun forArticleTypeId(articleTypeId: String): NewsType {
            values().forEach {
                if (it.articleTypeId == articleTypeId) { return it}
            }
            return UNKNOWN
        }
    }
}
