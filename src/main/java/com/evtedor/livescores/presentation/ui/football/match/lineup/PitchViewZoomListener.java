/*
 * Single callback for a click on the pitch image.
 */
package com.evtedor.livescores.presentation.ui.football.match.lineup;

public interface PitchViewZoomListener {
    void onPitchImageClick();
}
