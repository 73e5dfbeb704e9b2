/*
 * A player screen fragment whose behaviour comes from PlayerFragment through the Hilt-generated
 * base class, which injects editorialCompatibilityDataProvider during super.onAttach. Callers
 * should build it with newInstance so the arguments from prepareFragmentArgs are set before the
 * fragment is attached.
 */
package com.evtedor.livescores.presentation.ui.football.player

import android.content.Context
import android.os.Bundle

import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.editorial.EditorialCompatibilityDataProvider

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(PlayerFragment::class)
class CommonPlayerFragment : Hilt_CommonPlayerFragment() {

    @Inject
    lateinit var editorialCompatibilityDataProvider: EditorialCompatibilityDataProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }



    companion object {
        /**
         * tabName may be null and is passed unchanged to prepareFragmentArgs together with the
         * player content.
         */
        fun newInstance(playerContent: PlayerContent, tabName: String?): CommonPlayerFragment {
            val args = prepareFragmentArgs(playerContent, tabName)
            val playerFragment = CommonPlayerFragment()
            playerFragment.arguments = args
            return playerFragment
        }
    }
}
