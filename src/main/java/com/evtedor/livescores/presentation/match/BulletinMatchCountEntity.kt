/*
 * Holds mutable per-sport match counts, each defaulting to zero, and sums them into a total on
 * demand.
 */
package com.evtedor.livescores.presentation.match

data class BulletinMatchCountEntity (var soccerMatchCount:Int = 0,
                                     var bracketMatchCount:Int = 0,
                                     var volleyballMatchCount:Int = 0,
                                     var tennisMatchCount:Int = 0){
    /**
     * Recomputed on each read, so it reflects later changes; counts 3, 2, 0, 1 give 6.
     */
    val totalCount get() = soccerMatchCount + bracketMatchCount + volleyballMatchCount + tennisMatchCount
}
