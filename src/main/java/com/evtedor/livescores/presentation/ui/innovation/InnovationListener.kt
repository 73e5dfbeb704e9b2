/*
 * Callbacks for an update tap and for full-screen video; both video arguments are nullable.
 */
package com.evtedor.livescores.presentation.ui.innovation

interface InnovationListener {
    fun onUpdateButtonClickListener()
    fun fullScreenVideo(videoUrl: String?, seekValue: Long?)
}
