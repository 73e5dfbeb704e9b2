/*
 * Supplies the MatchDelegateAdaptersFactory binding by having the MeDUIModule instance turn a
 * SonuclarMatchDelegateAdaptersFactory into that type, then checking the result for null before
 * returning it.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.presentation.ui.football.match.summary.MatchDelegateAdaptersFactory;
import com.evtedor.livescores.presentation.ui.football.match.summary.SonuclarMatchDelegateAdaptersFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeDUIModule_ProvidesSonuclarMatchDelegateAdaptersFactory$app_matchendirectProductionReleaseFactory implements Provider {
    public static MatchDelegateAdaptersFactory providesSonuclarMatchDelegateAdaptersFactory$app_matchendirectProductionRelease(MeDUIModule instance, SonuclarMatchDelegateAdaptersFactory sonucMatchDelegateAdaptersFactory) {
        // checkNotNullFromProvides throws NullPointerException on null, so a null adapter factory
        // never reaches callers.
        return Preconditions.checkNotNullFromProvides(instance.providesSonuclarMatchDelegateAdaptersFactory$app_matchendirectProductionRelease(sonucMatchDelegateAdaptersFactory));
    }
}
