package com.evtedor.livescores.presentation.ui.base

/**
 * Declaration of the fragment types that can be shown as children of a root fragment.
 */
enum class RootFragmentChild {
    // Each member of this class corresponds to a single fragment
    FRAGMENT_MATCHES_LIST,
    FRAGMENT_VIDEOS,
    FRAGMENT_EXPLORE,
    FRAGMENT_SETTINGS,
    FRAGMENT_NEWS,
    FRAGMENT_TABLES,
    FRAGMENT_BETTING,
    FRAGMENT_TEAM,
    FRAGMENT_VOLLEY_TEAM,
    FRAGMENT_PLAYER,
    FRAGMENT_BASKET_PLAYER,
    FRAGMENT_VOLLEY_PLAYER,
    FRAGMENT_EMPTY,
    FRAGMENT_COMPETITION,
    FRAGMENT_VOLLEY_COMPETITION,
    FRAGMENT_COMPETITION_MATCHES_LIST,
    FRAGMENT_PRO,
    FRAGMENT_INNOVATION,
    FRAGMENT_PLAYER_STATS,
    FRAGMENT_MY_TEAM_LINEUP,
    FRAGMENT_RANKING,
    FRAGMENT_MATCHES_FOOT_FILTER,
    FRAGMENT_MATCHES_BASKET_FILTER,
    FRAGMENT_MATCHES_TENNIS_FILTER,
    FRAGMENT_MATCHES_FIRE_FILTER,
    FRAGMENT_ONEDIO_NEWS,
    FRAGMENT_SPORTS_ON_TV,
    FRAGMENT_ONEDIO_QUIZ,
    FRAGMENT_FORMULA1_STANDINGS,
    FRAGMENT_COTES_BOOTEES,
    FRAGMENT_TRSNSFER_AGENDA,
    FRAGMENT_RUGBY_COMPETITION,
    /**
     * Inserting or reordering members changes the ordinal of every later member and the order
     * values() returns.
     */
    FRAGMENT_GAMES

}
