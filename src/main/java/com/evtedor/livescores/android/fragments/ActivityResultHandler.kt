package com.evtedor.livescores.android.fragments

import android.content.Intent
import androidx.fragment.app.FragmentManager
import javax.inject.Inject

/** Hands an activity result to every added fragment, nested ones included, as the platform does not. */
class ActivityResultHandler @Inject constructor() {
    @Suppress("DEPRECATION")
    fun handleActivityResult(fragmentManager: FragmentManager, requestCode: Int, resultCode: Int, data: Intent?) {
        for (fragment in fragmentManager.fragments) {
            if (!fragment.isAdded) continue
            fragment.onActivityResult(requestCode, resultCode, data)
            handleActivityResult(fragment.childFragmentManager, requestCode, resultCode, data)
        }
    }
}
