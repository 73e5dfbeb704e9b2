/*
 * Fetches the V2 betting bulletin for a sport, date and locale. init records four caller values
 * plus the app's package name, and execute sends all five to the bulletin service.
 */
package com.evtedor.livescores.domain.interactors.bettingbulletin

import com.evtedor.livescores.data.entities.football.betting.bulletinV2.BettingBulletinV2Response
import com.evtedor.livescores.data.entities.shared.ResponseWrapper
import com.evtedor.livescores.data.repository.bettingbulletin.BettingBulletinService
import com.evtedor.livescores.domain.interactors.UseCase
import com.evtedor.livescores.presentation.views.activities.ApplicationManager
import io.reactivex.Observable
import javax.inject.Inject
import retrofit2.Response

class FetchBettingBulletinUseCaseV2 @Inject constructor(private val bettingBulletinService: BettingBulletinService, private val applicationManager: ApplicationManager) : UseCase<Response<ResponseWrapper<BettingBulletinV2Response>>> {

    private lateinit var sportType: String
    private lateinit var date: String
    private lateinit var language: String
    private lateinit var realCountry: String
    /**
     * Captured from the application manager inside init, so it holds the package name at the time
     * of the last init.
     */
    private lateinit var application: String

    /**
     * Must run before execute, since every field is lateinit and an unset one throws on access.
     */
    fun init(sportType: String, date: String, language: String, realCountry: String): FetchBettingBulletinUseCaseV2 {

        this.sportType = sportType
        this.date = date
        this.language = language
        this.realCountry = realCountry
        this.application = applicationManager.packageName

        return this
    }

    /**
     * Emits the raw Retrofit Response, so callers see the HTTP status and can read the wrapped
     * body themselves.
     */
    override fun execute(): Observable<Response<ResponseWrapper<BettingBulletinV2Response>>> {
        return bettingBulletinService.getBettingBulletinV2(sportType, date, language, realCountry, application)
    }
}
