/*
 * Hilt module in the singleton component that supplies TournamentBracketMapper and the two
 * crest-URL functions it needs, each function closing over the injected Context and delegating to
 * Utils.
 */
package com.evtedor.livescores.presentation.ui.football.competition.bracket

import android.content.Context

import com.evtedor.livescores.utils.Utils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object CompetitionBracketModule {

    /**
     * Wildcards are suppressed so Dagger can match these function-typed parameters to the function
     * types provided below.
     */
    @Provides
    @JvmStatic
    @JvmSuppressWildcards
    fun provideBracketMapper(flagUrlCreator : (Int?) -> String?, basketFlagUrlCreator : (String?, Boolean?) -> String?): TournamentBracketMapper = TournamentBracketMapper(
        flagUrlCreator = flagUrlCreator,
        basketFlagUrlCreator = basketFlagUrlCreator
    )

    @Provides
    @JvmStatic
    fun provideFlagUrlCreator(context: Context): (Int?) -> String? = { teamId: Int? -> teamId?.let { Utils.getCrestUrl(it.toString(), context) } }

    @Provides
    @JvmStatic
    fun provideBasketFlagUrlCreator(context: Context): (String?, Boolean?) -> String? = { teamId: String? , isBasket: Boolean? ->
        when {
            teamId == null -> null
            // A false or null isBasket both fall through to the crest logo URL.
            isBasket == true -> Utils.getBasketCrestUrl(teamId, context)
            else -> Utils.getCrestLogoUrl(teamId, context)
        }
    }

}
