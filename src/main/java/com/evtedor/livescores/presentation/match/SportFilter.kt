/*
 * Lists the sport filters for match lists, each with a text value, plus equality checks, a mapping
 * to a bulletin sport type and a default filter.
 */
package com.evtedor.livescores.presentation.match

enum class SportFilter(val stringText: String) {
    FOOTBALL("football"),
    BASKETBALL("basketball"),
    TENNIS("tennis"),
    VOLLEYBALL("category_volleyball"),
    FOOTBALL_AND_BASKETBALL("football_and_basketball"),
    FORMULA_1("category_formula_one"),
    RUGBY("category_rugby_union"),
    ALL("all_markets"),
    LIVE("live"),
    HORSE_RACE("horse_race"),
    HORSE_RACING_MED("horse_racing");

    /**
     * Each check is true only for its own constant, so FOOTBALL_AND_BASKETBALL answers false to
     * filterHasFootball and filterHasBasketball.
     */
    fun filterHasFootball(): Boolean = this == FOOTBALL
    fun filterHasLive(): Boolean = this == LIVE
    fun filterHasAll(): Boolean = this == ALL
    fun filterHasFootballAndBasketball(): Boolean = this == FOOTBALL_AND_BASKETBALL
    fun filterHasBasketball(): Boolean = this == BASKETBALL
    fun filterHasTennis(): Boolean = this == TENNIS
    fun filterHasVolleyball(): Boolean = this == VOLLEYBALL
    fun filterHasFormula1(): Boolean = this == FORMULA_1
    fun filterHasRugby(): Boolean = this == RUGBY
    fun filterHasHorseRacingMed(): Boolean = this == HORSE_RACING_MED


    /**
     * Only four filters map to a real sport type. LIVE and all other filters map to Unknown, so
     * RUGBY gives Unknown.
     */
    fun toSportType(): BulletinSportType {
        return when (this) {
            FOOTBALL -> BulletinSportType.Soccer
            BASKETBALL -> BulletinSportType.Basketball
            TENNIS -> BulletinSportType.Tennis
            VOLLEYBALL -> BulletinSportType.Volleyball
            LIVE -> BulletinSportType.Unknown
            else -> BulletinSportType.Unknown
        }
    }

    companion object {
        /**
         * Used when no filter has been chosen; it is FOOTBALL.
         */
        val defaultSport = FOOTBALL
    }
}
