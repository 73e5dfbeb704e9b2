/*
 * Supplies the career tab fragment for a basketball player page, and only when the page content
 * has career entries to show.
 */
package com.evtedor.livescores.presentation.ui.basketball.player

import android.content.Context

import androidx.fragment.app.Fragment

import com.evtedor.livescores.domain.capabilities.basketball.player.BasketPlayerPageContent
import com.evtedor.livescores.presentation.ui.basketball.player.career.BasketCareerPlayerFragment
import com.evtedor.livescores.presentation.ui.shared.FragmentFactory

import javax.inject.Inject

class BasketPlayerCareerFragmentFactory @Inject constructor() : FragmentFactory<BasketPlayerPageContent> {
    override fun create(context: Context?, model: BasketPlayerPageContent): List<Fragment> {
        // Null and empty playerCareerContents both yield an empty list. Otherwise one fragment is
        // built, and it takes basketPlayerContent rather than the career list.
        return if (!model.playerCareerContents.isNullOrEmpty()) {
            listOf(BasketCareerPlayerFragment.newInstance(model.basketPlayerContent))
        } else {
            emptyList()
        }
    }
}
