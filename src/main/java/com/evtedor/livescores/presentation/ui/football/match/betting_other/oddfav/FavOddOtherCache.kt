/*
 * Declares an injectable singleton class that has no fields or methods.
 */
package com.evtedor.livescores.presentation.ui.football.match.betting_other.oddfav

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavOddOtherCache @Inject constructor() {

}
