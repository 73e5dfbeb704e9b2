/*
 * Opens a player's matches screen on top of whichever content container is active. The factory
 * builds the fragment from the player, season and team values. A transaction on the calling
 * fragment's parent fragment manager then adds it to the root frame or the news container and
 * pushes it onto the back stack. The whole step runs only when a manager is passed, and only
 * inside the callback given to onContainerId.
 */
package com.evtedor.livescores.navigator.player

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.activaweb.matchendirect.R
import com.evtedor.android.navigation.FragmentNavigator
import com.evtedor.android.navigation.onContainerId
import com.evtedor.livescores.domain.capabilities.football.player.PlayerContent
import com.evtedor.livescores.presentation.ui.FragmentFactory

import javax.inject.Inject

class PlayerMatchesNavigatorImp @Inject constructor(
    private val fragmentFactory: FragmentFactory,
    private val fragmentNavigator: FragmentNavigator
) : PlayerMatchesNavigator {
    override fun openPlayerMatches(
        fragment: Fragment,
        player: PlayerContent,
        currentSeasonName: String,
        teamId: String,
        seasonIds: String,
        manager: FragmentManager?
    ) {
        // When the manager is null, the call does nothing and no fragment is built.
        if (manager != null) {
            fragment.onContainerId { containerId ->
                val playerMatchesFragment =
                    fragmentFactory.newPlayerMatchesFragmentInstance(
                        player,
                        currentSeasonName,
                        teamId,
                        seasonIds
                    )
                // The transaction and both container lookups use the calling fragment's parent
                // fragment manager, so the new fragment lands in that same hierarchy.
                val transaction = fragment.parentFragmentManager.beginTransaction()

                // Look up which container currently holds a fragment
                val rootFragment =
                        fragment.parentFragmentManager.findFragmentById(R.id.root_frame)

                val newsFragment =
                fragment.parentFragmentManager.findFragmentById(R.id.news_container)
                // Add the new fragment to the root container if present, otherwise to the news container
                if (rootFragment != null) {
                    // The root frame wins when both containers hold a fragment, because it is
                    // checked first.
                    transaction.add(R.id.root_frame,playerMatchesFragment)
                } else if (newsFragment != null) {
                    transaction.add(R.id.news_container,playerMatchesFragment)
                }

                // If neither container holds a fragment, nothing is added, but the transaction is
                // still pushed onto the back stack and committed.
                transaction.addToBackStack(null)
                // commit() schedules the transaction to run later, not right away, and it throws
                // if it is called after the host has saved its state.
                transaction.commit()
            }
        }
    }

}
