package com.evtedor.livescores.presentation.ui.tennis.match.prediction;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Implemented by the fragment component to inject TennisMatchPredictionFragment's fields. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TennisMatchPredictionFragment_GeneratedInjector {
    void injectTennisMatchPredictionFragment(TennisMatchPredictionFragment fragment);
}
