/*
 * Each execute asks ConfigService for the socket with the fixed argument "https"; the class holds
 * no state, so calls are independent.
 */
package com.evtedor.livescores.domain.interactors

import com.evtedor.livescores.data.repository.shared.ConfigService
import com.evtedor.livescores.domain.capabilities.config.Socket
import io.reactivex.Observable
import javax.inject.Inject

/** Fetches where the live socket is. */
class FetchSocketUseCase @Inject constructor(private val configService: ConfigService) : UseCase<Socket> {
    override fun execute(): Observable<Socket> = configService.getApiSocket("https")
}
