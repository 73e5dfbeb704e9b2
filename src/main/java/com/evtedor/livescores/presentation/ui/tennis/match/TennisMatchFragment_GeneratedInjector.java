package com.evtedor.livescores.presentation.ui.tennis.match;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Implemented by the fragment component to inject TennisMatchFragment's fields. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TennisMatchFragment_GeneratedInjector {
    void injectTennisMatchFragment(TennisMatchFragment fragment);
}
