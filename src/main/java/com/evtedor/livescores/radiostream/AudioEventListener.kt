/*
 * Callbacks through which the radio controller reports playback changes.
 */
package com.evtedor.livescores.radiostream

interface AudioEventListener {
    fun onPause()
    fun onPlay()
    fun onResume()
    fun onDestroy()
    fun onStop()
}
