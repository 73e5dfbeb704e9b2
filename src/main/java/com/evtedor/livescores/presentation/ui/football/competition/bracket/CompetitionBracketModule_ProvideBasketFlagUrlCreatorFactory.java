/*
 * Supplies a Function2 that takes a String and a Boolean and returns a String, built by
 * CompetitionBracketModule from an Android Context. get() reads the Context provider on each call
 * and delegates to the static method. That method throws a NullPointerException if the module
 * returns null.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

public final class CompetitionBracketModule_ProvideBasketFlagUrlCreatorFactory implements Provider {
    private final Provider<Context> contextProvider;

    public CompetitionBracketModule_ProvideBasketFlagUrlCreatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Function2<String, Boolean, String> get() {
        return provideBasketFlagUrlCreator(contextProvider.get());
    }
    public static Function2<String, Boolean, String> provideBasketFlagUrlCreator(
            Context context) {
        return Preconditions.<Function2<String, Boolean, String>>checkNotNullFromProvides(CompetitionBracketModule.provideBasketFlagUrlCreator(context));
    }
}
