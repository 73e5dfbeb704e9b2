package com.evtedor.livescores

/** Work waiting for the answer to a permission request, run once when the answer comes. */
object PermissionsManager {
    private val callbacks = mutableMapOf<Int, () -> Unit>()

    @JvmStatic
    fun register(requestCode: Int, callback: () -> Unit) {
        callbacks[requestCode] = callback
    }

    @JvmStatic
    fun runCallback(requestCode: Int) {
        callbacks.remove(requestCode)?.invoke()
    }
}
