/*
 * A no-op action, usable wherever a () -> Unit callback is expected.
 */
package com.evtedor.registration.view

internal object ShowCompleteNewMissingInfoResultAction : () -> Unit {
    override fun invoke() {}
}
