/*
 * Process-wide RxJava event bus; subscribers receive only events emitted after they subscribe.
 */
package com.evtedor.livescores.presentation.ui.football.player

import io.reactivex.rxjava3.subjects.PublishSubject

object PlayerFavouriteEvent {
    val subject = PublishSubject.create<Any?>()
}
