package com.evtedor.livescores.presentation.ui.formula1.standings;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Implemented by the fragment component to inject StandingsListFragment's fields. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface StandingsListFragment_GeneratedInjector {
    void injectStandingsListFragment(StandingsListFragment fragment);
}
