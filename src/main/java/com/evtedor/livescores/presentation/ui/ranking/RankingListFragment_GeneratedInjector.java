package com.evtedor.livescores.presentation.ui.ranking;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/** Implemented by the fragment component to inject RankingListFragment's fields. */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RankingListFragment_GeneratedInjector {
    void injectRankingListFragment(RankingListFragment fragment);
}
