/*
 * Injects the activity's fields from the activity component at most once, starting from the first
 * context-available callback. The component manager is created on first use and then shared by
 * inject and generatedComponent.
 */
package com.evtedor.livescores.presentation.ui.horserace;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of HorseRaceActivity: its fields are injected from the activity component as soon as
 * it has a context, before onCreate.
 */
public abstract class Hilt_HorseRaceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Created on the first componentManager call and reused for every later generatedComponent
     * lookup.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    Hilt_HorseRaceActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        // The flag stops a second context-available callback, or a later subclass call, from
        // injecting the fields again.
        if (!injected) {
            injected = true;
            ((HorseRaceActivity_GeneratedInjector) generatedComponent()).injectHorseRaceActivity(UnsafeCasts.<HorseRaceActivity>unsafeCast(this));
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) componentManager = new ActivityComponentManager(this);
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
