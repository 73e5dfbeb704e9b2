/*
 * Requests the transfer-agenda home-page slider list. Language and real country come from the
 * locale helper and the tenant id from the feed config, so no init step is needed.
 */
package com.evtedor.livescores.domain.interactors.tansferagendahomepage

import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.livescores.data.repository.transferagendahomepage.TransferAgendaHomePageService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.preferences.locale.LocaleHelper
import com.sydatia.performfeeds.core.PerformFeedsConfig

import io.reactivex.Observable

import javax.inject.Inject

open class TransferAgendaHomePageUseCase @Inject constructor(
        private var transferAgendaHomePageService: TransferAgendaHomePageService,
        open val localeHelper: LocaleHelper,private  var performFeedsConfig: PerformFeedsConfig)
    : UseCase<List<TransferAgendaHomePageResponse>> {

    /**
     * The arguments go in the order language, country, tenant id, while the slide-news call puts
     * the tenant first. Each value is read at call time, so locale changes apply on the next
     * execute.
     */
    override fun execute(): Observable<List<TransferAgendaHomePageResponse>> {
        return transferAgendaHomePageService.getTransferAgendaHomePageSlider(localeHelper.getLanguage(),
                localeHelper.getRealCountry(), performFeedsConfig.tenantId)
    }
}
