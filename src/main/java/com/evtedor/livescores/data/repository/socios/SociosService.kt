/*
 * Fetches socios items and socios news from the API and turns each raw response into a domain
 * list, with a separate injected factory for each of the two calls.
 */
package com.evtedor.livescores.data.repository.socios

import com.evtedor.livescores.data.api.socios.SociosApi
import com.evtedor.livescores.domain.capabilities.socios.SociosItem
import com.evtedor.livescores.domain.capabilities.socios.SociosNewsItem
import com.evtedor.livescores.domain.factory.socios.SociosDataFactory
import com.evtedor.livescores.domain.factory.socios.SociosNewsDataFactory
import io.reactivex.Observable
import javax.inject.Inject

class SociosService @Inject constructor(private val sociosApi: SociosApi,
    private val sociosDataFactory: SociosDataFactory,
    private val sociosNewsDataFactory: SociosNewsDataFactory)
{
    /**
     * Neither call handles errors, so API or conversion failures reach the subscriber.
     */
    fun getSocios(): Observable<List<SociosItem>> = sociosApi
        .getSocios()
        .map { sociosDataFactory.convert(it) }

    /**
     * tenantId goes to the API unchanged; conversion runs on each emitted response.
     */
    fun getSociosNews(tenantId : String): Observable<List<SociosNewsItem>> = sociosApi
        .getSociosNews(tenantId)
        .map { sociosNewsDataFactory.convert(it) }
}
