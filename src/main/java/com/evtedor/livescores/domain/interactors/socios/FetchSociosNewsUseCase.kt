/*
 * Fetches socios news for one tenant. Callers chain init(tenantId).execute(), and execute passes
 * the stored tenant id straight to the socios service.
 */
package com.evtedor.livescores.domain.interactors.socios

import com.evtedor.livescores.data.repository.socios.SociosService
import com.evtedor.livescores.domain.capabilities.socios.SociosNewsItem
import com.evtedor.livescores.domain.interactors.UseCase

import io.reactivex.Observable

class FetchSociosNewsUseCase(
        private val sociosService: SociosService) : UseCase<List<SociosNewsItem>> {

    /**
     * This field is lateinit, so calling execute before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tenantId: String

    override fun execute(): Observable<List<SociosNewsItem>> {
        return sociosService.getSociosNews(tenantId)
    }

    fun init(tenantId: String): FetchSociosNewsUseCase {
        this.tenantId = tenantId
        return this
    }
}
