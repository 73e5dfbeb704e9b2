/*
 * Implements the settings view contract as a fragment that inflates fragment_empty and leaves
 * every contract method empty, so no call from SettingsPresenter changes the screen. Hilt injects
 * it through the Hilt_SettingsFragment base, whose parent is the MvpFragment named in
 * @AndroidEntryPoint.
 */
package com.evtedor.livescores.presentation.ui.settings

import com.evtedor.livescores.presentation.ui.base.MvpFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.activaweb.matchendirect.R
import com.evtedor.livescores.presentation.mvp.contract.BaseSettingsContract
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(MvpFragment::class)
class SettingsFragment : Hilt_SettingsFragment<BaseSettingsContract.View, SettingsPresenter>(), BaseSettingsContract.View {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_empty, container, false)
    }

    /**
     * This and every override below have empty bodies, so the presenter may call any of them with
     * no effect.
     */
    override fun refreshItems() {}

    override fun showEditFavoritesTeamsFragment() {}

    override fun showEditFavoritesCompetitionsFragment() {}

    override fun showNotificationsFragment() {}

    override fun showLoginFragment() {}

    override fun showRegistrationFragment() {}

    override fun showTooltip() {}

    override fun openEditionPicker() {}
}
