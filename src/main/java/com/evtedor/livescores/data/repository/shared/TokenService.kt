/*
 * Requests an API token for an application ID and device ID through TokenApi and wraps the
 * answer's token value in a Token, with no caching in this class.
 */
package com.evtedor.livescores.data.repository.shared

import com.evtedor.livescores.data.api.football.TokenApi
import com.evtedor.livescores.domain.capabilities.config.Token
import io.reactivex.Observable
import javax.inject.Inject

class TokenService @Inject constructor(private val tokenApi: TokenApi) {
    /** Token.EMPTY_TOKEN when the answer carries no token. */
    fun getApiToken(applicationId: String, deviceId: String): Observable<Token> =
        tokenApi.getApiToken(applicationId, deviceId).map { Token(it.data?.tokenValue ?: return@map Token.EMPTY_TOKEN) }
}
