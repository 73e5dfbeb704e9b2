/*
 * One call that starts push setup; the work is done by whichever class implements it.
 */
package com.evtedor.framework.mobile.service.push

interface PushInitializer {
    fun init()
}
