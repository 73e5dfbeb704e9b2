/*
 * Builds editorial news detail fragments by delegating to MedNewsFragment, and checks whether a
 * given fragment is a CommonNewsDetailFragment, answering false for null.
 */
package com.evtedor.livescores.presentation.ui.news.gls

import androidx.fragment.app.Fragment

import com.evtedor.livescores.android.ui.news.CommonNewsDetailFragment
import com.evtedor.livescores.presentation.ui.news.MedNewsFragment

object EditorialNewsListFragment {
    @JvmStatic
    fun getInstance(newsUuid: String, videoUuid: String, videoUrl: String): Fragment {
        return MedNewsFragment.getInstance(newsUuid, videoUuid, videoUrl)
    }

    @JvmStatic
    fun isEditorialNewsFragment(fragment: Fragment?): Boolean {
        fragment ?: return false
        return fragment is CommonNewsDetailFragment
    }
}
