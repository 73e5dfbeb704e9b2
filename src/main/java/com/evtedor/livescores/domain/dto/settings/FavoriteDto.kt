package com.evtedor.livescores.domain.dto.settings

/** One row of a favourites list: the favourite's content and the kind of row that shows it. */
class FavoriteDto(val type: Type, val content: Any) {
    enum class Type { FOOT_TEAM, FOOT_COMPETITION, FOOT_PLAYER, BASKET_TEAM, BASKET_COMPETITION, VOLLEY_TEAM, VOLLEY_COMPETITION }
}
