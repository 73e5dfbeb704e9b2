package com.evtedor.livescores.presentation.ui.settings.favorite

import android.os.Bundle
import android.view.View

/** Favourites with the sport spinner shown, so the list can be switched between sports. */
class SonuclarFavoritesFragment : FavoritesFragment() {

    override fun initFiltersSelector() {
        sportSpinner.visibility = View.VISIBLE
        sportSpinnerArrow.visibility = View.VISIBLE
        initSportSpinner()
    }

    companion object {
        fun newInstance(type: Type) = SonuclarFavoritesFragment().apply {
            arguments = Bundle().apply { putInt(ARGS_TYPE, type.ordinal) }
        }
    }
}
