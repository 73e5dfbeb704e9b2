/*
 * Injects the summary fragment's fields on its first attach only. The injected flag is set before
 * injecting, so a later attach skips it. inject gets the component through generatedComponent,
 * which reads it from a FragmentComponentManager built on first request and kept in a field. The
 * component is cast to the injector interface the fragment component implements and handed this
 * fragment. componentManager and generatedComponent are final, so subclasses keep this lookup.
 */
package com.evtedor.livescores.presentation.ui.tennis.match.detail;

import android.content.Context;

import androidx.annotation.NonNull;

import com.evtedor.livescores.presentation.mvp.base.MvpPresenter;
import com.evtedor.livescores.presentation.ui.base.BaseMvpFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of TennisMatchDetailFragment: its fields are injected from the fragment component when it is first
 * attached to its (Hilt) activity.
 */
public abstract class Hilt_TennisMatchDetailFragment<V, P extends MvpPresenter> extends BaseMvpFragment<V, P> implements GeneratedComponentManagerHolder {
    private FragmentComponentManager componentManager;
    /**
     * Turns true just before the first injection; inject does nothing once it is set.
     */
    private boolean injected = false;

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection follows the superclass attach, so fields set by injection cannot be used
        // during that attach.
        super.onAttach(context);
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((TennisMatchDetailFragment_GeneratedInjector) generatedComponent()).injectTennisMatchDetailFragment(UnsafeCasts.<TennisMatchDetailFragment>unsafeCast(this));
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Lazily created, one per fragment instance, and reused by generatedComponent on every
        // call.
        if (componentManager == null) componentManager = new FragmentComponentManager(this);
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
