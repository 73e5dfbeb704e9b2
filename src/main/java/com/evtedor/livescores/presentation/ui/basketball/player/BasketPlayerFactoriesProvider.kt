/*
 * Builds the ordered list of fragment factories for a basketball player page. The card order from
 * PlayerCardOrderProvider sets the sequence, and the injected card-to-factory map picks the
 * factory for each card. As a singleton, every caller shares the same map and order provider.
 */
package com.evtedor.livescores.presentation.ui.basketball.player

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.presentation.ui.player.PlayerCard
import com.evtedor.livescores.presentation.ui.player.PlayerCardOrderProvider
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject
import javax.inject.Singleton

import perform.goal.content.Provider

@Singleton
class BasketPlayerFactoriesProvider @Inject constructor(
    private val playerFragmentFactoryMap: MutableMap<PlayerCard, FragmentFactory<BasketPlayerPageContent>>,
    private val playerCardOrderProvider: PlayerCardOrderProvider
) : Provider<List<FragmentFactory<BasketPlayerPageContent>>> {

    /**
     * Yields one factory per card, in provider order. A card missing from the map still takes a
     * slot, filled by a factory that yields no fragments.
     */
    override fun get(): List<FragmentFactory<BasketPlayerPageContent>> = playerCardOrderProvider.provide()
        .map { addFactory(it) }
        .toList()

    // Cards without a registered factory get one that creates no fragments.
    private fun addFactory(playerCard: PlayerCard): FragmentFactory<BasketPlayerPageContent> {
        return playerFragmentFactoryMap.get(playerCard) ?: object : FragmentFactory<BasketPlayerPageContent> {
            override fun create(context: Context?, model: BasketPlayerPageContent): List<Fragment> = emptyList()
        }
    }
}
