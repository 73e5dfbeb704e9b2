/*
 * Supplies a LanguageHelper from AppModule using the LanguageManager resolved by localeHelper's
 * counterpart, languageManagerProvider, on each get().
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.language.LanguageHelper;
import com.evtedor.livescores.preferences.language.LanguageManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLanguageHelperFactory implements Provider<LanguageHelper> {
    private final AppModule module;
    private final Provider<LanguageManager> languageManagerProvider;

    public AppModule_ProvideLanguageHelperFactory(AppModule module, Provider<LanguageManager> languageManagerProvider) {
        this.module = module;
        this.languageManagerProvider = languageManagerProvider;
    }

    public LanguageHelper get() {
        // The manager is resolved before each module call; nothing is cached here.
        return provideLanguageHelper(this.module, this.languageManagerProvider.get());
    }

    public static LanguageHelper provideLanguageHelper(AppModule instance, LanguageManager languageManager) {
        // A NullPointerException is thrown if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideLanguageHelper(languageManager));
    }
}
