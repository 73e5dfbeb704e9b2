package com.evtedor.livescores.presentation.ui;

/** The match podcast card. */
public interface PodcastEventListener {
    void onPodcastPlay();
}
