/*
 * Declares an empty listener type that PlayerManager's constructor takes.
 */
package com.evtedor.livescores.presentation.ui.shared.video.overlay

interface VideoPlaybackListener
