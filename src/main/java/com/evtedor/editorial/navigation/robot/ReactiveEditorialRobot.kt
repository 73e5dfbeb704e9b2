/*
 * Turns tab requests into EditorialTopTab values pushed onto an injected subject. Its subscribers
 * receive NEWS or VIDEO.
 */
package com.evtedor.editorial.navigation.robot

import com.evtedor.editorial.model.EditorialTopTab
import io.reactivex.subjects.Subject
import javax.inject.Inject

class ReactiveEditorialRobot
@Inject constructor(private val publisher: Subject<EditorialTopTab>) : EditorialRobot {

    override fun selectNewsTab() {
        publisher.onNext(EditorialTopTab.NEWS)
    }

    override fun selectVideoTab() {
        publisher.onNext(EditorialTopTab.VIDEO)
    }
}
