/*
 * Maps editorial content type ids from the data source to known types, falling back to an unknown
 * type.
 */
package com.evtedor.editorial.model

enum class EditorialType(val id: String) {
    DEFAULT("Default"),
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
    AD("Ad"),
    UNKNOWN(""),
    ONEDIO_LIST("OnedioList"),
    ONEDIO_QUIZ("Quiz");

    companion object {
        /**
         * Scans the values in declaration order and returns the first whose id equals the argument
         * exactly, case-sensitive; any id with no match returns UNKNOWN.
         */
        fun forTypeId(articleTypeId: String): EditorialType {
            EditorialType.values().forEach {
                if (it.id == articleTypeId) return it
            }
            return UNKNOWN
        }
    }
}
