package com.evtedor.livescores.presentation.ui.tennis.match.detail;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Implemented by the fragment component to inject TennisMatchDetailFragment's fields. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TennisMatchDetailFragment_GeneratedInjector {
    void injectTennisMatchDetailFragment(TennisMatchDetailFragment fragment);
}
