package com.evtedor.livescores.presentation.ui.tennis.match.betting;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Implemented by the fragment component to inject TennisMatchBettingFragment's fields. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TennisMatchBettingFragment_GeneratedInjector {
    void injectTennisMatchBettingFragment(TennisMatchBettingFragment fragment);
}
