/*
 * Loads the home-page transfer agenda slider and sends like and dislike actions for one agenda
 * entry. Both actions wrap an API call in a Single that builds a JSON body from the device and
 * user ids. Each reports true once the call succeeds and turns any failure into an
 * AuthenticationException, so callers can't tell request errors apart.
 */
package com.evtedor.livescores.data.repository.transferagendahomepage

import com.google.gson.JsonObject
import com.evtedor.livescores.data.api.transferagendahomepage.TransferAgendaHomePageApi
import com.evtedor.livescores.data.entities.shared.transferagendahomepage.TransferAgendaHomePageResponse
import com.evtedor.user.data.error.AuthenticationException
import com.evtedor.user.data.error.ErrorType
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class TransferAgendaHomePageService @Inject constructor(private val homePageTransferAgendaApi: TransferAgendaHomePageApi) {
    fun getTransferAgendaHomePageSlider(language: String, country: String, timeZone: String?): Observable<List<TransferAgendaHomePageResponse>> {
        // Language, country and the optional time zone go straight to the API, and the mapping
        // leaves each emitted list unchanged.
        return homePageTransferAgendaApi.getHomePageTransferAgenda(language, country, timeZone)
                .map { it }
    }

    fun likePlayer(agendaId: String, deviceId: String, loggedInUserId: Int?): Single<Boolean> {
        return Single.create { emitter ->
            if ("$loggedInUserId".isBlank()) {
                emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
            } else {
                val requestBody = JsonObject()
                // The body carries only the device and user ids; the entry itself is chosen by
                // agendaId in the call.
                requestBody.addProperty("deviceId", deviceId)
                requestBody.addProperty("loggedInUserId", loggedInUserId)

                // This subscription is linked to the emitter, so disposing the returned Single
                // also disposes the request.
                emitter.setDisposable(homePageTransferAgendaApi.likePlayer(agendaId, requestBody).subscribe({
                    emitter.onSuccess(true)
                }, {
                    // Any request error, whatever its cause, is reported as the same
                    // AuthenticationException with an empty message and UNKNOWN type.
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                }))
            }
        }
    }

    fun dislikePlayer(agendaId: String, deviceId: String, loggedInUserId: Int?): Single<Boolean> {
        return Single.create { emitter ->
            if ("$loggedInUserId".isBlank()) {
                emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
            } else {
                val requestBody = JsonObject()
                requestBody.addProperty("deviceId", deviceId)
                requestBody.addProperty("loggedInUserId", loggedInUserId)

                // This is the same request shape as likePlayer, sent to the dislike endpoint; the
                // emitted value is not inspected, only that one arrived.
                emitter.setDisposable(homePageTransferAgendaApi.dislikePlayer(agendaId, requestBody).subscribe({
                    emitter.onSuccess(true)
                }, {
                    emitter.onError(AuthenticationException("", ErrorType.UNKNOWN))
                }))
            }
        }
    }
}
