/*
 * Declares a use case whose result type is a list of any values.
 */
package com.evtedor.livescores.domain.interactors.football

import com.evtedor.livescores.domain.interactors.UseCase

class FetchFavOddIdentifiersUseCase : UseCase<List<Any>> {

}
