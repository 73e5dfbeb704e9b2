package com.evtedor.livescores.presentation.ui.football.competition.bracket;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class CompetitionBracketModule_ProvideBasketFlagUrlCreatorFactory implements Provider {
    /**
     * Wraps the module method so a null result throws a NullPointerException at once, instead of
     * being passed on to the bracket mapper.
     */
    public static Function2<String, Boolean, String> provideBasketFlagUrlCreator(
            Context context) {
        return Preconditions.<Function2<String, Boolean, String>>checkNotNullFromProvides(CompetitionBracketModule.provideBasketFlagUrlCreator(context));
    }
}
