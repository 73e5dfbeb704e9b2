/*
 * Builds a TournamentBracketMapper from two URL creators: a Function1 from Integer to String and a
 * Function2 from String and Boolean to String. get() takes one value from each provider, flag
 * creator first, and passes both to the module's provideBracketMapper. The static method then
 * throws a NullPointerException if the module returns null.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CompetitionBracketModule_ProvideBracketMapperFactory implements Provider {
    private final Provider<Function1<Integer, String>> flagUrlCreatorProvider;

    private final Provider<Function2<String, Boolean, String>> basketFlagUrlCreatorProvider;

    public CompetitionBracketModule_ProvideBracketMapperFactory(Provider<Function1<Integer, String>> flagUrlCreatorProvider, Provider<Function2<String, Boolean, String>> basketFlagUrlCreatorProvider) {
        this.flagUrlCreatorProvider = flagUrlCreatorProvider;
        this.basketFlagUrlCreatorProvider = basketFlagUrlCreatorProvider;
    }

    /**
     * Nothing is cached here, so every get() call asks both providers and the module again.
     */
    @Override
    public TournamentBracketMapper get() {
        return provideBracketMapper(flagUrlCreatorProvider.get(), basketFlagUrlCreatorProvider.get());
    }

    public static TournamentBracketMapper provideBracketMapper(Function1<Integer, String> flagUrlCreator, Function2<String, Boolean, String> basketFlagUrlCreator) {
        return Preconditions.<TournamentBracketMapper>checkNotNullFromProvides(CompetitionBracketModule.provideBracketMapper(flagUrlCreator, basketFlagUrlCreator));
    }
}
