/*
 * Hilt module for fragment components that binds TvChannelsPresenter as the
 * TvChannelsContract.Presenter that fragments inject.
 */
package com.evtedor.tvchannels.composition

import com.evtedor.tvchannels.presentation.TvChannelsPresenter
import com.evtedor.tvchannels.view.TvChannelsContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

/** The TV channels screen's presenter. */
@Module
@InstallIn(FragmentComponent::class)
interface TvChannelsModule {
    /**
     * Binding only; Hilt must be able to construct TvChannelsPresenter itself.
     */
    @Binds
    fun bindPresenter(presenter: TvChannelsPresenter): TvChannelsContract.Presenter
}
