/*
 * Emits the item list straight from SociosService.getSocios. With no @Inject constructor, whoever
 * creates it must pass the service.
 */
package com.evtedor.livescores.domain.interactors.socios

import com.evtedor.livescores.data.repository.socios.SociosService
import com.evtedor.livescores.domain.capabilities.socios.SociosItem
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable

class FetchSociosUseCase(private val sociosService: SociosService) : UseCase<List<SociosItem>> {
    override fun execute(): Observable<List<SociosItem>> = sociosService.getSocios()
}
