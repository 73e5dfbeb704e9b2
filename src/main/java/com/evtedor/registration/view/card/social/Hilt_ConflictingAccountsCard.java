/*
 * Base view for ConflictingAccountsCard that injects its dependencies during construction: every
 * constructor calls inject right after the ConstraintLayout super constructor. The view component
 * manager is made on first use and reused. inject runs at most once because the flag is set before
 * the injector call. Since this runs inside the superclass constructor, a subclass field
 * initializer on an injected field would run afterwards and overwrite the injected value.
 */
package com.evtedor.registration.view.card.social;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ConflictingAccountsCard extends ConstraintLayout implements GeneratedComponentManagerHolder {
    private ViewComponentManager componentManager;
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once per view.
     */
    protected ViewComponentManager createComponentManager() {
        return new ViewComponentManager(this, false);
    }

    @Override
    public final ViewComponentManager componentManager() {
        if (componentManager == null) {
            componentManager = createComponentManager();
        }

        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((ConflictingAccountsCard_GeneratedInjector) generatedComponent())
                    .injectConflictingAccountsCard(UnsafeCasts.<ConflictingAccountsCard>unsafeCast(this));
        }
    }

    Hilt_ConflictingAccountsCard(Context context) {
        super(context);
        inject();
    }

    Hilt_ConflictingAccountsCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inject();
    }

    Hilt_ConflictingAccountsCard(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inject();
    }

    /**
     * The four-argument View constructor exists only from API level 21.
     */
    @TargetApi(21)
    Hilt_ConflictingAccountsCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inject();
    }
}
