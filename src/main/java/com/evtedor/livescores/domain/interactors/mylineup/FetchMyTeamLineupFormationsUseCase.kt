/*
 * Emits the formation list from MyTeamLineupService.getFormations. init takes nothing and only
 * returns this, keeping the init-then-execute call shape.
 */
package com.evtedor.livescores.domain.interactors.mylineup

import com.evtedor.livescores.data.repository.mylineup.MyTeamLineupService
import com.evtedor.livescores.domain.capabilities.mylineup.MyTeamLineupFormationItem
import com.evtedor.livescores.domain.interactors.UseCase
import io.reactivex.Observable
import javax.inject.Inject

class FetchMyTeamLineupFormationsUseCase @Inject constructor(private val myTeamLineupService: MyTeamLineupService) :
    UseCase<List<MyTeamLineupFormationItem>> {
    fun init() = this

    override fun execute(): Observable<List<MyTeamLineupFormationItem>> = myTeamLineupService.getFormations()
}
