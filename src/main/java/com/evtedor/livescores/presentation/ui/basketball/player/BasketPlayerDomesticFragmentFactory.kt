/*
 * Supplies the domestic tab fragment for a basketball player page when playerDomesticContents
 * holds entries, and nothing otherwise.
 */
package com.evtedor.livescores.presentation.ui.basketball.player

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.presentation.ui.basketball.player.domestic.BasketDomesticPlayerFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class BasketPlayerDomesticFragmentFactory @Inject constructor() : FragmentFactory<BasketPlayerPageContent> {
    override fun create(context: Context?, model: BasketPlayerPageContent): List<Fragment> {
        // A null or empty playerDomesticContents gives an empty list. Otherwise one
        // BasketDomesticPlayerFragment is created from basketPlayerContent, not from the domestic
        // list.
        return if (!model.playerDomesticContents.isNullOrEmpty()) {
            listOf(
                BasketDomesticPlayerFragment.newInstance(model.basketPlayerContent))
        } else {
            emptyList()
        }
    }
}
