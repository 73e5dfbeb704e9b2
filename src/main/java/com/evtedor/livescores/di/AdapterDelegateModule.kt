/*
 * Binds three view holder factory interfaces to their Base implementations in the app-wide
 * component. A request for any of the interfaces gets the object Dagger builds for the matching
 * Base class.
 */
package com.evtedor.livescores.di

import com.evtedor.android.adapter.team.TeamTopPlayersHeaderViewHolderFactory
import com.evtedor.android.adapter.title.TitleViewHolderFactory
import com.evtedor.livescores.adapter.delegate.table.BaseTableGroupViewHolderFactory
import com.evtedor.livescores.adapter.delegate.team.BaseTeamTopPlayersHeaderViewHolderFactory
import com.evtedor.livescores.adapter.delegate.title.BaseTitleViewHolderFactory
import com.evtedor.livescores.presentation.ui.football.team.table.TableGroupViewHolderFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The view holder factories the shared delegate adapters build their rows with. */
@Module
@InstallIn(SingletonComponent::class)
interface AdapterDelegateModule {
    @Binds
    fun bindTitleViewHolderFactory(factory: BaseTitleViewHolderFactory): TitleViewHolderFactory

    /**
     * Only one binding per interface may exist in this component, so a second binding of this
     * factory anywhere in the app breaks the Dagger build.
     */
    @Binds
    fun bindTeamTopPlayersHeaderViewHolderFactory(factory: BaseTeamTopPlayersHeaderViewHolderFactory): TeamTopPlayersHeaderViewHolderFactory

    /**
     * The interface lives in the football team table package while its implementation sits with
     * the shared delegates, so both feature and shared rows get this one factory.
     */
    @Binds
    fun bindTableGroupViewHolderFactory(factory: BaseTableGroupViewHolderFactory): TableGroupViewHolderFactory
}
