package com.evtedor.livescores.di

/** The UI modules live in the app component (its @Singleton bindings feed app-wide classes); one activity hosts the UI, so its activity-wide objects are app-wide. */
typealias ActivityScope = javax.inject.Singleton
