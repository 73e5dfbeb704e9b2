package com.evtedor.livescores.presentation.ui.horserace;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/** Implemented by the activity component to inject HorseRaceActivity's fields. */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface HorseRaceActivity_GeneratedInjector {
    void injectHorseRaceActivity(HorseRaceActivity activity);
}
