package com.evtedor.livescores.domain.dto.settings

/** One row of a favourites list: the explanation, a favourite (content) or the add button. */
class FavoriteDto(@JvmField val type: Int, @JvmField val kind: Kind, @JvmField val content: Any? = null) {

    enum class Kind { FOOT_TEAM, FOOT_COMPETITION, FOOT_PLAYER, BASKET_TEAM, BASKET_COMPETITION, VOLLEY_TEAM, VOLLEY_COMPETITION }

    companion object {
        const val EXPLANATION = 0
        const val ITEM = 1
        const val ADD = 2
    }
}
