package com.evtedor.livescores.presentation.ui.tennis.match.headtohead;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Implemented by the fragment component to inject TennisMatchHeadToHeadFragment's fields. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TennisMatchHeadToHeadFragment_GeneratedInjector {
    void injectTennisMatchHeadToHeadFragment(TennisMatchHeadToHeadFragment fragment);
}
