/*
 * Builds the Hilt component manager on first use and injects the subclass once per instance, after
 * the base class has handled attachment.
 */
package com.evtedor.livescores.presentation.ui.formula1.standings;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;
import com.evtedor.livescores.presentation.ui.base.MatchesListContainer;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of StandingsListFragment: its fields are injected from the fragment component when it is first
 * attached to its (Hilt) activity.
 */
public abstract class Hilt_StandingsListFragment<V, P extends MvpPresenter> extends MatchesListContainer<V, P> implements GeneratedComponentManagerHolder {
    private FragmentComponentManager componentManager;
    /**
     * injected blocks a second injection when the fragment is attached again, for example after
     * being detached and reattached; it is set before injecting.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach runs first, so the fragment is attached to its host before the component
        // is requested.
        super.onAttach(context);
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((StandingsListFragment_GeneratedInjector) generatedComponent()).injectStandingsListFragment(UnsafeCasts.<StandingsListFragment>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Created lazily on first request and kept for the fragment's lifetime, so every later
        // call returns the same manager.
        if (componentManager == null) componentManager = new FragmentComponentManager(this);
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
