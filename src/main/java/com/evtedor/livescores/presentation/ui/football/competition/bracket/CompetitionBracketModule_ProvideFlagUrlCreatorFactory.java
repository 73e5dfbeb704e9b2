/*
 * Supplies the Function1 from Integer to String that CompetitionBracketModule builds from an
 * Android Context. get() fetches the Context on each call. The static method throws a
 * NullPointerException when the module returns null instead of a function.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

public final class CompetitionBracketModule_ProvideFlagUrlCreatorFactory implements Provider {
    private final Provider<Context> contextProvider;

    public CompetitionBracketModule_ProvideFlagUrlCreatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Function1<Integer, String> get() {
        return provideFlagUrlCreator(contextProvider.get());
    }

    public static Function1<Integer, String> provideFlagUrlCreator(Context context) {
        return Preconditions.<Function1<Integer, String>>checkNotNullFromProvides(CompetitionBracketModule.provideFlagUrlCreator(context));
    }
}
