package com.evtedor.livescores.di

typealias ActivityScope = dagger.hilt.android.scopes.ActivityScoped
