/*
 * Gives each sport a main color and a border color as hex strings in the #rrggbb form.
 */
package com.evtedor.livescores.presentation.match

enum class SportsBranchColor(val colorText: String, val borderColor: String) {
    FOOTBALL("#00ad00", "#17ec17"),
    BASKETBALL("#d64b22", "#515151"),
    TENNIS("#c2c809", "#eaf015"),
    VOLLEYBALL("#174fdb", "#4d7df2"),
    FORMULA_1("#c01313","#fb3030"),
    RUGBY("#9f2c2e", "#fcfbfb"),
    HORSE_RACING("#c63e3b", "#c63e3b")
}
