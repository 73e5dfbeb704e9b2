/*
 * Binds the competition matches list's presenter, data source, cache and error row factory to the
 * interfaces the screen's contract and modules ask for.
 */
package com.evtedor.livescores.di

import com.evtedor.android.adapter.info.ErrorInfoCardRowFactory
import com.evtedor.livescores.domain.interactors.football.CompetitionMatchesListService
import com.evtedor.matches.cache.CompetitionMatchesListCache
import com.evtedor.matches.cache.CompetitionMatchesListInMemoryCache
import com.evtedor.matches.network.CompetitionMatchesListRepository
import com.evtedor.matches.presentation.CompetitionMatchesListPresenter
import com.evtedor.matches.presentation.factory.DefaultErrorInfoCardRowFactory
import com.evtedor.matches.view.CompetitionMatchesListContract
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The competition matches list screen (the root tab RootFragment opens for it). */
@Module
@InstallIn(SingletonComponent::class)
interface CompetitionMatchesListModule {
    /**
     * The binding is unscoped, so whether views share a presenter depends on
     * CompetitionMatchesListPresenter's own scope.
     */
    @Binds
    fun bindPresenter(presenter: CompetitionMatchesListPresenter): CompetitionMatchesListContract.Presenter

    /**
     * The matches module's repository interface is served by the app's football service
     * interactor.
     */
    @Binds
    fun bindRepository(service: CompetitionMatchesListService): CompetitionMatchesListRepository

    @Binds
    fun bindCache(cache: CompetitionMatchesListInMemoryCache): CompetitionMatchesListCache

    /**
     * Because this sits in the app-wide component, the default error card factory serves every
     * ErrorInfoCardRowFactory request in the app, not only this screen.
     */
    @Binds
    fun bindErrorInfoCardRowFactory(factory: DefaultErrorInfoCardRowFactory): ErrorInfoCardRowFactory
}
