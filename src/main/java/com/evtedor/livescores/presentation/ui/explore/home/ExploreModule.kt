/*
 * App-wide Hilt bindings for building the explore page: ExplorePageConverter serves as the
 * converter from an ExplorePage to displayable rows, and the multisport configuration serves as
 * ExplorePageConfiguration.
 */
package com.evtedor.livescores.presentation.ui.explore.home

import com.evtedor.components.content.Converter
import com.evtedor.livescores.domain.capabilities.explore.ExplorePage
import com.evtedor.livescores.domain.converter.explore.ExplorePageConverter
import com.evtedor.livescores.domain.converter.explore.configuration.ExplorePageConfiguration
import com.evtedor.livescores.domain.converter.explore.configuration.MultisportExplorePageConfiguration
import com.evtedor.livescores.presentation.ui.DisplayableItem
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ExploreModule {
    @Binds
    abstract fun explorePageConverter(converter: ExplorePageConverter): Converter<ExplorePage, @JvmSuppressWildcards List<DisplayableItem>>

    @Binds
    abstract fun explorePageConfiguration(configuration: MultisportExplorePageConfiguration): ExplorePageConfiguration

}
