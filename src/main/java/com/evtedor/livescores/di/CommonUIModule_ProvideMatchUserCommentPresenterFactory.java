/*
 * Fetches the match user comments presenter from CommonUIModule using a locale helper, and throws
 * a NullPointerException if the module returns null.
 */
package com.evtedor.livescores.di;

import com.evtedor.livescores.preferences.locale.LocaleHelper;
import com.evtedor.livescores.presentation.ui.shared.comments.MatchUserCommentsPresenter;

import javax.inject.Provider;

public final class CommonUIModule_ProvideMatchUserCommentPresenterFactory implements Provider {

    /**
     * The locale helper is the only dependency and is forwarded unchanged. The presenter's type is
     * MatchUserCommentsPresenter, though the method names use the singular "Comment".
     */
    public static MatchUserCommentsPresenter provideMatchUserCommentPresenter(CommonUIModule commonUIModule, LocaleHelper localeHelper) {
        MatchUserCommentsPresenter provideMatchUserCommentPresenter = commonUIModule.provideMatchUserCommentPresenter(localeHelper);
        if (provideMatchUserCommentPresenter != null) {
            return provideMatchUserCommentPresenter;
        }
        // This throw is reached only when the module produced null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
