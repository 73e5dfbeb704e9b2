/*
 * Volleyball player fragment whose Hilt-generated base class, built on VolleyballPlayerFragment,
 * fills the injected fields. newInstance builds it with arguments that the parent prepares from
 * the player content and source name.
 */
package com.evtedor.livescores.presentation.ui.volleyball.player

import android.content.Context

import com.evtedor.livescores.data.entities.volleyball.player.profile.PlayerData
import com.evtedor.livescores.domain.capabilities.volleyball.player.VolleyballPlayerContent
import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(VolleyballPlayerFragment::class)
class CommonVolleyballPlayerFragment : Hilt_CommonVolleyballPlayerFragment() {
    companion object {
        fun newInstance(
            playerContent: VolleyballPlayerContent,
            sourceName: String?
        ): CommonVolleyballPlayerFragment {
            val args = VolleyballPlayerFragment.prepareFragmentArgs(playerContent, sourceName)
            return CommonVolleyballPlayerFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Hilt injects this in onAttach through the generated base, so it is available only after
     * super.onAttach returns.
     */
    @Inject
    lateinit var editorialCompatibilityDataProvider: EditorialCompatibilityDataProvider

    /**
     * Passes the player data unchanged to the parent's selection logic.
     */
    override fun selectFragmentsForDisplaying(playerData: PlayerData) {
        super.selectFragmentsForDisplaying(playerData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
}
