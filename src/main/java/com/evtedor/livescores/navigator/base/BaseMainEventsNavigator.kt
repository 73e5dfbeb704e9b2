/*
 * Implements BaseMainNavigator by emitting a new BaseMainSelector subtype per call on the injected
 * Subject. The drawer toggle emits HamburgerMenuSelector, and the horse race calls emit
 * HorseRaceProgramSelector or HorseRaceResultSelector. Nothing happens beyond onNext, so the
 * effect rests entirely with the Subject's observers.
 */
package com.evtedor.livescores.navigator.base

import com.evtedor.livescores.navigation.base.BaseMainNavigator
import com.evtedor.livescores.navigation.base.BaseMainSelector
import com.evtedor.livescores.navigation.base.HamburgerMenuSelector
import com.evtedor.livescores.navigation.base.HorseRaceProgramSelector
import com.evtedor.livescores.navigation.base.HorseRaceResultSelector

import io.reactivex.subjects.Subject

import javax.inject.Inject

/** Hands each request to the main screen, which listens to the same subject. */
class BaseMainEventsNavigator @Inject constructor(private val publisher: Subject<BaseMainSelector>) : BaseMainNavigator {
    override fun toggleDrawerMenu() = publisher.onNext(HamburgerMenuSelector())
    override fun openHorseRaceProgram() = publisher.onNext(HorseRaceProgramSelector())
    override fun openHorseRaceResult() = publisher.onNext(HorseRaceResultSelector())
}
